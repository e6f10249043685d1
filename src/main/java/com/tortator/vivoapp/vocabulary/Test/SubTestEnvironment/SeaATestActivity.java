/*
 * Runs a 32-round picture quiz on sea animals: each round shows one topic image and four name
 * buttons, one of which is that image's own name. onCreate uses setData to build a shuffled image
 * order, then calls setQuestionView to fill the first round. Each button tap goes through
 * getAnswer, which counts only the first tap of a round, using a flag kept in the "test_num"
 * preferences. After an 800 ms delay it either loads the next round or calls result, which
 * switches to the result layout, lets animation choose a message and looping picture from the
 * correct count, and saves the percentage.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSeaAnimals;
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
 * Quiz progress lives in the fields qid, score and fals, which nothing here resets; a fresh run
 * comes from starting a new instance, as the result screen's again button does.
 */
public class SeaATestActivity extends AppCompatActivity {
    Button button1,button2,button3,button4,toTopics,again;
    TextView correct,wrong,textResult,scoreResult,scoreResultwrong ;
    ImageView imageResult,correctround,falseround;

    /**
     * Topic image resource ids in shuffled order; image[qid] is the picture for the next round, so
     * the array needs at least qNum entries for a full run.
     */
    public int[] image;
    int score = 0;
    /**
     * Index of the next round to show; setQuestionView increments it after filling a round, so
     * while round n is on screen it equals n, and it reaches qNum on the last round.
     */
    int qid = 0;
    /**
     * Rounds whose first tap was wrong; score counts rounds whose first tap was right, so score +
     * fals is at most qNum.
     */
    int fals = 0;
    /**
     * Number of rounds per run, and the divisor used for the saved percentage.
     */
    int qNum = 32;
    /**
     * mainkey and key name the preference file and entry that result writes the percentage into;
     * answer holds the name belonging to the image currently shown.
     */
    String mainkey = "environment"; String key = "sea_score"; ImageView txtQuestion; public String answer;

    public String[] buttonTx;
    public List<Integer> imageList;
    /**
     * Player for the last answer sound; getAnswer releases the old one before creating the next,
     * so at most one is held at a time.
     */
    MediaPlayer player;

