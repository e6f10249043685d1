/*
 * Runs a picture quiz on the bike vocabulary from BuildBike.topics: each question shows one image
 * and four name buttons, one of them the right name. onCreate calls setData to shuffle the image
 * order, wires the views and shows the first question via setQuestionView. Each button click goes
 * to getAnswer, which counts only the first pick per question and then, after 800 ms, shows the
 * next question or calls result. The flag "num" in the "test_num" preferences carries the
 * answered-once state between setQuestionView and getAnswer. result swaps in the result layout,
 * saves the percentage and lets animation pick a message and looping picture from the score.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestTransports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildBike;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BikeTestActivity extends Activity {
    /**
     * The four answer buttons; their text is compared with answer to grade a click.
     */
    Button button1, button2, button3, button4;
    /**
     * Image resource ids in shuffled order; image[qid] is the picture of the current question, so
     * it needs at least qNum entries.
     */
    public int image[];
    public  String [] buttonTx;
    /**
     * Shuffled list that setData copies into image.
     */
    public List<Integer> imageList;
    ImageView txtQuestion,correctround,falseround;
    /**
     * Name of the topic whose image is currently shown; set by setQuestionView and read by
     * getAnswer and the click listeners.
     */
    public String answer;
    TextView correct, wrong, scoreResult, scoreResultwrong, textResult;
    ImageView imageResult;
    Button again, toTopics;
    /**
     * At most one sound player is held; getAnswer releases the old one before creating the next.
     */
    MediaPlayer player;
    /**
     * score and fals count first answers right and wrong, qid is the index of the next question to
     * show, and qNum is how many questions a run has before result is shown.
     */
    int score = 0, qid = 0, fals = 0, qNum=26;


    /**
     * Preferences file and key under which result stores the percentage score.
     */
    String mainkey = "trans";
    String key = "bike_score";

    /**
     * Collects each topic's image id, shuffles them and copies them into the int array so each run
     * asks in a new order without repeats.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildBike.topics.length; i++) {
            imageList.add(BuildBike.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }
    }

    /**
     * Builds the question for image[qid]: the topic whose image id matches gives the answer, every
     * other topic name goes to engList as a possible wrong choice.
     */
    private void setQuestionView()
    {


        List <String > engList = new ArrayList< > ();
        for (int i = 0; i < BuildBike.topics.length; i++) {
            if (image[qid] == BuildBike.topics[i].getImageResourceId()) {
                answer = BuildBike.topics[i].getName();
            } else {
                engList.add( BuildBike.topics[i].getName());
            }
        }
        // After the shuffle the first three names are the distractors, so BuildBike.topics must
        // hold at least four topics or eng[2] fails.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);

        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList writes through to the array, so shuffling the list also reorders buttonTx
        // and the right answer lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Resetting each background clears the correct or wrong colour left from the previous
        // question.
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);




        // Setting "num" to 0 marks the new question as not yet answered, so the next click in
        // getAnswer is counted.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // qid now points past the shown question; getAnswer compares it with qNum to know whether
        // this was the last one.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result layout, so the result views must be looked up after
     * setContentView, and animation must run only after that.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner =(ViewGroup)this
                .findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);



        animation();
        // Integer division truncates, e.g. score 20 gives 2000 / 26 = 76.
        int percent= score*100/qNum;
        // This value overwrites any earlier stored percentage for this test.
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Restarts this same activity, which gives a fresh shuffle and zeroed counters, and
        // finishes the current one.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BikeTestActivity.this,
                        BikeTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Leaves to the transport test list and finishes this activity.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BikeTestActivity.this,
                       ActivityTransportTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Picks one of five bands by correct answers: 0 to 6, 7 to 11, 12 to 16, 17 to 21 and 22 or
     * more; score is only ever incremented, so exactly one band applies.
     */
    private void animation(){

        if (score >=0 && score<=6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a loop of about 770 ms, repeated while the screen
            // is shown.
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
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Bands are tested with separate ifs; their ranges do not overlap, so only one branch sets
        // the texts and picture.
        if(6<score&&score<=11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(11<score&&score<=16){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(16<score&&score<=21){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Open upper bound: any score above 21, up to qNum, ends here.
        if(21<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }

    /**
     * Order matters here: the layout and font come first, setData must fill image before
     * setQuestionView reads image[0], and all views must be looked up before setQuestionView
     * writes to the buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_transport);
        ViewGroup mContaner =(ViewGroup)this
                .findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored "pref" value of 77 in the "request" preferences hides the banner and skips the
        // ad request; any other value, including the default 0, loads an ad.
        SharedPreferences sh = this.getSharedPreferences("request", Activity.MODE_PRIVATE);
        int ac = sh.getInt("pref", 0);
        if(ac == 77) {

            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }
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



        // Each listener colours its own button green or red by comparing its text with answer,
        // then passes the text to getAnswer for scoring and moving on.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


               if(button1.getText().toString().equals(answer))
               {
                   button1.setBackgroundResource(R.drawable.testbutton_correct);

                } else {
                   button1.setBackgroundResource(R.drawable.testbutton_wrong);

               }

                getAnswer(button1.getText().toString());
            }

        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               if(button2.getText().toString().equals(answer))
               {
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

               if(button3.getText().toString().equals(answer))
               {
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


                if(button4.getText().toString().equals(answer))
               {
                   button4.setBackgroundResource(R.drawable.testbutton_correct);

               } else {
                   button4.setBackgroundResource(R.drawable.testbutton_wrong);

               }
                getAnswer(button4.getText().toString());
            }

        });


    }

    public void getAnswer(String AnswerString) {
        // "num" stays 0 until the current question has been answered once
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // A value of 1 means this question has already been scored, so later clicks change no
        // counters and play no sound.
        int first = sp.getInt("num",0);
        if (answer.equals(AnswerString)) {
            if (first == 0){
            score++;
            correct.setText( ": " + score);
                // The previous player is reset and released before a new one is made, so rapid
                // answers do not pile up open players.
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this,
                        R.anim.scale);
                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor= sp.edit();
                // Marks the question as scored; setQuestionView clears this for the next one.
                editor.putInt("num", 1);
                editor.commit();

        }
        }
         else {
            if (first == 0){
                fals++;
                wrong.setText(": " + fals);
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);

                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this,
                        R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor= sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }



            // On a wrong pick every button whose text equals answer turns green, showing the right
            // choice next to the red one the listener set.
            if(button1.getText().toString().equals(answer))
            {

                button1.setBackgroundResource(R.drawable.testbutton_correct);

            }
            if(button2.getText().toString().equals(answer))
            {

                button2.setBackgroundResource(R.drawable.testbutton_correct);

            }
            if(button3.getText().toString().equals(answer))
            {

                button3.setBackgroundResource(R.drawable.testbutton_correct);

            }
            if(button4.getText().toString().equals(answer))
            {

                button4.setBackgroundResource(R.drawable.testbutton_correct);

            }



        }



        // While questions remain, the next one is shown 800 ms after the first answer only, giving
        // time to see the colours and animation; repeat clicks schedule nothing.
        if (qid < qNum)

        {
            if (first == 0) {

                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();

                    }
                }, 800);


            }
        } else {

                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        result();

                    }
                }, 800);

        }

    }
    /**
     * Instead of leaving at once, back shows a confirmation dialog; only its yes button finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1.0 to 1.2 around its centre over 500 ms, then back again,
        // forever, for a one second pulse.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing goes straight back to the previous screen, so the run's score is not
                // saved to preferences.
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
        // The window's background and size are set after show, making the dialog see-through
        // around its layout and as wide as the screen.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

}
