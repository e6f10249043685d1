/*
 * Runs a spoken vocabulary quiz over pictures. setData shuffles the image ids from
 * BuildBkery.topics, and setQuestionView shows one picture and looks up that topic's name and
 * sound. Each tap on the speak button launches the system speech recognizer, and onActivityResult
 * hands the lowercased top result to getAnswer, which scores it, plays feedback and, after short
 * animations, shows the next picture. Once qid reaches qNum, result replaces the layout with a
 * score screen, picks a message and frame animation by score band and stores the percentage in
 * shared preferences. One MediaPlayer field is shared by all feedback sounds and is released
 * before each new one and on destroy.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Food;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBkery;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BakerySpeaking extends Activity {
	ImageView correctround, falseround, txtQuestion , imageResult;
	/**
	 * Sized to the topic count in setQuestionView; only its length is read, as the loop bound.
	 */
	int[] pizzaImages;
	/**
	 * Shuffled image resource ids, one per topic; image[qid] is the picture shown next.
	 */
	public int[] image;
	ImageButton speak;
	TextView correct, wrong, info, scoreResult, scoreResultwrong, textResult;
	Button again, toTopics;
	String spokenText;
        /**
         * Name of the topic now on screen, set by setQuestionView and compared against the spoken
         * text in getAnswer.
         */
        String dataAnsw;

	public List<Integer> imageList;
	public String answer;
	// Tracks the score
	int score = 0;
	/**
	 * Index of the next question. setQuestionView shows image[qid] and then increments it, so once
	 * a question is on screen qid equals the number of questions shown so far.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, shown beside the correct count on the result screen.
	 */
	int fals = 0;
	// Number of questions in total
	int qNum =18;
	/**
	 * Raw resource id of the current topic's sound, played after a wrong answer so the user hears
	 * the right word.
	 */
	int sound;
	/**
	 * Shared preferences file and key under which result() stores the percentage score.
	 */
	String mainkey = "FruitsListen7";
	String key = "bake_score";
	// Request code for starting the Speech recognizer
	private static final int SPEECH_REQUEST_CODE = 0;
	/**
	 * Single player reused for every sound; each use releases the previous one first, so only one
	 * plays at a time.
	 */
	MediaPlayer player;

	/**
	 * Copies the image id of every topic into a list, shuffles it, and copies it into the image
	 * array, so question order differs on each launch. Must run before setQuestionView, which
	 * reads image.
	 */
	private void setData() {
		// shuffle the data to get different order of questions each time
		imageList = new ArrayList<Integer>();		
		int i;
                        for (i = 0; i < BuildBkery.topics.length; i++) {		
			imageList.add(BuildBkery.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		// create array and filling it with the data (list)
		for (i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}

	}

	/**
	 * Matches image[qid] against every topic's image id to pick up that topic's sound and name.
	 * The loop does not stop at a match, so if two topics shared an id the later one would be
	 * used.
	 */
	private void setQuestionView() {
		// Find the sound and name of the topic shown in the current question
		pizzaImages = new int[BuildBkery.topics.length];

                        for (int i = 0; i < pizzaImages.length; i++) {
                            int imageD = BuildBkery.topics[i].getImageResourceId();
                            if (image[qid] == imageD) {
                                sound = BuildBkery.topics[i].getSound();  
                                dataAnsw = BuildBkery.topics[i].getName();
                            } 
                        } 

                // Shown after the lookup and before the increment, so sound and dataAnsw describe
                // the picture on screen.
                txtQuestion.setImageResource(image[qid]);                  
		qid++;

	}

        // Called when the quiz is complete and displays the correct message for the score
	private void result() {
		// Swapping the layout discards the quiz views; the result views must be looked up after
		// this, and animation() depends on them.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();				
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);	scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);	
		imageResult = (ImageView) findViewById(R.id.ImageResult);

		again = (Button) findViewById(R.id.testAgain); toTopics = (Button) findViewById(R.id.backToTopics);

		animation();

		// Integer percentage of qNum, truncated: 13 correct gives 1300 / 18 = 72.
		int percent = (score * 100) / qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// commit writes synchronously, so the score is stored before either button can leave the
		// screen.
		editor.putInt(key, percent); editor.commit();
    
                   //Test again button
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Starts a fresh instance and finishes this one, so the shuffle, score and
				// counters all start over.
				Intent i = new Intent(BakerySpeaking.this,	BakerySpeaking.class);
				startActivity(i);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
                   //To the Topics of the category button 
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns to the food topic list and finishes this quiz.
				Intent i = new Intent(BakerySpeaking.this, ActivityFoodSpeaking.class);
				startActivity(i);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	/**
	 * Picks one of five bands by correct count: 0–5, 6–9, 10–12, 13–15, and 16 or more. Each band
	 * sets its message, shows both counts and loops eleven frames at 70 ms each. The bands do not
	 * overlap and score only ever grows from 0, so exactly one band runs. For example, 11 correct
	 * falls in the third band.
	 */
	private void animation() {
		if (score >= 0 && score <= 5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText((score + " CORRECT  " + fals + " WRONG"));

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

			// Looping rather than one-shot keeps the face moving for as long as the result screen
			// is open.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		// result :Below the average

		if (5 < score && score <= 9) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

		// result:Fairly good

		if (9 < score && score <= 12) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			// Add the frames to the animation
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

		// good

		if (12 < score && score <= 15) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
			frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
			
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
			frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
			frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
			frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
			
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
			
			
			
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		// excellent

		if (15 < score) {
			textResult.setText("Excellent score!");

			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
		setContentView(R.layout.speak_test_food);			
		ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();		
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);	
		// Initializes the ad SDK with the app id before the banner request is built.
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");		
		AdView mAdview = (AdView) findViewById(R.id.adView);		
		AdRequest adRequest = new AdRequest.Builder().build();				
		SharedPreferences sprequest = getSharedPreferences("request" , Context.MODE_PRIVATE);	
		// A stored value of 77 under "pref" hides the banner; any other value, including the
		// default 0, loads an ad.
		int request = sprequest.getInt("pref", 0);			
		if (request == 77){  mAdview.setVisibility(View.GONE);}
		else { mAdview.loadAd(adRequest);}	

		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		speak = (ImageButton) findViewById(R.id.speak);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);	
		info = (TextView) findViewById(R.id.info_text);			
		// setData must come before setQuestionView, which reads the shuffled array and shows the
		// first picture.
		setData();	
		setQuestionView();

		// Each tap launches one recognition; the answer arrives later in onActivityResult.
		speak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				displaySpeechRecognizer();
			}
		});

	}

	/** Start an activity for the user to speak */
	private void displaySpeechRecognizer() {
			// Asks for US English recognition; the request code lets onActivityResult pick out
			// this result.
			try{            
				  Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				  intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
				  startActivityForResult(intent, SPEECH_REQUEST_CODE);
		       }
		       catch(ActivityNotFoundException a){			      
		    	   View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download,null);				
				   final Dialog exitDialog = new Dialog(this, R.style.Dialog);
				   exitDialog.setContentView(ExitDialogView);
				   Typeface bariol = Typeface.createFromAsset(getAssets(),	"fonts/bariolbold2.otf");
				   TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
				   bar.setTypeface(bariol); Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
				   yes.setTypeface(bariol);	Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
				   no.setTypeface(bariol); 					
				   ((Button) ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
					  @Override
					  public void onClick(View v) {
						    String appPackageName = "com.google.android.googlequicksearchbox";		
							// Opens the store page through a view intent and then closes the
							// dialog.
							startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));		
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
				Window window =	exitDialog.getWindow();		
				// The transparent window background lets the inflated layout draw its own shape;
				// width fills the screen and height wraps the content.
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				window.setLayout(LayoutParams.MATCH_PARENT,	LayoutParams.WRAP_CONTENT);
		       } 		
	}

	/**
	 * Receives the recognized speech and checks it as the answer
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes and cancelled recognitions are ignored, so the question stays until
		// the user speaks again.
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
			ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Only the first hypothesis is used, and it is lowercased so the check in getAnswer
			// does not depend on case.
			spokenText = results.get(0).toLowerCase();

			info.setText(spokenText);
			getAnswer(spokenText);

		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Accepts the topic name or the name plus "s", both lowercased: for a name "Bagel", both
	 * "bagel" and "bagels" count as correct. A correct answer advances after a 200 ms fade. A
	 * wrong one plays the wrong sound, then the correct word at 800 ms, and advances at 2000 ms.
	 */
	public void getAnswer(String AnswerString) {
			// Built by plain concatenation, so only a trailing "s" plural is accepted.
			String dataAnsw2 = dataAnsw +"s";	
			if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString) ) {

			score++;
                                        correct.setText(": " + score);
			// play sound
			if (player != null) {
				 player.reset();
				 player.release();
				 player = null; }

			player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
				// qid already counts the current question, so reaching qNum means this was the
				// last one.
				if (qid == qNum) {
					result();	//Result
					}
				if (qid < qNum) {
					final View qView = this.findViewById(R.id.question_view);
					Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
					FdSc1.setInterpolator(new AccelerateInterpolator());
					qView.startAnimation(FdSc1);
					// Disabled during the transition so a second recognition cannot score the same
					// picture again.
					speak.setEnabled(false);
					Handler anim2 = new Handler();
					// After the 200 ms fade-out, the next picture is loaded and faded in, and
					// speaking is enabled again.
					anim2.postDelayed(new Runnable() {
						@Override
						public void run() {
											setQuestionView();
											speak.setEnabled(true);
											info.setText("Pronounce the Answer:");
											Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
											FdSc2.setInterpolator(new DecelerateInterpolator());
											qView.startAnimation(FdSc2);
					}}, 200);
				}

		} else {
			// A wrong answer still uses up the question; qid advances in the delayed step below,
			// the same as for a correct one.
			fals++;
			wrong.setText(": " +fals);
			// play sound
			
			if (player != null) {
				 player.reset();
				 player.release();
				 player = null; }

			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE); 
			Handler anim1 = new Handler();
			// Plays the correct word 800 ms later. sound still refers to the current picture,
			// because the next question loads only after 2000 ms. The isDestroyed check keeps a
			// closed screen from creating a player.
			anim1.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isDestroyed()) return;
					if (player != null) {
						 player.reset();
						 player.release();
						 player = null; }   
					player = MediaPlayer.create(getApplicationContext(),sound);
					player.start();
				}	}, 800);
					
			// Stays disabled until the next question is on screen, covering the whole 2200 ms
			// before setQuestionView runs.
			speak.setEnabled(false);
			Handler anim3 = new Handler();
			anim3.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Same end check as the correct branch, delayed so the spoken word can be
					// heard first.
					if (qid == qNum) {
									result(); //Result
									}
					if (qid < qNum) {
									final View qView = findViewById(R.id.question_view);
									Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
									FdSc1.setInterpolator(new AccelerateInterpolator());
									qView.startAnimation(FdSc1);
									Handler anim2 = new Handler();
									anim2.postDelayed(new Runnable() {
										@Override
										public void run() {
												setQuestionView(); info.setText("Pronounce the Answer:");
												speak.setEnabled(true);
												Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
												FdSc2.setInterpolator(new DecelerateInterpolator());
												qView.startAnimation(FdSc2);
										}	}, 200);
								}	}	}, 2000);

		}
	}

	@Override
	public void onBackPressed() { 			
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);		
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
				
	    ImageView qm =(ImageView) ExitDialogView.findViewById(R.id.question);	
	    // Pulses the icon between 100% and 120% around its centre, 500 ms each way, reversing
	    // indefinitely.
	    Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		   scale.setDuration(500); scale.setRepeatMode(Animation.REVERSE);
		   scale.setRepeatCount(Animation.INFINITE);		    
		   scale.setInterpolator(new AccelerateDecelerateInterpolator());
		   qm.setAnimation(scale);	
		
		Typeface bariol = Typeface.createFromAsset(getAssets(),	"fonts/bariolbold2.otf");
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
		bar.setTypeface(bariol); Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol); 
		
		((Button) ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
			   @Override
			   public void onClick(View v) {
				  // Finishes with the same slide transition used by the result-screen buttons.
				  BakerySpeaking.this.finish();
				  overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				  exitDialog.dismiss(); }
		});
		
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only closes the dialog; the quiz, its counters and any pending delayed steps
				// carry on.
				exitDialog.dismiss();
			}
		});			
		exitDialog.show();		
		Window window = exitDialog.getWindow();			
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		
	}


	// The word is played after a delay, so a screen left before then must not start a player;
	// the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
