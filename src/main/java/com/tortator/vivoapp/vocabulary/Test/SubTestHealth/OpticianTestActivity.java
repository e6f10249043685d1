/*
 * Runs a multiple-choice picture quiz over BuildOptician.topics, where each round shows one topic
 * image and four name buttons, one of them that image's name. onCreate sets up the screen and ads,
 * calls setData to shuffle the image ids, then calls setQuestionView for the first round. Each
 * button tap goes through getAnswer, which updates the counters and, 800 ms later, shows either
 * the next round or result. The "num" entry of the "test_num" preferences is a per-round lock:
 * setQuestionView clears it and getAnswer sets it, so only the first tap of a round is scored.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHealth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildOptician;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields, so a fresh attempt is made by launching a new instance
 * rather than resetting these values.
 */
public class OpticianTestActivity extends Activity{
	
	//Question
	ImageView txtQuestion, imageResult, correctround, falseround; 
	/**
	 * correct and wrong show the running counts as ": n"; textResult, scoreResult and
	 * scoreResultwrong only exist after result swaps in the result layout.
	 */
	TextView  correct, wrong, textResult, scoreResult, scoreResultwrong;
	Button button1, button2, button3, button4, again, toTopics;
	public String [] buttonTx;
	/**
	 * Topic image resource ids in shuffled order; image[qid] is the picture of the next round to
	 * be shown.
	 */
	public int[] image; 
	/**
	 * Name of the topic whose image is on screen; buttons are checked against it by text equality.
	 */
	public String answer;
	public List<Integer> imageList;
	/**
	 * score and fals count first taps that were right or wrong; since each round counts at most
	 * one tap, their sum never exceeds the number of rounds shown.
	 */
	int score = 0;
	/**
	 * Index into image of the round to show next; setQuestionView increments it after displaying,
	 * so it equals the number of rounds shown so far.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Rounds per test and divisor of the saved percentage; with qid starting at 0 the rounds use
	 * image[0] through image[18], so at least 19 topics are needed.
	 */
	int qNum = 19; 
	/**
	 * Preference file and key under which result stores the percentage.
	 */
	String mainkey = "health";
	String key = "opt_score";
	/**
	 * At most one sound player is held at a time; getAnswer releases the previous one before
	 * creating the next.
	 */
	MediaPlayer player;
  //END Question
	
  private void  setData(){
  	// Copies every topic's image id, shuffles the list and unboxes it into image, so each test
  	// shows the pictures in a new order with one entry per topic.
  	imageList = new ArrayList<Integer>();
	for(int i =0; i < BuildOptician.topics.length; i++) {
		imageList.add(Integer.valueOf(BuildOptician.topics[i].getImageResourceId()));
	}
  	Collections.shuffle(imageList);
  	image = new int [imageList.size()];
  	for (int i = 0; i < image.length; i++){
  		image[i] = imageList.get(i);
  	}
  }
  
