/*
 * Runs a 24-question picture quiz on the kitchen verbs in BuildKitchenVerbs, where each question
 * shows one image and four name buttons, one of which matches the image. onCreate shuffles the
 * images via setData, shows the first question with setQuestionView and wires the four buttons to
 * getAnswer. getAnswer scores only the first tap per question, using a flag kept in the "test_num"
 * SharedPreferences file, and shows the next question 800 ms later. Once qid reaches qNum,
 * result() swaps in the result layout, stores the percentage and offers a restart or a return to
 * ActivityFoodTest. Back presses open a confirm dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestFood;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildKitchenVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KitchenVerbsTestActivity extends Activity 
{
	
	/**
	 * Counts of first answers that were right (score) and wrong (fals) this round; result() and
	 * animation() read both once the round ends.
	 */
	int score = 0;
	/**
	 * Index into image of the next question to show; setQuestionView reads image[qid] and then
	 * increments it, so qid is 1 once the first question is on screen.
	 */
	int qid = 0;
	/**
	 * Questions per round. getAnswer ends the round once qid reaches it, and result() divides by
	 * it for the percentage; image must hold at least this many entries because setQuestionView
	 * indexes it by qid.
	 */
	int fals = 0, qNum = 24;
	/**
	 * Name of the topic whose image is on screen; every button text is compared against it with
	 * equals.
	 */
	public String answer;
	public List<Integer> imageList;
	/**
	 * Shuffled image resource ids; their order is the question order for this round.
	 */
	public int[] image;
	ImageView txtQuestion, correctround, falseround;
	Button button1, button2, button3, button4, toTopics, again;
	TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	public String[] buttonTx;
	/**
	 * SharedPreferences file and key under which result() stores the round's percentage.
	 */
	String mainkey = "your_prefs", key = "kitchen_verbs_score";
	/**
	 * Sound currently playing; getAnswer resets and releases it before creating the next one, so
	 * at most one player is held.
	 */
	MediaPlayer player;

	/**
	 * Collects every topic's image resource id, shuffles the list and copies it into the int array
	 * image, giving a fresh random question order each time the activity is created.
	 */
	private void setData() 
	{
		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildKitchenVerbs.topics.length; i++) 
		{
			imageList.add(BuildKitchenVerbs.topics[i].getImageResourceId());
		}

		Collections.shuffle(imageList);
		
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}
	 
	
	/**
	 * Shows image[qid] with four choices: the matching topic name plus three names drawn at random
	 * from the other topics. It needs at least four topics, so that eng[0], eng[1] and eng[2]
	 * exist, and qid below image.length.
	 */
	private void setQuestionView() 
	{
		List<String> engList = new ArrayList<String>();
		
		
			for (int i = 0; i < BuildKitchenVerbs.topics.length; i++) 
			{
				
					// If two topics share an image id, answer ends up as the name of the last
					// matching topic, and no matching topic is used as a distractor.
					if (image[qid] == BuildKitchenVerbs.topics[i].getImageResourceId()) 
					{
						answer = BuildKitchenVerbs.topics[i].getName();
					} 
					else 
					{
						engList.add(BuildKitchenVerbs.topics[i].getName());
					}
			
			}
			
			// Shuffling before taking the first three entries picks a random set of distractors.
			Collections.shuffle(engList);

			String[] eng = (String[]) engList.toArray(new String[engList.size()]);

			String[] buttonTx = { answer, eng[0], eng[1], eng[2] };

			// Arrays.asList is a view backed by buttonTx, so shuffling the list reorders the array
			// itself and puts the answer on a random button.
			Collections.shuffle(Arrays.asList(buttonTx));
			

			txtQuestion.setImageResource(image[qid]);
			button1.setText(buttonTx[0]);
			// Each background is reset to the neutral drawable because the previous answer left
			// buttons marked correct or wrong.
			button1.setBackgroundResource(R.drawable.testbutton);
			button2.setText(buttonTx[1]);
			button2.setBackgroundResource(R.drawable.testbutton);
			button3.setText(buttonTx[2]);
			button3.setBackgroundResource(R.drawable.testbutton);
			button4.setText(buttonTx[3]);
			button4.setBackgroundResource(R.drawable.testbutton);

			// "num" marks whether the current question has already been answered
			SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
			// Resetting the flag to 0 lets the first tap on this new question be scored; commit
			// writes it at once, so the next getAnswer reads the new value.
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("num", 0);
			editor.commit();
	
			// Advancing after display makes qid count the questions shown so far: while the 24th
			// question is on screen qid is 24, so getAnswer takes the end-of-round branch.
			qid++;
		
	}
	
	/**
	 * Replaces the quiz layout with the result screen. It must run after all questions, since
	 * animation() and the percentage read the final score and fals.
	 */
	private void result() 
	{
		setContentView(R.layout.activity_result);
		   ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
    		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
    		Parameters.setAppFont(mContaner, bariol);
    		
    		textResult=(TextView) findViewById(R.id.textResult);
    		scoreResult=(TextView)findViewById(R.id.scoreResult);
    		scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
    		imageResult=(ImageView)findViewById(R.id.ImageResult);
    		again = (Button)findViewById(R.id.testAgain);
    		
    		toTopics = (Button)findViewById(R.id.backToTopics);
    		
    		animation();
    		// Integer percentage, truncated: 17 correct gives 1700 / 24 = 70.
    		int percent = ((score * 100) / qNum);
    		
    		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);

    		SharedPreferences.Editor editor = sp.edit();
    		
    		// Overwrites any stored value, so the key holds the latest round's percentage rather
    		// than the best one.
    		editor.putInt(key, percent);
    		editor.commit();
    		
    		
    		again.setOnClickListener(new View.OnClickListener() 
    		{

    			@Override
    			public void onClick(View v) 
    			{
    				// Starting a new instance and finishing this one resets score, fals, qid and
    				// the shuffle, because all of them live in instance fields.
    				Intent intent = new Intent(KitchenVerbsTestActivity.this, KitchenVerbsTestActivity.class);
    				startActivity(intent);
    				finish();
    				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    			}
    			
    		});
    		
    		toTopics.setOnClickListener(new View.OnClickListener() 
    		{

    			@Override
    			public void onClick(View v) 
    			{
    				// Returns to the food test menu and closes this round.
    				Intent intent = new Intent(KitchenVerbsTestActivity.this, ActivityFoodTest.class);
    				startActivity(intent);
    				finish();
    				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    			}
    			
    		});
		
	}
	
	
	
	
	/**
	 * Sets the verdict text, the score line and a looping eleven-frame animation on imageResult,
	 * choosing one of five score bands: 0–5, 6–10, 11–15, 16–20 and above 20. The bands don't
	 * overlap, and score never drops below 0, so exactly one branch runs. Each frame lasts 70 ms,
	 * so one loop takes 770 ms.
	 */
	private void animation() 
 {
 
 	
 	if(score>=0 && score<=5)
			{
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
	 	     
	 	   
	 	     // false makes the frames loop for as long as the view is shown instead of stopping on
	 	     // the last frame.
	 	     frameAnimation.setOneShot(false);
	 	    imageResult.setBackgroundDrawable(frameAnimation);
	 	    frameAnimation.start();
			}
	 	    if(5<score && score<=10)
	 	    	{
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
	 	   if(10<score && score<=15)
	 	   {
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
	 	  if(15<score && score<=20)
		 	   {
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
 	  
 	  // Any score above 20, up to qNum = 24, lands here.
 	  if(20<score)
	 	   {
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

	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// t_food is the quiz layout; the views looked up below belong to it.
		setContentView(R.layout.t_food);
		
		
		 ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		 Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		 Parameters.setAppFont(mContaner, bariol);
		 
		 
		 MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
         AdView mAdview = (AdView)findViewById(R.id.adView);
         AdRequest adRequest = new AdRequest.Builder().build();
         
         SharedPreferences sp2 = getSharedPreferences("request", 0);
			int first2 = sp2.getInt("pref", 0);
			
			// When the "request" preferences hold 77 under "pref", the banner is hidden and no ad
			// is requested; any other value, including the default 0, loads an ad.
			if(first2==77){
				mAdview.setVisibility(View.GONE);
			}else{
			mAdview.loadAd(adRequest);
			}

		// setData must run before setQuestionView, which reads the shuffled image array.
		setData();
		
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		
		// Shows the first question and raises qid to 1; the view lookups above must come first
		// because it writes to those views.
		setQuestionView();

		
		//////Button1//////
		
		button1.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(final View v) 
			{
				// The tapped button is colored at once, before getAnswer runs; the other three
				// listeners follow the same pattern, and getAnswer decides scoring from the text
				// passed in.
				if (button1.getText().toString().equals(answer)) 
				{
					
					button1.setBackgroundResource(R.drawable.testbutton_correct);

		}else{
			button1.setBackgroundResource(R.drawable.testbutton_wrong);
		
		}
				
				getAnswer(button1.getText().toString());
				
			}

		
		});
		
		
		
		//////Button2//////

		
		button2.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(final View v) 
			{
				if (button2.getText().toString().equals(answer)) 
				{
					
					button2.setBackgroundResource(R.drawable.testbutton_correct);
					
				}else{
					button2.setBackgroundResource(R.drawable.testbutton_wrong);

				}
				
				getAnswer(button2.getText().toString());
				
			}

		
		});
		
		
		//////Button3//////

		

		button3.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(final View v) 
{
				if (button3.getText().toString().equals(answer)) 
				{
					
					button3.setBackgroundResource(R.drawable.testbutton_correct);
					
		}else{
			button3.setBackgroundResource(R.drawable.testbutton_wrong);
			
			
		}
				
				getAnswer(button3.getText().toString());
				
			}

		
		});
		
		
		//////Button4//////

		

		button4.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(final View v) 
			{
				if (button4.getText().toString().equals(answer)) 
				{
					
					button4.setBackgroundResource(R.drawable.testbutton_correct);
					
				}else{
					button4.setBackgroundResource(R.drawable.testbutton_wrong);
					
				}
				
				
				getAnswer(button4.getText().toString());
				
			}

		
		});
		
	}
		
		
	/**
	 * Scores a tap and schedules what follows. The "num" flag read from test_num decides whether
	 * this tap counts: 0 means it is the question's first tap, so score or fals rises and the flag
	 * becomes 1. Later taps change no counter and, while questions remain, schedule nothing new.
	 */
	public void getAnswer(String AnswerString) 
	{
		
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		int first = sp.getInt("num", 0);
		
		
		if (answer.equals(AnswerString)) 
		{
			
			if(first==0){
				score++;
				
				correct.setText(": "+score);
				// The previous player is reset and released before a new one is created, so
				// players from earlier answers are not left holding audio resources.
				if(player != null)
				{
					player.reset();
					player.release();
					player =null;
				}
				player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
				player.start();
				
				// Pulses the correct marker using the scale animation resource, next to the
				// updated counter.
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				correctround.startAnimation(SCALE);
				
				
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
			
			
			
		} else 
		{
			
			
			if(first==0){
				fals++;
				wrong.setText(": "+fals);
				if(player != null)
				{
					player.reset();
					player.release();
					player =null;
				}
				player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				player.start();
				
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				falseround.startAnimation(SCALE);
				
				
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
			
			
			// On a wrong answer the right choice is highlighted too, whichever button holds it;
			// this runs on every wrong tap, not only the first.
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

		// qid already counts the question on screen, so qid < qNum means more remain. Example:
		// with question 5 showing, qid is 5, so a scored tap brings up question 6 after 800 ms.
		if (qid < qNum) 
		{
			
			// Only the scored tap schedules the next question, so extra taps during the 800 ms
			// delay don't skip ahead.
			if(first==0){
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
				      @Override
				      public void run() 
				      {
				    	  setQuestionView();		    	  
				      }      
				    }, 800);
			}
			
		} else 
		{
			
			// On the last question the result screen appears 800 ms later, leaving time to see the
			// colored buttons; this branch runs whatever value the flag holds.
			Handler anim2 = new Handler();
		    anim2.postDelayed(new Runnable() {
		      @Override
		      public void run() 
		      {
		    	  result();		    	  
		      }      
		    }, 800);
			
		}
		
	}
	
	/**
	 * Replaces the default back action with a confirm dialog. super is not called, so the activity
	 * closes only through the dialog's yes button.
	 */
	@Override
	public void onBackPressed() { 
	
		View ExitDialogView = LayoutInflater.from(KitchenVerbsTestActivity.this)
			.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(KitchenVerbsTestActivity.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		
		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		
		// Grows the question mark to 120% around its centre and back every 500 ms, repeating for
		// as long as the dialog is shown.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE );
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
		
				Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		
		TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		
		Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		
		Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		
		ExitDialogView
			.findViewById(R.id.btn_yes)
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Finishes the activity with the same slide transition used on the result
					// screen, then dismisses the dialog.
					KitchenVerbsTestActivity.this.finish();
					KitchenVerbsTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
					exitDialog.dismiss();
					
						}
			});

		ExitDialogView.findViewById(R.id.btn_no)
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					exitDialog.dismiss();
				}
			});

		exitDialog.show();
		// The transparent background lets the dialog layout's own shape show, and the window spans
		// the full width with its height fitted to the content.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		

	}
}
