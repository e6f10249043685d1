/*
 * Runs a picture-naming quiz over the American football topics: onCreate builds a shuffled order
 * of topic images with setData, then setQuestionView shows one image with four name choices. Each
 * button press goes through getAnswer, which counts only the first press per question, using a
 * "num" flag in the "test_num" preferences that setQuestionView clears. It then schedules the next
 * question or, after qNum questions, the result screen. result() swaps in the result layout, picks
 * a looping face animation by score band, and saves the percentage under the "sport" preferences.
 * The fields qid, score, fals and answer are shared state between these steps.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildAmericanFootball;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FootballTestActivity extends Activity {

	/**
	 * txtQuestion shows the question picture; correctround and falseround are the markers that
	 * pulse on a correct or wrong first answer.
	 */
	ImageView txtQuestion, correctround, falseround;
	Button button1, button2, button3, button4;
	/**
	 * Topic image resource ids in shuffled order; question k (counting from 0) shows image[k].
	 */
	public int[] image;
	public List<Integer> imageList;
	public String[] buttonTx;
	/**
	 * Name of the topic whose image is on screen; the buttons compare their label text against it.
	 */
	public String answer;
	/**
	 * score counts correct first answers and fals counts wrong first answers; presses after the
	 * first one on a question change neither.
	 */
	int score = 0;
	/**
	 * Index of the next question to show; setQuestionView increments it after display, so while
	 * question k (counting from 1) is on screen, qid equals k.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Number of questions per run; it is the divisor for the saved percentage, and
	 * BuildAmericanFootball.topics needs at least this many entries or image[qid] goes out of
	 * range.
	 */
	int qNum = 13;
	TextView correct, wrong;

	MediaPlayer player;

	TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	Button again, toTopics;

	/**
	 * Preference file and key under which result() stores the percentage for this quiz.
	 */
	String mainkey = "sport";
	
		
	String key = "foot_score";

	
		
	
	/**
	 * Collects every topic's image id, shuffles them, and copies them into the int array, so each
	 * run asks the topics in a fresh order without repeats unless two topics share an image id.
	 */
	private void setData() {
		
		
		imageList = new ArrayList<Integer>();
			
		for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {	
			imageList.add(BuildAmericanFootball.topics[i].getImageResourceId());					
		}
		
		Collections.shuffle(imageList);
		
		image = new int[imageList.size()];
				
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
		
	}
	
	/**
	 * Finds the topic matching the current image to set answer, and collects every other topic
	 * name as a distractor; at least three other topics are needed or eng[2] goes out of range.
	 */
	private void setQuestionView() {
		
		// Get English Topics

		List<String> engList = new ArrayList<String>();
		
		for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {
			
			if (image[qid] == BuildAmericanFootball.topics[i].getImageResourceId()) {
				
				answer = BuildAmericanFootball.topics[i].getName();	
				
			} else {
				engList.add(BuildAmericanFootball.topics[i].getName());	
			}
		}

		// Shuffling before taking the first three gives random distractors each time.
		Collections.shuffle(engList);
		
				
		String[] eng = engList.toArray(new String[engList.size()]);
		String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
		// Arrays.asList is backed by the array, so this shuffles buttonTx in place and the correct
		// answer lands on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));

		
		txtQuestion.setImageResource(image[qid]);
				
		button1.setText(buttonTx[0]);
		// Each button's background is reset here because the previous question may have left it
		// colored correct or wrong.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);
		
		
		// set counter to 0

		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		// Clearing the flag makes the first press on this new question count in getAnswer.
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();
		
		// Incremented only after the picture is shown, so getAnswer's qid < qNum test means more
		// questions remain.
		qid++;

	}

	private void result() {
		// Replaces the quiz layout, so the quiz views are no longer on screen and the result views
		// must be looked up again below.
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
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		
		// Must run after the result views are found, since animation() writes into them.
		animation();
		
		// Integer division truncates, e.g. 10 correct gives 1000 / 13 = 76.
		int percent = (score * 100 / qNum);
		
		SharedPreferences sp = getSharedPreferences(mainkey,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Overwrites any earlier value, so only the latest run's percentage is kept.
		editor.putInt(key, percent);
		editor.commit();
		

		again.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// Restarts this same activity, which runs setData again for a newly shuffled quiz.
				Intent intent = new Intent(
						com.tortator.vivoapp.vocabulary.Test.SubTestSports.FootballTestActivity.this,
						com.tortator.vivoapp.vocabulary.Test.SubTestSports.FootballTestActivity.class);
				startActivity(intent);				
				finish();				
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {				
				Intent intent = new Intent(
						com.tortator.vivoapp.vocabulary.Test.SubTestSports.FootballTestActivity.this,
						com.tortator.vivoapp.vocabulary.Test.SubTestSports.ActivitySportsTest.class);
				startActivity(intent);				
				finish();				
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

	}
	

	/**
	 * Chooses the message and an 11-frame looping animation (70 ms per frame, 770 ms per cycle) by
	 * score band: 0 to 3, 4 to 6, 7 to 9, 10 to 11, and 12 or more; the bands do not overlap, so
	 * exactly one branch runs for any non-negative score.
	 */
	private void animation() {
		
		if (score >=0 && score<=3) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals  + " WRONG");
			
			
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000 ),70);	
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010 ),70);
		
		    // false makes the frames loop until the screen is left rather than stopping on the
		    // last frame.
		    frameAnimation.setOneShot(false);    

		    imageResult.setBackgroundDrawable(frameAnimation);

		    // The drawable is set as the view's background before start, so the frames are drawn
		    // on imageResult.
		    frameAnimation.start();
		    
		   
					    
		}

		if (3 < score && score <= 6) {

			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals  + " WRONG");
			
			   
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000 ),70);	
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010 ),70);
			
		    frameAnimation.setOneShot(false);    

		    imageResult.setBackgroundDrawable(frameAnimation);

		    frameAnimation.start();

			
		}
		if (6 < score && score <= 9) {
		
			
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals  + " WRONG");
			
			
			
			
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000 ),70);	
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010 ),70);
		
		    frameAnimation.setOneShot(false);    

		    imageResult.setBackgroundDrawable(frameAnimation);

		    frameAnimation.start();
		   

			
		}
		if (9 < score && score <= 11) {
			
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals  + " WRONG");
			
			
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000 ),70);	
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010 ),70);
			
			
		    frameAnimation.setOneShot(false);    

		    imageResult.setBackgroundDrawable(frameAnimation);

		    frameAnimation.start();
		    

			
		}
		// With qNum at 13, only 12 or 13 correct answers reach this band.
		if (11 < score) {
			
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals  + " WRONG");
					
			
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000 ),70);	
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009 ),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010 ),70);
			
			
		    frameAnimation.setOneShot(false);    

		    imageResult.setBackgroundDrawable(frameAnimation);    

		    frameAnimation.start();  
		    
			

			
		}

	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The preferences read below control whether the banner ad loads or is hidden.
		setContentView(R.layout.t_sport);
		
		
		
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		
		

	    // init google mobile ads
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
				
	    AdView mAdview = (AdView)findViewById(R.id.adView);    
	    AdRequest adRequest = new AdRequest.Builder().build();
		
	    SharedPreferences sp = getSharedPreferences("request",MODE_PRIVATE);		
		int isquiz = sp.getInt("pref", 0);		
		
		// Any stored value other than 77, including the default 0, loads the ad.
		if (isquiz==77){
		//no ad
		mAdview.setVisibility(View.GONE);
	    }else{
		//yesads
		mAdview.loadAd(adRequest);		
		} 
    
		
		// Get Data
		setData();

		// Get Views

		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		// setData must run before setQuestionView because the latter reads image[qid]; the views
		// must also be found first because it writes into the buttons.
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		
		// Get the first view for the question
		setQuestionView();


		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each of the four listeners colors the pressed button green or red at once, then
				// hands its label to getAnswer for scoring and moving on.
				if (button1.getText().toString().equals(answer)) {
					button1.setBackgroundResource(R.drawable.testbutton_correct);
					
				} else {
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
	 * Compares the pressed label with answer, updates counters, sound and markers only on the
	 * first press of a question, and schedules the next step 800 ms later so the colored buttons
	 * stay visible briefly.
	 */
	public void getAnswer(String AnswerString) {

		SharedPreferences sp = getSharedPreferences("test_num",
				MODE_PRIVATE);
		// 0 means no press has been counted yet on the current question; 1 means one has.
		int first = sp.getInt("num", 0);

		if (answer.equals(AnswerString)) {
			if (first == 0) {
				score++;
				correct.setText(": " + score);

				// Any earlier player is released before a new one is created, so at most one
				// MediaPlayer is held at a time.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(),
						R.raw.rightanswerclick);
				player.start();

				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				correctround.startAnimation(SCALE);
				
				// Saving counter to avoid the situation of the player clicking on a second option
				// after the first one (wrong then correct)
				SharedPreferences.Editor editor = sp.edit();
				// commit() writes synchronously, so a quick second press reads 1 and is not scored
				// again.
				editor.putInt("num", 1);
				editor.commit();
				
			}
		} else {

			if (first == 0) {

				fals++;
				wrong.setText(": " + fals);

				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);

				player.start();

				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				falseround.startAnimation(SCALE);
				
				// Saving counter to avoid the situation of the player clicking on a second option
				// after the first one (wrong then correct)
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
				
			}

			// On a wrong press the correct button is also turned green so the right name is shown;
			// this runs on every wrong press, not only the first.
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

		// With qNum 13, answering questions 1 through 12 leads here and the 13th leads to
		// result().
		if (qid < qNum) {

			// Only the first click on a question moves on to the next one
			
			if (first == 0) {
				Handler anim2 = new Handler();
				 anim2.postDelayed(new Runnable() {
				            @Override
				            public void run() {
				            	setQuestionView();			            	
				            }
				 }, 800);
			}	
			
		} else {
					
			// This branch does not check first, so each press on the final question posts its own
			// result() call.
			Handler anim2 = new Handler();
			 anim2.postDelayed(new Runnable() {
			            @Override
			            public void run() {
			            	result();			            	
			            }
			 }, 800);	
		
		}

	}
	
	@Override
	public void onBackPressed() {
		// Shows a confirm dialog instead of leaving immediately; "yes" finishes the activity and
		// "no" only closes the dialog, keeping quiz state.
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		
		
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Grows the question mark from 1 to 1.2 times around its center, reversing every 500 ms
		// without end for a pulsing effect.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF,  0.5f, Animation.RELATIVE_TO_SELF,  0.5f);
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
		
		
	
    	// The window settings are applied after show(), once the dialog's window exists: a
    	// transparent background and full screen width with height wrapping the content.
    	exitDialog.show();
    	Window window = exitDialog.getWindow();
    	window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    	window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}
	
	
}
