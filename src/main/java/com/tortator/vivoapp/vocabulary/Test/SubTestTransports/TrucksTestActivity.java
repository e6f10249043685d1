/*
 * Runs a picture-naming quiz over the truck topics. Each round shows one truck image and four name
 * buttons: one correct name and three drawn at random from the other topics. onCreate shuffles the
 * images with setData and shows the first round. Every button tap goes through getAnswer, which
 * scores only the first tap of a round, using the "num" flag in the "test_num" preferences that
 * setQuestionView clears; 800 ms later it shows the next round or calls result. result swaps to
 * the result layout, stores the percentage, and lets animation pick a message and a looping frame
 * animation by score band.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestTransports;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildTrucks;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TrucksTestActivity extends Activity {
	
	 /**
	  * Holds the shuffled resource ids only until setData copies them into the image array; later
	  * code reads image, not this list.
	  */
	 public List<Integer> imageList;
	    public String[] buttonTx;
	    /**
	     * Question order for this run: image[qid] is the picture of the round about to be shown.
	     * Its length equals the number of topics in BuildTrucks, which must be at least qNum, or
	     * indexing past its end fails before the last round.
	     */
	    public int[] image;
	    /**
	     * Name of the topic whose picture is on screen, compared by exact string equality with the
	     * button texts in the listeners and in getAnswer.
	     */
	    public String answer;
	    ImageView txtQuestion;
	    Button button1, button2, button3, button4;
	    TextView correct, wrong;
		MediaPlayer player;
		ImageView correctround, falseround, imageResult;
		TextView scoreResult, scoreResultwrong, textResult;
		Button again, toTopics;
	    /**
	     * score and fals count only first taps, so together they equal the rounds answered so far.
	     * qid is incremented by setQuestionView after each display, so it equals the number of
	     * rounds shown.
	     */
	    int score = 0, qid = 0, fals = 0;
	    int qNum = 17; // number of questions   
	    /**
	     * mainkey names the preferences file and key names the entry under which result stores the
	     * percentage score.
	     */
	    String mainkey = "trans";
	    String key = "truc_score";

	    /**
	     * Builds a fresh random order of all topic images on every launch. It must run before
	     * setQuestionView, which reads image[qid].
	     */
	    private void setData() {
	        imageList = new ArrayList<>();
	        for (int i = 0; i < BuildTrucks.topics.length; i++) {
	            imageList.add(BuildTrucks.topics[i].getImageResourceId());
	        }
	        Collections.shuffle(imageList);
	        image = new int[imageList.size()];
	        for (int i = 0; i < image.length; i++) {
	            image[i] = imageList.get(i);
	        }
	    }

	    /**
	     * Shows round qid and then advances qid. The answer is the name of the topic whose image
	     * id matches image[qid]; every other topic name becomes a candidate distractor. At least
	     * four topics are needed, or reading eng[2] fails.
	     */
	    private void setQuestionView() {
	        List<String> engList = new ArrayList<>();
	        for (int i = 0; i < BuildTrucks.topics.length; i++) {
	            if (image[qid] == BuildTrucks.topics[i].getImageResourceId()) {
	                answer = BuildTrucks.topics[i].getName();
	            } else {
	                engList.add(BuildTrucks.topics[i].getName());
	            }
	        }

	        // Shuffling the candidates makes the three distractors, eng[0] to eng[2], a random
	        // pick each round rather than always the first three topics.
	        Collections.shuffle(engList);
	        String eng[] = engList.toArray(new String[engList.size()]);

	        String[] buttonTx = {
	                answer, eng[0], eng[1], eng[2]};
	        // Arrays.asList returns a list backed by the array, so this shuffle reorders buttonTx
	        // itself. That puts the correct answer on a random button instead of always on
	        // button1.
	        Collections.shuffle(Arrays.asList(buttonTx));

	        txtQuestion.setImageResource(image[qid]);
	        button1.setText(buttonTx[0]);
	        // Resetting each background clears the green or red colouring left on the buttons by
	        // the previous round.
	        button1.setBackgroundResource(R.drawable.testbutton);
	        button2.setText(buttonTx[1]);
	        button2.setBackgroundResource(R.drawable.testbutton);
	        button3.setText(buttonTx[2]);
	        button3.setBackgroundResource(R.drawable.testbutton);
	        button4.setText(buttonTx[3]);
	        button4.setBackgroundResource(R.drawable.testbutton);
	        
	        // Clearing the flag reopens scoring for the new round. getAnswer sets it to 1 after
	        // the first tap, and both branches there check it.
	        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
	        SharedPreferences.Editor editor = sp.edit();
	        editor.putInt("num", 0);
	        editor.commit();
	        // Incrementing after display means the first call leaves qid at 1. After the
	        // seventeenth round qid equals qNum, which getAnswer reads as "last round answered".
	        qid++;
	    }

	    /**
	     * Replaces the quiz screen with the result screen, saves the score and wires the two exit
	     * buttons.
	     */
	    private void result() {
	        
	        // Swapping the layout removes the quiz views. The result views must be looked up again
	        // before animation uses them.
	        setContentView(R.layout.activity_result);
    		 ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
    	         Typeface bariol = Typeface.createFromAsset(getAssets(),
    	                 "fonts/bariolbold2.otf");
    	         Parameters.setAppFont(mContaner, bariol);
    	        
    			textResult = (TextView)findViewById(R.id.textResult);
    			scoreResult = (TextView)findViewById(R.id.scoreResult);
    			scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
    			imageResult = (ImageView)findViewById(R.id.ImageResult);
    			again = (Button)findViewById(R.id.testAgain);
    			toTopics = (Button)findViewById(R.id.backToTopics);
    			
    			// animation writes into textResult, scoreResult, scoreResultwrong and imageResult,
    			// so it must come after the lookups above.
    			animation();
    			// Integer division truncates: for example, 13 correct gives 1300 / 17 = 76, not
    			// 76.47.
    			int percent = score*100/qNum;
    			

    			// Each finished quiz overwrites the previous percentage under the same key. commit
    			// writes it synchronously before the buttons are wired.
    			SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		           SharedPreferences.Editor editor = sp.edit();
		           editor.putInt(key, percent);

		           editor.commit();

    			again.setOnClickListener(new View.OnClickListener() {
    				@Override
    				public void onClick(View v) {
    					// Starting a new instance and finishing this one restarts the quiz from
    					// onCreate, so the images are reshuffled and score, fals and qid return to
    					// zero.
    					Intent intent = new Intent(TrucksTestActivity.this, TrucksTestActivity.class);
    					startActivity(intent);
    					finish();
    					overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    				}
    			});
    			
            toTopics.setOnClickListener(new View.OnClickListener() {
    				@Override
    				public void onClick(View arg0) {
    					// Leaves for the transport test screen. finish removes this quiz from the
    					// back stack, so back does not return to the results.
    					Intent intent = new Intent(TrucksTestActivity.this, ActivityTransportTest.class);
    					startActivity(intent);
    					finish();
    					overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    				}
    			});
    	}
    	
    	/**
    	 * Chooses a message and a looping animation by score band and fills in the correct and
    	 * wrong counts. The bands are disjoint, so exactly one block runs for any score from 0
    	 * upward.
    	 */
    	private void animation() {
    		
    		// Band 0 to 5 correct. With seventeen questions, the bands are 0–5, 6–9, 10–12, 13–14
    		// and 15–17.
    		if (score >= 0 && score <= 5) 
    		{
    			textResult.setText("Not good at all.");
    			scoreResult.setText("YOUR SCORE IS:");
    			scoreResultwrong.setText(score+" CORRECT" +"  "+fals+" WRONG");
    			
    			// Eleven frames at 70 ms each make a 770 ms cycle. setOneShot(false) keeps it
    			// looping for as long as the screen is shown.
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
    	        frameAnimation.setOneShot(false);
    	        imageResult.setBackgroundDrawable(frameAnimation);
    	        frameAnimation.start();	
    		}	
    		
    		 // Band 6 to 9 correct; the animation is built the same way with the sad frames.
    		 if (5 < score && score <= 9) 
    		{
    			textResult.setText("Poor, below the average.");
    			scoreResult.setText("YOUR SCORE IS:");
    			scoreResultwrong.setText(score+" CORRECT" +"  "+fals+" WRONG");
    			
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
    		
    		// Band 10 to 12 correct, using the smile frames.
    		if (9 < score && score <= 12) 
    		{
    			textResult.setText("Fairly good.");
    			scoreResult.setText("YOUR SCORE IS:");
    			scoreResultwrong.setText(score+" CORRECT" +"  "+fals+" WRONG");
    			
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
    		
    		// Band 13 to 14 correct, using the thumbs-up frames.
    		if (12 < score && score <= 14) 
    		{
    			textResult.setText("Good, above the average.");
    			scoreResult.setText("YOUR SCORE IS:");
    			scoreResultwrong.setText(score+" CORRECT" +"  "+fals+" WRONG");
    			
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
    		
    		 // Any score of 15 or more, up to the 17-question maximum, lands here.
    		 if (14 < score) 
    		{
    			textResult.setText("Excellent score!");
    			scoreResult.setText("YOUR SCORE IS:");
    			scoreResultwrong.setText(score+" CORRECT" +"  "+fals+" WRONG");
    			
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
	     * Sets up the quiz screen, the ad banner and the first round, then attaches the four
	     * answer listeners.
	     */
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.t_transport);
	        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	         Typeface bariol = Typeface.createFromAsset(getAssets(),
	                 "fonts/bariolbold2.otf");
	         Parameters.setAppFont(mContaner, bariol);
	         
	      //Admob
 	  		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
 	  		AdView mAdview;
 	  		mAdview = (AdView) findViewById(R.id.adView);
 	  		AdRequest adRequest = new AdRequest.Builder().build();

 	  		// The banner is hidden when the stored "pref" value is 77; otherwise an ad request is
 	  		// loaded into it.
 	  		SharedPreferences reqCode = getSharedPreferences("request", 0);
 	  		int pref = reqCode.getInt("pref", 0);
 	  		if  (pref == 77) {
 	  			mAdview.setVisibility(LinearLayout.GONE);
 	  		}
 	  		else
 	  			mAdview.loadAd(adRequest);
 	  		//Admob

	        setData();

	        // The views must be found before setQuestionView, which writes the image and button
	        // texts into them.
	        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
	        correctround = (ImageView)findViewById(R.id.correctround);
	        falseround = (ImageView)findViewById(R.id.falseround);
	        button1 = (Button) findViewById(R.id.button1);
	        button2 = (Button) findViewById(R.id.button2);
	        button3 = (Button) findViewById(R.id.button3);
	        button4 = (Button) findViewById(R.id.button4);
	        correct = (TextView) findViewById(R.id.correct);
	        wrong = (TextView) findViewById(R.id.wrong);

	        // Shows the first round, after which qid is 1.
	        setQuestionView();

	        // Each listener colours its own button green or red and then hands the text to
	        // getAnswer. Repeated taps in a round still recolour the button, but getAnswer neither
	        // scores them nor advances on them.
	        button1.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	
	            	if (button1.getText().toString().equals(answer)) {
	            		button1.setBackgroundResource(R.drawable.testbutton_correct);
	                }
	            	else{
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
	                }
	            	else{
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
	            	if (button4.getText().toString().equals(answer)) {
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
	     * Handles one tap. It takes the tapped button's text, updates the counters, sound and
	     * animation on the first tap of a round, and schedules what comes next.
	     */
	    public void getAnswer(String AnswerString) {
	    	SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
	        // The flag stays 0 until the first tap of the current round has been handled, then 1
	        // until setQuestionView clears it.
	        int first = sp.getInt("num", 0);

	        if (answer.equals(AnswerString)) {
	            if (first == 0) {
	                score++;
	                correct.setText(": " + score);
	                
	                // The old player is released before a new one is created, so at most one
	                // MediaPlayer is held at a time.
	                if (player!=null) {
	     	           player.reset();
	     	           player.release();
	     	           player = null;
	     	       }

	     	       player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
	     	       player.start();
	            	
	     		   Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
	     		   correctround.startAnimation(SCALE);
	                
	                // Setting the flag makes later taps in this round skip scoring and skip
	                // scheduling the next round.
	                SharedPreferences.Editor editor = sp.edit();
		            editor.putInt("num", 1);

		            editor.commit();
	            } 
	        } else {
	            if (first == 0) {
	                fals++;
	                wrong.setText(": " + fals);
	                
	                if (player!=null) {
	     	           player.reset();
	     	           player.release();
	     	           player = null;
	     	       }

	     	       player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
	     	       player.start();
	            	
	     	       
	     	       Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
	     	       falseround.startAnimation(SCALE);
	            	
	            	// Same flag update as the correct branch, so a wrong first tap also closes the
	            	// round.
	            	SharedPreferences.Editor editor = sp.edit();
		            editor.putInt("num", 1);

		            editor.commit();
	            }
	            
              // After a wrong tap, whichever button holds the answer is turned green so the
              // correct name is shown. This runs on every wrong tap, not only the first.
              if (button1.getText().toString().equals(answer)) {
               	button1.setBackgroundResource(R.drawable.testbutton_correct);
               }
              
               if (button2.getText().toString().equals(answer)) {
               	button2.setBackgroundResource(R.drawable.testbutton_correct);
               }
              
               if (button3.getText().toString().equals(answer)) {
               	button3.setBackgroundResource(R.drawable.testbutton_correct);
               }
              
               if (button4.getText().toString().equals(answer)) {
               	button4.setBackgroundResource(R.drawable.testbutton_correct);
               }
	        }
	       
         // Example: during round 5, qid is 5, so the first tap schedules round 6 and later taps
         // schedule nothing. During round 17, qid is 17, so the else branch schedules result.
         if (qid < qNum) {
        	 if (first == 0) {
             // The 800 ms delay leaves the coloured buttons and the sound visible before
             // setQuestionView replaces them.
             Handler anim2 = new Handler();
        	    anim2.postDelayed(new Runnable() {
             public void run() {
        		    setQuestionView();
        	    }
             }, 800);
        	 }
          } 
         else {
        	 // After the last round, the result screen appears 800 ms after the tap, for the same
        	 // reason as the delay above.
        	 Handler anim2 = new Handler();
     	    anim2.postDelayed(new Runnable() {
         public void run() {
     	    result();
     	   }
         }, 800);
           }     
	    }
	    
		 /**
		  * Does not call the superclass, so back only opens a confirmation dialog. Leaving happens
		  * in the yes handler, and no score is stored because result never runs.
		  */
		 @Override
		 public void onBackPressed() {		 
		 final Dialog exitDialog;
		     
		            final View ExitDialogView = LayoutInflater.from(TrucksTestActivity.this)
		              .inflate(R.layout.exit_quiz, null);
		          
		            exitDialog = new Dialog(TrucksTestActivity.this, R.style.Dialog);
		            exitDialog.setContentView(ExitDialogView); 
		            
		            ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		         
		            // Pulses the question image between 100% and 120% size around its centre, 500
		            // ms each way, reversing without end while the dialog is shown.
		            Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
			                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
			          scale.setDuration(500);
			            scale.setRepeatMode(Animation.REVERSE);
			            scale.setRepeatCount(Animation.INFINITE); 
			            scale.setInterpolator(new AccelerateDecelerateInterpolator());
			            qm.setAnimation(scale);
			            
			            android.graphics.Typeface bariol = Typeface.createFromAsset(getAssets(),
                                "fonts/bariolbold2.otf");
			            
			            TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
			            doyou.setTypeface(bariol);
			            
		           Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		           yes.setTypeface(bariol);
                   Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		           no.setTypeface(bariol);
		           
		            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

		             @Override
		             public void onClick(View v) {

		         	   // Finishes the quiz activity and then dismisses the dialog that belongs to
		         	   // it.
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
		           // Window settings are applied after show: the default window background is
		           // replaced by a transparent one, and the dialog spans the full width with its
		           // height wrapping the content.
		           Window window = exitDialog.getWindow();
		            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			}
	}