  //------- Question -QWeastion set content--//
	private void setQuestionView(){
		List<String> engList = new ArrayList<String>();
		for(int i = 0; i < BuildOptician.topics.length; i++) {
			// The topic whose id equals the shown image supplies answer and all others become
			// distractor candidates, so at least four topics are needed or eng[2] is out of
			// bounds; if two topics shared an id, the last match would win.
			if (image[qid] == BuildOptician.topics[i].getImageResourceId()){
				answer = BuildOptician.topics[i].getName();
				}
				else {engList.add(BuildOptician.topics[i].getName());}
		}
		// Shuffling before taking the first three entries picks three random wrong names each
		// round.
		Collections.shuffle(engList);
		String[]eng = engList.toArray(new String[engList.size()]);
		String[] buttonTx = {answer, eng[0], eng[1], eng[2]} ;
		// Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
		// the right name lands on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));
		
					
		txtQuestion.setImageResource(image[qid]);	
		button1.setText(buttonTx[0]);
		// Each background is reset because the previous round left the tapped and correct buttons
		// coloured.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);		
		button4.setBackgroundResource(R.drawable.testbutton);
		
		// Clearing "num" to 0 reopens scoring for the new round; getAnswer treats 0 as not yet
		// answered.
		SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();
		
		// Advanced after display, so the qid < qNum test in getAnswer compares the count of rounds
		// already shown.
		qid ++;
		
	}
//-------END Question -QWeastion set content--//
	
	
//-------Result Layout --//
private void result(){
	// Replaces the whole quiz layout, so the question views are gone and the font must be applied
	// again to the new view tree.
	setContentView(R.layout.activity_result);
	
	//------------------SET FONT-----------------//
   	ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
   	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
   	Parameters.setAppFont(mContaner, bariol);
	
	
	textResult = (TextView) findViewById(R.id.textResult);
	scoreResult = (TextView) findViewById(R.id.scoreResult);
	scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

	imageResult = (ImageView)findViewById(R.id.ImageResult);
	again = (Button) findViewById(R.id.testAgain);
	toTopics = (Button) findViewById(R.id.backToTopics);
	
	//------ Animation -------//
	animation();
	
	// Integer division truncates, e.g. 14 correct gives 1400 / 19 = 73.
	int percent=((score*100)/qNum);
	
	// Overwrites the stored percentage at the end of every finished test rather than keeping the
	// best one.
	SharedPreferences sp2 = getSharedPreferences (mainkey, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor2 = sp2.edit();
	editor2.putInt(key, percent);
	editor2.commit();
	
	again.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Starts a new instance and finishes this one, so the counters restart at zero and a
			// new shuffle is made.
			Intent intent = new Intent(OpticianTestActivity.this, OpticianTestActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		}
	});
	
	toTopics.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Returns to the health test list and closes this quiz.
			Intent intent = new Intent(OpticianTestActivity.this, ActivityHealthTest.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		}
	});
}
//-------END Result Layout --//

