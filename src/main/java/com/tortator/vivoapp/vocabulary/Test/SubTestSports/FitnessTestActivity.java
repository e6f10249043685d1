/*
 * Runs a picture quiz on fitness vocabulary in rounds. Each round shows one image and four name
 * buttons, one of which names the image. onCreate calls setData to shuffle the image ids once,
 * then setQuestionView to fill the first round. Each button click goes through getAnswer, which
 * scores only the first click of a round and, after 800 ms, shows the next round or the result
 * screen. The SharedPreferences flag "num" in file "test_num" is the shared state that gates
 * scoring: setQuestionView clears it and getAnswer sets it. result swaps in a result layout,
 * stores the percentage and offers a restart or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestSports;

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
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildFitness;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FitnessTestActivity extends Activity{

	/**
	 * Name of the topic whose image is currently shown; every click is judged by comparing the
	 * button text with it.
	 */
	public String answer;
	/**
	 * Image resource ids in shuffled order; image[qid] is the picture of the round that
	 * setQuestionView builds next.
	 */
	public int[] image;
	TextView textResult, scoreResult, scoreResultwrong, correct, wrong;
	ImageView imageResult, falseround, correctround;
	public String[] buttonTx;
	public List<Integer> imageList;
	ImageView txtQuestion;
	Button button1, button2, button3, button4;
	Button again, toTopics;
    MediaPlayer player;
    /**
     * score and fals count first clicks that were right or wrong. qid is the index of the next
     * round to show and so equals the number of rounds shown so far. qNum is the number of rounds
     * per test and also the divisor for the stored percentage.
     */
    int score = 0, qid = 0, fals = 0, qNum = 22;
    /**
     * SharedPreferences file and key under which result stores this test's percentage; each
     * finished test overwrites the previous value.
     */
    String mainkey = "sport";
	String key = "fitt_score";
	/**
	 * Collects the image id of every topic and shuffles them, so each test asks in a new order;
	 * the array copy lets rounds index by qid. Rounds read image[0] through image[qNum - 1], so
	 * the topic list needs at least qNum entries.
	 */
	private void setData(){
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildFitness.topics.length; i++)
			imageList.add(BuildFitness.topics[i].getImageResourceId());
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0 ; i < image.length; i++){
			image[i] = imageList.get(i) ;
		}
	}

	/**
	 * Prepares the round at index qid. The topic whose image id matches image[qid] supplies
	 * answer, and every other topic name becomes a candidate distractor. After shuffling, the
	 * first three candidates join the answer, so at least four topics are needed or eng[2] is out
	 * of range.
	 */
	private void setQuestionView(){
		
		List<String> engList = new ArrayList<String>();
		for (int i = 0; i < BuildFitness.topics.length; i++){
			if (image[qid] == BuildFitness.topics[i].getImageResourceId()){
				answer = BuildFitness.topics[i].getName();
			}else{
				engList.add(BuildFitness.topics[i].getName());
			}
		}
		Collections.shuffle(engList);
		String[] eng = (String[]) engList.toArray(new String[engList.size()]);
		
		String[] buttonTx = new String[]{answer, eng[0], eng[1], eng[2]};
		
		// Arrays.asList wraps the array itself, so shuffling the list reorders buttonTx in place
		// and the answer lands on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));
		
		
		txtQuestion.setImageResource(image[qid]);
		button1.setText(buttonTx[0]);
		// Resetting each background clears the green or red marks left from the previous round.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);

        // Setting the flag to 0 reopens scoring for this round; getAnswer counts a click only
        // while the flag reads 0.
        SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
		
		// Advancing after the views are filled makes qid count the rounds shown; getAnswer
		// compares it with qNum to decide whether another round follows.
		qid++;
	}
	
	
	/**
	 * Replaces the quiz layout with the result layout inside the same activity, so the view fields
	 * assigned here point to new views and the quiz buttons leave the screen.
	 */
	private void result(){
		
		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

		Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");

		// The font has to be applied again because setContentView replaced the whole view tree.
		Parameters.setAppFont(mContaner, bariol);
		
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// animation writes into the result views, so it must run after they are looked up.
		animation();
		
		// Integer division truncates: 17 correct out of 22 gives 1700 / 22 = 77.
		int percent = (score * 100) / qNum;
		SharedPreferences sp = getSharedPreferences(mainkey,
				Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt (key, percent );
        editor.commit();
		
		// Restarting launches a fresh instance of this activity and finishes this one, so every
		// counter and the shuffled order start over.
		again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(FitnessTestActivity.this , FitnessTestActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Goes to the sports test list rather than simply finishing back to the previous
				// screen.
				Intent intent = new Intent(FitnessTestActivity.this , ActivitySportsTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
		
	}
	
	/**
	 * Picks a verdict text and a looping 11-frame animation by score band: 0–5, 6–10, 11–15, 16–18
	 * and above 18. The bands don't overlap, so exactly one branch runs for any score of zero or
	 * more. For example, 17 correct falls in 15 < score <= 18 and shows the thumbs-up frames.
	 */
	private void animation(){
		

		if(score >= 0 && score <= 5)
		{
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			
			// Each frame lasts 70 ms, so one cycle of 11 frames takes 770 ms; it repeats because
			// the animation is not one-shot.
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
			// Set Animation
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			
			frameAnimation.start();
		}
		
		if(5 < score && score <= 10)
		{
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			
			AnimationDrawable frameAnimation = new AnimationDrawable();
			// Add Frames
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
			// Set Animation
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			
			frameAnimation.start();
			
		}

		if(10 < score && score <= 15)
		{
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			
			AnimationDrawable frameAnimation = new AnimationDrawable();
			// Add Frames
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
			// Set Animation
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			
			frameAnimation.start();
			
		}
		
		if(15 < score && score <= 18)
		{
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			
			AnimationDrawable frameAnimation = new AnimationDrawable();
			// Add Frames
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
			// Set Animation
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			
			frameAnimation.start();
			
		}
		
		if(18 < score)
		{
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
			// Set Animation
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			
			frameAnimation.start();
			
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_sport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol );


		// Ads are initialized before the banner is either hidden or loaded below.
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		SharedPreferences requests = getSharedPreferences("request",
				Activity.MODE_PRIVATE);
		// A stored value of exactly 77 under "pref" in file "request" hides the banner and skips
		// the ad request; any other value, including the default 0, loads an ad.
		if ( requests.getInt ("pref", 0 ) == 77 ) {
			
			mAdview.setVisibility(View.GONE);
			
		} else {
			mAdview.loadAd(adRequest);
		}
		

		
        // setData must run before setQuestionView, which reads image[qid].
        setData();

        // The views are looked up before the first setQuestionView call, because that call writes
        // into the buttons and the image view.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		
		setQuestionView();
		
		// Each button colors itself green or red at once, then hands its text to getAnswer. This
		// coloring happens on every click, even after the round's first click has been scored.
		button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (button1.getText().toString().equals(answer) )
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				else 
					button1.setBackgroundResource(R.drawable.testbutton_wrong);
					
				getAnswer(button1.getText().toString());
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (button2.getText().toString().equals(answer) )
					button2.setBackgroundResource(R.drawable.testbutton_correct);
				else 
					button2.setBackgroundResource(R.drawable.testbutton_wrong);
					
				getAnswer(button2.getText().toString());
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if (button3.getText().toString().equals(answer) )
					button3.setBackgroundResource(R.drawable.testbutton_correct);
				else 
					button3.setBackgroundResource(R.drawable.testbutton_wrong);
				
				getAnswer(button3.getText().toString());
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (button4.getText().toString().equals(answer) )
					button4.setBackgroundResource(R.drawable.testbutton_correct);
				else 
					button4.setBackgroundResource(R.drawable.testbutton_wrong);
					
				getAnswer(button4.getText().toString());
			}
		});
		
	}
	
	/**
	 * Judges a clicked button text against answer. Only while the "num" flag reads 0 does it
	 * change score or fals, update the counter text, play a sound and pulse the matching
	 * indicator. It then sets the flag to 1, so later clicks in the same round count nothing.
	 */
	public void getAnswer(String AnswerString){

		SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
		int first = sp.getInt ("num" , 0 );

		if(answer.equals(AnswerString)){
			if (first == 0) {

				score = score + 1;
				correct.setText(": " + score);
				// Releasing the previous player before creating a new one keeps at most one
				// MediaPlayer held by this activity.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),
						R.raw.rightanswerclick);
				player.start();

				Animation SCALE = AnimationUtils.loadAnimation(this,
						R.anim.scale);
				correctround.startAnimation(SCALE);

				SharedPreferences.Editor editor = sp.edit();
				editor.putInt ("num", 1 );
		        editor.commit();
			}

		}else{
			
			if (first == 0) {
				fals = fals + 1;
				wrong.setText(": " + fals);
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),
						R.raw.wrongsound);
				player.start();

				Animation SCALE = AnimationUtils.loadAnimation(this,
						R.anim.scale);
				falseround.startAnimation(SCALE);

				SharedPreferences.Editor editor = sp.edit();
				editor.putInt ("num", 1 );
		        editor.commit();
			}

			// On a wrong pick, every button whose text equals answer is marked correct, so the
			// user sees the right name.
			if (button1.getText().toString().equals(answer) )
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			if (button2.getText().toString().equals(answer) )
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			if (button3.getText().toString().equals(answer) )
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			if (button4.getText().toString().equals(answer) )
				button4.setBackgroundResource(R.drawable.testbutton_correct);
		}
		
		// While rounds remain, only the scoring click schedules the next round, 800 ms later so
		// the colors stay visible; repeated clicks in the same round schedule nothing. Once qid
		// reaches qNum, the click leads to the result screen after the same delay.
		if( qid < qNum){
			if (first == 0) {
				final Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
					@Override
					public void run() {
						setQuestionView();
					}
				}, 800);
			}
		}else{
			final Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					result();
				}
			}, 800);
		}	
	}

	/**
	 * Back does not leave at once; it opens a confirm dialog. Its yes button finishes the activity
	 * with the slide transition, and its no button only closes the dialog, keeping the test state.
	 */
	@Override
	public void onBackPressed() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% size around its center, 500 ms each way,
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

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FitnessTestActivity.this.finish();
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
		// The window is adjusted after show(): a transparent background lets the layout's own
		// shape show, and the dialog spans the full screen width.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

	}

}
