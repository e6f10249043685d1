/*
 * Runs a picture quiz over the fruit entries of BuildFruits. setData shuffles the entries' image
 * ids once, and setQuestionView shows the image at qid on screen with its name and three other
 * names on four buttons in random order. Each button click goes to getAnswer, which counts a right
 * or wrong answer only while the shared preference flag test_num/num is 0. It then sets that flag
 * to 1 and, after 800 ms, posts either the next question or result. setQuestionView clears the
 * flag for each new question, so only the first click per question is scored, and after qNum
 * questions result shows a score animation and saves the percentage under your_prefs/fruits_score.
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
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildFruits;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FruitsTestActivity extends Activity {
	
	Button button1, button2, button3, button4;
	/**
	 * score and fals count the answers scored right and wrong. qid is the index into image of the
	 * next question to show, advanced by setQuestionView. qNum is how many questions end the quiz
	 * and the divisor for the saved percentage, so image must hold at least qNum entries.
	 */
	int score = 0, qid = 0,fals = 0,qNum = 32;
	/**
	 * Image resource ids of every BuildFruits topic, in the shuffled order that image copies.
	 */
	public List<Integer> imageList;
	ImageView txtQuestion,correctround,falseround;
	public String answer,buttonTx[];
	public int image[];
	TextView correct,wrong;
	Button again,toTopics;
	MediaPlayer player;
	/**
	 * Preference file and key that result writes the score percentage to.
	 */
	String mainkey = "your_prefs";
	String key = "fruits_score";
	TextView textResult,scoreResult,scoreResultwrong;
	ImageView imageResult;
	
	/**
	 * Fills image with every topic's image id in random order. Each question reads the next index
	 * of image, so each position is shown once per run. It must run before setQuestionView, which
	 * reads image[qid].
	 */
	private void setData() {
		// Create shuffled image list
		imageList = new ArrayList<>();   
		for (int i = 0; i < BuildFruits.topics.length; i++) {
			
			imageList.add(BuildFruits.topics[i].getImageResourceId());
		}
			Collections.shuffle(imageList);
			image = new int[imageList.size()]; 
			for(int i=0;i<image.length;i++)
			{ 
				image[i] = imageList.get(i).intValue();
			}
	}
	
	/**
	 * Shows the question for image[qid]. It scans all topics, takes the name whose image id
	 * matches as answer and collects every other name as a wrong choice, then advances qid. At
	 * least three non-matching topics are needed, since eng[0] to eng[2] are read.
	 */
	private void setQuestionView() {
		List<String> engList = new ArrayList<>();
		//Get random image and set answer.
		 for (int i = 0; i < BuildFruits.topics.length; i++) {
				// Get answer string
				if (image[qid] == BuildFruits.topics[i].getImageResourceId()) {
					answer = BuildFruits.topics[i].getName();
				}
				else{
					// Get Other answer for wrong button
					engList.add(BuildFruits.topics[i].getName());
				}
				}

		 		// Random wrong button
				Collections.shuffle(engList);
				// Shuffling before the conversion makes eng[0] to eng[2] three random wrong names
				// out of all the others.
				String eng[] = engList.toArray(new String[engList.size()]);
											
				// Show four button in random position
				String buttonTx[] ={answer, eng[0], eng[1],eng[2]};
				// Arrays.asList is backed by the array, so shuffling the list reorders buttonTx
				// itself and the correct name can land on any of the four buttons.
				Collections.shuffle(Arrays.asList(buttonTx));
				
				
				//Set data for question and answers. 
				txtQuestion.setImageResource(image[qid]);
				button1.setText(buttonTx[0]);
				// Each background is reset because a click on the previous question may have left
				// it in the correct or wrong style.
				button1.setBackgroundResource(R.drawable.testbutton); 
				button2.setText(buttonTx[1]);
				button2.setBackgroundResource(R.drawable.testbutton);
				button3.setText(buttonTx[2]);
				button3.setBackgroundResource(R.drawable.testbutton);
				button4.setText(buttonTx[3]);
				button4.setBackgroundResource(R.drawable.testbutton);
				
				//Code for prevent double answer.
				SharedPreferences sp = getSharedPreferences("test_num",Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				// Clearing the flag lets getAnswer score the first click on this new question;
				// getAnswer sets it back to 1 after scoring.
				editor.putInt("num",0);
				editor.commit();
				
				// Increase question
				qid++;
	} 

	
	/**
	 * Replaces the quiz layout with the result screen, so its widgets must be looked up before
	 * animation uses them. It also saves the percentage and wires the retry and back-to-topics
	 * buttons.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		
		//Font setting area come///////////////
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
    	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
    	Parameters.setAppFont(mContaner, bariol);
    	//End font setting!//////////////////
		
		//Get widget reference of activity_result.xml
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain); 
		toTopics = (Button) findViewById(R.id.backToTopics);
		animation();
		
		 // Save score percentage
        int percent=(score * 100 / qNum); 
        SharedPreferences sp = getSharedPreferences(mainkey,Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit(); 
        
       // Launching a new instance of this activity makes setData reshuffle and all counters start
       // at zero; the current instance is then finished.
       again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FruitsTestActivity.this,FruitsTestActivity.class);
				startActivity(intent);
				FruitsTestActivity.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
        
        // Opens ActivityFoodTest and finishes this screen, so Back does not return to the finished
        // quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FruitsTestActivity.this,ActivityFoodTest.class);
				startActivity(intent);
				FruitsTestActivity.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
	}
	
	/**
	 * Picks one of five bands by the raw correct count, not the percentage: 0 to 5, 6 to 10, 11 to
	 * 15, 16 to 25 and above 25. The ranges do not overlap, so exactly one block runs for any
	 * score of 0 or more. For example, a score of 12 meets 10 < score <= 15 and shows Fairly good.
	 * with the smile frames.
	 */
	private void animation(){
		/////////////////////////////// Animation area come.
				
				if(0 <= score && score <= 5)
				{ 
					textResult.setText("Not good at all.");
					scoreResult.setText("YOUR SCORE IS:");
					scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
					
					// Each band builds an eleven-frame animation at 70 ms per frame, about 770 ms
					// per loop.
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
			        
			        // Not one-shot, so the frames keep looping while the result screen is shown.
			        frameAnimation.setOneShot(false);
			          
			        imageResult.setBackgroundDrawable(frameAnimation);
			         
			        frameAnimation.start();
					
					 
				}
				if(5 < score && score <= 10  ){
							 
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
				
				if(10 < score && score <= 15  ){
							  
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
				
				if(15 < score && score <= 25  ){
							 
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
				
				// No upper bound here: every score above 25, up to qNum, lands in this band.
				if(25 < score  ){
							  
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
				///////////////////////////////////////////////////////////Animation area end.
	}
	
	
	/**
	 * Sets up the quiz screen: fonts, the banner ad, a shuffled question order, widget lookups and
	 * the first question, then wires the four answer buttons.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_food);
		
		//Font setting area come//////////////
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
    	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
    	Parameters.setAppFont(mContaner, bariol);
    	// Banner ads come.//////
    	MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		 
	  	  //Get prefernce on activity
	  	 SharedPreferences sp = getSharedPreferences("request", Activity.MODE_PRIVATE); 
	  	  // Reads an int from the request preferences, 0 if missing; one stored value hides the
	  	  // banner, and any other value loads an ad.
	  	  int inter = sp.getInt("pref",0);
	  	  
	  	  //Hide banner when the stored flag is set.
	  	  if(inter == 77){
	  		 mAdview.setVisibility(View.GONE);
	  	  }
	  	  else{ 
			mAdview.loadAd(adRequest);
	  	  } 
		/// End Ads banner///////
		
		setData();
		
		// setData has already filled image; these views must be found before setQuestionView
		// writes to them.
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		
		// Shows the first question, image[0], and moves qid to 1.
		setQuestionView();
		
		//Get answer from button.
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Each listener colors its own button first, then passes its text to getAnswer,
				// which compares it with answer again and does the scoring. This coloring runs on
				// every click, even after the question has already been scored.
				if(button1.getText().toString().equals(answer)){
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				}
				else {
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
				} 
				else {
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
				}
				else{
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
				}				
				else{ 
					button4.setBackgroundResource(R.drawable.testbutton_wrong);
				}				
				getAnswer(button4.getText().toString());
			}
		});
		
	}
	
	

	/**
	 * Scores one click. first is the per-question flag cleared by setQuestionView; only when it is
	 * 0 is the answer counted, a sound played, a circle animated and the flag set to 1. A wrong
	 * click also turns whichever button holds answer green, so the right choice is shown. Then
	 * either the next question or the result screen is posted after 800 ms.
	 */
	public void getAnswer(String AnswerString) {
		
		//Code for prevent double answer.
		SharedPreferences sp = getSharedPreferences("test_num",Activity.MODE_PRIVATE);
		int first = sp.getInt("num",0);
		
		// Check answer.
		if (answer.equals(AnswerString)) {
			// Answer is true.
			//Increase score
			if(first == 0){
				score++;
				
				//Show score on screen
				 correct.setText(": " + score);
				 // Releases the previous sound before creating a new one, so this activity holds
				 // at most one MediaPlayer.
				 if (player!=null) {
			        	player.reset();
			        	player.release();
			        	player=null;
			        	 
			          }
				 //Play sound
				  player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
				  player.start();
				  
				  //Animate circle.
				  Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				  // The scale animation plays on the correct circle here; falseround is used for
				  // wrong answers.
				  correctround.startAnimation(SCALE);
				  
				//Add counter to prevent double answer
			  	SharedPreferences.Editor editor = sp.edit();
			  	editor.putInt("num",1);
				editor.commit();
			}
			}
		else{
			// Answer is false.
			
			//Add counter to prevent double answer
			if(first == 0){
				fals++;
				
				//Show false answer on Screen.
				 wrong.setText(": " + fals);
				 if (player!=null) {
			        	player.reset();
			        	player.release();
			        	player=null;
			        	 
			          }
				 //Play sound
				  player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				  player.start();
				  
				//Animate circle
				  Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				  falseround.startAnimation(SCALE);
				  
				//Add counter to prevent double answer
				  SharedPreferences.Editor editor = sp.edit();
			  	  editor.putInt("num",1);
				  editor.commit(); 
			}
			//Change button to green.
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
		
		// qid was already advanced when the current question was shown. With qNum 32, the click on
		// the 32nd question finds qid at 32 and goes to result; earlier clicks post the next
		// question.
		if(qid < qNum){
			 // Guarding on first keeps further clicks on an already scored question from posting
			 // more questions.
			 if(first == 0){
			    Handler anim2 = new Handler();
			    anim2.postDelayed(new Runnable() {
			    @Override
			     public void run() {
			       setQuestionView();
			      } 
			     }
			    ,800);
			 }
		} else{ 
			Handler anim2 = new Handler();
		    anim2.postDelayed(new Runnable() {
		    @Override
		     public void run() {
		       result();
		      }
		     }
		    ,800);
		}
	} 
	
	
	
	/**
	 * Replaces the default Back action with a confirm dialog. super is not called, so the activity
	 * closes only when the yes button is pressed.
	 */
	@Override
	public void onBackPressed() {
		//set visibility for dailog and btn
		final View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(FruitsTestActivity.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView); 
			
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% size around its center, 500 ms each way,
		// reversing forever.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
	    scale.setRepeatCount(Animation.INFINITE);
	    scale.setInterpolator(new AccelerateDecelerateInterpolator());
	    qm.setAnimation(scale);
	    
	    //Font setting come./////////
	    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    TextView dov = (TextView) ExitDialogView.findViewById(R.id.doyou);
	    dov.setTypeface(bariol);
	    Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
	    yes.setTypeface(bariol);
	    Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
	    no.setTypeface(bariol);
	    //font setting end./////////////////////
		
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						// Finishes the activity, applies the slide transition to that finish, then
						// dismisses the dialog.
						FruitsTestActivity.this.finish();
						overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
						exitDialog.dismiss();
					}
				});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				}); 
			
		exitDialog.show();
		// The window is styled after show: the transparent drawable replaces the default window
		// background, and the dialog spans the full width while its height wraps the content.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
			Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		
	}

}
