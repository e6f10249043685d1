/*
 * Runs a listening quiz of qNum rounds over the plant topics: each round plays a word's sound and
 * shows six pictures, one of which matches it. onCreate binds the views, then calls setData to
 * shuffle the question order and setQuestionView to fill the first round. Each card click goes
 * through getAnswer, which scores it and either schedules the next round or, once qid reaches
 * qNum, calls result. The fields now, sound and but1 to but6 hold the current round, and qid
 * counts rounds already shown. result swaps in the result layout, saves the percentage to
 * SharedPreferences and offers a retry or a way back to the topics.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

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
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildPlants;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PlantsList2 extends Activity{
	/**
	 * Topic image ids in shuffled order, copied into image, which fixes the question order for the
	 * whole quiz.
	 */
	public List<Integer> imageList;
	public int[] image;
	int[] pizzaImages;
	/**
	 * Image resource ids on the six cards; the click listeners read them at click time, so they
	 * always match the round on screen.
	 */
	int but1, but2, but3,but4,but5,but6;
	ImageView  correctround, falseround;
	TextView correct, wrong, scoreResult, scoreResultwrong ,textResult;
	ImageView image1, image2, image3, image4, image5, image6, imageResult;
	CardView button1, button2, button3, button4, button5, button6;
	public String answer;
	Button again, toTopics, play;
	/**
	 * sound is the raw resource of the current word and now is the image id of its correct
	 * picture; setQuestionView sets both.
	 */
	int sound, now;
	MediaPlayer player;
	/**
	 * qid counts rounds already shown, not rounds answered, so it runs one ahead of the round on
	 * screen. fals counts wrong answers, so score plus fals equals the answers given.
	 */
	int score = 0, qid = 0, fals = 0;
	/**
	 * Rounds per quiz, and also the divisor for the saved percentage.
	 */
	int qNum = 30;
	/**
	 * Preference file and key under which result stores the percentage.
	 */
	String mainkey = "environment6";
	String key = "plants_score";
	
	/**
	 * Collects each topic's image id and shuffles the list once, so every topic with a distinct
	 * image id is asked at most once per quiz.
	 */
	private void setData(){
		imageList = new ArrayList<Integer>();

	for ( int i = 0; i < BuildPlants.topics.length; i ++){
		imageList.add(BuildPlants.topics[i].getImageResourceId());		
	}
	
	Collections.shuffle(imageList);	
	// Unboxes the shuffled list into a plain array that setQuestionView indexes by qid.
	image = new int[ imageList.size()];
	
	for ( int i = 0; i < image.length; i ++){
		image[i] = imageList.get(i);		
	}	

	}
	
	/**
	 * Builds the round at index qid. It needs at least six topics, because five wrong pictures are
	 * drawn from the others. Since qid reaches qNum - 1, the topic list must also hold at least
	 * qNum entries.
	 */
	private void setQuestionView (){
		now = image[qid];
		pizzaImages = new int[BuildPlants.topics.length];
		List<Integer>imageId = new ArrayList<Integer>();
		
		for (int i = 0; i < pizzaImages.length; i++){
			int imageD = BuildPlants.topics[i].getImageResourceId();
			// Topics are matched by image id: the matching topic supplies the sound and every
			// other topic becomes a candidate wrong picture. If two topics share an id, the later
			// one's sound is used and both are left out of the candidates.
			if (image[qid] == imageD){			    
			    sound = BuildPlants.topics[i].getSound();
			}else{
				imageId.add(BuildPlants.topics[i].getImageResourceId());
			}
		}
		
	Integer[] posNum = imageId.toArray (new Integer[imageId.size()]);
	// Arrays.asList is backed by posNum, so shuffling the list reorders the array itself; its
	// first five entries are then random wrong pictures.
	Collections.shuffle(Arrays.asList(posNum));
		
	// The correct image plus five random wrong ones
	Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
	// Shuffles the six ids in place the same way, so the correct picture lands on a random card;
	// for example, if it ends at index 3 it goes to but4 and image4.
	Collections.shuffle(Arrays.asList(buttonInt));
	
	    but1 = buttonInt[0];
	    but2 = buttonInt[1];
	    but3 = buttonInt[2];
	    but4 = buttonInt[3];
	    but5 = buttonInt[4];
	    but6 = buttonInt[5];
		
		image1.setImageResource(but1);
		image2.setImageResource(but2);
		image3.setImageResource(but3);
		image4.setImageResource(but4);
		image5.setImageResource(but5);
		image6.setImageResource(but6);		
		
		// The word plays one second after the pictures appear. The runnable reads the field sound
		// when it runs, not when it is posted.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

		  @Override
		  public void run() {
		    // Skips playback once the activity is destroyed, or once the result layout, which
		    // holds testAgain, has replaced the quiz.
		    if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

		    // Releases any earlier player first, so at most one MediaPlayer is held at a time.
		    if (player != null) {
		        player.reset();
		        player.release();
		        player = null;
		      }
		      player = MediaPlayer.create(getApplicationContext(), sound);
		      player.start();
		      
		  }
		}, 1000);
		
		// Raised after the round is built, so after the call in onCreate qid is 1 while round 0 is
		// on screen; getAnswer relies on this offset.
		qid += 1;
	}
	
	private void result(){
		// Replaces the quiz layout with the result screen, so the result views are looked up fresh
		// below.
		setContentView(R.layout.activity_result);
		
		// The new layout's views are new objects, so the bundled font is applied to the whole tree
		// again.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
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
		
		// Integer division truncates: 17 correct out of 30 gives 1700 / 30 = 56.
		int percent = (score*100)/qNum;
		
		SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
	    SharedPreferences.Editor editor = sp.edit();
	    editor.putInt(key, percent);
	    // commit writes synchronously, so the percentage is stored before either button can start
	    // another activity.
	    editor.commit();
		
		again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starts a new instance of this quiz, so the order, score and counters all begin
				// again; finish removes the current instance.
				Intent intent = new Intent(PlantsList2.this, PlantsList2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Goes back to the listening topic list.
				Intent intent = new Intent(PlantsList2.this, ActivityEnvironmentListening2.class);
				startActivity(intent);
				finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		
	}
	
    /**
     * Picks a message and a looping frame animation by score band: 0 to 6, 7 to 12, 13 to 18, 19
     * to 24, and 25 or more. The bands don't overlap and score never drops below 0, so exactly one
     * branch runs. Each animation has 11 frames of 70 ms, so one loop takes 770 ms.
     */
    private void animation(){	
		if (score>=0 && score<=6){
			
		 textResult.setText("Not good at all.");
		  
		 scoreResult.setText(("YOUR SCORE IS:"));
		 scoreResultwrong.setText(score    + " CORRECT  " + fals + " WRONG");
		 // Declare Animation
           AnimationDrawable frameAnimation2 = new AnimationDrawable();
           
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0001), 70);
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0002), 70);
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0003), 70);
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0004), 70);
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0005), 70);
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0006), 70);
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0007), 70);
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0008), 70);
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0009), 70);
         frameAnimation2.addFrame(getResources().getDrawable(R.drawable.crying0010), 70);
         
         // false makes the frames loop instead of stopping on the last one.
         frameAnimation2.setOneShot(false);
         
         // The animation is set as the view's background rather than its image, and it only plays
         // once start is called.
         imageResult.setBackgroundDrawable(frameAnimation2);
         frameAnimation2.start();
        }
		
		if (6<score && score<=12){
			textResult.setText("Poor, below the average.");
		    scoreResult.setText(("YOUR SCORE IS:"));
		    scoreResultwrong.setText(score    + " CORRECT  " + fals + " WRONG");		 
            
            AnimationDrawable frameAnimation2 = new AnimationDrawable();
            
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);
            
            frameAnimation2.setOneShot(false);
            
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();
		 }
       
		if (12<score && score<=18){
			textResult.setText("Fairly good.");
	    	scoreResult.setText(("YOUR SCORE IS:"));
	    	scoreResultwrong.setText(score    + " CORRECT  " + fals + " WRONG");
	    
	    	AnimationDrawable frameAnimation2 = new AnimationDrawable();
            
        	frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0010), 70);
            
            frameAnimation2.setOneShot(false);
            
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();
            }  
		if (18<score && score<=24){
				textResult.setText("Good, above the average.");
                scoreResult.setText(("YOUR SCORE IS:"));
			     scoreResultwrong.setText(score    + " CORRECT  " + fals + " WRONG");
	    	     AnimationDrawable frameAnimation2 = new AnimationDrawable();
            
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
	    	     frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            
	    	     frameAnimation2.setOneShot(false);
            
	    	     imageResult.setBackgroundDrawable(frameAnimation2);
	    	     frameAnimation2.start();
		 } 
		 
		// Covers every score above 24, up to the full 30.
		if (24<score){
			textResult.setText("Excellent score!");
	    	 scoreResult.setText(("YOUR SCORE IS:"));
		     scoreResultwrong.setText(score    + " CORRECT  " + fals + " WRONG");
	    	 
			AnimationDrawable frameAnimation2 = new AnimationDrawable();
            
        	frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0010), 70);
            
            frameAnimation2.setOneShot(false);
            
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();
            } 
    }	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_test_environment);
		
		// Applies the bundled font to every view under the root.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		
	    AdView mAdview = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    
	    
		// The ad flag lives in the request preference file; any value other than 77, including a
		// missing one, loads the banner.
		SharedPreferences prefsF = getSharedPreferences("request", MODE_PRIVATE);
	    int request = prefsF.getInt("pref", 0); //0 is the default value
		// A stored value of 77 hides the ads
		if(request == 77){
			mAdview.setVisibility(View.GONE);
			
		}
		else{
	    mAdview.loadAd(adRequest);
		}
		
		image1 = (ImageView) findViewById(R.id.ImageView1);
		image2 = (ImageView) findViewById(R.id.ImageView2);
		image3 = (ImageView) findViewById(R.id.ImageView3);
		image4 = (ImageView) findViewById(R.id.ImageView4);
		image5 = (ImageView) findViewById(R.id.ImageView5);
		image6 = (ImageView) findViewById(R.id.ImageView6);
		
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		
		button1 = (CardView) findViewById(R.id.button1);
		button2 = (CardView) findViewById(R.id.button2);
		button3 = (CardView) findViewById(R.id.button3);
		button4 = (CardView) findViewById(R.id.button4);
		button5 = (CardView) findViewById(R.id.button5);
		button6 = (CardView) findViewById(R.id.button6);
		play = (Button) findViewById(R.id.play);
		
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		
        // setData must run before setQuestionView, which indexes the array that setData builds.
        setData(); 	             
        setQuestionView();
        
        
        // Replays the current word on demand, releasing the previous player the same way the
        // delayed playback does.
        play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (player != null) {
			        player.reset();
			        player.release();
			        player = null;
			      }
			      player = MediaPlayer.create(getApplicationContext(), sound);
			      player.start();
			}
		});
        
        // Each card passes the id in its but field as read at click time, so a listener registered
        // once stays correct for every round.
        button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getAnswer(but1);
			}
		});
        
