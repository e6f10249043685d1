/*
 * Runs a 20-question picture quiz on verbs: each round shows a topic image and four name buttons,
 * one of them correct. setData shuffles the image order once; setQuestionView fills a round and
 * advances qid. getAnswer scores a tap and, after an 800 ms delay, calls setQuestionView again or,
 * after the last round, result. The "num" flag in the "test_num" preferences lets only the first
 * tap of a round count. result swaps in the result layout, stores the percentage and offers a
 * restart or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEducation;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EducationVerbsTestActivity extends Activity {

	 /**
	  * Shuffled image resource ids of every topic; copied into image, which holds the question
	  * order.
	  */
	 public List<Integer> imageList;
	 public int[] image;
	 ImageView txtQuestion, correctround, falseround; 
	 Button button1, button2, button3, button4, again, toTopics;
	 TextView   correct, wrong, textResult, scoreResult, scoreResultwrong;
	 ImageView  imageResult;
	 MediaPlayer player;
	 /**
	  * Not read by setQuestionView, which declares its own local buttonTx.
	  */
	 public String[] buttonTx;	
	 /**
	  * Topic name whose image matches the current question; the click handlers and getAnswer
	  * compare button text against it.
	  */
	 public  String answer; 
	 
	
	 /**
	  * Correct answers counted by getAnswer; animation picks its score band from this value.
	  */
	 int score = 0;
	 /**
	  * Index of the next image to show, incremented at the end of setQuestionView. Once a round is
	  * on screen, it equals the number of rounds shown so far.
	  */
	 int qid   = 0; 
	 /**
	  * Wrong answers, counted the same way as score.
	  */
	 int fals  = 0;
	 /**
	  * Number of rounds, and the divisor for the stored percentage.
	  */
	 int qNum  = 20; 
	 /**
	  * Preference file name and key under which result stores the percentage score.
	  */
	 String mainkey  = "education";  
	 String key      = "EV_score"; 
	 
	 
	 /**
	  * Fills image with every topic's image id in random order, so each run asks its rounds in a
	  * new sequence. Must run before setQuestionView, which indexes image by qid.
	  */
	 private void setData(){
			 imageList  = new ArrayList<Integer>();
			 for (int i = 0; i < BuildEducationVerbs.topics.length; i++) {
				 imageList.add(BuildEducationVerbs.topics[i].getImageResourceId());
			 }   
			 Collections.shuffle(imageList);  
			 image = new int[imageList.size()];
			 for (int i = 0; i < image.length; i++){
				 image[i] = imageList.get(i);
			 }
	  }	
	
	 /**
	  * Builds one round from image[qid]. The topic with that image id supplies answer, and every
	  * other topic's name goes into engList as a possible wrong choice. Its first three names
	  * after a shuffle become the distractors, so topics needs at least four entries. Since qid
	  * reaches qNum - 1, topics must also hold at least qNum entries.
	  */
	 private void setQuestionView(){ 

		  List<String> engList = new ArrayList<String>();  
		  for (int i = 0; i < BuildEducationVerbs.topics.length; i++) {
			  if (image[qid] == BuildEducationVerbs.topics[i].getImageResourceId()){
			     answer = BuildEducationVerbs.topics[i].getName();}
			     else { engList.add(BuildEducationVerbs.topics[i].getName());} 
		     }  
		 
		   // Shuffling before taking eng[0..2] picks three random wrong names rather than always
		   // the first three topics.
		   Collections.shuffle(engList);  
		   String eng[] = engList.toArray(new String[engList.size()]); 	   
		   String[] buttonTx = new String[] {answer, eng[0], eng[1], eng[2]};
		   // Arrays.asList is backed by the array, so this shuffle reorders buttonTx itself and
		   // the correct name lands on a random button.
		   Collections.shuffle(Arrays.asList(buttonTx)); 
		 
		   txtQuestion.setImageResource(image[qid]);
		   button1.setText(buttonTx[0]);
		   // Each button's background is reset to the neutral drawable because the previous round
		   // left green or red highlights on it.
		   button1.setBackgroundResource(R.drawable.testbutton);
		   button2.setText(buttonTx[1]);
		   button2.setBackgroundResource(R.drawable.testbutton);
		   button3.setText(buttonTx[2]);
		   button3.setBackgroundResource(R.drawable.testbutton);
		   button4.setText(buttonTx[3]);
		   button4.setBackgroundResource(R.drawable.testbutton);
		   //-----Each click happens only once----------------------
			 SharedPreferences sp    = getSharedPreferences("test_num", MODE_PRIVATE);
			 SharedPreferences.Editor editor  = sp.edit();
			 // Clearing the flag re-opens scoring for this round; getAnswer sets it to 1 after the
			 // first tap.
			 editor.putInt("num", 0);		   
			 editor.commit();
		//-------------------------------------------------------------------------	   
		   qid ++; 
	  } 	
	 
	 /**
	  * Swaps the quiz layout for the result layout. The font is applied again and the result views
	  * are looked up, since the earlier view references belong to the replaced layout. It then
	  * shows the score, saves it and wires the two result buttons.
	  */
	 private void result(){
		 
		   setContentView(R.layout.activity_result);  
			ViewGroup  mContaner    = (ViewGroup) findViewById(android.R.id.content).getRootView();
		    Typeface   bariol      = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		    Parameters.setAppFont(mContaner, bariol);
		   //-------------------------------------------------------------------
		   textResult        = (TextView) findViewById(R.id.textResult);
		   scoreResult       = (TextView) findViewById(R.id.scoreResult);
		   scoreResultwrong  = (TextView) findViewById(R.id.scoreResultwrong);
		   imageResult       = (ImageView) findViewById(R.id.ImageResult);
		   again             = (Button) findViewById(R.id.testAgain);
		   toTopics          = (Button) findViewById(R.id.backToTopics);
	       //-------------------------------------------------------------------
		      animation();
		      // Integer percentage, truncated. For example, 13 correct of 20 gives 1300 / 20 = 65.
		      int percent    = score*100/qNum;
		      SharedPreferences sp    = getSharedPreferences(mainkey, MODE_PRIVATE);
		      SharedPreferences.Editor editor  = sp.edit();
		      editor.putInt(key, percent);		   
		      editor.commit();
		      //------------------------------------------------------------------
		    again.setOnClickListener(new View.OnClickListener() {
				@Override
			  	public void onClick(View v) { 	
					// Restarts this activity for a new run with fresh counters and a new shuffle,
					// then finishes the current instance.
					Intent myIntent = new Intent(EducationVerbsTestActivity.this, EducationVerbsTestActivity.class);
					EducationVerbsTestActivity.this.startActivity(myIntent);
					EducationVerbsTestActivity.this.finish();
					overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				 }
			});
		    
		    toTopics.setOnClickListener(new View.OnClickListener() {
				@Override
			  	public void onClick(View v) { 	
					// Returns to the education test topic screen instead of restarting.
					Intent myIntent = new Intent(EducationVerbsTestActivity.this, ActivityEducationTest.class);
					EducationVerbsTestActivity.this.startActivity(myIntent);
					EducationVerbsTestActivity.this.finish();
					overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				 }
			});
	 }
	 
	/**
	 * Picks one of five score bands: 0–4, 5–8, 9–12, 13–16 and above 16. The bands share no
	 * values, so only one block runs. Each block sets the verdict text, shows the correct and
	 * wrong counts, and plays a looping 11-frame animation behind imageResult.
	 */
	private void animation(){
		if (score >= 0 && score <=4){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");

			// load the animation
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
			
			// Not one-shot, so the 11 frames at 70 ms loop continuously, one cycle every 770 ms.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();	
		}	
		
		// score 5-8
				if (4 < score && score <=8 ){
					textResult.setText("Poor, below the average.");
					scoreResult.setText("YOUR SCORE IS:");
					scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");

					// load the animation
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
		
		/// score 9-12
		if (8 < score && score <=12){
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
			// load the animation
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
		
		/// score 13-16
		if (12 < score && score <=16){
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
			// load the animation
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
		
		/// score above 16
		if ( 16 < score){
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
			// load the animation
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
	 * Sets up the quiz screen, the ad and the first round. setData and all the findViewById calls
	 * must come before setQuestionView, which reads image and writes to the buttons.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_education); 
		// Find the top level view
		ViewGroup  mContaner    = (ViewGroup) findViewById(android.R.id.content).getRootView();
	    Typeface   bariol      = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    Parameters.setAppFont(mContaner, bariol); 		
		  //----------------------advertisement-------------------------
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");	
		AdView  mAdview        = (AdView)findViewById(R.id.adView);
		AdRequest  adRequest    = new AdRequest.Builder().build();		
		SharedPreferences sp    = getSharedPreferences("request", 0);
		// A stored value of 77 under "pref" hides the banner; any other value, including the
		// default 0, loads an ad.
		if (sp.getInt("pref", 0) == 77){ mAdview.setVisibility(View.GONE);} else { mAdview.loadAd(adRequest); } 
		//------------------------------------------------------
		setData();
		txtQuestion  = (ImageView) findViewById(R.id.ImageView1);
		
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround   = (ImageView) findViewById(R.id.falseround);
		
		
		button1      = (Button) findViewById(R.id.button1);
		button2      = (Button) findViewById(R.id.button2);
		button3      = (Button) findViewById(R.id.button3);
		button4      = (Button) findViewById(R.id.button4);
		
		
		correct      = (TextView) findViewById(R.id.correct);
		wrong        = (TextView) findViewById(R.id.wrong);
		// Shows the first round, leaving qid at 1.
		setQuestionView();
		//-------------------------------------------------------
		button1.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View v) {
               // The tapped button is coloured at once, green if its text matches answer and red
               // otherwise. getAnswer then decides whether the tap counts.
               if(button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
              } else {        	  
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);}       
                 getAnswer(button1.getText().toString());}
            });
		//-------------------------------------------------------
		button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
               } else {
               		  button2.setBackgroundResource(R.drawable.testbutton_wrong);}	        	   
                 getAnswer(button2.getText().toString());}
            });		
		//-------------------------------------------------------
		button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(button3.getText().toString().equals(answer)){
                  button3.setBackgroundResource(R.drawable.testbutton_correct);
               } else {			   
                      button3.setBackgroundResource(R.drawable.testbutton_wrong);}            
                 getAnswer(button3.getText().toString());}
           });	
		//------------------------------------------------------
		button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
               } else {	            	
                     button4.setBackgroundResource(R.drawable.testbutton_wrong);}             
                 getAnswer(button4.getText().toString());}
            });
		//-------------------------------------------------
	}
		
	
	/**
	 * Scores a tapped choice by comparing its text with answer. Only when the "num" flag is 0 does
	 * it change a counter, play a sound, animate the marker and set the flag to 1, so repeat taps
	 * in one round add nothing. It then schedules the next round or the result screen.
	 */
	public void getAnswer(String AnswerString){
		SharedPreferences sp    = getSharedPreferences("test_num", MODE_PRIVATE);
        // The flag is read once here; the later checks on first use this value, not the one
        // written below.
        int first = sp.getInt("num", 0);
		if (answer.equals(AnswerString)){
			if (first == 0){
			    score++;
			    correct.setText(": " + score);
			    // Any earlier MediaPlayer is reset and released before a new one is created, so
			    // only one player is held at a time.
			    if(player!=null)
			    	{player.reset();
			 		 player.release();
			 		 player = null;}	 
			 	player=MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
		        player.start();	
		        Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				correctround.startAnimation(SCALE); 
 				//-----Each click happens only once----------------------
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();}
			//-------------------------------------
		} else { if (first == 0){
			    fals++;
			    wrong.setText(": " + fals);
			    if(player!=null)
		    		{player.reset();
		 	 		 player.release();
		 	 		 player = null;}	 
		 			 player=MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
	 		    	 player.start();
			        Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
					falseround.startAnimation(SCALE);  
					//-----Each click happens only once----------------------
					SharedPreferences.Editor editor = sp.edit();
					editor.putInt("num", 1);
					editor.commit();}

			           // After a wrong tap, the button holding the correct name is also turned
			           // green so the right answer is shown. This runs even for repeat taps.
			           if (button1.getText().toString().equals(answer)){
			        	   button1.setBackgroundResource(R.drawable.testbutton_correct);}
			           if (button2.getText().toString().equals(answer)){
		        	       button2.setBackgroundResource(R.drawable.testbutton_correct);}			           
			           if (button3.getText().toString().equals(answer)){
					       button3.setBackgroundResource(R.drawable.testbutton_correct);}
					   if (button4.getText().toString().equals(answer)){
					       button4.setBackgroundResource(R.drawable.testbutton_correct);}}

			// qid has already been advanced for the round on screen. For example, after round 20
			// is shown qid is 20, 20 < 20 fails, and the answer leads to result.
			if (qid < qNum){ 
				// Only the first tap of a round schedules the next round, so extra taps cannot
				// skip questions.
				if (first == 0) {
				// The 800 ms delay leaves the colour feedback and sound visible before
				// setQuestionView resets the buttons.
				Handler anim2 = new Handler(); 
			    anim2.postDelayed(new Runnable() {
					@Override
					public void run() {
					setQuestionView();}
				}, 800);}
			 }
			 else {  
				 // After the last round, the result screen appears 800 ms after the tap.
				 Handler anim2 = new Handler(); 
			     anim2.postDelayed(new Runnable() {
			    	 public void run() {
			    	  result();  
			    	  }}, 800); }
	   }

    @Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		
		ImageView  qm   = (ImageView) ExitDialogView.findViewById(R.id.question);
	    // Pulses the question mark between 1x and 1.2x about its centre. Each half takes 500 ms,
	    // reverses and repeats without end.
	    Animation  scale  = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,  
	     Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
				// "Yes" finishes the activity with the slide transition; no score is stored, since
				// only result writes one.
				EducationVerbsTestActivity.this.finish();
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
		// The window is adjusted after show(): a transparent background lets the layout's own
		// shape show, and the dialog spans the full width.
		exitDialog.show();
		Window window = exitDialog.getWindow(); 
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
