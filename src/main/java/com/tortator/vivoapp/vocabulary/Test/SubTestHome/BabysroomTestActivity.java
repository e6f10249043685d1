/*
 * Runs a multiple-choice picture quiz over the BuildBabysroom topics. setData shuffles every
 * topic's image id into image, and setQuestionView shows image[qid] along with its name and three
 * other topic names on four shuffled buttons. Each button's click listener colours that button and
 * passes its text to getAnswer, which scores only the first click per question using a flag in the
 * "test_num" preferences. After 800 ms it shows the next question or, once qid reaches qNum, the
 * result screen. result swaps in the result layout, picks a message and looping animation by score
 * band, and saves the percentage. Back opens a confirm-exit dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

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
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBabysroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BabysroomTestActivity extends AppCompatActivity {
    /**
     * Running counters shown during the quiz; getAnswer writes ": n" into them as score and fals
     * change.
     */
    TextView correct;
    TextView wrong;
    Button button1, button2, button3, button4;
    /**
     * Number of questions whose first click matched answer; drives the result band and the saved
     * percentage.
     */
    int score = 0;
    /**
     * Index of the next question to show, not the current one: setQuestionView reads image[qid]
     * and then increments it, so while question k is on screen qid is k+1.
     */
    int qid = 0;
    /**
     * Number of questions whose first click did not match answer.
     */
    int fals = 0;
    /**
     * Name of the topic whose image is on screen; each click compares a button's text to it with
     * equals.
     */
    public String answer;
    public String[] buttonTx;
    ImageView txtQuestion, correctround, falseround;
    /**
     * Shuffled copy of every topic's image resource id, built by setData; one entry per topic, so
     * no image repeats within a run.
     */
    public int[] image;
    public List<Integer> imageList = null;

    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    /**
     * Questions per run. getAnswer moves to the result screen once qid reaches this, and result
     * divides by it for the percentage. With fewer than 33 topics, image[qid] would run past the
     * end of the array.
     */
    int qNum= 33;
    /**
     * Preferences file and key under which result stores the percentage for this topic.
     */
    String mainkey = "home";
    String key = "baby_score";

    /**
     * Builds one question from image[qid]. Needs at least four topics, since eng[0] to eng[2] must
     * exist.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<String>();
        // Splits the topics into the one whose image id matches the question, which gives answer,
        // and all others, which become candidate wrong names. If two topics shared an image id,
        // the later one's name would win as answer.
        for(int i=0; i<BuildBabysroom.topics.length; i++){
            if( image[qid]==BuildBabysroom.topics[i].getImageResourceId() ){
                answer = BuildBabysroom.topics[i].getName();
            }else{
                engList.add(BuildBabysroom.topics[i].getName());
            }
        }
        // Shuffling before taking the first three picks three random distractors out of all the
        // non-matching names.
        Collections.shuffle(engList);
        String eng[] = engList.toArray(new String[engList.size()]);

        String buttonTx[] = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so this shuffle reorders buttonTx itself and the
        // correct name lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button's background is reset because the previous question left one or two of them
        // coloured as correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Reset the "already answered" flag for the new question
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Resets the first-click flag that getAnswer reads. It must happen before the user can
        // click, or the new question's first answer would be ignored.
        editor.putInt("num", 0);
        editor.commit();

        // Advanced last, so getAnswer's qid < qNum test counts questions already shown: after the
        // 33rd is shown qid is 33 and the next answer leads to result.
        qid +=1;
    }

    /**
     * Fills image with the topics' image ids in random order. onCreate calls it before the first
     * setQuestionView, which indexes into image.
     */
    private void setData()
    {
        imageList = new ArrayList<Integer>();

        for(int i = 0; i<BuildBabysroom.topics.length; i++){
            imageList.add(BuildBabysroom.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        // Unboxes the shuffled list into the int array; the list stays as the imageList field.
        for(int i=0; i<image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Replaces the quiz screen with the result screen in the same activity. The new views need the
     * font applied again and must be looked up before animation() writes into them.
     */
    private void result(){

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();
        // Integer division rounds down. For example, 20 correct gives 2000 / 33 = 60.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites the stored value on every finished run, so only the latest run's percentage
        // is kept.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh instance of this activity and finishes this one, so score, fals,
                // qid and the shuffled order all start over.
                Intent intent = new Intent(BabysroomTestActivity.this, BabysroomTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BabysroomTestActivity.this, ActivityHomeTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_home);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        // Initializes the ads SDK before an ad is requested below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the "pref" value in the "request" preferences equals 77, the ad view is removed
        // from the layout instead of loading an ad; any other value, including the default 0,
        // loads one.
        SharedPreferences shar = getSharedPreferences("request", MODE_PRIVATE);
        int num = shar.getInt("pref", 0);
        if (num == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        // Must run before setQuestionView so image is filled; the view lookups below must also
        // come first, since setQuestionView writes into those views.
        setData();
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        setQuestionView();

        // The four listeners share one pattern: colour the tapped button green or red by comparing
        // its text with answer, then let getAnswer score it and move on.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
     * Kept between clicks so the previous sound can be stopped and released before a new one is
     * created.
     */
    MediaPlayer player;
    /**
     * Scores a click and schedules what comes next. The first-click flag makes later clicks on the
     * same question change nothing but colours.
     */
    public void getAnswer(String AnswerString) {


        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);

        // Only the first click on a question counts towards the score
        int first = sp.getInt("num", 0);

        // A wrong first click adds to fals. A wrong click shows the correct button as well,
        // because of the highlight loop below, and does so on every click.
        if (answer.equals(AnswerString))
        {
            if(first == 0) {
                score++;
                correct.setText(": "+score);

                if(player != null)
                {
                    // Releases the previous player before creating a new one, so quick clicks
                    // never leave more than one MediaPlayer held by this field.
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                // Marks the question as answered; setQuestionView clears this before the next
                // question.
                editor.putInt("num", 1);
                editor.commit();

            }
        }
        else
        {
            if(first == 0) {
                fals++;
                wrong.setText(": "+fals);

                if(player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();

            }

            // Whichever button holds answer is turned green, so after a wrong pick the user sees
            // both the red choice and the right one.
            if (button1.getText().toString().equals(answer))
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            if (button2.getText().toString().equals(answer))
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            if (button3.getText().toString().equals(answer))
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            if (button4.getText().toString().equals(answer))
                button4.setBackgroundResource(R.drawable.testbutton_correct);
        }

        // The next question is scheduled only on the first click, so extra clicks do not skip
        // questions. The 800 ms delay leaves time for the colours, sound and scale animation.
        if (qid < qNum) {
            if(first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {

            // Reached once qid equals qNum, that is, while the last question is on screen; result
            // is posted after the same 800 ms delay.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }
    }
    /**
     * Picks a message and frame animation by score band: 0-7, 8-12, 13-17, 18-27, then 28 and
     * above. The bands do not overlap, so at most one branch runs. Each branch writes the same
     * score line and loops eleven 70 ms frames, a 770 ms cycle, on imageResult.
     */
    private void animation()
    {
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
            // setOneShot(false) makes the frames repeat until the view is gone, rather than
            // stopping on the last frame.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(7 < score && score <= 12) {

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
        if(12 < score && score <= 17) {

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
        if(17 < score && score <= 27 ) {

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
        if( 27 < score ){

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
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question-mark image between 100% and 120% size about its centre: 500 ms each
        // way, reversing and repeating without end.
        final Animation scale =    new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        TextView qa = (TextView)ExitDialogView.findViewById(R.id.doyou);
        qa.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes closes the whole quiz activity with the same slide transition used elsewhere and
        // dismisses the dialog. No only dismisses it, leaving the current question as it was.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // Window settings are applied after show(). A transparent window background lets the
        // layout's own shape show, and the dialog spans the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
