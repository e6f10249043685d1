/*
 * Runs a food-spelling quiz: each round shows a shuffled food image, plays its word, and checks
 * what the user types against that food's name. setData shuffles the image ids from
 * BuildCommonFoods once per run. setQuestionView shows the image at qid, looks up that food's
 * sound and name, plays the sound a second later and advances qid. processAnswer compares the
 * typed text with the name, updates the counters, and either moves to the next image or calls
 * result, which swaps in the result layout, lets animation pick a message and looping frame
 * animation by score, and stores the percentage. Every playback path releases the shared
 * MediaPlayer before creating a new one, and onDestroy releases the last.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingFood;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import androidx.cardview.widget.CardView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildCommonFoods;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingCommonFoods extends Activity {
	
	/**
	 * Shuffled image resource ids of all topics, read in order through qid, so this array is the
	 * question order for the run.
	 */
	public int [] image;
	public List<Integer> imageList;
	int [] pizzaImages;
	public String answer;
	/**
	 * Sound resource and name of the image on screen; setQuestionView sets them, and the play
	 * button, the delayed playback and processAnswer read them.
	 */
	int sound;
	String info;
	/**
	 * The only player held at any time; each path that plays a sound resets and releases it before
	 * creating the next.
	 */
	MediaPlayer player;	
	
	 CardView card;
	 EditText write;
	 TextView textL, correct, wrong, textResult, scoreResult, scoreResultwrong;
	 ImageView txtQuestion, correctround, falseround, imageResult; 
	 Button check, play, again, toTopics;
	 
	 int score = 0;
	 /**
	  * Index of the next image to show; setQuestionView increments it after display, so inside
	  * processAnswer it equals the number of images shown so far.
	  */
	 int qid=0;
	 int fals=0;	 
	 /**
	  * Rounds per run: processAnswer ends the quiz once qid reaches this, and result divides by it
	  * for the percentage.
	  */
	 int num=28;
	
	 /**
	  * Preferences file and key under which result stores the latest percentage, replacing the
	  * previous one.
	  */
	 String mainkey = "your_prefs3";
	 String key = "comm_score3";
	    
	/**
	 * Copies each topic's image id into a list, shuffles it and unpacks it into image, so every
	 * run asks the same images in a new order.
	 */
	private void setData(){
		imageList = new ArrayList<Integer>();
	    for (int i = 0; i < BuildCommonFoods.topics.length; i++) {
	    imageList.add(BuildCommonFoods.topics[i].getImageResourceId());
	    }
	    Collections.shuffle(imageList);
	    image = new int[imageList.size()];
	    for (int i = 0; i < image.length; i++) {
	    image[i] = imageList.get(i); 
	    }
	} 
	
	/**
	 * Shows image[qid], then finds the topic owning that id to set sound and info, schedules the
	 * word to play, and advances qid; the first call shows image[0] and leaves qid at 1.
	 */
	private void setQuestionView(){		
		//get the question 
		txtQuestion.setImageResource(image[qid]);
		
		//get the sound and name that belong to the current image
		pizzaImages= new int [BuildCommonFoods.topics.length];
		// No break, so if two topics share an image id the later one supplies sound and name; as
		// image holds only ids taken from topics, some topic always matches.
		for (int i=0; i < pizzaImages.length; i++){
			int imageD = BuildCommonFoods.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildCommonFoods.topics[i].getSound();
				info = BuildCommonFoods.topics[i].getName();
				}
		}
			//delay the sound
			Handler handler = new Handler();
					// The Handler is created on the UI thread, so the runnable runs there one
					// second after the image appears.
					handler.postDelayed(new Runnable() {
					    public void run() {			
					        // testAgain is found in the layout that result() sets, so a non-null
					        // lookup means the quiz has ended and the word must not start over the
					        // result screen.
					        if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
					        if (player != null) {
					        	player.reset();
					        	player.release();
							    player = null;
							    }
					        	player = MediaPlayer.create(getApplicationContext(), sound);
					        	player.start();
					    }			
					}, 1000);
		
		qid++;		
	}
			
	/**
	 * Replaces the quiz layout with the result layout, so the quiz views bound in onCreate are no
	 * longer shown; it rebinds the result views, picks the message, saves the score and wires the
	 * two exit buttons.
	 */
	private void result() {		
		//display the final result			
		setContentView(R.layout.activity_result);
		
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		// The font has to be applied again because setContentView created a new view tree;
		// Parameters.setAppFont walks it from the root.
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    Parameters.setAppFont((ViewGroup) mContaner, bariol);
		
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		
		animation();
		
		// Integer division truncates: 27 correct of 28 gives 2700/28 = 96, and 14 gives 50.
		int percent = (score * 100)/num;
		
						// Save the score
  		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
  		// commit writes synchronously before the buttons are wired, and only the latest run's
  		// percentage is kept under key.
  		SharedPreferences.Editor editor = sp.edit();
  		editor.putInt(key, percent);
  		editor.commit();
		
		// Try again
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Starting a new instance and finishing this one resets score, fals and qid and
				// reshuffles the images.
				Intent intent = new Intent(WritingCommonFoods.this, WritingCommonFoods.class); 
				startActivity(intent); 	
				finish();	 
			    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
			
		});
		
		//Back to topics
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Leaves for the food writing topic screen and finishes this one, so Back from
				// there does not return to the result.
				Intent intent = new Intent(WritingCommonFoods.this, ActivityFoodWriting.class); 
				startActivity(intent); 					
				finish();	
			    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
			
		});
		
	}
	
    /**
     * The bands are separate ifs but do not overlap, so exactly one runs for any score of zero or
     * more: 0–7, 8–13, 14–18, 19–23 and 24 up. For example 15 correct falls in 13 < score <= 18
     * and shows the smile frames. Each branch loops eleven frames of 70 ms, one cycle every 770
     * ms, with setOneShot(false).
     */
    private void animation() {
    	    	
		//display result for score 0-7
	    if (score >= 0 && score <=7) {		
		textResult.setText("Not good at all.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score +" CORRECT");
			
		// Resource AnimationDrawable File.
			AnimationDrawable frameAnimation = new AnimationDrawable();
			  
			// Add the frames to the AnimationDrawable file.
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
			// Set this animation-drawable to the imageView.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();			
		}
		
		//display result for score 7-13
		if (7 < score && score <=13) {					
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score +" CORRECT");
						
			// Resource AnimationDrawable File.
				AnimationDrawable frameAnimation = new AnimationDrawable();
				  
				// Add the frames to the AnimationDrawable file.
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
				// Set this animation-drawable to the imageView.
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();				
		}
			
	  //display result for score 13-18			
		if (13 < score && score <=18) {
			
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score +" CORRECT");
			
			AnimationDrawable frameAnimation = new AnimationDrawable();
			  
			// Add the frames to the AnimationDrawable file.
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
			// Set this animation-drawable to the imageView.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();			
		}
			
		//display result for score 18-23
		if (18 < score && score <=23) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score +" CORRECT");
			
            AnimationDrawable frameAnimation = new AnimationDrawable();
			  
			// Add the frames to the AnimationDrawable file.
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
			// Set this animation-drawable to the imageView.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
			}
			
		//display result for score above 23
		if (23 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score +" CORRECT");
			
						// Resource AnimationDrawable File.
				AnimationDrawable frameAnimation = new AnimationDrawable();
				  
				// Add the frames to the AnimationDrawable file.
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
				// Set this animation-drawable to the imageView.
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
					
		}
	}
		           
		/**
		 * Binds the quiz views before setData and setQuestionView, because the first question
		 * writes into txtQuestion and the listeners below read sound, write and check.
		 */
		@Override 
		protected void onCreate(Bundle savedInstanceState) { 
			super.onCreate(savedInstanceState); 
			setContentView(R.layout.w_food2); 
			
			//get the layout
			ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
			Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		    Parameters.setAppFont((ViewGroup) mContaner, bariol);		    
		    
			card = (CardView) findViewById(R.id.card_view);
	        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
	        textL = (TextView) findViewById(R.id.textListen);
	        correctround = (ImageView) findViewById(R.id.correctround);
	        falseround = (ImageView) findViewById(R.id.falseround);
	        correct = (TextView) findViewById(R.id.correct);
	        wrong = (TextView) findViewById(R.id.wrong);
	        write = (EditText) findViewById(R.id.type_here);
	        check = (Button) findViewById(R.id.check);
	        play = (Button) findViewById(R.id.play);
	       		     		    	    
			setData();			
			setQuestionView();		
		    
			//Plain visible input without suggestions
			write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
					  InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			
			//Get the answer when the Enter button is pressed
			write.setOnKeyListener(new View.OnKeyListener() {
		        // Consumes every Enter key-down; while check is disabled during the 200 ms change
		        // of image the key is swallowed without answering, so one image cannot be scored
		        // twice.
		        public boolean onKey(View v, int keyCode, KeyEvent event) {
		            // If the event is a key-down event on the "enter" button
		            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
		                (keyCode == KeyEvent.KEYCODE_ENTER)) {
		              // Perform action on key press	
		              if (check.isEnabled()) processAnswer();
		              
		              return true;
		            }
		            // Other keys, and Enter key-up, fall through to the EditText's normal
		            // handling.
		            return false;
		        }
		    });			
            
		    //Play the sound
			play.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {									
					// Replays the current word on demand, cutting off any sound still playing.
					if (player != null) {
	                	player.reset();
	                	player.release();
					    player = null;
					    }
	                	player = MediaPlayer.create(getApplicationContext(), sound);
	                	player.start();									
				}			
			});
				
			
			//Get the answer
			check.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {					
					processAnswer();
				}			
			});			
	       }
		
	    /**
	     * Scores the typed text against the current image's name, plays the right or wrong sound
	     * with a pulse on the matching counter, then either advances to the next image or ends the
	     * quiz.
	     */
	    public void processAnswer(){			
			// Both sides are lowercased, so case never matters, and answer_space also accepts one
			// trailing space: for the name Bread, "bread" and "bread " match, but " bread" and
			// "bread  " do not.
			String answer = write.getText().toString().toLowerCase();
			String answer_space = info +" ";
			
			//check for correctness			 
			if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)){				
				// Exactly one of score or fals rises per answer, so their sum always equals the
				// number of answers given.
				score++;				
				correct.setText(": "+ score);				
				//sound
				if (player != null) {
                	player.reset();
                	player.release();
				    player = null;
				    }
                	player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                	player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
					// The field is cleared after either outcome so the next image starts with an
					// empty entry.
					write.setText("");
			}
				else {		
					fals++;				
					wrong.setText(": "+ fals);
					//sound
					if (player != null) {
	                	player.reset();
	                	player.release();
					    player = null;
					    }
	                	player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
	                	player.start();
						Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
						falseround.startAnimation(SCALE);					
						write.setText("");
				}			
			
			// Next Image		
	  		if(qid < num){					  			
	  			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
				FdSc.setInterpolator(new AccelerateInterpolator());
				card.startAnimation(FdSc);				
				
				// check stays disabled until the next image is in place, and the Enter handler
				// tests the same flag, so neither path can answer during the gap.
				check.setEnabled(false);
				Handler anim = new Handler();
			         anim.postDelayed(new Runnable() {
			             @Override
			             public void run() {				            
			                 // Loads the next image, re-enables checking and slides the card in
			                 // from the right, 200 ms after it started sliding out.
			                 setQuestionView();
			                 check.setEnabled(true);
			      			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
			      			FdSc.setInterpolator(new DecelerateInterpolator());
			      			card.startAnimation(FdSc);              
			             }
			          }, 200);				
			}
			
	  		//display the result 
			else {
				// Hide the virtual keyboard after filling  
				View view = getCurrentFocus();
				// getCurrentFocus can return null when no view has focus, hence the check before
				// asking InputMethodManager to hide the keyboard.
				if (view != null) {
				    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}				
					
				// The keyboard is hidden before result() replaces the layout holding the focused
				// EditText.
				result();
			}
		}	        
	    	    
	    // Back button asks for confirmation before leaving the quiz
  	    @Override
  		public void onBackPressed() {

  	    	// Custom exit dialog 
  				View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
  					    
  				// A fresh dialog is built on each Back press; the superclass handler is never
  				// called, so the activity only closes when Yes is tapped.
  				final Dialog exitDialog = new Dialog(this, R.style.Dialog);
  				      
  				exitDialog.setContentView(ExitDialogView);
  				
  				ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);  				
  				
  				//add the animation for the "?"
  				Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
  						Animation.RELATIVE_TO_SELF, .5f,
  						Animation.RELATIVE_TO_SELF, .5f);
  		
  				// Scales the question mark between 1 and 1.2 around its centre, half a second each
  				// way, reversing endlessly while the dialog is shown.
  				scale.setDuration(500);
  				scale.setRepeatMode(Animation.REVERSE);
  				scale.setRepeatCount(Animation.INFINITE);
  				scale.setInterpolator(new AccelerateDecelerateInterpolator());
  				qm.setAnimation(scale);
  				
  				//Typeface
  				Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
  				
  				TextView txt = (TextView) ExitDialogView.findViewById(R.id.doyou);
  				txt.setTypeface(bariol);
  				Button btnyes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
  				btnyes.setTypeface(bariol);
  				Button btnno = (Button) ExitDialogView.findViewById(R.id.btn_no);
  				btnno.setTypeface(bariol);		           
  		             
  		         // Exit customization button YES
  		             ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
  		                 public void onClick(View v) {
  		                     // finish runs before dismiss, and the transition override applies to
  		                     // this finishing activity.
  		                     finish();
  		                     overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
  		                     exitDialog.dismiss();
  		                 }
  		         });
  		         // Exit customization button NO
  		             ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
  		                 public void onClick(View v) {
  		                     exitDialog.dismiss();
  		                 }
  		         });
  				        
  				exitDialog.show();
  				// The window is adjusted after show(): the transparent background leaves only the
  				// inflated layout visible, and the dialog spans the screen width while its height
  				// wraps the content.
  				Window window = exitDialog.getWindow();
  	            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  	            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 
  	                    WindowManager.LayoutParams.WRAP_CONTENT);    
  		
  		}

		// The word is played after a delay, so neither a screen left before then nor one that has
		// reached its result (testAgain) may start a player; the one it holds is released here.
		@Override
		protected void onDestroy() {
			// Release without reset is enough here because the player is discarded; the null check
			// covers a quiz left before any sound was created.
			super.onDestroy();
			if (player != null) {
				player.release();
				player = null;
			}
		}
	}
