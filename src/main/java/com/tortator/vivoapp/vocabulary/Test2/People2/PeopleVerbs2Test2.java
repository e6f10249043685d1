/*
 * A picture quiz screen that shows one name and four images, where the user taps the image that
 * belongs to that name. setData shuffles every image id from BuildPeopleVerbs2.topics once per
 * launch. setQuestionView then takes image[qid] as the target, looks up its name, mixes it with
 * three other images and advances qid. getAnswer scores each tap and, after a 200 ms transition,
 * shows the next question. When qid reaches qNum, result swaps in the result layout, plays a
 * feedback animation chosen by score and saves the percentage. setData must run before
 * setQuestionView, and topics needs at least qNum entries and at least four images.
 */
package com.tortator.vivoapp.vocabulary.Test2.People2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PeopleVerbs2Test2 extends Activity {

    /**
     * Holds the sound for the latest answer; getAnswer releases the previous player before
     * creating a new one, so at most one is held here.
     */
    MediaPlayer player;

    /**
     * but1..but4 are the drawable ids currently shown on the four cards, set by setQuestionView
     * and read by the card listeners at click time.
     */
    int but1;
    int but2;
    int but3;
    int but4;

    /**
     * Name of the topic whose image is the current target; it is shown in info as the prompt.
     */
    public String answer;
    /**
     * Shuffled question order: image[qid] is the target image id for question number qid.
     */
    public int image [];

    /**
     * Only a shuffling buffer for setData; image is the copy the quiz reads.
     */
    public List<Integer> imageList;

    TextView correct;
    TextView wrong;
    TextView info;
    /**
     * Correct answers so far; it only ever increases from 0 and selects the feedback band in
     * animation.
     */
    int score = 0;
    /**
     * Counts questions already shown, because setQuestionView increments it after filling the
     * view; while question k (from 0) is on screen, qid is k+1.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown in the wrong counter and on the result screen.
     */
    int fals = 0;
    /**
     * Questions per round; when qid equals this after an answer, the round ends. Only the first 22
     * entries of the shuffled image array are ever asked.
     */
    int qNum = 22;
    /**
     * Image id of the question on screen, kept apart from image[qid] because qid has already moved
     * on by the time the user answers.
     */
    int now;

    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;

    ImageView txtQuestion;

    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;

    ImageView correctround;
    ImageView falseround;
    /**
     * Only its length is used, as the loop bound over topics in setQuestionView.
     */
    int [] pizzaImages;

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;
    ImageView imageResult;

    /**
     * Builds a random question order by copying every topic's image id into a list, shuffling it
     * and unboxing it into the image array.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for(int i = 0; i<BuildPeopleVerbs2.topics.length; i++){ imageList.add(BuildPeopleVerbs2.topics[i].getImageResourceId()); }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0; i<image.length; i++){ image[i]=imageList.get(i).intValue(); }
    }

    /**
     * Fills the screen for question qid: the target image becomes now, its topic's name becomes
     * answer, and every other topic's image joins the distractor pool. If two topics shared an
     * image id, the later name would win and neither would enter the pool.
     */
    private void setQuestionView(){
        now = image[qid];
        pizzaImages = new int[BuildPeopleVerbs2.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildPeopleVerbs2.topics[i].getImageResourceId();
            // The match is on drawable resource ids, so the target topic is the one whose image id
            // equals image[qid].
            if (image[qid] == imageD) {
                answer = BuildPeopleVerbs2.topics[i].getName();
            } else {
                imageId.add(BuildPeopleVerbs2.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList is backed by the array, so shuffling that list view reorders posNum
        // itself; posNum[0..2] then form a random set of three distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // Because the pool excludes the target, the four choices are the correct image plus three
        // different wrong ones; fewer than four topics would leave posNum too short here.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // This second shuffle moves the correct image to a random card. For example, [target, a,
        // b, c] might become [b, target, c, a], which puts the answer on card 2.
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

        // Advanced only after the view is filled, so image[qid] is not read again for this
        // question; getAnswer compares against now instead.
        qid++;
    }

    /**
     * Replaces the whole content view, so the quiz cards and their listeners leave the screen for
     * good. The result views are looked up fresh from the new layout.
     */
    private void result(){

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

        animation();

        // Integer division truncates; for example, score 17 gives 1700 / 22 = 77, and a perfect 22
        // gives 100.
        int percent = score * 100 / qNum;

        // commit writes synchronously, and each finished round overwrites PV2_score with its own
        // percentage rather than keeping the best.
        SharedPreferences sp = getSharedPreferences("people5",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("PV2_score", percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes the current one, so score,
                // fals and qid restart at 0 with a freshly shuffled order.
                Intent intent = new Intent(PeopleVerbs2Test2.this,PeopleVerbs2Test2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the topic list and closes this quiz, so back from there does not return
                // to the result screen.
                Intent intent = new Intent(PeopleVerbs2Test2.this,ActivityPeopleTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score: 0–5, 6–10, 11–14, 15–18 and 19 or more. The ranges do not
     * overlap and score is never negative, so exactly one branch runs. Each band sets the verdict
     * text and the counts, then plays an 11-frame looping animation at 70 ms per frame, about 770
     * ms per cycle.
     */
    private void animation() {

        // Lowest band: at most 5 of 22 correct.
        if (score >= 0 && score <= 5) {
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
            // false makes the frames loop until the screen is left, instead of stopping on the
            // last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // 6 to 10 correct.
        if (5 < score && score <= 10) {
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

        // 11 to 14 correct.
        if (10 < score && score <= 14) {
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

        // 15 to 18 correct.
        if (14 < score && score <= 18) {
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

        // 19 or more correct, up to the full 22.
        if (18 < score) {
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
        setContentView(R.layout.image_test_people);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // Initializes the ads SDK with the app id before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Reads the int "pref" from the "request" preferences, defaulting to 0. Only the value 77
        // hides the banner, and no ad is requested in that case.
        SharedPreferences prefill = getSharedPreferences("request", 0);
        int pref = prefill.getInt("pref", 0);
        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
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

        // The order matters: setQuestionView reads image[qid], so image must be filled first.
        setData();
        setQuestionView();

        // Each listener reads its but field when tapped, not when registered, so it always passes
        // the id shown on that card for the current question.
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
     * now is an int, so the comparison unboxes AnswerString and compares drawable ids by value,
     * not by Integer identity.
     */
    public void getAnswer(Integer AnswerString){

        if (now == AnswerString) {
            score++;

            correct.setText(": "+score);
            // Resets and releases the previous player before replacing it, so quick answers do not
            // leave earlier players holding audio resources.
            if(player != null)
            {
                player.reset();
                player.release();
                player = null;
            }
            player= MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // Pulses the green marker for a correct answer; the else branch does the same with the
            // red marker.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            fals++;

            wrong.setText(": "+fals);
            if(player != null)
            {
                player.reset();
                player.release();
                player = null;
            }
            player= MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

        }
        // qid equals qNum only after the last question has been answered, so this shows the result
        // screen. This condition and the one below cannot both hold.
        if (qid==qNum){
            result();
        }
        // Still mid-quiz. The question view runs its exit animation, and after 200 ms the next
        // question is filled in and animated back in. The buttons are disabled during that
        // delay.
        if (qid<qNum){
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // With the cards disabled during the 200 ms gap, a second tap cannot reach getAnswer
            // while now still holds the old question, which would count one question twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A no-argument Handler posts to the looper of the thread that created it, here the UI
            // thread, so the runnable may touch views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Refreshes now and but1..but4 before the cards are enabled again, so the
                    // first tap after the transition is scored against the new question.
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
     * Back opens a confirmation dialog instead of leaving. Yes finishes the quiz without saving a
     * score, and No only closes the dialog, leaving the quiz state as it was.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark between 1 and 1.2 about its centre; REVERSE with INFINITE
        // repeats makes it pulse every 500 ms.
        Animation scale = new ScaleAnimation(1f, 1.2f,1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Finishes the activity before dismissing the dialog, and the slide transition replaces
        // the default exit animation.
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
        // Window settings follow show(): a transparent background lets the layout's own shape
        // show, and the dialog fills the screen width while wrapping its height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