button2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				getAnswer(but2);
			}
		});
button3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				getAnswer(but3);
			}
		});
button4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				getAnswer(but4);
			}
		});
button5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				getAnswer(but5);
			}
		});
button6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				getAnswer(but6);
			}
		});
       
        
	}
	
	/**
	 * Scores one answer by comparing the clicked id with now; the Integer argument is unboxed, so
	 * the comparison is by value. It then either ends the quiz or moves on to the next round.
	 */
	public void getAnswer(Integer AnswerString){
		 
		 if ( now == AnswerString){
			 // Updates the on-screen tally; for example, the third right answer shows ": 3".
			 score += 1;
			 correct.setText(": " + score);
			 
			 if (player != null) {
			        player.reset();
			        player.release();
			        player = null;
			      }
			      // The feedback sound replaces any word sound still playing.
			      player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			      player.start();
				 
				 Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);		
				 correctround.startAnimation(SCALE);
		 }else{
			 fals += 1;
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
		 }
		 // qid is already one ahead, so it equals qNum only when the answer was to the last round:
		 // with qNum at 30, showing the 30th round set qid to 30.
		 if (qid == qNum){	   
			 result();
			}
		 // The cards are disabled so that taps during the 200 ms gap don't answer the same round
		 // again.
		 if (qid < qNum){
			 button1.setEnabled(false);
			 button2.setEnabled(false);
			 button3.setEnabled(false);
			 button4.setEnabled(false);
			 button5.setEnabled(false);
			 button6.setEnabled(false);
			
			 final View qView = findViewById(R.id.question_view);
	           // flash_next_1 plays the old round out; after 200 ms the next round is built and
	           // flash_next_2 brings it in.
	           Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
	           FdSc1.setInterpolator(new AccelerateInterpolator());
	           
	           qView.startAnimation(FdSc1);
	           
	           Handler anim2 = new Handler();
	           anim2.postDelayed(new Runnable	() {
				@Override
				public void run() {
				  
				// Builds the next round, which also schedules its word one second later.
				setQuestionView(); 
				button1.setEnabled(true);
				button2.setEnabled(true);
				button3.setEnabled(true);
				button4.setEnabled(true);
				button5.setEnabled(true);
				button6.setEnabled(true);
					
				Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
				FdSc2.setInterpolator(new DecelerateInterpolator());
	           
				qView.startAnimation(FdSc2);
			       }   
			}, 200);
			}
		}
	
	 /**
	  * Asks before leaving instead of closing. super is not called, so pressing back alone never
	  * ends the quiz.
	  */
	 @Override
	    public void onBackPressed() {
	    	
	    	LayoutInflater factory = LayoutInflater.from(this);
	    	final View ExitDialogView= factory.inflate(R.layout.exit_quiz, null);		    	
	    	final Dialog exitDialog = new Dialog(this,R.style.Dialog);
	    	exitDialog.setContentView(ExitDialogView);
	    	
	    	ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question); 
			
	    	// Grows the question mark to 120% about its centre over 500 ms.
	    	Animation scale = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f,
					   Animation.RELATIVE_TO_SELF, 0.5f,
					   Animation.RELATIVE_TO_SELF,0.5f);
		  
		  
			  scale.setDuration(500);
		 
			  // The repeat mode is REVERSE, so each pulse grows and then shrinks instead
			  // of jumping back.
			  scale.setRepeatMode(Animation.REVERSE);
			  scale.setRepeatCount(Animation.INFINITE);
	    
			  scale.setInterpolator(new AccelerateDecelerateInterpolator());
					   
			  qm.setAnimation(scale);
		 
			  android.graphics.Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");     
		      TextView exit= (TextView)ExitDialogView.findViewById(R.id.doyou);
		      exit.setTypeface(bariol);
                 
		      // Locate the buttons in the dialog layout
	    	Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
	    	yes.setTypeface(bariol);
	    	
	    	Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
	    	no.setTypeface(bariol);
	    	
	    	ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
	  			
	  			@Override
	  			public void onClick(View v) {
	  				// Leaves the quiz without storing a score, because only result writes to the
	  				// preferences.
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
	    	 
	    
	    	 // The window is adjusted after show: the transparent drawable replaces the default
	    	 // dialog background, and the dialog fills the width while its height wraps its
	    	 // content.
	    	 exitDialog.show();
	    	 Window window = exitDialog.getWindow();
	         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	    	 
	    	
	    }

	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
