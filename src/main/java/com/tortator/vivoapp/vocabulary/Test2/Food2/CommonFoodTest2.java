/*
 * Runs a picture vocabulary quiz over the food topics: a topic name is shown, and the player taps
 * the one of four image cards that matches it. setData shuffles every topic image once into the
 * question order. setQuestionView builds each round from that order and advances qid. The card
 * listeners send the tapped image id to getAnswer, which scores it and then either schedules the
 * next round or calls result. result swaps to the result layout, lets animation pick a feedback
 * band from score, and saves the percentage in shared preferences; setData must run before the
 * first setQuestionView, since each round reads image[qid].
 */
package com.tortator.vivoapp.vocabulary.Test2.Food2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildCommonFoods;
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
 * All quiz state lives in fields of this activity and is reset only by starting a new instance, as
 * the replay button does.
 */
public class CommonFoodTest2 extends Activity {


    /**
     * Holds at most one sound at a time; getAnswer releases the previous player before creating
     * the next, so a quick second tap cuts off the first sound.
     */
    MediaPlayer player;
    ImageView txtQuestion,image1,image2,image3,image4,correctround,falseround;

    /**
     * Question order: the topic image ids in shuffled order, indexed by qid.
     */
    public int[] image;
    public List<Integer> imageList;
    int[] pizzaImages;
    /**
     * Name of the topic whose image is the correct card this round; it is shown in info as the
     * prompt.
     */
    public String answer;

    CardView button1,button2,button3,button4,qCard;
    Button toTopics,again;

    TextView correct,wrong,info;

    TextView textResult,scoreResult,scoreResultwrong;
    ImageView imageResult;

    /**
     * now is the correct image id for the round on screen, but1 to but4 are the ids on the four
     * cards, and score and fals count right and wrong taps. qid is the index of the next round to
     * build, so after setQuestionView it equals the number of rounds shown.
     */
    int score = 0,qid=0,fals=0,now,but1,but2,but3,but4;
    /**
     * Rounds per run; getAnswer ends the quiz when qid reaches it, and result divides by it. image
     * must hold at least this many entries, as each round reads image[qid].
     */
    int qNum = 28;

    /**
     * Preference file and key under which result stores the last percentage.
     */
    String mainkey ="FruitsListen5";
    String key ="comm_score5";

