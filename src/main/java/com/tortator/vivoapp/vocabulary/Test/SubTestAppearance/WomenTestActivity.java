/*
 * Runs a four-choice picture quiz over the women's clothing topics. setData shuffles the topic
 * images once; setQuestionView then shows the image at qid with the correct name and three random
 * other names on the buttons. Each tap goes through getAnswer, which scores only the first tap of
 * a question and, 800 ms later, shows the next question or the result screen. The "num" flag in
 * the "test_num" preferences is the shared state between them: setQuestionView resets it and
 * getAnswer sets it. After qNum questions, result saves the percentage and offers a restart or a
 * return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildWomenCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WomenTestActivity extends AppCompatActivity {

	ImageView txtQuestion;
	/**
	 * Targets of the scale animation that plays on a correct or wrong first answer.
	 */
	ImageView correctround;
	ImageView falseround;

	Button button1;
	Button button2;
	Button button3;
	Button button4;
	
	/**
	 * Name of the topic whose image is on screen; the click listeners and getAnswer compare button
	 * text against it.
	 */
	public String answer;
	
	/**
	 * score and fals count first-tap correct and wrong answers. qid is the index of the next image
	 * to show and is incremented at the end of setQuestionView. qNum is the number of questions
	 * per run and the divisor for the saved percentage.
	 */
	int score = 0;
	int qid = 0;
	int fals = 0;
	int qNum = 40;
	
	/**
	 * Shuffled image resource ids, filled once by setData; image[qid] is the current question.
	 */
	public int[] image;
	public List<Integer> imageList;

	/**
	 * Preference file and key under which result stores the latest percentage.
	 */
	String mainkey = "appear";
	String key = "women_score";

	public String[] buttonTx;
	
	//result views
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	
	Button again;
	Button toTopics;
	TextView correct;
	TextView wrong;
	/**
	 * Kept so the previous sound can be reset and released before the next one is created.
	 */
	MediaPlayer player;
	
	/**
	 * Builds a random question order. It collects each topic's image id, shuffles the list and
	 * copies it into image, so each topic's image appears in the array once per run.
	 */
	private void setData()
	{
		imageList = new ArrayList<>();
	
		for (int i = 0; i < BuildWomenCloth.topics.length; i++){
			imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
		}
		
        Collections.shuffle(imageList);

		image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++){
        	image[i] = imageList.get(i);
        }
	}
	
	/**
	 * Fills the screen for question qid, then advances qid. While scanning all topics, the topic
	 * whose image matches image[qid] supplies answer and every other name goes into engList. After
	 * a shuffle, the first three names become distractors, so topics must hold at least four
	 * entries, and qid must stay below image.length. If several topics shared one image id, the
	 * last match would become answer and none of them would be a distractor.
	 */
	private void setQuestionView() {
		List<String> engList = new ArrayList<>();
		for (int i = 0; i < BuildWomenCloth.topics.length; i++) {
			if (image[qid] == BuildWomenCloth.topics[i].getImageResourceId()) {
				answer = BuildWomenCloth.topics[i].getName();
			} else {
				engList.add(BuildWomenCloth.topics[i].getName());
			}
		}

		Collections.shuffle(engList);
		String eng[] = engList.toArray(new String[engList.size()]);
		String[] buttonTx = new String[]{
				answer,
				eng[0],
				eng[1],
				eng[2]
		};

        // Arrays.asList is backed by buttonTx, so shuffling the list reorders the array itself.
        // The buttons below read that shuffled order, which puts the answer at a random position.
        List<String> listString = Arrays.asList(buttonTx);
        Collections.shuffle(listString);
		txtQuestion.setImageResource(image[qid]);
		button1.setText(buttonTx[0]);
		// Each background is reset because the previous question left green or red colours on the
		// buttons.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);
		
		// Setting num to 0 marks the new question as unanswered; getAnswer scores a tap only while
		// this flag is 0.
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();
		
		// qid is incremented only after image[qid] is read, so after the call it equals the number
		// of questions shown so far.
		qid++;
	}
	
	//show results
    private void result(){
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult=(TextView)findViewById(R.id.textResult);
		scoreResult=(TextView)findViewById(R.id.scoreResult);
		scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
		imageResult=(ImageView)findViewById(R.id.ImageResult);
		
		again=(Button)findViewById(R.id.testAgain);
		toTopics=(Button)findViewById(R.id.backToTopics);
		
		animation();
		
		// Integer percentage of qNum, rounded down. With qNum 40 and 30 correct, 3000 / 40 = 75;
		// with 13 correct, 1300 / 40 = 32.
		int percent = ((score*100)/qNum);
		// Overwrites the stored value on each run, so only the latest result is kept.
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();
		
		again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Restarts by launching a fresh instance and finishing this one, which builds a
				// new shuffle and starts every counter from zero.
				Intent intent=new Intent(WomenTestActivity.this,WomenTestActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent=new Intent(WomenTestActivity.this,ActivityAppearanceTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});
}
   /**
    * Picks a message and a looping 11-frame animation, 70 ms per frame, from the score band: 0–8,
    * 9–16, 17–24, 25–32, or above 32. The bands do not overlap and score is never negative, so
    * exactly one branch runs. For example, 20 correct fails the first two tests and matches 16 <
    * 20 <= 24.
    */
   private void animation()
   {
	   
	   if (score>=0 && score<=8)
       {
   	   textResult.setText("Not good at all.");
   	   scoreResult.setText("YOUR SCORE IS:");
   	   scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
   	   
   	   AnimationDrawable frameAnimation = new AnimationDrawable();
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
   	   frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);

   	  // With one-shot off, the frames repeat for as long as the drawable is shown.
   	  frameAnimation.setOneShot(false);

     // The animation is attached as the view's background before start is called, so it plays
     // inside the result image view.
     imageResult.setBackgroundDrawable(frameAnimation);
      
      frameAnimation.start();


       }
	   
	   if (8<score && score<=16)
       {
   	   textResult.setText("Poor, below the average.");
   	   scoreResult.setText("YOUR SCORE IS:");
   	   scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
   	   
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
	   
	   
	   if (16<score && score<=24)
       {
   	   textResult.setText("Fairly good.");
   	   scoreResult.setText("YOUR SCORE IS:");
   	   scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
   	   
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
	   
	   if (24<score && score<=32)
       {
   	   textResult.setText("Good, above the average.");
   	   scoreResult.setText("YOUR SCORE IS:");
   	   scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
   	   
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
	   
	   if (32<score)
       {
   	   textResult.setText("Excellent score!");
   	   scoreResult.setText("YOUR SCORE IS:");
   	   scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
   	   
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
	 * Sets up the font and the ad, builds the question order, binds the views, shows the first
	 * question and wires the four answer buttons. setData must run before setQuestionView because
	 * setQuestionView reads image. The views must be bound before setQuestionView writes to them.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {		
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.t_appearance);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		// A stored value of 77 under "pref" in the "request" file hides the banner; any other
		// value, including the default 0, loads an ad.
		SharedPreferences prefs = getSharedPreferences("request", 0);
		int adpref = prefs.getInt("pref", 0);
		if(adpref == 77){
			mAdview.setVisibility(View.GONE);
		}else{
			mAdview.loadAd(adRequest);
		}

	    
		setData(); //set random data
		
		//link to layout elements
	    txtQuestion = (ImageView)findViewById(R.id.ImageView1);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);

		button1 = (Button)findViewById(R.id.button1);
		button2 = (Button)findViewById(R.id.button2);
		button3 = (Button)findViewById(R.id.button3);
		button4 = (Button)findViewById(R.id.button4);
		
		correct= (TextView)findViewById(R.id.correct);
		wrong= (TextView)findViewById(R.id.wrong);
		

		setQuestionView();
		
		// Each listener colours its own button green or red at once, then passes its text to
		// getAnswer. getAnswer does the scoring and, on a wrong tap, also marks the right button.
		button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (button1.getText().toString().equals(answer))
				{
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				}else  button1.setBackgroundResource(R.drawable.testbutton_wrong);

				getAnswer(button1.getText().toString());
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (button2.getText().toString().equals(answer))
				{
					button2.setBackgroundResource(R.drawable.testbutton_correct);
				}else  button2.setBackgroundResource(R.drawable.testbutton_wrong);

				getAnswer(button2.getText().toString());
			}
		});

		button3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (button3.getText().toString().equals(answer))
				{
					button3.setBackgroundResource(R.drawable.testbutton_correct);
				}else  button3.setBackgroundResource(R.drawable.testbutton_wrong);

				getAnswer(button3.getText().toString());
			}
		});

		button4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (button4.getText().toString().equals(answer))
				{
					button4.setBackgroundResource(R.drawable.testbutton_correct);
				}else  button4.setBackgroundResource(R.drawable.testbutton_wrong);

				getAnswer(button4.getText().toString());
			}
		});
		
	}
	
	/**
	 * Scores a tap against answer. Only a tap made while the test_num flag is 0 changes score or
	 * fals, plays a sound and animates a marker; it then sets the flag to 1, so later taps on the
	 * same question only recolour buttons. For example, tapping a wrong button and then the right
	 * one counts one wrong answer and no correct one.
	 */
	public void getAnswer(String AnswerString)
	{
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		int first = sp.getInt("num", 0);
		
		if (answer.equals(AnswerString))
		{
			if (first == 0){
				score++;
				correct.setText(": "+score);
				
				// The previous player is reset and released before a new one is created, so at
				// most one MediaPlayer is held at a time.
				if(player != null){
	        		player.reset();
	                player.release();
	                player = null;
	            }
	            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
	            player.start();
				
				Animation SCALE= AnimationUtils.loadAnimation(this, R.anim.scale);
				correctround.startAnimation(SCALE);
				
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
		}
		
		else
		{
			if (first == 0){
				fals++;
				wrong.setText(": "+fals);
				
				if(player != null){
	        		player.reset();
	                player.release();
	                player = null;
	            }
	            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
	            player.start();
				
				Animation SCALE= AnimationUtils.loadAnimation(this, R.anim.scale);
				falseround.startAnimation(SCALE);
				
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
			
			// On a wrong tap, every button whose text equals answer turns green, revealing the
			// right choice next to the red one.
			if (button1.getText().toString().equals(answer))
			{
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			}
			
			if (button2.getText().toString().equals(answer))
			{
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			}
			
			if (button3.getText().toString().equals(answer))
			{
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			}
			
			if (button4.getText().toString().equals(answer))
			{
				button4.setBackgroundResource(R.drawable.testbutton_correct);
			}
		}
		
		// first holds the value read before this tap, so only the tap that scored schedules the
		// next question. The 800 ms delay keeps the colours and sound visible first.
		// setQuestionView has already incremented qid, so qid equal to qNum means the last
		// question has been answered.
		if (qid<qNum)
		{
			if (first == 0)
			{
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
					@Override
					public void run() {   
						setQuestionView();
					}
				}, 800);
			}
		}
		else 
		{
			// Once qNum questions have been shown, result runs after the same 800 ms delay.
			Handler anim1 = new Handler();
			anim1.postDelayed(new Runnable() {
				@Override
				public void run() {   
					result();	
				}
			}, 800);
		}
	}

	/**
	 * Asks for confirmation instead of leaving at once. Yes finishes the activity with the slide
	 * transition; no closes the dialog and the quiz continues.
	 */
	@Override
	public void onBackPressed() {

		View ExitDialogView = LayoutInflater.from(WomenTestActivity.this).inflate(R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(WomenTestActivity.this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the icon between 100% and 120% of its size around its centre, 500 ms each way,
		// repeating for as long as the dialog shows it.
		Animation scale=new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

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

		// Window settings are applied after show. The background is made transparent and the
		// dialog spans the full screen width with its height wrapping the content.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

	}
}
