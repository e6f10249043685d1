/*
 * Runs a listening quiz over the number topics. Each round shows one topic's picture and, a second
 * later, plays either that picture's own sound or another topic's sound, and the user answers with
 * one of two buttons. setData shuffles the pictures once, and setQuestionView then reads the next
 * picture through qid, picks the sound to play into random and schedules its playback. The button
 * listeners compare random with sound, update score or fals, and then either slide in the next
 * round or call result. result swaps in the result layout, stores a percentage in preferences and
 * lets animation choose a message and looping frame animation by score band. A single MediaPlayer
 * field is shared by question playback, the replay card, the feedback sounds and onDestroy, and
 * every place that creates a player releases the previous one first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningReference;

import android.app.Activity;
import android.app.Dialog;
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

public class NumbersListening extends Activity{
	
	/**
	 * Overlay images that get a short scale pulse: correctround after a right answer, falseround
	 * after a wrong one.
	 */
	ImageView  correctround , falseround ;
	ImageView imageResult;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	
	TextView textL;
	TextView correct, wrong;
	/**
	 * Picture resource ids of all topics in shuffled order; image holds the same ids as an int
	 * array, which setQuestionView reads at index qid.
	 */
	public List<Integer> imageList;
	ImageView txtQuestion;            
	Button button1, button2, again, toTopics;
	public int image[];
	public String answer;            
	MediaPlayer player;
	CardView card;
	/**
	 * Resource id of the sound that belongs to the picture currently shown, set by
	 * setQuestionView.
	 */
	int sound;
	int score =0;
	
	/**
	 * Sound actually played this round, which is either equal to sound or another topic's sound;
	 * every answer is judged by comparing the two.
	 */
	int random ;
	/**
	 * Index of the next picture to show; it is incremented right after a picture is shown, so once
	 * the nth round is on screen qid equals n.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, while score counts right ones; together they equal the number of
	 * rounds answered so far.
	 */
	int fals = 0;
	/**
	 * Number of rounds and also the divisor of the stored percentage; image needs at least this
	 * many entries, since qid reaches qNum - 1 when the last picture is read.
	 */
	int qNum = 35;
	String info;
	/**
	 * Preference file and key under which result stores the percentage; each finished quiz
	 * overwrites the previous value.
	 */
	String mainkey  = "refer2";
	String key = "num_score"; 
	@SuppressWarnings("unchecked")
	private void setData() {
		imageList = new ArrayList<Integer>();
			for(int i = 0; i < BuildNumbers.topics.length; i++){
				imageList.add(BuildNumbers.topics[i].getImageResourceId());
			}   
		// Shuffling happens before the copy into image, so image gets the random order that
		// setQuestionView walks through from index 0.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for( int i = 0; i < image.length; i++)
		{
		    image[i] = imageList.get(i);
		}
	}

	@SuppressWarnings("unchecked")
	private void setQuestionView() {
		int[] pizzaImages = new int[BuildNumbers.topics.length];
		List<Integer> imageId = new ArrayList<Integer>();
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildNumbers.topics[i].getImageResourceId();
			if(image[qid] == imageD){
				sound = BuildNumbers.topics[i].getSound();
				info = BuildNumbers.topics[i].getName();
			}else{
				imageId.add(BuildNumbers.topics[i].getSound());
			}
		}
		// Arrays.asList returns a list backed by posNum, so shuffling list reorders posNum itself;
		// that is what makes posNum[0] a randomly chosen decoy.
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		List<Integer> list = Arrays.asList(posNum);
		Collections.shuffle(list);
		// Pick either the matching sound or a random other one
		Integer[] shuf ={posNum[0], sound };
		// Again backed by shuf, so after the shuffle get(0) is the picture's own sound or the
		// decoy, each with equal chance.
		List<Integer> shufflels = Arrays.asList(shuf);
		Collections.shuffle(shufflels);
		// The picture appears at once, while the sound only follows after the delay below.
		txtQuestion.setImageResource(image[qid]);
		random = shufflels.get(0);
		
		
		// The runnable reads random when it runs one second later; random only changes on the next
		// setQuestionView call, which comes at least 200 ms after a button press.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable(){

			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if(player != null){
					player.reset();
					player.release();
					player = null;
				}
				// Any earlier player was released just above, so only one player exists at a time.
				player = MediaPlayer.create(getApplicationContext(), random );
				player.start();
			}
		}, 1000);
		// qid is advanced only after image[qid] has been used; the click handlers compare this new
		// value with qNum to decide whether another round follows.
		qid++;
	}

	/**
	 * Replaces the quiz layout inside the same activity instead of starting a new screen; once
	 * testAgain can be found, any pending delayed playback returns without playing.
	 */
	private void result(){
		setContentView(R.layout.activity_result);
		
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		
		Parameters.setAppFont(mContaner, bariol);
		
		textResult = (TextView) findViewById(R.id.textResult);   
		scoreResult = (TextView) findViewById(R.id.scoreResult);  
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);  
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		
		again = (Button) findViewById(R.id. testAgain);
		toTopics = (Button) findViewById(R.id. backToTopics);
		
		// Must run after the findViewById calls above, because animation writes into textResult,
		// scoreResult, scoreResultwrong and imageResult.
		animation();
		
		// Save the score as a percentage
		int percent = (score * 100) / qNum;                 
		// Integer division rounds down, so 20 right answers out of 35 store 2000 / 35 = 57; commit
		// writes the value before returning.
		SharedPreferences sp = getSharedPreferences(mainkey,Activity.MODE_PRIVATE); 
		SharedPreferences.Editor editor=sp.edit();
		editor.putInt(key, percent);
		editor.commit();
		
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A fresh instance is started and this one finished, so score, fals, qid and the
				// shuffled order all start over, and setData reshuffles the pictures.
				Intent intent = new Intent(NumbersListening.this, NumbersListening.class);
				startActivity(intent);
			    NumbersListening.this.finish(); //finish() will call onPause(), onStop(), and onDestroy()
			    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);	
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Leaves the quiz for the topic list and finishes this screen, so going back later
				// does not return to the result.
				Intent unity = new Intent(NumbersListening.this, ActivityReferenceListening.class);
				startActivity(unity);
				NumbersListening.this.finish(); //finish() will call onPause(), onStop(), and onDestroy()
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);	
			}
		});
		
	} 
	@SuppressWarnings("deprecation")
	private void animation(){
		
		if (score >= 0 && score <=7){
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
			// Not one-shot, so the frames repeat for as long as the result is shown.
			frameAnimation.setOneShot(false);
			// The animation is set as the view's background and only then started.
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (7 < score && score <=15){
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
		if (15 < score && score <=23){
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
		if (23 < score && score <=30){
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
		if (30 < score){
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
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_reference);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		// If the int stored under "pref" in the "request" file equals 77, the banner is hidden and
		// no ad is requested; otherwise, including when nothing is stored and 0 is read, an ad is
		// loaded.
		SharedPreferences preferences = getSharedPreferences("request", 0);
		int pre = preferences.getInt("pref", 0);
		if (pre == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}

		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);

		textL = (TextView) findViewById(R.id.textListen);
		
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);

		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		
		card = (CardView)findViewById(R.id.card_view);
		
		// setData must run first because setQuestionView reads image; this first call shows the
		// picture at index 0 and leaves qid at 1.
		setData();
		setQuestionView();
		
		
	        // button1 counts as right when the sound played is the picture's own sound (random ==
	        // sound); button2 below is its mirror image.
	        button1.setOnClickListener(new View.OnClickListener() {

	                @Override
	                          public void onClick(View v) {

	                                if (random == sound) { 
	                                	 
											score++;
	                                        correct.setText(": " + score);
	                                        // Releasing the player also cuts off the question
	                                        // sound if it is still playing, so the feedback sound
	                                        // is never heard on top of it.
	                                        if(player != null){
												player.reset();
												player.release();
												player = null;
											}
											player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
											player.start();
											
											// Pulses the correct marker; the wrong branch pulses
											// falseround the same way.
											Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
											correctround.startAnimation(SCALE);

	                                } else {
	                                	 
											fals++;
	                                        wrong.setText(": " + fals);
	                                        
	                                        if(player != null){
												player.reset();
												player.release();
												player = null;
											}
											player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
											player.start();
											
											Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
											falseround.startAnimation(SCALE);
				
	                                }

	                                // After the 35th picture is shown qid is 35, so answering it
	                                // goes to result instead of loading another round.
	                                if (qid < qNum) {
	                                    // Both buttons stay disabled for the 200 ms transition, so
	                                    // a second tap cannot judge the same round again or
	                                    // advance qid twice.
	                                    button1.setEnabled(false);
	                                    button2.setEnabled(false);
	                                	 
	                                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
	                                    FdSc.setInterpolator(new AccelerateInterpolator());
	                                    card.startAnimation(FdSc);
	                                    final android.os.Handler anim= new android.os.Handler();
	                                    // After 200 ms the next round is loaded while the card has
	                                    // slid off to the left, and the card then slides back in
	                                    // from the right.
	                                    anim.postDelayed(new Runnable() {
	                                    public void run()
	                                    {

	                                    setQuestionView();
	                                    button1.setEnabled(true);
	                                    button2.setEnabled(true);
	                                    

	                                    Animation FdSc=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
	                                    FdSc.setInterpolator(new DecelerateInterpolator());
	                                    card.startAnimation(FdSc);
	                                    }
	                                    },200);

	                                } else {
	                                	 
	                                	// Reached after the last round's answer has already been
	                                	// counted, so result sees the final score and fals.
	                                	result();
	                                }
	                        }
	                });
		 // Mirror of button1: a press counts as right only when random differs from sound, that
		 // is, when the decoy was played.
		 button2.setOnClickListener(new View.OnClickListener() {

	                @Override
	                          public void onClick(View v) {

	                                if (random == sound) {
	                                	 
											fals++;
	                                        wrong.setText(": " + fals);
	                                        
	                                        if(player != null){
												player.reset();
												player.release();
												player = null;
											}
											player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
											player.start();
											
											Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
											falseround.startAnimation(SCALE);
											
	                                } else {
											score++;
	                                        correct.setText(": " + score);
	                                        if(player != null){
												player.reset();
												player.release();
												player = null;
											}
											player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
											player.start();
											
											Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
											correctround.startAnimation(SCALE);

	                                	 
	                                }

	                                // Same round advance as for button1, so either button moves
	                                // the quiz on by exactly one round.
	                                if (qid < qNum) {
	                                    button1.setEnabled(false);
	                                    button2.setEnabled(false);

	                                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
	                                    FdSc.setInterpolator(new AccelerateInterpolator());
	                                    card.startAnimation(FdSc);
	                                    final android.os.Handler anim= new android.os.Handler();
	                                    anim.postDelayed(new Runnable() {
	                                    public void run()
	                                    {

	                                    setQuestionView();
	                                    button1.setEnabled(true);
	                                    button2.setEnabled(true);
	                                    

	                                    Animation FdSc=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
	                                    FdSc.setInterpolator(new DecelerateInterpolator());
	                                    card.startAnimation(FdSc);
	                                    }
	                                    },200);

	                                } else {
	                                	 
	                                	result();
	                                }
	                        }
	                });
		 
		 // Tapping the card replays this round's sound from the start, using the same random
		 // value, so a replay never changes the answer.
		 card.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					
						if(player != null){
							player.reset();
							player.release();
							player = null;
						}
						player = MediaPlayer.create(getApplicationContext(), random);
						player.start();
				}
			});

	}
	/**
	 * Back does not leave the quiz directly; it opens a confirmation dialog. Yes finishes the
	 * screen without calling result, so no score is saved, and No only closes the dialog so the
	 * quiz goes on.
	 */
	@Override    
    public void onBackPressed(){   

			
        	final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);   
        	final Dialog exitDialog = new Dialog(this,R.style.Dialog);      
        	exitDialog.setContentView(ExitDialogView); 
        	
        	final ImageView qm=(ImageView)ExitDialogView.findViewById(R.id.question);
        	// Grows the question mark from 1.0 to 1.2 around its centre over 500 ms and plays it
        	// in reverse forever, so the icon keeps pulsing while the dialog is open.
        	ScaleAnimation ZoomInOut= new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        	ZoomInOut.setDuration(500);
        	ZoomInOut.setRepeatMode(Animation.REVERSE);
        	ZoomInOut.setRepeatCount(Animation.INFINITE);
        	ZoomInOut.setInterpolator(new AccelerateDecelerateInterpolator());
        	qm.setAnimation(ZoomInOut);
        	
        	Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        	TextView cn= (TextView)ExitDialogView.findViewById(R.id.doyou);
        	cn.setTypeface(bariol);
        	
        	Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
        	yes.setTypeface(bariol);
        	
        	Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
        	no.setTypeface(bariol);
		
		
        	ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
        		
        		@Override
        		public void onClick(View v) {
        			
        				
        				// Finishes first and then dismisses the dialog, so the dialog does not
        				// outlive the closing screen.
        				NumbersListening.this.finish();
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
        	
        	// Window settings are applied after show(): a transparent background so the inflated
        	// layout supplies the visible shape, full width and content height.
        	Window window = exitDialog.getWindow();
    		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        	window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
         } 

	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// player is still null if the screen closes before the first delayed playback has run.
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