    /**
     * Copies each topic's image id into a list, shuffles it, and unboxes it into image, which
     * fixes the question order for this run.
     */
    private void setData(){
        imageList = new ArrayList<>();
        //add images to list


int i;
        for ( i=0;i< BuildCommonFoods.topics.length;i++)
        {
            imageList.add(BuildCommonFoods.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for ( i=0 ; i<image.length;i++){ image[i] = imageList.get(i);}

    }
    /**
     * Builds the round for image[qid]. The matching topic supplies the name shown in info, and
     * every other topic's image becomes a possible distractor; three of those plus the correct id
     * are shuffled onto the cards. At least four topics are needed, since posNum[0] to posNum[2]
     * are read.
     */
    private void setQuestionView(){

        now = image[qid];

        pizzaImages = new int[BuildCommonFoods.topics.length];
        int i;
        List<Integer> imageId = new ArrayList<>();


        for ( i=0; i<pizzaImages.length;i++)
        {
            int imageD = BuildCommonFoods.topics[i].getImageResourceId();
            // Matching is by image id, so any topic with the same id as the asked one is also kept
            // out of the distractors.
            if (image[qid] == imageD){ answer = BuildCommonFoods.topics[i].getName(); }
            else{ imageId.add(BuildCommonFoods.topics[i].getImageResourceId()); }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList returns a list backed by posNum, so shuffling it reorders the array
        // itself; taking the first three then gives three random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = {image[qid],posNum[0],posNum[1],posNum[2]};
        // Same backed-list shuffle, so the correct id lands on a random one of the four cards.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];  but2 = buttonInt[1];  but3 = buttonInt[2];  but4 = buttonInt[3];

        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advancing here rather than in getAnswer is what makes qid count the rounds already shown
        // when getAnswer checks it against qNum.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result layout, so the card views found in onCreate are no
     * longer on screen; the result views are looked up here before animation uses them.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 20 right out of 28 gives 2000 / 28 = 71.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the value is stored before either button starts another
        // activity.
        editor.commit();


        // Replay starts a fresh instance of this activity, which resets every field, and finishes
        // this one.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommonFoodTest2.this,CommonFoodTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Goes back to the food test topic screen and finishes this one.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommonFoodTest2.this,ActivityFoodTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Picks one of five disjoint score bands (0 to 7, 8 to 13, 14 to 18, 19 to 23, above 23). It
     * sets the verdict text and the right and wrong counts, then loops an eleven-frame animation
     * at 70 ms per frame, 770 ms a cycle, on imageResult. With 28 rounds, 20 right lands in the
     * fourth band. The bands don't overlap and score never drops below zero, so exactly one block
     * runs.
     */
    private void animation(){
        if (score >= 0 && score <= 7 ) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010),70);
            // setOneShot(false) makes the frames repeat for as long as the view shows them.
            frameAnimation.setOneShot(false);
            imageResult .setBackgroundDrawable(frameAnimation); frameAnimation.start();
        }
        if (7 < score && score <=13) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010),70);
            frameAnimation.setOneShot(false);
            imageResult .setBackgroundDrawable(frameAnimation); frameAnimation.start();
        }
        if (13 < score && score <=18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation.setOneShot(false);
            imageResult .setBackgroundDrawable(frameAnimation); frameAnimation.start();
        }
        if (18 < score && score <=23) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);
            imageResult .setBackgroundDrawable(frameAnimation); frameAnimation.start();
        }
        // No upper bound here: any score over 23, up to qNum, falls into this band.
        if (23 < score ) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation.setOneShot(false);
            imageResult .setBackgroundDrawable(frameAnimation); frameAnimation.start();
        }
    }
    /**
     * Sets up the quiz screen in order: font, banner ad, view lookups, the first round, then the
     * card listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_food);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the int stored under this key equals 77 and loaded otherwise;
        // with nothing stored, the default 0 loads it.
        SharedPreferences prefsx = getSharedPreferences("request", 0);
        int Ads = prefsx.getInt("pref", 0);
        if (Ads == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView)findViewById(R.id.ImageView0);
        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2 = (ImageView)findViewById(R.id.ImageView2);
        image3 = (ImageView)findViewById(R.id.ImageView3);
        image4 = (ImageView)findViewById(R.id.ImageView4);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);

        button1 = (CardView)findViewById(R.id.button1);
        button2 = (CardView)findViewById(R.id.button2);
        button3 = (CardView)findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);
        qCard = (CardView)findViewById(R.id.question_card);

        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);

        // setData must come first, as setQuestionView reads the image array it fills.
        setData();
        setQuestionView();

        // Each listener reads but1 to but4 at tap time, not when it is set up, so it always passes
        // the id currently on that card.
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
     * Scores a tapped card by comparing its image id with now, plays the matching sound and pulses
     * the right or wrong marker, then either ends the quiz or moves on. Because qid was already
     * advanced when the round was built, answering round 28 sees qid == 28 and calls result, by
     * which time score plus fals is 28.
     */
    public void getAnswer (Integer AnswerString) {
        // now is an int, so the Integer argument is unboxed and the ids compare by value.
        if (now == AnswerString) {
            //dogru cevap. puani artir ve yeni soru
            score++;
            correct.setText(": " + score);
            // Releasing the old player first keeps only one MediaPlayer alive across many taps.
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
            //yanlis cevap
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
        // result does not change qid, so at most one of these two checks is true.
        if (qid == qNum) { result();}
        if (qid < qNum ) {
        // Looked up inside this branch because after result the quiz layout is gone.
        final View qView = (View)findViewById(R.id.question_view);
        // First half of the transition: flash_next_1 runs on the whole question view with an
        // accelerating curve.
        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
        FdSc1.setInterpolator(new AccelerateInterpolator());
        qView.startAnimation(FdSc1);
        // The next question is filled in 200 ms later, during the fade between the two flash
        // animations, so the old cards change while hidden. The cards are disabled during those
        // 200 ms, so no tap scores against the old now.
        button1.setEnabled(false);
        button2.setEnabled(false);
        button3.setEnabled(false);
        button4.setEnabled(false);
        // The Handler is created while handling a tap on the main thread, so the delayed round is
        // built on that same thread.
        Handler anim2 = new Handler();
        anim2.postDelayed(new Runnable() {
            public void run() {
                setQuestionView();
                button1.setEnabled(true);
                button2.setEnabled(true);
                button3.setEnabled(true);
                button4.setEnabled(true);
                // Second half: flash_next_2 plays on the new round with a decelerating curve.
                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                FdSc2.setInterpolator(new DecelerateInterpolator());
                qView.startAnimation(FdSc2);

            }
        },200);
        }
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog. The quiz keeps its state
     * unless the player chooses yes, which finishes the activity without result running, so no
     * percentage is saved.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null); // custom dialog
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1 and 1.2 times its size around its centre, 500 ms each
        // way, repeating for as long as the dialog is open.
        ScaleAnimation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyouwant = ((TextView) ExitDialogView.findViewById(R.id.doyou));
        doyouwant.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The transparent background and full-width layout are applied to the dialog's window
        // after show, so the custom layout spans the screen width and draws its own background.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
