/*
 * Runs a picture quiz of qNum rounds. Each round shows one painting image and four name buttons:
 * the painting's own name plus three names drawn at random from the other BuildPainting topics.
 * onCreate shuffles the image ids once with setData, then setQuestionView fills each round and
 * advances qid. A tap colours the tapped button and passes its text to getAnswer, which scores
 * only the first tap of a round and, 800 ms later, shows the next round or the result screen. The
 * first-tap flag is shared through the "test_num" preferences as "num": setQuestionView resets it
 * to 0 and getAnswer sets it to 1.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestArt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPainting;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PaintTestActivity extends Activity {

    /**
     * Shows the painting image of the current round.
     */
    ImageView txtQuestion;
    /**
     * Round indicators that play the scale animation after a scored correct or wrong answer.
     */
    ImageView correctround,falseround;
    /**
     * Counts rounds whose first tap was correct; it picks the result band and the saved
     * percentage.
     */
    int score = 0;
    /**
     * Index into image of the next round to show. setQuestionView increments it after use, so
     * after k rounds are shown it equals k.
     */
    int qid = 0;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    /**
     * Running counters, displayed as ": n".
     */
    TextView correct;
    TextView wrong;
    /**
     * Holds the latest answer sound; getAnswer releases it before creating a new one, so this
     * activity keeps at most one player.
     */
    MediaPlayer player;

    ImageView imageResult;
    TextView textResult, scoreResult,scoreResultwrong;
    Button again;
    Button toTopics;

    /**
     * Counts rounds whose first tap was wrong, so score + fals equals the number of rounds
     * answered.
     */
    int fals = 0;
    int qNum = 20; // amount questions

    /**
     * Name of the preferences file that result() writes the percentage into.
     */
    String mainkey = "art";
    String key = "paint_score"; // for save score

    /**
     * Name of the topic whose image is shown this round. Buttons are judged by plain string
     * equality against it.
     */
    public String answer;
    /**
     * Shuffled image ids read in order by qid. A full run needs at least qNum entries, or
     * image[qid] goes out of range in a later round.
     */
    public int [] image;
    public List<Integer> imageList;
    public String [] buttonTx;


    /**
     * Collects each topic's image resource id, shuffles the list and copies it into the int array.
     * onCreate must call it before the first setQuestionView.
     */
    private void setData() {

            imageList = new ArrayList<Integer>();

            for (int i = 0; i < BuildPainting.topics.length; i++) {
                imageList.add(BuildPainting.topics[i].getImageResourceId());
                }

            Collections.shuffle(imageList);
            image = new int[imageList.size()];
                for(int i = 0; i < image.length; i++) {
                image[i] = imageList.get(i);
                }

        }

    /**
     * Finds the name of the topic matching image[qid] and collects every other name as a candidate
     * distractor. There must be at least four topics, or eng[2] goes out of range.
     */
    private void setQuestionView() { // method set button on each question
        List<String> engList = new ArrayList<String>();

        for (int i = 0; i < BuildPainting.topics.length; i++) {
            // Matching is by resource id. If two topics shared an id, answer would take the later
            // name and neither name would become a distractor.
            if (image[qid] == BuildPainting.topics[i].getImageResourceId()) {
                answer = BuildPainting.topics[i].getName();
            }else{
                engList.add(BuildPainting.topics[i].getName());
            }
        }
        // Shuffling before taking the first three entries gives different distractors each round.
        Collections.shuffle(engList);

        String [] eng = engList.toArray(new String[engList.size()]);

        // The buttons read this local array, not the field of the same name.
        String [] buttonTx ={
                answer,
                eng[0],
                eng[1],
                eng[2]

        };

        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx in place
        // and moves the answer to a random slot.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Resetting each background clears the green or red left from the previous round.
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Storing 0 marks the new round as unanswered, so getAnswer will score the next tap.
        // commit writes synchronously.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Advancing after use means qid now counts the rounds shown, which is the value getAnswer
        // compares with qNum.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout. The font is applied again because this is a
     * new view tree, and the result views must be found before animation() writes to them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        //Start animation from method animation();
        animation();


        // Integer percentage, truncated. For example, 13 correct gives 1300 / 20 = 65, and 7
        // correct gives 35.
        int percent = score * 100 / qNum;
        // Overwrites any earlier result stored under key in the mainkey file.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE); // data for shared preferens
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Starts a fresh instance of this quiz and finishes the current one, so the completed quiz
        // is not left on the back stack.
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaintTestActivity.this, PaintTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });
        // Leaves for ActivityArtTest and finishes this screen the same way.
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaintTestActivity.this, ActivityArtTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });
    }

    /**
     * Chooses text and an animation by score band: 0–5, 6–10, 11–14, 15–17, then 18 and up. The
     * bands don't overlap and cover every non-negative score, so exactly one block runs. For
     * example, score 12 falls only into the third block, "Fairly good.".
     */
    private void animation(){
        // The single & evaluates both comparisons, but since both are plain comparisons the result
        // matches &&.
        if(score >= 0 & score <= 5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make a 770 ms cycle.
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
            // The animation is set as the view's background and started only after it is attached.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Same pattern as the block above, with the sad frames.
        if(5 < score && score <= 10 ){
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

        // Same pattern again, with the smile frames.
        if(10 < score && score <= 14){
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

        // Same pattern again, with the thumbs-up frames.
        if(14 < score && score <= 17 ){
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
        // Top band. With qNum at 20, this covers 18 to 20 correct.
        if(17 < score){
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
     * The order matters here: setData fills image, the views are looked up, and only then can
     * setQuestionView read image and write to the buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_art);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // If "pref" in the "request" file holds 77, the ad view is hidden. Any other value,
        // including the default 0, loads an ad.
        SharedPreferences prefs = getSharedPreferences("request", 0);
        int ask_expert = prefs.getInt("pref", 0); //0 is the default value.
        if (ask_expert == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // Runs before setQuestionView, which indexes image.
        setData();

        //Buttons
        txtQuestion = (ImageView) this.findViewById(R.id.ImageView1);
        correctround = (ImageView) this.findViewById(R.id.correctround);
        falseround = (ImageView) this.findViewById(R.id.falseround);
        button1 = (Button) this.findViewById(R.id.button1);
        button2 = (Button) this.findViewById(R.id.button2);
        button3 = (Button) this.findViewById(R.id.button3);
        button4 = (Button) this.findViewById(R.id.button4);
        correct = (TextView) this.findViewById(R.id.correct);
        wrong = (TextView) this.findViewById(R.id.wrong);
        // Shows the first round and leaves qid at 1.
        setQuestionView();

        // Each listener colours only the tapped button, then hands the text to getAnswer, which
        // scores the tap and reveals the right button after a wrong tap. Later taps in the same
        // round still recolour but are not scored.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });

    }


    /**
     * Scores a tap, but only the first tap of a round counts, judged by the "num" flag. It then
     * schedules the next round, or the result screen once qNum rounds have been shown.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // A value of 0 means this is the first tap since setQuestionView reset the flag.
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // The previous player is reset and released before a new one is created.
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Setting the flag to 1 makes further taps this round skip scoring and skip
                // scheduling another round.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            if (first == 0) {
                fals++;
                wrong.setText(": " + fals);
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // Highlights whichever button holds the answer. This runs on every wrong tap, not only
            // the first.
            if (button1.getText().toString().equals(answer)) {
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button2.getText().toString().equals(answer)) {
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)) {
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer)) {
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }

        }

        // qid already counts the rounds shown. After round 19, qid is 19, which is below 20, so
        // another round follows. After round 20, qid is 20, so the result screen comes next.
        if (qid < qNum) {

            // Only the first tap schedules the next round, so repeated taps during the 800 ms wait
            // cannot skip rounds.
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);

            }

        } else {
            // The 800 ms delay keeps the coloured buttons on screen before result() replaces the
            // layout.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }

    }

    /**
     * super is not called, so Back alone never closes the quiz. Only the dialog's yes button
     * finishes it.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);


        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Scales from 1 to 1.2 on both axes around the image's centre, given by the 0.5 relative
        // pivots.
        Animation scale = new ScaleAnimation(((float)1), ((float)1.2), ((float)1), ((float)1.2),Animation.RELATIVE_TO_SELF, ((float)0.5),Animation.RELATIVE_TO_SELF,((float)0.5));


        scale.setDuration(500);
        // Reverse mode with infinite repeats makes the image pulse 1 → 1.2 → 1 every 1000 ms.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView text_dialog = (TextView) ExitDialogView.findViewById(R.id.doyou);
        text_dialog.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes finishes the activity with the slide transition, then closes the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

                exitDialog.dismiss();


            }

        });
        // No only closes the dialog, so the quiz continues on the current round.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();

            }

        });


        exitDialog.show();

        // Window settings are applied after show(). A transparent window background lets only the
        // layout's own shape show, at full width and content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
