/*
 * A picture-naming quiz. It shuffles the image ids of BuildMath.topics and shows one image at a
 * time with four shuffled names: the matching name and three others. It scores only the first tap
 * on each question, and after qNum questions it swaps to a result layout and stores a percentage.
 * qid is the shared cursor into image and is advanced by setQuestionView. An int "num" in the
 * "test_num" preferences file marks whether the current question was already answered:
 * setQuestionView writes 0 and getAnswer writes 1. Each button click colours the button, then
 * calls getAnswer, which schedules the next question or the result after 800 ms.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEducation;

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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildMath;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MathTestActivity extends Activity {
	/**
	 * Name of the topic whose image is on screen, set by setQuestionView; buttons are judged
	 * correct by exact text equality with it.
	 */
	public String answer;
	Button button1 , button2, button3, button4, again , toTopics ;
	TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
	ImageView imageResult, txtQuestion, correctround, falseround ;

	/**
	 * Topic image ids in shuffled order; image is the unboxed copy that setQuestionView indexes
	 * with qid.
	 */
	public List<Integer> imageList; 
	public int[] image;
	public String[] buttonTx;     
	/**
	 * score and fals count first taps that were right or wrong. qid is the index of the next image
	 * to show. qNum is both the number of questions per run and the divisor of the stored
	 * percentage, so image[qid] is read for qid 0..qNum-1 and BuildMath.topics needs at least qNum
	 * entries.
	 */
	int score= 0,qid=0,fals =0, qNum = 38 ;
	/**
	 * Preferences file and key under which result() stores the percentage, replacing any earlier
	 * value.
	 */
	String mainkey ="education", key = "math_score"; 
	MediaPlayer player;

	/**
	 * Builds a random order in which each topic image appears once; it must run before the first
	 * setQuestionView, which reads image.
	 */
	private void setData(){              
		int i; 
		imageList  = new ArrayList<Integer>();
		for(i=0; i<BuildMath.topics.length; i++)
			imageList.add(BuildMath.topics[i].getImageResourceId());
		Collections.shuffle((List<?>) imageList);

		image = new int[imageList.size()];
		for(i=0;i<image.length;i++) 
			image[i] =imageList.get(i)  ;
	}

	/**
	 * Any topic whose image id equals image[qid] supplies the answer, and every other topic's name
	 * becomes a candidate distractor. After shuffling, the first three candidates are taken, so at
	 * least three topics with a different image are needed or eng[2] throws.
	 */
	private void setQuestionView(){
		List<String> engList  = new ArrayList<String>();
		int i ; 
		for( i = 0; i < BuildMath.topics.length; i ++ ){
			if(image[qid] == BuildMath.topics[i].getImageResourceId()){
				answer = BuildMath.topics[i].getName();
			}else{
				engList.add(BuildMath.topics[i].getName());
			}
		}
		Collections.shuffle(engList);
		String[] eng  = (String[]) engList.toArray(new String[engList.size()]);
		String[] buttonTx = { answer, eng[0], eng[1] , eng[2] };
		// Arrays.asList is backed by buttonTx, so shuffling the list reorders the array itself and
		// the answer lands on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));

		txtQuestion.setImageResource(image[qid]);
		// Resetting each background clears the correct or wrong colour left from the previous
		// question.
		button1.setText(buttonTx[0]);button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);button4.setBackgroundResource(R.drawable.testbutton);

		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Clearing the flag lets the first tap on this question count; commit writes
		// synchronously, so getAnswer reads 0 right away.
		editor.putInt("num", 0);
		editor.commit() ;
		// Incremented after the image is shown, so qid equals the number of questions displayed so
		// far; getAnswer compares it with qNum.
		qid++;
	}

	/**
	 * Replaces the quiz layout with the result layout, so the quiz buttons and counters are no
	 * longer on screen.
	 */
	private void result(){
		setContentView(R.layout.activity_result);
		// The root view is passed so the custom font is applied to every text view in the new
		// layout.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain); 
		toTopics = (Button) findViewById(R.id.backToTopics);

		animation();
		// Integer division truncates: for example, 30 correct gives 3000 / 38 = 78.
		int percent = ((score*100) / qNum );
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit() ;

		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Starts a fresh instance and finishes this one, so score, fals and qid begin
				// again at zero.
				Intent intent = new Intent(MathTestActivity.this, MathTestActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);				
			}
		});
		toTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves for the education test list and finishes this activity so Back does not
				// return to the result.
				Intent intent2 = new Intent(MathTestActivity.this, ActivityEducationTest.class);
				startActivity(intent2);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	/**
	 * Picks one of five bands by score: 0–7, 8–15, 16–24, 25–32, or above 32. The bands do not
	 * overlap and score is never negative, so exactly one branch runs; for example, 20 gives
	 * "Fairly good." with the smile frames.
	 */
	private void animation(){
		if(score >= 0 && score <=7 ){
			textResult.setText("Not good at all.") ;
			scoreResult.setText("YOUR SCORE IS:"); 
			scoreResultwrong.setText(score+" CORRECT  "+ fals +" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);
			// Eleven frames at 70 ms each make a 770 ms cycle that repeats until the view goes
			// away.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start() ;
		}
		if( 7 < score && score  <= 15 ){
			textResult.setText("Poor, below the average.") ;
			scoreResult.setText("YOUR SCORE IS:"); 
			scoreResultwrong.setText(score+" CORRECT  "+ fals +" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start() ;
		}
		if( 15 < score && score  <= 24 ){
			textResult.setText("Fairly good.") ;
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+ fals +" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start() ;
		}
		if( 24 < score && score  <= 32 ){
			textResult.setText("Good, above the average.") ;
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+ fals +" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start() ;
		}
		if( 32 < score ){
			textResult.setText("Excellent score!") ;
			scoreResult.setText("YOUR SCORE IS:"); 
			scoreResultwrong.setText(score+" CORRECT  "+ fals +" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start() ;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Font, ad and view setup must finish before setData and setQuestionView, because the
		// first question is written into these views.
		setContentView(R.layout.t_education); 
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol); 
		MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
		AdView mAdview=(AdView) findViewById(R.id.adView);
		AdRequest adRequest= new AdRequest.Builder().build();
		SharedPreferences sr = getSharedPreferences("request", 0);
		int Um = sr.getInt("pref", 0 );
		// A stored "pref" value of 77 in the "request" file hides the banner; any other value,
		// including a missing one read as 0, loads an ad.
		if (Um == 77 ){ mAdview.setVisibility(View.GONE); }
		else{ mAdview.loadAd(adRequest);}
		// Fills image before any question is shown.
		setData();
		
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround =(ImageView) findViewById(R.id.falseround);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);

		// Shows the first question; qid becomes 1.
		setQuestionView();

		// Each button colours itself before getAnswer runs. Later taps on the same question still
		// recolour the tapped button even though getAnswer no longer changes the score.
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if( button1.getText().toString().equals(answer) ){
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				}else{
					button1.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button1.getText().toString());
			}
		});
		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if( button2.getText().toString().equals(answer) ){
					button2.setBackgroundResource(R.drawable.testbutton_correct);
				}else{
					button2.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button2.getText().toString());
			}
		});
		button3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if( button3.getText().toString().equals(answer) ){
					button3.setBackgroundResource(R.drawable.testbutton_correct);
				}else{
					button3.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button3.getText().toString());
			}
		});
		button4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if( button4.getText().toString().equals(answer) ){
					button4.setBackgroundResource(R.drawable.testbutton_correct);
				}else{
					button4.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button4.getText().toString());
			}
		});
	}

	/**
	 * Compares the tapped text with answer and reads the first-tap flag. Only a first tap changes
	 * score or fals, plays a sound, pulses a marker and sets the flag. A wrong tap also turns the
	 * correct button green. Finally it schedules the next step.
	 */
	public void getAnswer(String AnswerString ){
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		// Reads the flag before it is changed below, so the rest of the method sees whether this
		// tap was the first one.
		int first = sp.getInt("num", 0);
		if(answer.equals(AnswerString)){
			if(first == 0 ){
				score += 1;
				correct.setText(": " + score);

				// Any previous sound is reset and released before a new player is created, so at
				// most one MediaPlayer is held.
				if (player == null) {
				} else {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
				player.start();

				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				correctround.startAnimation(SCALE);

				// Setting the flag to 1 stops further taps on this question from scoring or
				// scheduling another question.
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit() ;
			}
		}else{
			if(first == 0 ){
				fals += 1;
				wrong.setText(": " + fals);

				if (player == null) {
				} else {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
				player.start();

				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				falseround.startAnimation(SCALE);

				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit() ;
			}
			// Every button whose text equals answer is highlighted, so the correct choice is shown
			// after a wrong tap.
			if( button1.getText().toString().equals(answer)){
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			}if( button2.getText().toString().equals(answer)){
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			}if( button3.getText().toString().equals(answer)){
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			}if( button4.getText().toString().equals(answer)){
				button4.setBackgroundResource(R.drawable.testbutton_correct);
			}
		}

		// While fewer than qNum questions have been shown, the next one appears 800 ms after a
		// first tap, leaving time for the colours and animation. For example, after the 38th
		// question qid is 38 and the else branch runs.
		if(qid<qNum ){ if(first == 0 ){
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable(){
				public void run(){
					setQuestionView();
				}
			}, 800);
		}
		}else{
			// Once qid reaches qNum, the result screen is scheduled with the same 800 ms delay.
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable(){
				public void run(){
					result();
				}
			}, 800);}
	}

	/**
	 * Back opens a confirmation dialog instead of leaving straight away; the quiz state is
	 * untouched unless the user confirms.
	 */
	public void onBackPressed(){
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog  exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
		// reversing without end.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
		//dialog on click
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirming finishes the activity with the slide transition, then closes the
				// dialog.
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Declining only closes the dialog, so the quiz continues where it was.
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		// Window settings are applied after show(). The window background is made
		// transparent so only the inflated layout is drawn, at full width.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}
}
