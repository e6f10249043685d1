/*
 * Runs a multiple-choice quiz over the number topics in BuildNumbers: each question shows one
 * topic's image and four name buttons, one correct and three drawn from the other topics. setData
 * fixes a shuffled order of image ids once, setQuestionView draws question qid and advances it,
 * and every button listener passes its text to getAnswer. getAnswer scores only the first tap per
 * question, tracked by a "num" flag in the "test_num" preferences that setQuestionView resets,
 * then schedules the next question or result() after 800 ms. result() switches to the results
 * layout, stores the percentage score and lets animation() pick a looping face animation by score
 * band, while a back press asks for confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestReference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildNumbers;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NumbersTestActivity extends Activity {

	TextView correct, wrong;
	ImageView txtQuestion;
	public String[] buttonTx;
	Button button1;
	Button button2;
	Button button3;
	Button button4;
	Button again;
	Button toTopics;
	public int[] image;
	public List<Integer> imageList;
	public String answer;
	ImageView correctround, falseround, imageResult;
	MediaPlayer player;
	/**
	 * score and fals count correct and wrong first taps; qid is the index into image of the next
	 * question to draw and only grows; qNum is how many questions are asked before results and the
	 * divisor for the stored percentage.
	 */
	int score=0,qid=0,fals=0,qNum=35;
	TextView textResult, scoreResult, scoreResultwrong;
	/**
	 * Preferences file and key under which result() saves the percentage for this test.
	 */
	String mainkey="refer";
	String key="num_score";
	
	
	  /**
	   * Builds the question order from the image id of every topic, so questions never depend on
	   * the order of BuildNumbers.topics.
	   */
	  private void setData() {
		    // randomize
		    
		    imageList = new ArrayList<Integer>();
		    for (int i = 0; i < BuildNumbers.topics.length; i++) {
		    	imageList.add(BuildNumbers.topics[i].getImageResourceId());
		    }
		    // Shuffled once per activity instance; qid then walks image in order, so this shuffle
		    // alone decides the order of the run.
		    Collections.shuffle(imageList);
		    image = new int[imageList.size()];
		    for (int i = 0; i < image.length; i++) {
		      image[i] = imageList.get(i);
		    }
		  }
	
	/**
	 * Draws the question for image[qid]: finds the topic with that image as the answer, takes
	 * three other topics' names as distractors, fills the buttons and advances qid.
	 */
	private void setQuestionView() {
	    List<String> engList = new ArrayList<String>();
	    for (int i = 0; i < BuildNumbers.topics.length; i++) {
	      // Every topic except the matching one goes to engList, so the eng[2] read below needs at
	      // least four topics in total.
	      if (image[qid] == BuildNumbers.topics[i].getImageResourceId()) {
	        answer = BuildNumbers.topics[i].getName();
	      } else {
	        engList.add(BuildNumbers.topics[i].getName());
	      }
	    }      
	 
	    Collections.shuffle(engList);
	    String[] eng = (String[])engList.toArray(new String[engList.size()]);
	    String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
	    // Arrays.asList returns a view backed by buttonTx, so shuffling the list reorders the
	    // array itself and the correct name lands on a random button.
	    Collections.shuffle(Arrays.asList(buttonTx));
	    txtQuestion.setImageResource(image[qid]);
	    button1.setText(buttonTx[0]);
	    // Resetting each background clears the correct or wrong colouring left by the previous
	    // question.
	    button1.setBackgroundResource(R.drawable.testbutton);
	    button2.setText(buttonTx[1]);
	    button2.setBackgroundResource(R.drawable.testbutton);
	    button3.setText(buttonTx[2]);
	    button3.setBackgroundResource(R.drawable.testbutton);
	    button4.setText(buttonTx[3]);
	    button4.setBackgroundResource(R.drawable.testbutton);
	    
	    // mark the new question as not yet answered
	    SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();
	    
	    // Incremented after drawing, so once question n is on screen qid equals n; getAnswer
	    // relies on this when it compares qid with qNum.
	    qid++;    
	  }
	
 
	/**
	 * Ends the quiz: swaps in the results layout, fills it through animation(), saves the
	 * percentage and wires the two exit buttons.
	 */
	private void result()
	{
		// The new layout replaces the quiz views, so the font has to be applied again and every
		// result view looked up afresh.
		setContentView(R.layout.activity_result);
		
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong =  (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		
		// Called only after the result views are assigned, because animation() writes to them.
		animation();
		
		// Integer division truncates: 20 correct out of 35 gives 2000 / 35 = 57.
		int percent = (score * 100)/qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();	
		
		again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Starting a new instance and finishing this one restarts the quiz with zeroed
				// counters and a fresh shuffle from setData.
				Intent intent = new Intent(NumbersTestActivity.this, NumbersTestActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Leaves for the test selection screen; finishing keeps this finished quiz off the
				// back stack.
				Intent intent = new Intent(NumbersTestActivity.this, ActivityReferenceTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
	}
	
	/**
	 * Picks the message and face animation by score band: 0 to 7, 8 to 15, 16 to 23, 24 to 30, and
	 * above 30. The bands do not overlap and score is only ever incremented, so exactly one branch
	 * runs.
	 */
	private void animation()
	{
		if(0<=score&&score<=7){
		textResult.setText("Not good at all.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
		// Eleven frames at 70 ms each give a cycle of about 770 ms, and setOneShot(false) keeps it
		// looping while the screen is shown.
		AnimationDrawable frameAnimation = new AnimationDrawable();
		frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000),70);
		frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001),70);
		frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002),70);
		frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003),70);
		frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004),70);
		frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005),70);
	    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006),70);
	    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007),70);       
	    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008),70);
	    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009),70);
	    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010),70);
	    frameAnimation.setOneShot(false);
	    imageResult.setBackgroundDrawable(frameAnimation);
	    frameAnimation.start();
		}
		
		if(7<score&&score<=15){
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007),70);       
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010),70);
		    frameAnimation.setOneShot(false);
		    imageResult.setBackgroundDrawable(frameAnimation);
		    frameAnimation.start();
			}
		if(15<score&&score<=23){
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007),70);       
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010),70);
		    frameAnimation.setOneShot(false);
		    imageResult.setBackgroundDrawable(frameAnimation);
		    frameAnimation.start();
			}
		if(23<score&&score<=30){
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007),70);       
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010),70);
		    frameAnimation.setOneShot(false);
		    imageResult.setBackgroundDrawable(frameAnimation);
		    frameAnimation.start();
			}
		// With qNum at 35, any score from 31 up to 35 lands here.
		if(30<score){
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004),70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007),70);       
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009),70);
		    frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010),70);
		    frameAnimation.setOneShot(false);
		    imageResult.setBackgroundDrawable(frameAnimation);
		    frameAnimation.start();
			}
		
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_reference);
		
        
		// The root view and typeface are handed to Parameters.setAppFont so the font reaches the
		// views of this layout.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		// The Mobile Ads SDK is initialised before any ad request is made.
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		SharedPreferences sp0 = getSharedPreferences("request", MODE_PRIVATE);
		int request = sp0.getInt("pref", 0); // pref is a string key and 0 is the default value
		
		// Only a stored value of 77 hides the banner; any other value, including the default 0
		// when the key is absent, loads an ad.
		if(request==77)
		{
			mAdview.setVisibility(View.GONE);
		}else
		{
			mAdview.loadAd(adRequest);
		}
		
        // setData must run before setQuestionView, which indexes image, and all views must be
        // found before setQuestionView writes to them.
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

        // Each of the four listeners colours its own button with the correct or wrong drawable
        // before calling getAnswer, so every tap recolours the tapped button even after the
        // question has been scored.
        button1.setOnClickListener(new View.OnClickListener() {

          public void onClick(View v) {
        	  
        	  if(button1.getText().toString().equals(answer))
        	  {
        		  button1.setBackgroundResource(R.drawable.testbutton_correct);
        	  }
        	  else
        	  {
        		  button1.setBackgroundResource(R.drawable.testbutton_wrong);
        	  }
        	  
            getAnswer(button1.getText().toString());

          }
        });

        button2.setOnClickListener(new View.OnClickListener() {

          public void onClick(View v) {
        	  
        	  if(button2.getText().toString().equals(answer))
        	  {
        		  button2.setBackgroundResource(R.drawable.testbutton_correct);
        	  }
        	  else
        	  {
        		  button2.setBackgroundResource(R.drawable.testbutton_wrong);
        	  }
        	  
            getAnswer(button2.getText().toString());
          }
        });

        button3.setOnClickListener(new View.OnClickListener() {

          public void onClick(View v) {
        	  
        	   if(button3.getText().toString().equals(answer))
        	  {
        		  button3.setBackgroundResource(R.drawable.testbutton_correct);
        	  }
        	  else
        	  {
        		  button3.setBackgroundResource(R.drawable.testbutton_wrong);
        	  }
        	  
            getAnswer(button3.getText().toString());
          }
        });

        button4.setOnClickListener(new View.OnClickListener() {

          public void onClick(View v) {
        	  
        	  if(button4.getText().toString().equals(answer))
        	  {
        		  button4.setBackgroundResource(R.drawable.testbutton_correct);
        	  }
        	  else
        	  {
        		  button4.setBackgroundResource(R.drawable.testbutton_wrong);
        	  }
        	  
            getAnswer(button4.getText().toString());
          }
        });
    }

	/**
	 * Scores a tap against answer, counting it only if "num" is still 0 for this question, then
	 * decides what happens next.
	 */
	public void getAnswer(String AnswerString) {
		
		  
		  SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		  int first = sp.getInt("num", 0); // 0 until the current question has been answered once
		  
		  // Compares the tapped text with answer, the name setQuestionView chose for the current
		  // image.
		  if (answer.equals(AnswerString)) {
			  if(first==0)
			  {
	        	score++;
	          	correct.setText(": " + score);
	          	// Any previous player is reset and released before a new one is created, so at
	          	// most one MediaPlayer is held at a time.
	          	if(player != null){
	                player.reset();
	                player.release();
	                player = null;
	            }
	            
	        	player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
	        	  player.start();
	        	  
	        	  Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale );
	              correctround.startAnimation(SCALE);	
	        	  
	        	  // Setting the flag to 1 makes further taps on this question skip scoring and
	        	  // skip scheduling the next question.
	        	  SharedPreferences.Editor editor = sp.edit();
		          editor.putInt("num", 1);
		          editor.commit();
			  }
	 
	        } else {
	        	 
	        	 if(first==0)
				  {
	        		// A wrong first tap is counted once; later taps on the same question leave
	        		// fals unchanged.
	        		fals++;
	 	            wrong.setText(": " + fals);
	        		 
	 	            if(player != null){
	                     player.reset();
	                     player.release();
	                     player = null;
	                 }
	        	player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
	            player.start();
	            
	            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale );
	            falseround.startAnimation(SCALE);
	            
	            SharedPreferences.Editor editor = sp.edit();
		        editor.putInt("num", 1);
		        editor.commit();
				  }
	            // After a wrong tap the button holding the correct name is also coloured, so the
	            // right choice is shown; this runs on every wrong tap, not only the first.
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
	
	        // With qNum at 35, qid is 35 while the last question is on screen, so the else branch
	        // runs and the results follow; earlier questions advance only on the first tap.
	        if (qid < qNum) {
	      	  if(first==0)
	      	  {
	      	// The 800 ms delay keeps the coloured buttons and sound visible before setQuestionView
	      	// resets them.
	      	Handler anim2 = new Handler();
	  	    anim2.postDelayed(new Runnable() {
	  	        public void run() {
	  	          setQuestionView();
	  	        }
	  	    }, 800);
	      	  }
	        }else{
		    	// This branch does not check first, so each tap on the last question schedules
		    	// result().
		    	Handler anim = new Handler();
		  	    anim.postDelayed(new Runnable() {
		  	        public void run() {
		  	        result();
		  	        }
		  	    }, 800);	    	
		    }
		
	}
	
	
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(NumbersTestActivity.this)
				.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(NumbersTestActivity.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView
				.findViewById(R.id.question);
		// Grows the question icon from 1 to 1.2 times around its centre over 500 ms, then
		// reverses, repeating for as long as the dialog shows.
		Animation scale = new ScaleAnimation(1f, 1.2f,
				1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView
				.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {

						// Confirming closes the activity; no percentage is stored because only
						// result() writes the score.
						finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);

						exitDialog.dismiss();
					}
				});
		// Declining only closes the dialog, and the quiz continues where it was.
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});

		exitDialog.show();

		// The window is adjusted after show() so the transparent background and the layout size
		// apply to the dialog now on screen.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		// The dialog takes the full width and only the height its content needs.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
