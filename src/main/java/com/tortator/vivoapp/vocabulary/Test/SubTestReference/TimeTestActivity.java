/*
 * Runs a picture vocabulary quiz over the BuildTime topics: each round shows one topic image and
 * four name buttons, one right and three taken from other topics. setData shuffles the image order
 * once, setQuestionView fills the screen for image[qid] and advances qid, and getAnswer scores a
 * tap and schedules the next round or the result screen 800 ms later. A "num" flag in the
 * "test_num" preferences is reset to 0 for each question and set to 1 on the first tap, so only
 * the first tap of a question counts. After qNum rounds, result() swaps in the result layout,
 * shows a score band with a looping frame animation, and stores the percentage under "time_score"
 * in the "refer" preferences.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestReference;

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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildTime;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TimeTestActivity extends Activity {

	/**
	 * Topic image resource ids in shuffled quiz order; setQuestionView reads index qid, so entries
	 * 0 to qNum-1 are used in one run.
	 */
	public int[] image;
	public String[] buttonTx;
	/**
	 * Scratch list used only to shuffle the ids before they are copied into image.
	 */
	public List<Integer> imageList;
	ImageView txtQuestion, correctround, falseround;
	TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
	/**
	 * Name of the topic whose image is on screen; buttons are judged by string equality with it.
	 */
	public String answer;

	Button button1, button2, button3, button4, again, toTopics;
	ImageView imageResult;
	MediaPlayer player;

	/**
	 * score and fals count first-tap right and wrong answers, qid counts questions shown so far,
	 * and qNum is both the quiz length and the divisor of the saved percentage.
	 */
	int score = 0, qid = 0, fals = 0, qNum = 18;

	/**
	 * Preferences file and key that receive the final percentage; each finished run overwrites the
	 * previous value.
	 */
	String mainkey = "refer", key = "time_score";


	/**
	 * Use this method to set data VCB and images before start quiz
	 */
	private void setData() {
		// One id is added per topic, so image is as long as BuildTime.topics; with qNum at 18, at
		// least 18 topics are needed to reach the end without running past the array.
		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildTime.topics.length; i++) {
			imageList.add(BuildTime.topics[i].getImageResourceId());
		}

		// Shuffling here gives a new question order each time the activity is created, and since
		// each topic is added once, no topic is asked twice in a run.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	/**
	 * Use this method to set dynamic data while quiz running
	 */
	private void setQuestionView() {

		// Splits the topics into the one whose image matches the current question, which becomes
		// answer, and all others, which form the distractor pool.
		List<String> engList = new ArrayList<String>();
		for (int i = 0; i < BuildTime.topics.length; i++) {
			if (image[qid] == (BuildTime.topics[i].getImageResourceId())) {
				answer = BuildTime.topics[i].getName();
			} else {
				engList.add(BuildTime.topics[i].getName());
			}
		}
		Collections.shuffle(engList);
		String[] eng = new String[engList.size()];
		eng = engList.toArray(eng);

		// Takes the first three shuffled distractors, so at least four topics are required or
		// eng[2] throws; answer starts at index 0 here.
		String[] buttonTx = new String[]{answer, eng[0], eng[1], eng[2]};
		// Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
		// moves the answer to a random one of the four buttons.
		Collections.shuffle(Arrays.asList(buttonTx));

		// set question and answer options
		txtQuestion.setImageResource(image[qid]);
		button1.setText(buttonTx[0]);
		// Resetting each background clears the right or wrong colour left on the buttons by the
		// previous round.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);

		// Open or create storage to save value of "num"
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		// Value of num reset to init state
		editor.putInt("num", 0);
		// commit writes synchronously; getAnswer reads num back on the next tap, and 0 means no
		// answer has been counted yet for this question.
		editor.commit();
		// qid is advanced after the screen is filled, so it equals the number of questions shown:
		// after the 18th, qid is 18 and getAnswer takes the result branch.
		qid++; // Set next question
	}

	private void result() {
		// Replaces the quiz layout with the result layout, so every view lookup below must follow
		// this call and the quiz views are no longer on screen.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// Must run after the three text views and imageResult are found, because it writes to all
		// of them.
		animation();

		// Integer division truncates: 13 right out of 18 gives 1300 / 18 = 72, and 18 right gives
		// 100.
		int persent = score*100/qNum;
		// Save percentage of score
		// Open or create storage to save value
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, persent);
		editor.commit();
		

		again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starting a fresh instance and finishing this one restarts with zeroed counters
				// and a new shuffle.
				Intent intent = new Intent (TimeTestActivity.this, TimeTestActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Leaves the quiz for the reference test screen and finishes this activity so back
				// does not return to the result.
				Intent intent = new Intent (TimeTestActivity.this, ActivityReferenceTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	/**
	 * Picks one of five disjoint score bands, 0 to 5, 6 to 9, 10 to 12, 13 to 15 and 16 or more,
	 * so exactly one block runs; each writes the same labels, the right and wrong counts, and an
	 * eleven-frame animation.
	 */
	private void animation() {
		if (score >=0 && score <=5){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");

                  // Eleven frames at 70 ms each give a cycle of about 770 ms.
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
	                // Not one-shot, so the animation loops for as long as the result screen is
	                // shown.
	                frameAnimation.setOneShot(false);
	               
	                imageResult.setBackgroundDrawable(frameAnimation);
	                
			                frameAnimation.start();
		}

		if ( 5 < score && score <=9){
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");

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
	               
	                // The animation is set as the background of imageResult, not its image source,
	                // and is started right after being attached.
	                imageResult.setBackgroundDrawable(frameAnimation);
	                
	                 frameAnimation.start();
		}


		if ( 9 < score && score <=12){
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");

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

	                 frameAnimation.start();
		}

		if ( 12 < score && score <=15){
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");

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
	                
	                 frameAnimation.start();
		}

		// With qNum at 18, only scores of 16, 17 and 18 reach this band.
		if ( 15 < score){
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");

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
	                
	                 frameAnimation.start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The font is applied to the whole view tree after the layout is set, so it covers every
		// view in t_reference.
		setContentView(R.layout.t_reference);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		/*===========  Integration AdMod    ========*/
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Load ads into Banner Views.And Remove Ads
		SharedPreferences prefRe = getSharedPreferences("request",MODE_PRIVATE);
		int pref = prefRe.getInt("pref", 0);
		// The banner is hidden when the stored "pref" value is 77 and loaded otherwise; a missing
		// key reads as 0, so ads load by default.
		if (pref==77){
			mAdview.setVisibility(View.GONE);
		}else mAdview.loadAd(adRequest);

		/*=================================================*/

		setData();

		// Views are looked up before setQuestionView, which writes to txtQuestion and the buttons;
		// setData above has already filled image.
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);

		// Shows the first question at once; later questions come only from the delayed calls
		// posted by getAnswer.
		setQuestionView();
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tapped button turns right or wrong colour before getAnswer runs; this
				// happens on every tap, even after the question's first tap was already counted.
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
	 * Scores one tap against answer, gives sound and animation feedback, and moves the quiz on; it
	 * relies on setQuestionView having reset num to 0 for the current question.
	 */
	public void getAnswer(String AnswerString) {

		// Get a value from storage
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		// num is read once before any update, so the later num == 0 check still sees its value
		// from before this tap.
		int num = sp.getInt("num", 0);
		
		if (answer.equals(AnswerString)) {
			
			// Only the first tap of a question changes score; later taps on the same question pass
			// through without counting.
			if (num == 0) {
				score++;
				correct.setText(": " + score);
				// Any previous player is reset and released before a new one is created, so rapid
				// answers do not keep several players alive.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),
						R.raw.rightanswerclick);
				player.start();

				// Pulses the correct marker using the scale animation resource.
				Animation SCALE = AnimationUtils.loadAnimation(this,	R.anim.scale);
				correctround.startAnimation(SCALE);
				
				// Value of num changed
				SharedPreferences.Editor editor = sp.edit();
				// Marks this question as answered so further taps neither score nor schedule
				// another question.
				editor.putInt("num", 1);
				editor.commit();
			}
		} 
		
		else {
			// Same first-tap rule as the right branch, but it counts into fals and plays the wrong
			// sound.
			if (num == 0) {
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
				
				// Value of num changed
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
			// After a wrong tap, every button whose text equals answer is coloured as right, so
			// the user sees the correct choice.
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
		
		// qid already points past the current question, so this asks whether any questions remain;
		// the 800 ms delay leaves the colours and animation visible before the screen changes.
		if (qid < qNum) {
			// The next question is scheduled only on the first tap, so extra taps cannot skip
			// ahead.
			if (num == 0) {
				Handler anim = new Handler();
				anim.postDelayed(new Runnable() {
					@Override
					public void run() {
						setQuestionView();
					}
				}, 800);
			}
		} else {
			// Once qid reaches qNum, the result screen is shown after the same 800 ms pause.
			Handler anim = new Handler();
			anim.postDelayed(new Runnable() {
				@Override
				public void run() {
					result();
				}
			}, 800);
		}
	}

	// method for exit dialog
	@Override
	public void onBackPressed() {
		// view of exit_quiz xml
		LayoutInflater inflater = LayoutInflater.from(this);
		// Replaces the default back action with a confirmation dialog; the activity only finishes
		// through the Yes button.
		final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm =(ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question image from 1 to 1.2 about its centre, and with reverse mode and
		// infinite repeat it pulses every 500 ms.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,	Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		// When user press YES
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// finish runs before the dialog is dismissed; the transition animation
						// applies to leaving this activity.
						finish();
						overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
						exitDialog.dismiss();
					}
				});
		// When user press NO
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Dismissing only closes the dialog, so the quiz and its pending state
						// continue unchanged.
						exitDialog.dismiss();
					}
				});

		exitDialog.show();
		// The window is styled after show(): a transparent background lets the layout supply its
		// own shape, and the width is stretched to match the screen.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
	}
}
