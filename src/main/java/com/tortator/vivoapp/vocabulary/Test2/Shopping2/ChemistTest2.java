/*
 * Runs an 18-question picture quiz over the BuildChemist topics: each round shows one topic name
 * and four images, and the player taps the image whose resource id belongs to that name. onCreate
 * loads the quiz layout and a banner ad, setData fixes a shuffled question order, and
 * setQuestionView draws the question at index qid and then advances qid. Each tap goes to
 * getAnswer, which counts it as right or wrong, plays a sound, and either schedules the next
 * question after a short fade or, once qid reaches qNum, calls result. result swaps in the result
 * layout, picks a message and looping animation by score band, and saves the percentage to shared
 * preferences.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChemistTest2 extends Activity {

    ImageView txtQuestion,image1,image2,image3,image4,correctround,falseround;
    TextView textResult,scoreResult,info,scoreResultwrong,correct,wrong;
    CardView qCard,button1,button2,button3,button4;
    Button again,toTopics;
    /**
     * Image resource ids on the four cards for the current question; each card's listener passes
     * its own value to getAnswer.
     */
    int but1,but2,but3,but4;
    public String answer;
    ImageView imageResult;
    MediaPlayer player;
    int[] pizzaImages;
    /**
     * Resource id of the correct image for the question on screen, compared against the tapped
     * card's id in getAnswer.
     */
    int now;
    /**
     * Shuffled question order built by setData; image[qid] is the correct image of the next
     * question to draw.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * score counts correct taps and fals wrong ones; their sum equals the number of questions
     * answered.
     */
    int score = 0;
    /**
     * Index of the next question in image; setQuestionView increments it, so it also counts the
     * questions drawn so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per run; reading image[qid] for qid up to qNum - 1 requires BuildChemist.topics to
     * have at least qNum entries.
     */
    int qNum = 18;
    /**
     * Preferences file name and key under which result stores the last percentage.
     */
    String mainkey = "shopping5";
    String key="chem_score";

    /**
     * Collects one image id per topic, shuffles them, and copies them into image, giving a fixed
     * order for the run. Since each topic appears once, no question repeats within a run unless
     * two topics share an image id.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildChemist.topics.length; i++) {
            imageList.add(BuildChemist.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = (imageList.get(i));
        }
    }
    /**
     * Draws question qid: finds the topic whose image matches image[qid] to get the name shown,
     * gathers every other topic's image as a distractor, and lays the correct image plus three
     * distractors onto the cards in random order.
     */
    private void setQuestionView(){

        now=image[qid];

        pizzaImages = new int[BuildChemist.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++){
            int imageD = BuildChemist.topics[i].getImageResourceId();

            // Exactly one topic should match; if none does, answer keeps the previous question's
            // name.
            if (image[qid] == imageD) {
                answer = BuildChemist.topics[i].getName();
            }else {
                imageId.add(BuildChemist.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; its
        // first three entries are then three random distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // Needs at least three distractors, so at least four topics, or posNum[2] throws. The same
        // asList trick then shuffles which card holds the correct image.
        Integer[] buttonInt = {image[qid],posNum[0],posNum[1],posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));
        but1=buttonInt[0];
        but2=buttonInt[1];
        but3=buttonInt[2];
        but4=buttonInt[3];
        // The name is the prompt; the player must match it to one of the four images.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advancing here means that after the first question is drawn qid is 1, and after the last
        // one it equals qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views held in fields are no
     * longer shown. It shows the band message and animation, saves the score, and wires the two
     * navigation buttons.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult=(TextView) findViewById(R.id.textResult);
        scoreResult=(TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView) findViewById(R.id.ImageResult);
        again=(Button) findViewById(R.id.testAgain);
        toTopics =(Button) findViewById(R.id.backToTopics);

        animation();



        //save score percentage to preferences
        int percent = (100 * score / qNum);
        // percent uses integer division, truncating: 13 correct of 18 gives 1300 / 18 = 72, and 18
        // of 18 gives 100.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, (percent));
        // commit writes synchronously and overwrites whatever percentage an earlier run stored
        // under the same key.
        editor.commit();


        // Starts a fresh instance of this activity, so all counters and the question order are
        // rebuilt, and finishes the current one.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ChemistTest2.this,ChemistTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition( R.anim.pull_right2,R.anim.push_left2 );
            }
        });

        // Returns to the test topic list and finishes this activity so back does not reopen the
        // result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ChemistTest2.this,ActivityShoppingTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition( R.anim.pull_right2,R.anim.push_left2 );
            }
        });
    }

    /**
     * Chooses one of five bands by score: 0–5, 6–9, 10–12, 13–15, and 16 or more. The bands do not
     * overlap, so exactly one block runs for any score from 0 up. Each block sets the message and
     * correct/wrong counts and plays an eleven-frame animation.
     */
    private void animation(){
        if (score >=0 && score <=5)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
            // Each frame lasts 70 ms, so the eleven frames loop every 770 ms until the screen
            // closes.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // For example, 8 correct and 10 wrong lands here.
        if (5<score && score <=9)
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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

        // Scores of 10, 11 or 12 correct.
        if (9<score && score <=12)
        {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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


        // Scores of 13, 14 or 15 correct.
        if (12<score && score <=15)
        {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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


        // Only 16, 17 or 18 correct reach this band, since qNum caps the score at 18.
        if (15<score )
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
        // The app font is applied to the whole view tree right after inflation so every text view
        // uses it.
        setContentView(R.layout.image_test_shopping);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        //----------admob code

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // The banner is hidden instead of loaded when the "request" preferences hold 77 under
        // "pref"; any other value, including the default 0, loads an ad.
        AdView mAdview = findViewById(R.id.adView) ;
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefshared = getSharedPreferences("request", MODE_PRIVATE);
        int pref = prefshared.getInt("pref", 0);
        if(pref==77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        //----------admob code

        txtQuestion=(ImageView) findViewById(R.id.ImageView0);

        image1=(ImageView) findViewById(R.id.ImageView1);
        image2=(ImageView) findViewById(R.id.ImageView2);
        image3=(ImageView) findViewById(R.id.ImageView3);
        image4=(ImageView) findViewById(R.id.ImageView4);
        correctround=(ImageView) findViewById(R.id.correctround);
        falseround=(ImageView) findViewById(R.id.falseround);

        button1=(CardView) findViewById(R.id.button1);
        button2=(CardView) findViewById(R.id.button2);
        button3=(CardView) findViewById(R.id.button3);
        button4=(CardView) findViewById(R.id.button4);
        qCard=(CardView) findViewById(R.id.question_card);
        correct=(TextView) findViewById(R.id.correct);
        wrong=(TextView) findViewById(R.id.wrong);
        info=(TextView) findViewById(R.id.info_text);
        // setData must run first because setQuestionView reads image[qid].
        setData();
        setQuestionView();


        // Each listener reads but1–but4 at tap time, not at setup, so it always reports the card's
        // image for the question on screen.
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
     * Scores a tap by comparing the tapped card's image id with now, updates the on-screen
     * counter, plays the matching sound and badge animation, then either ends the quiz or moves
     * on.
     */
    public void  getAnswer(Integer AnswerString) {

        // now and AnswerString are both resource ids; the Integer is unboxed for this comparison.
        if (now == AnswerString){

            score++;

            correct.setText(": "+score);
            // Releasing the previous player before creating a new one keeps at most one
            // MediaPlayer held by the activity.
            if (player!= null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // The same scale animation pulses the correct badge here and the wrong badge in the
            // other branch.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            // A wrong tap only counts and gives feedback; the quiz still moves to the next
            // question.
            fals++;
            wrong.setText(": "+fals);
            if (player!= null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // Since qid was advanced when the last question was drawn, this holds right after the 18th
        // answer; counts were already updated above, so the final tap is included in the result.
        if (qid==qNum){
            result();
        }
        // Not true after result runs, because qid is unchanged and equals qNum, so no next
        // question is scheduled for the result screen.
        if (qid < qNum){
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // Disabling the cards stops repeat taps from scoring the same question again during
            // the fade.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The Handler is created on the main thread, so the runnable runs there 200 ms later,
            // after the fade-out has started.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // This runs after the delay. Until then, but1–but4 and now still hold the old
                    // question's values, so the cards stay disabled in that window.
                    setQuestionView();
                    // Cards are re-enabled only after setQuestionView has refreshed now and
                    // but1–but4.
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    // The fade-in is played on the same view that faded out, so the new question
                    // appears with the opposite transition.
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            },200);
        }



    }

    /**
     * Does not call the superclass, so back never closes the quiz directly; it only opens a
     * confirm dialog.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog =new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm=(ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1.0 to 1.2 about its centre over 500 ms, reversing
        // forever, so it pulses while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes=ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes finishes the activity with the slide transition; the dialog is dismissed as
                // well.
                finish();
                overridePendingTransition( R.anim.pull_right2,R.anim.push_left2 );
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog, leaving the quiz state unchanged.
                exitDialog.dismiss();

            }
        });
        exitDialog.show();
        // The window is adjusted after show() so the transparent background and full-width layout
        // apply to the shown dialog.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }


}