    /**
     * Collects the image id of every BuildSeaAnimals topic, shuffles the list once per run, and
     * copies it into the int array that setQuestionView indexes with qid.
     */
    private void setData(){
        imageList = new ArrayList<Integer>();
        for(int i=0;i<BuildSeaAnimals.topics.length;i++){
            imageList.add(BuildSeaAnimals.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i=0;i<image.length;i++){
            image[i] = imageList.get(i);
        }

    }


    /**
     * Fills one round from image[qid]. The topic whose image id matches gives the answer, and
     * three names taken at random from the remaining topics become distractors. This needs at
     * least four topics, because eng[2] must exist.
     */
    private void setQuestionView(){
         List<String> engList = new ArrayList<String>();

        for(int i=0;i<BuildSeaAnimals.topics.length;i++){
            // When several topics share the image id, answer ends up as the last match's name, and
            // none of those matches go into the distractor list.
            if (image[qid] == BuildSeaAnimals.topics[i].getImageResourceId()) {
                answer = BuildSeaAnimals.topics[i].getName();
            } else {
                engList.add(BuildSeaAnimals.topics[i].getName());
            }
        }
        Collections.shuffle(engList);
        String eng[] = engList.toArray(new String[engList.size()]);
        // This local array hides the field of the same name; the answer always starts at index 0
        // until the shuffle below moves it.
        String buttonTx[] = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // places the answer on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Resetting each background clears the green or red highlight that the previous round's
        // taps left behind.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clears the first-tap flag to 0, so the next tap in this round is scored; getAnswer sets
        // it back to 1 once it has counted a tap.
        final SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented only after the round is filled, so getAnswer's qid<qNum test reads "more
        // rounds remain after the one now shown".
        qid++;

    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views found in onCreate are no
     * longer displayed. It then looks up the result views, fills them, stores the percentage and
     * wires the two navigation buttons.
     */
    private  void result(){
        setContentView(R.layout.activity_result);

        ViewGroup mContaner= (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the findViewById calls above, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        // Integer division truncates: 20 correct gives 20*100/32 = 2000/32 = 62, not 62.5, and a
        // full 32 gives 100.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value, so the entry always holds the most recent run's
        // percentage, not the best one.
        editor.putInt(key, percent);
        editor.commit();

        // Starts a new instance of this activity and finishes the current one, which is how score,
        // fals and qid start again from zero with a new shuffle.
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeaATestActivity.this, SeaATestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves for the environment test list and finishes this screen, so back
                // navigation does not return to the result.
                Intent intent = new Intent(SeaATestActivity.this, ActivityEnvironmentTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five bands by correct count, 0–6, 7–12, 13–19, 20–26 and above 26. The ranges
     * do not overlap, so exactly one branch runs for any score from 0 to 32.
     */
    private void animation(){

        // For example, a score of 5 lands here, showing "5 CORRECT  27 WRONG" when every round was
        // answered.
        if (score>=0 && score <=6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");



            // Eleven frames of 70 ms each give a 770 ms cycle; each band builds the same kind of
            // animation from its own frame set.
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), 70);
            // Not one-shot, so the animation loops for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            // The frames are set as the view's background, and start is called only after the
            // drawable is attached.
            imageResult.setBackgroundDrawable(frameAnimation);


            frameAnimation.start();
        }

        // The second band, 7 to 12 correct.
        if(6<score && score <=12){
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);


            frameAnimation.start();

        }

        // The third band, 13 to 19 correct; for example, 16 correct also saves 16*100/32 = 50.
        if(12<score && score <=19){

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
        // The fourth band, 20 to 26 correct.
        if(19<score && score <=26){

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
        // Above 26 means 27 to 32 correct, since a run has only qNum rounds.
        if(26<score){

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
     * Sets up the quiz screen. setData must run before the first setQuestionView, because that
     * call reads image[qid]. Every view that setQuestionView and getAnswer use has to be found
     * first as well.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_environment);

        // Walks the root view so that Parameters.setAppFont can apply the bundled font to the quiz
        // layout; result repeats this for its own layout.
        ViewGroup mContaner= (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //INITIALIZE AD VIEW AND REQUEST AD

        MobileAds.initialize(getApplicationContext(),"ADMOB_APP_ID_PLACEHOLDER");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        SharedPreferences sp1 = getSharedPreferences("request",MODE_PRIVATE);
        int num = sp1.getInt("pref",0);
        // When the stored "request" preference equals 77, the banner is hidden and no ad is
        // requested; any other value, including the default 0, loads an ad.
        if (num==77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        setData();


        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        

        button1 = (Button)findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        button3 = (Button)findViewById(R.id.button3);
        button4 = (Button)findViewById(R.id.button4);

        correct = (TextView) findViewById(R.id.correct);

        wrong = (TextView) findViewById(R.id.wrong);

        // Shows round one and leaves qid at 1.
        setQuestionView();

        // All four listeners work the same way: they colour the tapped button green or red, then
        // hand its text to getAnswer. Later taps in the same round still recolour their buttons
        // even though they are no longer scored.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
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
            @Override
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
     * Scores a tapped answer against the current round. The "num" flag in the "test_num"
     * preferences is 0 until the first tap of a round, so score or fals changes once per round.
     * Only that first tap plays a sound, pulses the right or wrong badge, and schedules the next
     * round.
     */
    public void getAnswer(String AnswerString){


        final SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        // Read before the flag is written below, so `first` keeps this tap's status for the
        // scheduling step at the end.
        int first = sp.getInt("num", 0);
        SharedPreferences.Editor editor = sp.edit();
        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);

                // Resets and releases the previous player before creating a new one, so rapid taps
                // do not pile up live MediaPlayer instances.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Closes the round, so further taps before the next setQuestionView neither count
                // nor schedule another round.
                editor.putInt("num", 1);
                editor.commit();


            }

        } else{

            if (first == 0) {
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

                editor.putInt("num", 1);
                editor.commit();

            }
            // On a wrong tap the correct button is highlighted, whatever the state of the flag, so
            // the right answer is always revealed next to the red button.
            if(button1.getText().toString().equals(answer)){ button1.setBackgroundResource(R.drawable.testbutton_correct);}
            if(button2.getText().toString().equals(answer)){ button2.setBackgroundResource(R.drawable.testbutton_correct);}
            if(button3.getText().toString().equals(answer)){ button3.setBackgroundResource(R.drawable.testbutton_correct);}
            if(button4.getText().toString().equals(answer)){ button4.setBackgroundResource(R.drawable.testbutton_correct);}

        }

        // For example, after round 5 is shown qid is 5, so the first tap schedules round 6 in 800
        // ms. On round 32 qid equals qNum, so control falls to the result branch instead.
        if(qid<qNum){
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        }else{
            // This branch does not check `first`, so every tap on the final round schedules its
            // own call to result 800 ms later.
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
     * Replaces the default back action with a confirmation dialog; super is not called, so the
     * activity closes only through the yes button.
     */
    @Override
    public void onBackPressed(){
        LayoutInflater factory = LayoutInflater.from(this);
        final View ExitDialogView = factory.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 around the view's centre over 500 ms, then reverses and repeats
        // forever, which makes the question icon pulse.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(android.view.animation.Animation.REVERSE);
        scale.setRepeatCount(android.view.animation.Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no= (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the same slide transition that the result buttons use,
        // and also dismisses the dialog.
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

        // The transparent background and full-width, content-height layout are applied after show,
        // on the dialog's window.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
