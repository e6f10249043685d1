/*
 * Runs a multiple-choice picture quiz over the family topics from BuildFamily: each round shows
 * one topic image and four names, one right and three drawn at random from the other topics.
 * setData shuffles the image ids once, setQuestionView shows the entry at qid and advances it, and
 * the button listeners pass the tapped text to getAnswer. getAnswer scores only the first tap per
 * question, using a "num" flag kept in the "test_num" preferences. After qNum questions, result
 * swaps in the result layout, picks a feedback animation by score and saves the percentage under
 * people / family_score. Back opens a confirmation dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestPeople;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FamilyTestActivity extends Activity{

	 /**
	  * Shows the image of the current question; the four buttons below carry the candidate names.
	  */
	 ImageView txtQuestion;
	 TextView scoreResult, scoreResultwrong, textResult;
	 Button button1;
	 Button button2;
	 Button button3;
	 Button button4;
	 /**
	  * Holds at most one sound at a time, since getAnswer releases the previous player before
	  * creating the next.
	  */
	 MediaPlayer player;
	 /**
	  * Shows the running correct count as ": n"; correctround is the icon that pulses on a right
	  * first tap, and wrong and falseround do the same for wrong ones.
	  */
	 TextView correct;
	 ImageView correctround;
	 TextView wrong;
	 ImageView falseround;
	 ImageView imageResult;
	 Button again;
	 Button toTopics;
	 
	 /**
	  * Image resource ids of every topic, shuffled in setData; image holds the same ids as an int
	  * array in question order.
	  */
	 public List<Integer> imageList;
	 public String[] buttonTx;
	 
	 /**
	  * Name of the topic whose image is on screen, set by setQuestionView and compared with button
	  * text by the listeners and getAnswer.
	  */
	 public String answer;
	 public int[] image;
	 
	 /**
	  * Count of right first taps; fals counts wrong first taps, so score + fals is the number of
	  * questions answered.
	  */
	 int score=0;
	 /**
	  * Index of the next question: setQuestionView reads image[qid] and then increments it, so qid
	  * equals the number of questions shown so far.
	  */
	 int qid=0;
	 int fals=0;
	 /**
	  * Number of questions asked before the result screen and the divisor of the saved percentage;
	  * with 29, image[0] to image[28] are shown, so BuildFamily.topics needs at least 29 entries.
	  */
	 int qNum=29;
	 /**
	  * Preferences file and key under which result saves the percentage.
	  */
	 String mainkey = "people", key = "family_score";
	 
	 /**
	  * Builds the question for image[qid] and must run after setData. The topic whose image id
	  * matches becomes answer; every other topic name goes into a pool of wrong choices.
	  */
	 private void setQuestionView()
		{
		 	List<String> engList = new ArrayList<String>();
		 	for(int i=0; i<BuildFamily.topics.length; i++){
		 		if(image[qid] == BuildFamily.topics[i].getImageResourceId()){
		 			answer = BuildFamily.topics[i].getName();
		 		}else{
		 			engList.add(BuildFamily.topics[i].getName());
		 		}
		 	}
		 	
		 	// Shuffling the pool and taking its first three gives three random wrong names, so
		 	// topics needs at least four entries or eng[2] is out of range.
		 	Collections.shuffle(engList);
		 	String[] eng = engList.toArray(new String[engList.size()]);
		 	String[] buttonTx = {answer,eng[0],eng[1],eng[2]};
		 	// Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself
		 	// and the answer lands on a random button.
		 	Collections.shuffle(Arrays.asList(buttonTx));
		 	
			// Each background is reset because the listeners and getAnswer recolour buttons green
			// or red for the previous question.
			txtQuestion.setImageResource(image[qid]);
			button1.setText(buttonTx[0]);
			button1.setBackgroundResource(R.drawable.testbutton);
			button2.setText(buttonTx[1]);
			button2.setBackgroundResource(R.drawable.testbutton);
			button3.setText(buttonTx[2]);
			button3.setBackgroundResource(R.drawable.testbutton);
			button4.setText(buttonTx[3]);
			button4.setBackgroundResource(R.drawable.testbutton);
			
			// Clearing the flag marks the new question as unanswered; getAnswer reads it to decide
			// whether a tap counts, and commit writes it before returning.
			SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("num", 0);
			editor.commit();
			
		    // Advanced after the view is filled, so qid now points one past the question on
		    // screen.
		    qid++;		    
		}
	 
	 /**
	  * Puts every topic image id into a random order once per activity instance; since question
	  * qid shows image[qid], no image repeats within a run.
	  */
	 private void setData() {
		 
		 imageList = new ArrayList<>();	
		 for(int i=0; i<BuildFamily.topics.length; i++){ 
			 imageList.add(BuildFamily.topics[i].getImageResourceId());
		 }	
		 
 		Collections.shuffle(imageList);
 		image = new int[imageList.size()];
 		
		// Copies the shuffled list into the int array that setQuestionView indexes.
		for(int i = 0; i<image.length;i++){
		     image[i] = imageList.get(i);
	  }		  	 
	 }
	 	 
	 /**
	  * Replaces the quiz screen with the result layout inside the same activity, so the result
	  * views are looked up here rather than in onCreate.
	  */
	 private void result()
		{
		 setContentView(R.layout.activity_result);
		 ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
         Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
         // The font is applied again because setContentView built a new view tree.
         Parameters.setAppFont(mContaner, bariol);
         
         textResult = (TextView) findViewById(R.id.textResult);
         scoreResult = (TextView) findViewById(R.id.scoreResult);
         scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
         imageResult = (ImageView) findViewById(R.id.ImageResult);
         again = (Button) findViewById(R.id.testAgain);
         toTopics = (Button) findViewById(R.id.backToTopics);
         
         // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
         // must run after these lookups.
         animation();
		 // Integer percentage, rounded down: 20 right out of 29 gives 2000 / 29 = 68.
		 int percent = score*100/qNum;

		 // The latest run's percentage replaces any earlier one under people / family_score.
		 SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
		 SharedPreferences.Editor editor = sp.edit();
		 editor.putInt(key, percent);
	     editor.commit();

	     again.setOnClickListener(new View.OnClickListener() {

				@Override
			    public void onClick(View arg0) {
					// A new instance starts with score, fals and qid at zero and a fresh shuffle
					// from setData; finishing this one drops the old run.
					Intent intent = new Intent(FamilyTestActivity.this, FamilyTestActivity.class);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				}
	     });
	     
	     toTopics.setOnClickListener(new View.OnClickListener() {

				@Override
			    public void onClick(View arg0) {
					// Goes to the people test topics screen and closes the quiz.
					Intent intent = new Intent(FamilyTestActivity.this, ActivityPeopleTest.class);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				}
	     });   
	     
		}
	 
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.t_people); 
	        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	        Parameters.setAppFont(mContaner, bariol);
	    	 
	    	MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		     AdView mAdview = (AdView)findViewById(R.id.adView);
		     AdRequest adRequest = new AdRequest.Builder().build();
		     // A stored value of 77 under request / pref hides the banner; any other value,
		     // including the default 0 when nothing is stored, loads an ad.
		     SharedPreferences sp = getSharedPreferences("request",0);
	         int ad = sp.getInt("pref", 0);
	         if(ad == 77){
	        	 mAdview.setVisibility(View.GONE);
	         }else{
	        	 mAdview.loadAd(adRequest);
	         }
	        // setData must run before setQuestionView, which reads image[qid].
	        setData();
	        
	        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
	        correctround = (ImageView)findViewById(R.id.correctround);
	        falseround = (ImageView)findViewById(R.id.falseround);
	        button1 = (Button)findViewById(R.id.button1);
	        button2 = (Button)findViewById(R.id.button2);
	        button3 = (Button)findViewById(R.id.button3);
	        button4 = (Button)findViewById(R.id.button4);
	    
	        correct  = (TextView)findViewById(R.id.correct);
	        wrong = (TextView)findViewById(R.id.wrong);
	        
	        // Shows the first question once the buttons are found; qid becomes 1.
	        setQuestionView();
	        	        
	        // All four listeners work alike: the tapped button turns green or red by comparing its
	        // text with answer, then getAnswer scores the tap. Later taps on the same question
	        // still recolour the button, but getAnswer no longer counts them.
	        button1.setOnClickListener(new View.OnClickListener() {

				@Override
			    public void onClick(View arg0) {
					if (button1.getText().toString().equals(answer)){
						button1.setBackgroundResource(R.drawable.testbutton_correct);
						
					}else {
						button1.setBackgroundResource(R.drawable.testbutton_wrong);
						}			
					getAnswer(button1.getText().toString());
				}
	         });
	        
	        button2.setOnClickListener(new View.OnClickListener() {

				@Override
			    public void onClick(View arg0) {
					if (button2.getText().toString().equals(answer)){
						button2.setBackgroundResource(R.drawable.testbutton_correct);
						
					}else {
						button2.setBackgroundResource(R.drawable.testbutton_wrong);
						}			
					getAnswer(button2.getText().toString());
				}
	         });
	        
	       
	        button3.setOnClickListener(new View.OnClickListener() {

				@Override
			    public void onClick(View arg0) {
					if (button3.getText().toString().equals(answer)){
						button3.setBackgroundResource(R.drawable.testbutton_correct);
						
					}else {
						button3.setBackgroundResource(R.drawable.testbutton_wrong);
						}			
					getAnswer(button3.getText().toString());
				}
	         });
	        
	       
	        button4.setOnClickListener(new View.OnClickListener() {

				@Override
			    public void onClick(View arg0) {
					if (button4.getText().toString().equals(answer)){
						button4.setBackgroundResource(R.drawable.testbutton_correct);
					
					}else {
						button4.setBackgroundResource(R.drawable.testbutton_wrong);
						}			
					getAnswer(button4.getText().toString());
				}
	         });
		}
	 
	   /**
	    * Scores a tap and schedules what comes next. The "num" flag is 0 until the first tap of a
	    * question is handled and 1 afterwards, so only that tap changes score or fals, plays a
	    * sound and pulses an icon.
	    */
	   public void getAnswer(String AnswerString)
		{
			SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
 		    int first = sp.getInt("num", 0);
		
			if (answer.equals(AnswerString))   
			{			   
				if(first == 0){
				score++;
				correct.setText(": "+ score);
				// The old player is reset and released before a new one is created, so taps across
				// questions do not keep several players alive.
				if(player!=null){
				player.reset();
				player.release();
				player = null;
				}
	      	    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
	            player.start();
				
				//animate
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
	      	    correctround.startAnimation(SCALE);
			    // Setting the flag to 1 stops further taps on this question from scoring again.
			    SharedPreferences.Editor editor = sp.edit();
			    editor.putInt("num", 1);
			    editor.commit();
			}
			
			}
			else
			{   
				if(first == 0){
				fals ++;
				wrong.setText(": "+fals);
				
				if(player!=null){
				player.reset();
				player.release();
				player = null;
				}			
			    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
	      	    player.start();	
		
		        //animate
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				falseround.startAnimation(SCALE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
                    
				}
				
				// On a wrong tap the right answer is revealed as well, first tap or not; only the
				// button whose text equals answer turns green.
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
			
			// qid already points past the question on screen, so this asks whether more remain.
			// With qNum 29, answering the 29th image leaves qid at 29 and the else branch runs.
			if(qid < qNum){                 
				// Only the first tap schedules the next question, so repeated taps do not skip
				// ahead; the 800 ms delay keeps the coloured buttons visible before
				// setQuestionView resets them.
				if(first == 0){
					Handler anim2 = new Handler();
					anim2.postDelayed(new Runnable() {
					public void run(){
						
					setQuestionView();
					}
				}, 800);
				}
	        }
			
		    else
			{
            // This branch does not check first, so each tap on the last question posts result()
            // after 800 ms.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
			public void run(){
				result();
			 }
            }, 800);
			}	
		}
	   
	   
	   /**
	    * Picks one of five bands by score: 0 to 6, 7 to 12, 13 to 18, 19 to 24, and 25 or more.
	    * The ranges do not overlap and score is never negative, so exactly one block runs. Each
	    * builds an 11-frame animation at 70 ms per frame, 770 ms per cycle, as imageResult's
	    * background.
	    */
	   private void animation(){
			 
			if (0 <= score && score <= 6){
			
				  textResult.setText("Not good at all.");
				  scoreResult.setText("YOUR SCORE IS:");
				  // Shows both counts, for example "20 CORRECT  9 WRONG".
				  scoreResultwrong.setText(score+" CORRECT" + "  " + fals + " WRONG");
				  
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
				  // With one-shot off the frames loop until the screen changes.
				  frameAnimation.setOneShot(false);
				  
				  imageResult.setBackgroundDrawable(frameAnimation);
				  frameAnimation.start();
		   }
			  
		  if (6 < score && score <= 12){
		
				  textResult.setText("Poor, below the average.");
				  scoreResult.setText("YOUR SCORE IS:");
				  scoreResultwrong.setText(score+" CORRECT" + "  " + fals + " WRONG");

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
		
		  if (12 < score && score <= 18){
		
				  textResult.setText("Fairly good.");
				  scoreResult.setText("YOUR SCORE IS:");
				  scoreResultwrong.setText(score+" CORRECT" + "  " + fals + " WRONG");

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
		
		  if (18 < score && score <= 24){
		
				  textResult.setText("Good, above the average.");
				  scoreResult.setText("YOUR SCORE IS:");
				  scoreResultwrong.setText(score+" CORRECT" + "  " + fals + " WRONG"); 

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
		
		  // With qNum 29 a score here is 25 to 29.
		  if (24 < score){
		
				  textResult.setText("Excellent score!");		
				  scoreResult.setText("YOUR SCORE IS:");
				  scoreResultwrong.setText(score+" CORRECT" + "  " + fals + " WRONG");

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
	    * Back opens a confirmation dialog; the superclass method is not called, so Back alone
	    * never closes the quiz.
	    */
	   @Override
		   public void onBackPressed() {

					    View ExitDialogView;
					    LayoutInflater quitInflater = LayoutInflater.from(this);
					    ExitDialogView = quitInflater.inflate(R.layout.exit_quiz, null);
					 
					    final Dialog exitDialog = new Dialog(this, R.style.Dialog);
					    exitDialog.setContentView(ExitDialogView);
					    
					    ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
					    // The pivot is relative to the icon, so it grows to 120% around its
					    // own centre. REVERSE with INFINITE makes it pulse back and forth.
					    Animation scale = new ScaleAnimation(1, 1.2f,
								1,1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
						// Each half of the pulse takes 500 ms, so one grow and shrink lasts a
						// second.
						scale.setDuration(500);
						scale.setRepeatMode(Animation.REVERSE);
						scale.setRepeatCount(Animation.INFINITE);
					    scale .setInterpolator(new AccelerateDecelerateInterpolator());
					    qm.setAnimation(scale);
					    
					    Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
					    TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
					    doyou.setTypeface(bariol);
					    
					    Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
					    yes.setTypeface(bariol);
					    Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
					    no.setTypeface(bariol);
					    
					    // Yes closes the quiz without saving a score, since only result writes
					    // family_score.
					    ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
					                @Override
					                public void onClick(View arg0) {
					                	
					                    finish();
					                    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
									    exitDialog.dismiss();
					                }
					            });
					 
					    
					    // No only closes the dialog, leaving score, qid and the current question
					    // as they were.
					    ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
					                public void onClick(View arg0) {

					                    exitDialog.dismiss();
					                }
					            });
					 
					    exitDialog.show();
					    // The transparent background removes the default dialog frame behind the
					    // inflated layout, and the dialog fills the screen width while its height
					    // follows the content.
					    Window window = exitDialog.getWindow();
					    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					    window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
					}
				
   
   
}
