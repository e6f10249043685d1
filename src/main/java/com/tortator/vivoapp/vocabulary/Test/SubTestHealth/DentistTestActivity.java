/*
 * Runs a 28-round picture quiz over the dentist topic set: each round shows one topic image and
 * four name buttons, one holding that image's own name and three holding names of other topics.
 * onCreate shuffles the image order with setData, shows the first round with setQuestionView, and
 * sends every button tap through getAnswer. getAnswer scores only the first tap of a round, plays
 * a sound, and after 800 ms shows the next round or, once qid reaches qNum, the result screen. The
 * "num" value in the "test_num" preferences file is the per-round answered flag shared by
 * setQuestionView and getAnswer. result() swaps in the result layout, picks a message and a
 * looping frame animation by score band, and saves the percentage under "health"/"den_score"; a
 * back press opens a confirm dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHealth;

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
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DentistTestActivity extends Activity {


    ImageView txtQuestion,correctround,falseround,imageResult;
    Button button1,button2,button3,button4,again,toTopics;
    /**
     * Count of rounds whose first tap was correct; only getAnswer raises it, and it drives both
     * the saved percentage and the band chosen in animation().
     */
    int score = 0;
    /**
     * Index into image of the next round to show; setQuestionView increments it after displaying a
     * round, so after the first round it is 1 and getAnswer compares it with qNum to decide
     * between the next round and the result screen.
     */
    int qid = 0;
    /**
     * Count of rounds whose first tap was wrong, shown as the wrong counter and on the result
     * screen.
     */
    int fals = 0;
    MediaPlayer player;
    /**
     * Name of the topic whose image is on screen, set by setQuestionView and compared by string
     * equality with button text in every listener and in getAnswer.
     */
    public String answer;
    public String[] buttonTx;
    /**
     * Shuffled topic image resource ids, one per round in play order; it needs at least qNum
     * entries because setQuestionView reads image[qid] for qid from 0 up to qNum - 1.
     */
    public int[] image;
    public List<Integer> imageList;
    TextView correct,wrong,textResult,scoreResult,scoreResultwrong;
	/**
	 * Number of rounds played and the divisor of the saved percentage.
	 */
	int qNum = 28 ;
	/**
	 * Preferences file and key under which result() stores this test's percentage.
	 */
	String mainkey = "health";
	String key = "den_score";


    /**
     * Collects the image id of every topic, shuffles them, and copies them into the int array
     * image so each run shows the images in a new order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDentist.topics.length; i++) {
            imageList.add(BuildDentist.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Sets up the round for image[qid]: finds the matching topic for the answer, picks three other
     * topic names as distractors, fills and shuffles the four buttons, clears their colour, and
     * marks the round as unanswered.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>();

        // Each topic is either the answer or a distractor candidate; if several topics shared this
        // image id, answer would hold the name of the last match and none of them would be a
        // candidate.
        for (int i = 0; i < BuildDentist.topics.length; i++) {
            if (image[qid] == BuildDentist.topics[i].getImageResourceId()) {
                answer = BuildDentist.topics[i].getName();
            } else engList.add(BuildDentist.topics[i].getName());
        }

        Collections.shuffle(engList);
        // The candidates are shuffled first so that taking entries 0, 1 and 2 gives three random
        // distractors; at least four topics are needed or eng[2] is out of range.
        String[] eng = (String[]) engList.toArray(new String[engList.size()]
        );


        // This local array hides the field of the same name, so the field is not filled here.
        String[] buttonTx = new String[]{answer,eng[0],  eng[1], eng[2]};
        // Arrays.asList returns a list backed by the array, so shuffling it reorders buttonTx
        // itself and the answer lands on a random button.
        List<String> l = Arrays.asList(buttonTx);
        Collections.shuffle(l);

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button is reset to the neutral background because the listeners and getAnswer leave
        // it green or red after the previous round.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Writing 0 to "num" marks the new round as not yet answered; getAnswer treats 0 as the
        // first tap and sets 1 after it.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after the round is shown, so when the last round (index 27) is on screen qid
        // is already 28 and equal to qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so every view it uses must be looked up
     * again before animation() runs.
     */
    private void result() {
		setContentView(R.layout.activity_result);

		// The font is applied again because setContentView built a new view tree without it.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again=(Button) findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);

		// Must follow the findViewById calls, since animation() writes into textResult,
		// scoreResult, scoreResultwrong and imageResult.
		animation();
		// Integer division truncates: 20 correct out of 28 gives 2000 / 28 = 71, and a full 28
		// gives 100.
		int percent = (score * 100) / qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// commit() writes synchronously, so the stored percentage is on disk before either button
		// can leave the activity.
		editor.putInt(key, percent);
		editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Starts a new instance of this activity and finishes this one, so the retry
                // begins with zeroed counters and a fresh shuffle.
                Intent intent =new Intent(DentistTestActivity.this,DentistTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Leaves for the health test screen and finishes this activity, so back does not
                // return to the results.
                Intent intent =new Intent(DentistTestActivity.this,ActivityHealthTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }
    /**
     * Chooses one of five score bands, sets the verdict text and the "N CORRECT  M WRONG" line,
     * and loops an 11-frame animation as the background of imageResult.
     */
    private void animation(){
		// The bands are 0–7, 8–13, 14–18, 19–23 and 24 or more; score only ever goes up from 0, so
		// exactly one branch runs.
		if((score>=0)&&(score<=7)){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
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
                     
            // Looping rather than one-shot keeps the 11 frames of 70 ms each cycling every 770 ms
            // for as long as the screen is shown.
            frameAnimation.setOneShot(false);
 
            imageResult.setBackgroundDrawable(frameAnimation);
 
            // start the animation!
            frameAnimation.start();
	   }
	   // 8 to 13 correct, for example 10, selects the sad frames.
	   if((7<score)&&(score<=13)){
        textResult.setText("Poor, below the average.");
        scoreResult.setText("YOUR SCORE IS:");
        scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

        AnimationDrawable frameAnimation =
                new AnimationDrawable();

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
  
             // start the animation!
             frameAnimation.start();

	   }
	   // 14 to 18 correct selects the smile frames.
	   if((13<score)&&(score<=18)){
        textResult.setText("Fairly good.");
        scoreResult.setText("YOUR SCORE IS:");
        scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

        AnimationDrawable frameAnimation =
                new AnimationDrawable();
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
                     
                    // start the animation!
                    frameAnimation.start();

	   }
	   // 19 to 23 correct selects the thumbs-up frames.
	   if((18<score)&&(score<=23)){
        textResult.setText("Good, above the average.");
        scoreResult.setText("YOUR SCORE IS:");
        scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
        AnimationDrawable frameAnimation =
                new AnimationDrawable();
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
  
             // start the animation!
             frameAnimation.start();

       
	   }
	   // 24 or more correct, up to the maximum of 28, selects the happy frames.
	   if(23<score){
        textResult.setText("Excellent score!");
        scoreResult.setText("YOUR SCORE IS:");
        scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
        AnimationDrawable frameAnimation =
                new AnimationDrawable();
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
  
             // start the animation!
             frameAnimation.start();

	   }
	}


    /**
     * Builds the quiz screen: font, banner ad, shuffled image order, view lookups, first round and
     * the four answer listeners, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

	   super.onCreate(savedInstanceState);
		setContentView(R.layout.t_health);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		Parameters.setAppFont(mContaner, bariol);


	   //reklama
		MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// A stored "pref" of 77 in the "request" file hides the banner; any other value, including
		// the default 0, loads an ad.
		SharedPreferences adpref = (SharedPreferences) getSharedPreferences("request",MODE_PRIVATE);
		int pref = adpref.getInt("pref", 0);
		if(pref==77){
			mAdview.setVisibility(View.GONE);}
		else{
			mAdview.loadAd(adRequest);}

		// Runs before setQuestionView because that method reads image[qid].
		setData();
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct=(TextView) findViewById(R.id.correct);
        wrong=(TextView) findViewById(R.id.wrong);

        // Runs only after all buttons and txtQuestion are found, since it writes their text,
        // background and image.
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                   // The tapped button is coloured green or red straight away, on every tap, even
                   // after the round is already answered; getAnswer then decides whether the tap
                   // counts.
                   if(button1.getText().toString().equals(answer)){button1.setBackgroundResource(R.drawable.testbutton_correct);}
                    else{button1.setBackgroundResource(R.drawable.testbutton_wrong);}

                    getAnswer(button1.getText().toString());

            }

        });

        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                   if(button2.getText().toString().equals(answer)){button2.setBackgroundResource(R.drawable.testbutton_correct);}
                    else{button2.setBackgroundResource(R.drawable.testbutton_wrong);}

                    getAnswer(button2.getText().toString());

            }

        });
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                   if(button3.getText().toString().equals(answer)){button3.setBackgroundResource(R.drawable.testbutton_correct);}
                    else{button3.setBackgroundResource(R.drawable.testbutton_wrong);}
                   
                    getAnswer(button3.getText().toString());

            }

        });
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                   if(button4.getText().toString().equals(answer)){button4.setBackgroundResource(R.drawable.testbutton_correct);}
                    else{button4.setBackgroundResource(R.drawable.testbutton_wrong);}

                    getAnswer(button4.getText().toString());

            }

        });

    }

    /**
     * Handles one tap: reads the answered flag, on a first tap updates the right or wrong counter
     * with sound and a scale animation, on a wrong tap also marks the correct button green, then
     * schedules the next round or the result screen.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 means this is the first tap of the current round; later taps on the same round read 1
        // and change no counters.
        int first = sp.getInt("num", 0);
        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Any earlier player is reset and released before a new one is created, so at most
                // one MediaPlayer is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player=MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                // Setting the flag to 1 stops further taps on this round from scoring again.
                editor.putInt("num", 1);
                editor.commit();

            }
        } else {
            // A wrong first tap counts once; later wrong taps on the same round still reach the
            // highlighting below.
            if (first == 0) {
                fals++;
                wrong.setText(": " + fals);
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player=MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            //toggle correct ans

            if(button1.getText().toString().equals(answer))
                button1.setBackgroundResource(R.drawable.testbutton_correct);

            // Highlighting the button whose text equals answer shows the right choice after a
            // wrong tap.
            if(button2.getText().toString().equals(answer))
                button2.setBackgroundResource(R.drawable.testbutton_correct);

            if(button3.getText().toString().equals(answer))
                button3.setBackgroundResource(R.drawable.testbutton_correct);

            if(button4.getText().toString().equals(answer))
                button4.setBackgroundResource(R.drawable.testbutton_correct);
        }

        // With qid still below qNum more rounds remain; the next one is posted only on the first
        // tap, so extra taps during the 800 ms pause do not skip rounds.
        if (qid < qNum) {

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
            // When qid has reached qNum the last round has been shown, and the result screen is
            // posted after 800 ms so the tap colour and sound can be seen first; this branch does
            // not read the flag.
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
     * Back opens a confirm dialog instead of calling the default handler, so the activity only
     * closes when the player picks yes.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView =
                LayoutInflater.from(DentistTestActivity.this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(DentistTestActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // question mark animated
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 100% to 120% around its centre; with reverse repeat and a
        // 500 ms duration, one grow and shrink cycle takes 1000 ms and repeats indefinitely.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");

        ((TextView)ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
         no.setTypeface(bariol);

        // Yes finishes the quiz without saving a score, then dismisses the dialog.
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

        // The transparent background and full-width layout are set on the window after show(), so
        // the dialog appears with only its own layout drawn.
        exitDialog.show();
        Window window=exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
