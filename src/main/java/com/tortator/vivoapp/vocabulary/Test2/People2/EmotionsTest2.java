/*
 * Runs a 22-question picture quiz over the BuildEmotions topics: the name of one topic is shown,
 * and the player picks its image from four cards. onCreate binds the views, puts every topic image
 * into a shuffled question order with setData, and shows the first question. Each card tap passes
 * that card's image id to getAnswer, which scores the tap and then either schedules the next
 * setQuestionView or calls result. The fields now, but1 to but4, qid, score and fals carry state
 * between these calls, and qid is advanced by setQuestionView, not by getAnswer. result swaps in
 * the result layout, stores the percentage correct and picks a looping animation by score.
 */
package com.tortator.vivoapp.vocabulary.Test2.People2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EmotionsTest2 extends Activity {

    /**
     * Topic image ids in shuffled order, built by setData and read only there to fill image.
     */
    public List<Integer> imageList;
    /**
     * Question order: image[qid] is the picture for the next question, so qid must stay below
     * image.length whenever setQuestionView runs.
     */
    public int[] image;
    /**
     * Holds at most one sound at a time, because getAnswer releases the previous player before it
     * creates the next one.
     */
    MediaPlayer player;

    ImageView txtQuestion;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    TextView info;
    /**
     * Image ids on the four cards, in shuffled order. The click listeners pass these values to
     * getAnswer, so setQuestionView must fill them before any tap.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    /**
     * Image id of the correct answer for the question on screen. getAnswer compares it with the
     * tapped card's id.
     */
    int now;
    /**
     * Name of the topic whose image is now. It is shown in info as the question text.
     */
    public String answer;

    /**
     * Counts of correct and wrong taps. Their sum equals the number of questions answered, and
     * both feed the result text.
     */
    int score = 0;
    /**
     * Index of the next question. setQuestionView increments it after showing image[qid], so while
     * question k (counting from 1) is on screen, qid equals k.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Sized to the topic count, and only its length is read, as the loop bound in setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Questions per round, the end condition in getAnswer and the divisor of the stored
     * percentage.
     */
    int qNum = 22;
    CardView qCard;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;
    ImageView imageResult;

    /**
     * Collects the image id of every BuildEmotions topic in array order, then shuffles them, so
     * each topic entry appears once in the round's question order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildEmotions.topics.length; i++) {
            imageList.add(BuildEmotions.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        // copy the shuffled image ids into the question order
        this.image = new int[imageList.size()];
        // Unboxes each Integer so later lookups work on a plain int array.
        for (int i = 0; i < this.image.length; i++) {
            this.image[i] = imageList.get(i).intValue();
        }
    }

    /**
     * Shows question qid: the correct image plus three other topic images, on cards in random
     * order. At least four topics are needed, since posNum[0] to posNum[2] are read.
     */
    private void setQuestionView(){
        this.now = image[qid];
        pizzaImages = new int[BuildEmotions.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        // Splits topics into the one whose image is the question, which supplies answer, and all
        // the others, which become distractor candidates.
        for (int i = 0; i < pizzaImages.length; i++) {
            final int imageD = BuildEmotions.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildEmotions.topics[i].getName();
            } else {
                imageId.add(BuildEmotions.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum;
        Integer[] buttonInt;
        posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum in place,
        // and its first three entries are then three random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        buttonInt = new Integer[]{
                image[qid],
                posNum[0],
                posNum[1],
                posNum[2]
        };
        // The same in-place shuffle moves the correct image to a random card. For example,
        // {answer, d0, d1, d2} may become {d1, answer, d2, d0}, and then but2 is the correct card.
        Collections.shuffle(Arrays.asList(buttonInt));
        this.but1 = buttonInt[0];
        this.but2 = buttonInt[1];
        this.but3 = buttonInt[2];
        this.but4 = buttonInt[3];

        // The prompt is the topic name, and the four cards are the images to choose from.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);




        // Advances only after the question is shown, so qid counts the questions displayed so far,
        // which getAnswer tests against qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, re-applies the font to the new views, fills
     * in the verdict and animation, saves the percentage and wires the two navigation buttons.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        // The font must be applied again because setContentView inflated a fresh view tree.
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);


        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 17 correct gives 1700 / 22 = 77.
        int percent = score * 100/qNum;
        SharedPreferences sp = getSharedPreferences("people5", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("emot_score", percent);
        // commit writes synchronously, so the score is stored before either button can leave this
        // screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity, which reshuffles and resets every
                // counter, and finishes the current one.
                Intent intent = new Intent(EmotionsTest2.this,EmotionsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to ActivityPeopleTest2 and finishes this quiz, so back won't return to the
                // result screen.
                Intent intent = new Intent(EmotionsTest2.this,ActivityPeopleTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Sets the verdict and counts, then starts a looping animation of 11 frames at 70 ms each,
     * which is 770 ms per loop. The animation is chosen by score band: 0–5, 6–10, 11–14, 15–18, or
     * above 18. The bands don't overlap, so exactly one branch runs for any non-negative score.
     */
    private void animation() {
        if(score>=0 && score<=5){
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
            // Passing false to setOneShot makes the frames repeat until the screen closes instead
            // of stopping on the last one.
            frameAnimation.setOneShot(false);
            // The drawable is attached to the view before start so the running frames are visible.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, a score of 8 falls here and shows the sad animation with "8 CORRECT" and
        // the wrong count.
        if(5<score && score<=10){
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
        if(10<score && score<=14){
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
        if(14<score && score<=18){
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
        // Scores of 19 up to qNum (22) land here.
        if(18<score){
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
     * Builds the quiz screen: applies the font, sets up the banner ad, binds the views, prepares
     * the question order and shows the first question before any listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_people);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // If the int stored under "pref" in the "request" preferences is 77, the banner is hidden
        // and no ad is requested. Otherwise the ad loads.
        SharedPreferences spref = getSharedPreferences("request", 0);
        if( spref.getInt("pref",0) == 77 ){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1    =  (ImageView) findViewById(R.id.ImageView1);
        image2    =  (ImageView) findViewById(R.id.ImageView2);
        image3    =  (ImageView) findViewById(R.id.ImageView3);
        image4    =  (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        button1   =  (CardView) findViewById(R.id.button1);
        button2   =  (CardView) findViewById(R.id.button2);
        button3   =  (CardView) findViewById(R.id.button3);
        button4   =  (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info  = (TextView) findViewById(R.id.info_text);

        // setData must run before setQuestionView, because setQuestionView reads image[qid].
        setData();
        setQuestionView();


        // Each listener reads its but field at tap time, so it sends the image currently on that
        // card, not the one shown when the listener was made.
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
     * Scores one tap. AnswerString is the tapped card's image id, unboxed and compared by value
     * with now. The method then either ends the round or moves to the next question.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " +  score);

            // Frees the previous sound's player first so that rapid taps don't leave several
            // players allocated.
            if (player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // The same scale animation is used for both outcomes, played on correctround for a
            // right answer or falseround for a wrong one.
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": " + fals);

            if (player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);
        }


        // qid counts the questions shown, so it reaches qNum only after the 22nd answer, and the
        // result screen then replaces the quiz layout.
        if (qid==qNum){
            result();
        }

        // Otherwise the question view animates out and the cards are disabled, so extra taps can't
        // score the same question again. After 200 ms the next question is loaded, the cards are
        // re-enabled and the view animates back in.
        if (qid<qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The Handler is created on the main thread, so the runnable runs there and can update
            // views directly.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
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
     * Back asks for confirmation in a custom dialog instead of leaving the quiz at once.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View ExitDialogView = layoutInflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image from 1.0 to 1.2 scale around its centre, reversing every
        // 500 ms for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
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
        // Yes finishes the activity without saving a score, because result is never reached.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No only closes the dialog, and the quiz continues with its state unchanged.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window background lets the inflated layout's own shape show, and the
        // layout spans the screen width with height fitted to the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
