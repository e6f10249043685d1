/*
 * Runs a picture quiz in which each question shows a topic image from BuildHospital.topics and
 * four names to choose from. setData shuffles the topics' image ids once per run; setQuestionView
 * then shows the image at qid with the right name and three random other names on the buttons. The
 * four button listeners pass the tapped name to getAnswer, which scores only the first tap of each
 * question, using an int flag under "num" in the "test_num" preferences. setQuestionView resets
 * that flag to 0 and getAnswer sets it to 1. After 800 ms getAnswer either shows the next question
 * or, once qid reaches qNum, calls result, which swaps to the result layout, stores the percentage
 * and shows an animation chosen by score band.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHealth;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHospital;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HospitalTestActivity extends Activity{
    /**
     * Count of questions whose first tap was correct; result uses it both for the stored
     * percentage and to choose the animation band.
     */
    int score=0;
    public String[] buttonTx;
    public int[] image;
    public String answer;
    public List<Integer> imageList;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    TextView correct,wrong;
    ImageView txtQuestion,correctround,falseround;

    TextView scoreResultwrong;
    /**
     * Index of the next image to show. setQuestionView increments it after displaying a question,
     * so after N questions it equals N, and getAnswer compares it with qNum to decide when the
     * quiz ends.
     */
    int qid=0;
    /**
     * Count of questions whose first tap was wrong, shown beside score on the result screen.
     */
    int  fals=0;
    /**
     * Questions per run and the divisor of the stored percentage; image must hold at least this
     * many entries, since image[qid] is read for each question.
     */
    int qNum=26;

    /**
     * Preference file and key under which result stores the percentage of the latest run.
     */
    String mainkey="health";
    String key="hos_score";

    //result
    TextView textResult;
    TextView scoreResult;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * One player reused for the feedback sounds; getAnswer releases the previous one before
     * creating the next, so at most one is held.
     */
    MediaPlayer player ;

    /**
     * Collects the image resource id of every topic, shuffles them and copies them into image, so
     * each topic's image comes up once per run, in random order.
     */
    private void setData()
    {
        imageList = new ArrayList<>();
        for(int i = 0; i< BuildHospital.topics.length; i++)
        {
            imageList.add(BuildHospital.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0; i < image.length; i++)
        {
            image[i] = imageList.get(i);
        }
    }
    /**
     * The topic whose image id matches image[qid] supplies answer, and every other topic's name
     * goes into engList as a distractor; at least four topics are needed because eng[0] to eng[2]
     * are read.
     */
    private void setQuestionView()
    {
        List<String> engList = new ArrayList<>();
        for(int i = 0 ; i< BuildHospital.topics.length ; i++){
            if(image[qid] == BuildHospital.topics[i].getImageResourceId()){
                answer = BuildHospital.topics[i].getName();
            }else{
                engList.add(BuildHospital.topics[i].getName());
            }
        }

        Collections.shuffle(engList);

        String[] eng = engList.toArray(new String[engList.size()]);
        // Arrays.asList is backed by this array, so shuffling the list reorders buttonTx itself;
        // the answer can land in any slot, e.g. buttonTx[2], which then shows on button3.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Backgrounds are reset because the previous question's taps left the correct or wrong
        // drawables on the buttons.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // reset the "already answered" flag for the new question
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Incremented only after the image is shown, so qid counts questions displayed rather than
        // indexing the current one.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout; the font is applied again because
     * setContentView builds new views that don't carry the earlier typeface.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult=(TextView) findViewById(R.id.textResult);
        scoreResult=(TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);

        imageResult=(ImageView) findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);

        // animation must run after the three result TextViews and imageResult are looked up, since
        // it writes to all of them.
        animation();

        // Integer division truncates: with score 20 and qNum 26, 2000/26 gives 76.
        int percent=score*100/qNum;
        //shared percent
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value, so only the latest finished run's percentage is kept under
        // this key.
        editor.putInt(key,percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts by launching a fresh instance and finishing this one, which resets
                // score, fals, qid and the shuffle order.
                Intent intent=new Intent(HospitalTestActivity.this,HospitalTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the health test list and finishes this activity, so back from there
                // doesn't return to the result screen.
                Intent intent=new Intent(HospitalTestActivity.this,ActivityHealthTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Picks one of five bands by score: 0 to 5, 6 to 12, 13 to 17, 18 to 22, and above 22. The
     * ranges don't overlap, so exactly one branch runs for any non-negative score; e.g. a score of
     * 18 shows "Good, above the average." Every band sets the same score line and plays an
     * 11-frame drawable at 70 ms per frame, a 770 ms cycle.
     */
    private void animation(){

        if((score>=0) && (score<=5)){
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
            // With one-shot off, the frames loop for as long as the result screen stays up.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if((5<score) && (score<=12)){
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

        if((12<score) && (score<=17)){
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


        if((17<score) && (score<=22)){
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

        if(22<score){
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
     * Order matters here: setData must fill image, and the views must be found, before
     * setQuestionView reads image[qid] and writes to the buttons.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad is hidden only when the int under "pref" in the "request" preferences equals 77;
        // a missing value reads as 0, so the ad is loaded.
        SharedPreferences sp = this.getSharedPreferences("request", 0);
        int first = sp.getInt("pref",0);
        if(first == 77){
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);
        button1=(Button)findViewById(R.id.button1);
        button2=(Button)findViewById(R.id.button2);
        button3=(Button)findViewById(R.id.button3);
        button4=(Button)findViewById(R.id.button4);
        correct=(TextView)findViewById(R.id.correct);

        wrong=(TextView)findViewById(R.id.wrong);

        // Shows the first question and also resets the answered flag, so a flag left at 1 by an
        // earlier run, which persists in preferences, doesn't block scoring.
        setQuestionView();

        // Each of the four listeners sets the tapped button's correct or wrong drawable and then
        // passes its text to getAnswer; the colouring happens on every tap, even after the
        // question is already answered.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }else{
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);

                }
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);

                }else{
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());

            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);

                }else{
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());

            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);

                }else{
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());

            }
        });
    }

    /**
     * Compares the tapped text with answer. Only when the stored flag is 0, meaning this is the
     * first tap since setQuestionView, does it count a point or a miss, play a sound, animate the
     * matching round icon and set the flag to 1. Later taps on the same question only change
     * button colours.
     */
    public void getAnswer(String AnswerString){

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num",0);

        if(answer.equals(AnswerString)){

            if(first==0){
                score++;
                correct.setText( ": "+score);

                // The previous player is reset and released before a new one is created, so rapid
                // answers don't keep several native players alive.
                if(player !=null ){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                player.start();

                final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();

            }
        }else{
            if(first==0) {
                fals++;
                wrong.setText(": " + fals);

                if (player != null) {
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
            // On a wrong tap, every button whose text equals answer gets the correct drawable,
            // revealing the right choice; this runs on each wrong tap, not just the first.
            if(button1.getText().toString().equals(answer)){
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if(button2.getText().toString().equals(answer)){
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if(button3.getText().toString().equals(answer)){
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if(button4.getText().toString().equals(answer)){
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }
        }
        // While questions remain, the next one is scheduled only for the first tap, so extra taps
        // don't queue extra questions; the 800 ms delay leaves the colours and sound in view
        // before they are replaced.
        if(qid<qNum)
        {
            if(first==0) {
                final Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                },800);
            }

        }
        else{
            // Reached once qid equals qNum, i.e. after the last question has been shown; the
            // result screen is scheduled 800 ms later, and this branch doesn't check the flag.
            final Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            },800);
        }
    }

    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        final ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales the question mark around its own centre (pivot 0.5, 0.5 relative to itself) so it
        // grows in place instead of drifting toward a corner.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
        scale.setDuration(500);
        // Combined with the infinite repeat count, the reverse repeat mode makes the question mark
        // grow to 1.2× and shrink back every 500 ms until the dialog closes.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        // The dialog's views are inflated separately from the activity layout, so the font is set
        // on each of them by hand.
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou =(TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Yes leaves without calling result, so an abandoned quiz stores no percentage.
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
        exitDialog.show();

        // The transparent background and full-width layout are applied after show so that they act
        // on the dialog window that is already displayed.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