//-------Results - Animation --//
	private void animation(){
		
		
		//------catecory 1 - very bad-----//
		if(score >= 0 && score <= 5){
			
			// The five bands are disjoint and for any non-negative score exactly one matches: 0–5,
			// 6–9, 10–13, 14–16 and 17 or more; each sets the verdict and counts, then loops
			// eleven frames at 70 ms each.
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " +
			fals + " WRONG");
			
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

				// Not one-shot, so the 770 ms cycle repeats for as long as the result screen stays
				// open.
				frameAnimation.setOneShot(false);

				// The animation is attached as the view's background before start() is called on
				// it.
				imageResult.setBackgroundDrawable(frameAnimation); 

				frameAnimation.start();
		
		}
	
		//------catecory 2 - bad -----//
		if(5 < score && score <= 9) {
			
			
			// Reached for 6 to 9 correct, e.g. 8 correct saves 800 / 19 = 42 percent.
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " +
			fals + " WRONG");
			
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
			//------catecory 3 - fairly good -----//
			if(9 < score && score <= 13) {
				
				
				// Reached for 10 to 13 correct; 13 correct saves 68 percent.
				textResult.setText("Fairly good.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT  " +
				fals + " WRONG");
				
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
				//------catecory 4 - Good -----//
				if(13 < score && score <= 16) {
					
					// Reached for 14 to 16 correct.
					textResult.setText("Good, above the average.");
					scoreResult.setText("YOUR SCORE IS:");
					scoreResultwrong.setText(score + " CORRECT  " +
					fals + " WRONG");
					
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
					//------catecory 5 - Excellent -----//
					if(16 < score) {
						
						
						// Reached for 17 or more; with 19 rounds the top is 19 correct, saved as
						// 100 percent.
						textResult.setText("Excellent score!");
						scoreResult.setText("YOUR SCORE IS:");
						scoreResultwrong.setText(score + " CORRECT  " +
						fals + " WRONG");
						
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
	//-------END Results - Animation --//

		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	            super.onCreate(savedInstanceState);
	            // The quiz layout must be set before any findViewById below, including the ad view
	            // lookup.
	            setContentView(R.layout.t_health);
	            
	            //------------------SET FONT-----------------//
	           	ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
	           	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	           	Parameters.setAppFont(mContaner, bariol);
	           
	           	
	    //------- ADMOB - ADVERTENTS--------//
	           	MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
	       		AdView mAdview = (AdView)findViewById(R.id.adView);
	       		AdRequest adRequest = new AdRequest.Builder().build();
	       		//----------------Request NO ADS
	       		SharedPreferences request = getSharedPreferences ("request", Context.MODE_PRIVATE);
	       		// When "pref" in the "request" file equals 77 the banner is hidden and no ad is
	       		// requested; any other value, including 0 when the key is absent, loads an ad.
	       		int pref1 = request.getInt("pref", 0);
	       			if (pref1 == 77){
	       				mAdview.setVisibility(View.GONE);
	       			}
	       			else {
	       				mAdview.loadAd(adRequest);
	       			}
	       	//----------------------- END ADVERTENTS  ----------------------------//	
	           	

		//----------------Question - Set COntent		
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
		
		
				
		// Needs setData to have built image and the view lookups above to be done; it shows round
		// one and leaves qid at 1.
		setQuestionView();		
		
		button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The tapped button is coloured right or wrong before getAnswer runs, and this
				// happens on every tap, even after the round has been scored.
				if (button1.getText().toString().equals(answer)) {
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button1.setBackgroundResource(R.drawable.testbutton_wrong); }
				
				getAnswer(button1.getText().toString());
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Same pattern as button1: colour the tapped button, then hand its text to getAnswer.
			if (button2.getText().toString().equals(answer)) {
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			} else {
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
				
			} else {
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
				
			} else {
				button4.setBackgroundResource(R.drawable.testbutton_wrong);
			}
			
			getAnswer(button4.getText().toString());
		}
	});
	
}
	
	/**
	 * For changing the next question
	 * Question Count
	 */
	public void getAnswer(final String AnswerString){
		// Reads the round lock: 0 means this is the first tap since setQuestionView, 1 means the
		// round was already scored.
		SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
		int first = sp.getInt("num", 0);
		if (answer.equals(AnswerString)){
			if (first == 0){
				// Only the first tap changes score, the counter text, the sound and the badge
				// animation; later taps in the round skip this block.
				score++;
				correct.setText(": " + score);
				// The previous player is reset and released before a new one is created, so sound
				// clips do not pile up.
				if (player != null){
					player.reset();		
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				correctround.startAnimation(SCALE);
				
				// Setting the lock to 1 makes repeat taps skip scoring and also skip scheduling
				// another round below.
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();	
			}
			
		} else {
			if (first == 0){
				fals++;
				wrong.setText(": " + fals);
				if (player != null){
					player.reset();		
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				falseround.startAnimation(SCALE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}	
			
			// On a wrong tap the button holding the correct name is turned green as well, whatever
			// the state of the lock.
			if (button1.getText().toString().equals(answer)){
				button1.setBackgroundResource(R.drawable.testbutton_correct);
				
			}
			
			if (button2.getText().toString().equals(answer)){
				button2.setBackgroundResource(R.drawable.testbutton_correct);
				
			}
			
			if (button3.getText().toString().equals(answer)){
				button3.setBackgroundResource(R.drawable.testbutton_correct);
				
			}
			
			if (button4.getText().toString().equals(answer)){
				button4.setBackgroundResource(R.drawable.testbutton_correct);
				
			}
		}
		
		
		
		// first is the value read before this call set the lock, so the delayed next round is
		// posted only for the first tap; with qid at 5, a first tap posts round six after 800 ms
		// and a second tap posts nothing.
		if (qid < qNum) {
			if (first == 0){
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					 setQuestionView();
					
				}
			}, 800);
			}
		} else {					
			
			// Once qid reaches qNum the last round has been shown; the 800 ms delay lets the
			// colours and sound play before result replaces the layout.
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					result();
					
				}
			}, 800);
		} 
	}
	//---------New Cutom Dialog------ //
	@Override
	public void onBackPressed()
	{
		
		// The superclass is not called, so Back only leaves the quiz through the Yes button of
		// this dialog.
		LayoutInflater inflater = LayoutInflater.from(this);
		final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		
		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% about its centre, reversing every 500 ms
		// without end.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF,
	            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
		
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// Yes closes the quiz without saving a score; only result writes the percentage.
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
		// The window background and size are set after show(), giving a full-width dialog with a
		// transparent background.
		Window window = exitDialog.getWindow();
	      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 
	    		  WindowManager.LayoutParams.WRAP_CONTENT);
		 
	}
	//---------END New Cutom Dialog------ //
}
