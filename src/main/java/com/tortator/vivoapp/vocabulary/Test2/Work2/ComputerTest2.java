/*
 * Runs a picture quiz of qNum (27) rounds: each round shows a topic name and four topic images,
 * and the player taps the image that matches. setData shuffles every topic image once into image.
 * For each round, setQuestionView takes the next entry as the correct card and three other random
 * topic images as distractors. getAnswer scores the tap, plays a sound and queues the next
 * setQuestionView. When qid reaches qNum, result swaps to the result layout, shows a message and
 * looping frame animation picked by score band, and saves the percentage in shared preferences.
 * The fields score, fals, qid, now and but1 to but4 carry state between these steps.
 */
package com.tortator.vivoapp.vocabulary.Test2.Work2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildComputer;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ComputerTest2 extends Activity {
    TextView correct, wrong, info;
    ImageView image1, image2, image3, image4, falseround, correctround;
    CardView button1, button2, button3, button4, qCard;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    ImageView txtQuestion;

    Button again, toTopics;
    MediaPlayer player;

    /**
     * score and fals count right and wrong taps, qid indexes the next entry of image to be asked,
     * but1 to but4 hold the resource ids currently shown on the four cards, and qNum is how many
     * questions make up one round.
     */
    int score = 0, qid = 0, but1, but2, but3, but4, fals = 0, qNum = 27;
    /**
     * Every topic image resource id in shuffled order; its order is the order the questions are
     * asked in, and qNum is only reachable if it has at least qNum entries.
     */
    public int image[];
    int[] pizzaImages;
    /**
     * Name of the topic whose image is the correct card; it is the question text shown in info.
     */
    public String answer;
    /**
     * Resource id of the correct image for the question now on screen; getAnswer compares the
     * tapped card's id against it.
     */
    int now;
    /**
     * Shared preferences file and key under which result stores the percentage score.
     */
    String mainkey = "work5";
    String key = "comp_score";

    public List<Integer> imageList;

    /**
     * Collects the image id of each BuildComputer topic, shuffles them and copies them into the
     * int array image, so every launch asks the topics in a new order and qid can walk it from the
     * start.
     */
    private void setData() {
        this.imageList = new ArrayList<>();
        int i;
            for (i = 0; i < BuildComputer.topics.length; i++) {
                this.imageList.add(Integer.valueOf(BuildComputer.topics[i].getImageResourceId()));
            }

            // Shuffling once here, rather than per question, means that as long as topic ids are
            // distinct no image is asked twice in the same round.
            Collections.shuffle(this.imageList);
            this.image = new int[this.imageList.size()];
            for (i = 0; i < this.image.length; i++) {
                this.image[i] = this.imageList.get(i).intValue();
            }
        }

    /**
     * Builds one question from image[qid]: it finds the matching topic's name, picks three
     * distractor ids from the remaining topics, places the four ids on the cards in random order
     * and advances qid.
     */
    private void setQuestionView() {

        now = image[qid];
        this.pizzaImages = new int[BuildComputer.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < this.pizzaImages.length; i++) {
            int imageD = BuildComputer.topics[i].getImageResourceId();
            // Matching is by resource id; the matching topic supplies the name and is left out of
            // imageId, so the correct image cannot also be drawn as a distractor.
            if (this.image[this.qid] == imageD) {
                this.answer = BuildComputer.topics[i].getName();
            } else {
                imageId.add(Integer.valueOf(BuildComputer.topics[i].getImageResourceId()));
            }
        }
        Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList returns a view backed by the array, so shuffling the list reorders posNum
        // itself and posNum[0] to posNum[2] are three random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        // Needs at least three topics besides the correct one; with fewer, posNum[2] throws
        // ArrayIndexOutOfBoundsException.
        Integer[] buttonInt = new Integer[]{Integer.valueOf(this.image[this.qid]), posNum[0], posNum[1], posNum[2]};
        // Shuffles the four ids in place so the correct card lands in a random slot; for example
        // {id, d1, d2, d3} might become {d2, id, d1, d3}, putting the answer on button2 through
        // but2.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0].intValue();
        but2 = buttonInt[1].intValue();
        but3 = buttonInt[2].intValue();
        but4 = buttonInt[3].intValue();
        this.info.setText(this.answer);
        this.image1.setImageResource(this.but1);
        this.image2.setImageResource(this.but2);
        this.image3.setImageResource(this.but3);
        this.image4.setImageResource(this.but4);
        // Incremented after the question is shown, so qid equals the number of questions asked so
        // far, which is what getAnswer tests against qNum.
        qid++;
    }

    /**
     * Ends the round by replacing the whole content view, so the quiz views found in onCreate are
     * no longer on screen after this.
     */
    private void result(){

        setContentView(R.layout.activity_result);


        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because the result layout's views are new and did not receive
        // it in onCreate.
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

            animation();

        // Integer division truncates toward zero: 20 correct gives 2000 / 27 = 74, and a full 27
        // gives 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes to storage synchronously before returning, so the saved percentage is in
        // place before either button starts another activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new instance starts with fresh fields and calls setData again, so the retry
                // gets a new question order; finish removes this finished round from the back
                // stack.
                Intent intent = new Intent(ComputerTest2.this, ComputerTest2.class);
                startActivity(intent);
                finish();
                // Called right after startActivity and finish so the custom slide animations
                // replace the default transition.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves for the topic test screen, again finishing this activity so Back does not
                // return to the result page.
                Intent intent = new Intent(ComputerTest2.this, ActivityWorkTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses message and animation by score band: 0 to 7, 8 to 13, 14 to 18, 19 to 22, and 23 or
     * more; the bands are disjoint and cover every score from zero up, so exactly one branch runs.
     * For example, 13 gives "Poor, below the average." and 14 gives "Fairly good.".
     */
    private void animation(){
        if(score >= 0 && score <= 7) {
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
        // Each band uses 11 frames of 70 ms, so the loop repeats every 770 ms until the view goes
        // away.
        frameAnimation.setOneShot(false);
        // The drawable is attached as the view's background before start, so the running animation
        // is the one on screen.
        imageResult.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();
        }

        if(7 < score && score <= 13) {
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

        if(13 < score && score <= 18) {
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

        if(18 < score && score <= 22) {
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

        // 27 is the highest score a round can reach, since one point is added per answered
        // question.
        if(22 < score) {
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The quiz layout supplies the question text, four image cards, the correct and wrong
        // counters and the two feedback rounds used by getAnswer.
        setContentView(R.layout.image_test_work);

        //APPLY APP FONT:
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //ADS:
        //Banner begins:
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefAds = getSharedPreferences("request", Context.MODE_PRIVATE);
        // The banner is hidden only when the stored int equals 77; with the default 0, used when
        // nothing was stored, the ad is requested.
        if(prefAds.getInt("pref", 0) == 77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }
        //Banner ends.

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

        // setData must run first because setQuestionView reads image[qid]; the first question is
        // shown here and qid becomes 1.
        setData();
        setQuestionView();

        //buttons:
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener reads but1 when tapped, not when created, so it always passes the
                // id shown on the card after the latest setQuestionView; the three listeners below
                // work the same way.
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
    }

    /**
     * Scores one tap by comparing the card's id with now, updates the matching counter, plays the
     * right or wrong sound, pulses the matching round, then either shows the result or moves to
     * the next question.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString.intValue()) {
            score++;
            correct.setText(": " + score);
            // Any previous MediaPlayer is reset and released before a new one is created, so only
            // one player is held and a still-playing sound is cut off by the next tap.
            if (this.player != null) {
                this.player.reset();
                this.player.release();
                this.player = null;
            }
            this.player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            this.player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            // The scale animation is loaded fresh on each tap and started on the round that
            // matches the outcome.
            correctround.startAnimation(SCALE);
        } else {
            this.fals++;
            this.wrong.setText(": " + this.fals);
            if (this.player != null) {
                this.player.reset();
                this.player.release();
                this.player = null;
            }
            this.player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            this.player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // True right after the last question is answered: qid is incremented only by
        // setQuestionView, so it reaches qNum once the 27th question has been shown.
        if (this.qid == this.qNum) {
            result();
        }
        // The next question is swapped in 200 ms later, after the fade-out animation has had time
        // to play, and then faded back in. The cards are disabled during this delay, so a second
        // tap is not scored against the same now value.
        if (this.qid < this.qNum) {
            // question_view belongs to the quiz layout; this branch and result are exclusive
            // because qid cannot be both equal to and below qNum.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ComputerTest2.this.setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(ComputerTest2.this.getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default Back behaviour without calling super, so Back only opens this
        // confirmation dialog and the activity closes only through the Yes button.
        LayoutInflater Inflater = LayoutInflater.from(this);
        View ExitDialogView = Inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The icon pulses from 1.0× to 1.2× around its own centre.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        // With REVERSE and INFINITE, the pulse grows and shrinks for as long as the dialog is open.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation attaches the pulse so it starts when the icon is drawn as the dialog
        // appears, rather than immediately.
        qm.setAnimation(scale);

        // The dialog's views are inflated apart from the activity layout, so the font is set on
        // each text view one by one.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView txt = (TextView)ExitDialogView.findViewById(R.id.doyou);
        txt.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish and the transition are requested before the dialog is dismissed; the
                // score is not saved on this path because result is never reached.
                ComputerTest2.this.finish();
                ComputerTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No only closes the dialog, leaving the quiz state as it was so the player
                // continues the same question.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window background lets the layout's own shape show. setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // means MATCH_PARENT width and WRAP_CONTENT height, applied after show() so the window
        // exists.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
