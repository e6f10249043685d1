/*
 * Runs a picture-naming quiz: setData puts the image IDs from BuildBeverages.topics into a random
 * order, setQuestionView shows one image with its own name and three other names on four buttons,
 * and getAnswer scores a tap and, after 800 ms, shows the next question or the result screen. The
 * flag "num" in the "test_num" preferences is set to 0 when a question appears and to 1 once it is
 * answered, so only the first tap on each question changes the score. After qNum questions,
 * result() switches layouts, picks a message and a looping animation by score band, and saves the
 * percentage under "bev_score". Pressing back opens a confirm dialog instead of leaving at once.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBeverages;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BeveragesTestActivity extends Activity{
	
	/**
	 * Builds the question order by copying every topic's image resource ID into a list, shuffling
	 * it, and unboxing it into the image array, so each run shows the images in a new order with
	 * no repeats unless two topics share an ID.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildBeverages.topics.length; i++) {
			imageList.add(BuildBeverages.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	/**
	 * Shows image[qid] and fills the buttons, then advances qid, so qid always names the next
	 * image to show. The loop sets answer to the topic with the shown image and collects every
	 * other name as a distractor, so topics needs at least four entries for eng[0..2] to exist.
	 */
	private void setQuestionView() {
				
		List<String> engList = new ArrayList<String>();     	
		for (int i = 0; i < BuildBeverages.topics.length; i++) {
				if (image[qid] == BuildBeverages.topics[i].getImageResourceId()) {
					answer= BuildBeverages.topics[i].getName();
				} else {
					engList.add(BuildBeverages.topics[i].getName());
				}
		}	
		// Shuffling before taking the first three picks three random wrong names each time.
		Collections.shuffle(engList);
		String[] eng = (String[]) engList.toArray(new String[engList.size()]);
		
		String[] buttonTx = new String[] { answer, eng[0], eng[1], eng[2] };
		// Arrays.asList returns a list backed by the array, so this shuffle reorders buttonTx in
		// place and the correct name lands on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));
		
		txtQuestion.setImageResource(image[qid]);
		button1.setText(buttonTx[0]);
		// Each button is given the neutral background again here, which clears the green or red
		// left by the last answer.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);
		// Clearing the answered flag before the user can tap makes the first tap on this question
		// count in getAnswer.
		SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE); /*test number to change after press anser*/
	    SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();
		qid++;
	}
	
	/**
	 * Result screen, reached from getAnswer after the last question. The new layout replaces the
	 * quiz views, so the result widgets must be looked up before animation() uses them.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		// The root view of the new layout and the bold font from assets are handed to
		// Parameters.setAppFont, as onCreate does for the quiz layout.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView(); // fonts
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
		
		textResult = (TextView) findViewById(R.id.textResult); 
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		
	    again = (Button) findViewById(R.id.testAgain);
		toTopics= (Button) findViewById(R.id.backToTopics);

		// Must run after the findViewById calls above, because animation() writes to textResult,
		// scoreResult, scoreResultwrong and imageResult.
		animation();
		//calculate % of score
		int percent =(score*100)/qNum;
		
		// Integer division truncates: with 14 correct out of 19, 1400 / 19 gives 73, which is what
		// gets stored.
		SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE); // test result 
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit(); 
		
		// Starting a new instance of this activity and finishing this one gives a fresh score, qid
		// and shuffle.
		again.setOnClickListener(new OnClickListener() { 
			
			public void onClick(View v) {
				Intent intent = new Intent(BeveragesTestActivity.this, BeveragesTestActivity.class);
                startActivity(intent);
               finish();
               overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});	
		// Goes back to the food test topic screen and closes this quiz.
		toTopics.setOnClickListener(new OnClickListener() { 
			
			public void onClick(View v) { 
				Intent intent = new Intent(BeveragesTestActivity.this, ActivityFoodTest.class);
                startActivity(intent);
                finish(); 
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}
	
	/**
	 * score and fals count correct and wrong first taps; qid is the index into image of the next
	 * question; qNum is how many questions are asked before the result, so image must have at
	 * least qNum entries.
	 */
	int score = 0;
	int qid = 0;
	int fals = 0;
	int qNum = 19; 
	/**
	 * Shuffled drawable IDs that set the question order; filled once by setData.
	 */
	public int[] image; 
	public List<Integer> imageList; 
	public String[] buttonTx;
	/**
	 * Name of the topic whose image is on screen; the buttons are judged by comparing their text
	 * with it.
	 */
	public String answer;
	
	ImageView txtQuestion; 
	ImageView correctround; 
	ImageView falseround;
	Button button1; 
	Button button2;
	Button button3; 
	Button button4;
	Button again;
	Button toTopics;
	TextView textResult;
	TextView correct;
	TextView scoreResult;
	TextView scoreResultwrong;
	TextView wrong;
	ImageView imageResult;
	/**
	 * Holds at most one sound; getAnswer releases the old player before making a new one.
	 */
	MediaPlayer player;

	// save your score
	 String mainkey = "your_prefs";
	 /**
	  * Preferences file mainkey and this key hold the last percentage for this topic's test.
	  */
	 String key = "bev_score";
	
	/**
	 * Picks one of five score bands: 0 to 5, 6 to 9, 10 to 12, 13 to 15, and above 15. score only
	 * grows from 0, so exactly one block runs. Each band shows a message, the counts, and an
	 * 11-frame animation at 70 ms per frame that loops every 770 ms.
	 */
	private void animation() {        				
		if (score >=0 && score <=5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
				{ // set frame of animation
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
			        // Not one-shot, so the frames repeat for as long as the result screen is
			        // shown.
			        frameAnimation.setOneShot(false);
			        imageResult.setBackgroundDrawable(frameAnimation);
			        frameAnimation.start(); // animation
				}
		}
		// For example, 8 correct and 11 wrong fails the first test and matches this band.
		if (5 < score && score <=9) {			
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
				{ // set frame of animation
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
			        frameAnimation.start(); // animation
				}
		}
		if (9 < score && score <=12) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
				{ // set frame of animation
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
			        frameAnimation.start(); // animation
				}
		}
		if (12 < score && score <=15) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
				{ // set frame of animation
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
			        frameAnimation.start(); // animation
				}
		}
		// Any score from 16 up, which with qNum at 19 means at most three wrong answers.
		if (15 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
				{ // set frame of animation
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
			        frameAnimation.start(); // animation
				}
		}
	}

	/**
	 * Sets up the quiz layout, the banner ad, the question order and the buttons, then shows the
	 * first question. setData and the view lookups must come before setQuestionView, which reads
	 * image and writes to the buttons.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_food);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView(); // fonts
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
		//ADS
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
       //AdView
        AdView mAdview = (AdView) findViewById(R.id.adView);
        // The request is only used when the stored "pref" value in "request" is not 77; when it
        // equals 77 the banner is hidden and no ad is loaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        
        SharedPreferences sp = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int first = sp.getInt("pref", 0);
        if (first == 77) {
        	mAdview.setVisibility(View.GONE);	
        } else {
        	mAdview.loadAd(adRequest);
        }

		// Fills image before any question can be shown.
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
		
		// Shows image[0] and leaves qid at 1.
		setQuestionView();
		/***
	*******************************************************************************************************	
         *        BUTTTONS
         ***/
		button1.setOnClickListener(new OnClickListener() {
			// Colors the tapped button green or red on every tap, even after the question was
			// answered; getAnswer then decides from the flag whether the tap is scored.
			public void onClick(View v) {
				if (button1.getText().toString().equals(answer)) {
				    button1.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button1.setBackgroundResource(R.drawable.testbutton_wrong);					
				}
				getAnswer(button1.getText().toString());
			}
		});

		button2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (button2.getText().toString().equals(answer)) {
				    button2.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button2.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button2.getText().toString());
			}
		});

		button3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (button3.getText().toString().equals(answer)) {
				    button3.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button3.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button3.getText().toString());
			}
		});

		button4.setOnClickListener(new OnClickListener() {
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
	 * Judges the tapped text spr against answer. Only when the "num" flag is 0 does it change the
	 * score, update the counter, play a sound, pulse an icon and set the flag to 1, so repeated
	 * taps leave the score alone. It then schedules either the next question or the result screen.
	 */
	public void getAnswer(String spr) {
		SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE); // number for change answer
	    int first = sp.getInt("num", 0); // 0 until the current question has been answered
		if (answer.equals(spr)) {
			if (first == 0) {
				score++;
				correct.setText(": " + score);		
				// Resetting and releasing the earlier player before creating a new one keeps a
				// single MediaPlayer alive across taps.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
				player.start(); // correct answer sound
				// Pulses the correct-answer icon each time a scored correct answer is given.
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale); // animation scale of image
				correctround.startAnimation(SCALE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
				}
		} else {
			// Wrong answers follow the same steps, counting into fals and pulsing the wrong-answer
			// icon.
			if (first == 0) {
				fals++;
				wrong.setText(": " + fals);
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				player.start(); // wrong answer sound
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale); // animation scale of image
				falseround.startAnimation(SCALE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
			// After a wrong tap the button with the right name is also turned green, so the user
			// sees the answer; this runs on every wrong tap, scored or not.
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
		
		// qid was already advanced by setQuestionView. Tracing qNum 19: the 19th question shows
		// image[18] and sets qid to 19, so answering it fails this test and goes to the result
		// screen.
		if (qid < qNum) {
			if (first == 0) {
			// The next question is only scheduled on a scored tap, so extra taps do not skip
			// questions.
			Handler anim2 = new Handler();
			// The 800 ms delay leaves the green or red buttons and the sound in place before
			// setQuestionView resets the buttons.
			anim2.postDelayed(new Runnable() {
				public void run() {
					setQuestionView();
				}
			}, 800);
			}
		} else { 
			// On the last question this branch does not check the flag, so each tap on it posts
			// result() again.
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				public void run() {
					result();
				}
			}, 800);
		}

	}	
	
	@Override
	public void onBackPressed() { // alert dialog for exit from quiz
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
 
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView); 
		
        ImageView qm =(ImageView) ExitDialogView.findViewById(R.id.question);
            // Scales the question icon from 1.0 to 1.2 about its centre over 500 ms, reversing and
            // repeating without end, so it keeps pulsing.
            Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            //set animation duration
            scale.setDuration(500);
            scale.setRepeatMode(Animation.REVERSE); 
            scale.setRepeatCount(Animation.INFINITE); 
 
            //animate the view
            scale.setInterpolator(new AccelerateDecelerateInterpolator()); 
            qm.setAnimation(scale);
   	         Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
   	        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou); 
   	     	doyou.setTypeface(bariol);
   	     	Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes); 
   	        yes.setTypeface(bariol);
   	     	Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
   	     	no.setTypeface(bariol); 
 		
 
		// Yes closes the quiz activity with the same slide transition as the result buttons, then
		// dismisses the dialog.
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss(); 
			}
		});
		// No only closes the dialog, leaving the quiz state unchanged.
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		
		// The window is fetched after show(); its background is made transparent and its width set
		// to match the parent.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

}}
