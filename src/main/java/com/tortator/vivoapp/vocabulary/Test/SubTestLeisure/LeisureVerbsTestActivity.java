/*
 * Runs a picture quiz of qNum (20) questions over the leisure-verb topics. Each question shows one
 * topic's image and four name buttons, one of which names it. onCreate shuffles the images through
 * setData and shows the first question; each button tap goes to getAnswer, which scores only the
 * first tap per question using a "num" flag in the "test_num" preferences that setQuestionView
 * resets to 0. After 800 ms getAnswer shows the next question, or calls result once qid reaches
 * qNum. result swaps to the results layout, picks a feedback text and looping animation by score
 * band, and saves the percentage. The back key asks for confirmation in a dialog before finishing.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestLeisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildLeisureVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LeisureVerbsTestActivity extends Activity {
	/**
	 * Shuffled image resource ids of every topic; question n shows image[n], so it must hold at
	 * least qNum entries.
	 */
	public int[] image;
	ImageView txtQuestion;
	ImageView correctround,falseround;
	int score = 0;
	/**
	 * Index in image of the next question to show; setQuestionView increments it after display, so
	 * while a question is being answered it equals the number of questions shown so far.
	 */
	int qid = 0;
	/**
	 * Count of questions whose first tap was wrong, shown beside score on the results screen.
	 */
	int fals = 0;
	int qNum = 20;

	TextView textResult , scoreResult,scoreResultwrong;
	ImageView imageResult;
	Button again,toTopics;
	Button button1,button2,button3,button4;
	public String[] buttonTx;
	/**
	 * Name of the topic whose image is on screen; buttons are judged by comparing their text with
	 * it.
	 */
	public String answer;
	TextView correct,wrong;
	/**
	 * The one MediaPlayer kept alive; getAnswer releases it before creating the next sound.
	 */
	MediaPlayer player;
	public List<Integer> imageList;
	/**
	 * Preferences file and key under which result stores the percentage score.
	 */
	String mainkey = "leisure";
	String key = "LV_score";


	/**
	 * Collects each topic's image id, shuffles them and copies them into image, so question order
	 * differs on every run.
	 */
	private void setData(){
		imageList = new ArrayList<Integer>();
		for(int i = 0, isize = BuildLeisureVerbs.topics.length;i<isize;i++){
			imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for(int i=0;i<image.length;i++){
			image[i] = imageList.get(i);
		}
	}
	/**
	 * Shows image[qid], then fills the buttons with the matching name plus three other names, all
	 * in random order.
	 */
	private void setQuestionView(){
		List<String> engList = new ArrayList<String>();

		for(int i = 0, isize = BuildLeisureVerbs.topics.length;i<isize;i++){

			// The topic owning the current image supplies the answer; every other topic's name
			// becomes a possible distractor.
			if (image[qid] == BuildLeisureVerbs.topics[i].getImageResourceId()){			
				answer =BuildLeisureVerbs.topics[i].getName();
			}
			else{engList.add(BuildLeisureVerbs.topics[i].getName());}
		}
		Collections.shuffle(engList);

		// eng[0..2] are read below, so topics needs at least four entries or this throws.
		String[] eng = engList.toArray(new String[engList.size()]);

		String[] buttonTx  = {answer,eng[0],eng[1],eng[2]};
		// Arrays.asList is backed by the array, so this shuffle reorders buttonTx itself and moves
		// the answer to a random button.
		Collections.shuffle(Arrays.asList(buttonTx));
		txtQuestion.setImageResource(image[qid]);
		button1.setText(buttonTx[0]);
		// Resets the green or red colouring left on the buttons by the previous question.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);

		// Clears the answered flag so getAnswer counts the first tap on this new question.
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);  
		editor.commit();

		// Advanced only after the image is shown, so qid == qNum right after the last question
		// appears.
		qid++;		
	}
	/**
	 * Replaces the quiz layout with the results screen, so every view reference is looked up again
	 * here.
	 */
	private void result(){
		setContentView(R.layout.activity_result);

		// The font is applied again because the new layout's views have not had it yet.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();       
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); 
		Parameters.setAppFont(mContaner, bariol);


		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// Needs textResult, scoreResult, scoreResultwrong and imageResult assigned above, because
		// animation writes to them.
		animation();

		// Integer percentage of qNum; for example 13 correct gives 13 * 100 / 20 = 65.
		int  percent = score * 100/qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);  
		editor.commit();

		// Restarts this activity as a fresh instance, so setData reshuffles and all counters
		// return to zero.
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				Intent intent = new Intent(LeisureVerbsTestActivity.this, LeisureVerbsTestActivity.class);
				startActivity(intent);
				finish(); 
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				Intent intent = new Intent(LeisureVerbsTestActivity.this, ActivityLeisureTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}
	/**
	 * Chooses a message and an 11-frame animation by score: 0–5, 6–10, 11–14, 15–16, or 17 and
	 * above.
	 */
	private void animation(){
		
		// The ranges do not overlap, so at most one of these separate if blocks runs.
		if(score >= 0 && score <=5){
			
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT  "+ fals +" WRONG");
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

			// Each frame lasts 70 ms and the animation loops, repeating about every 770 ms until
			// the screen changes.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

			
		}if(5 <score && score <=10){
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT  "+ fals +" WRONG");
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
		}if(10 <score && score <=14){
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT  "+ fals +" WRONG");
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
		}if(14 <score && score <=16){
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT  "+ fals +" WRONG");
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
		}if(16  < score){
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT  "+ fals +" WRONG");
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
	 * Builds the quiz screen, sets up the banner ad, shuffles the questions and wires the four
	 * answer buttons.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_leisure);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();       
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); 
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		SharedPreferences requests = getSharedPreferences("request", 0);
		int pref = requests.getInt("pref", 0);		

		// The banner is hidden when the "pref" value in the "request" preferences equals 77;
		// otherwise an ad is requested.
		if (pref == 77){
			mAdview.setVisibility(View.GONE);

		}else {
			mAdview.loadAd(adRequest);
		}
		// Must run before setQuestionView, which reads image[qid].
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

		// Called only after the image, buttons and counters are looked up, because it writes to
		// all of them.
		setQuestionView();
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Colours the tapped button right away; getAnswer then scores the tap and, on a
				// wrong tap, also marks the right button green.
				if(button1.getText().toString().equals(answer)){
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				}else {
					button1.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button1.getText().toString());

			} });
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(button2.getText().toString().equals(answer)){
					button2.setBackgroundResource(R.drawable.testbutton_correct);
				}else {
					button2.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button2.getText().toString());
			} });
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(button3.getText().toString().equals(answer)){
					button3.setBackgroundResource(R.drawable.testbutton_correct);
				}else {
					button3.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button3.getText().toString());
			} });
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(button4.getText().toString().equals(answer)){
					button4.setBackgroundResource(R.drawable.testbutton_correct);
				}else {
					button4.setBackgroundResource(R.drawable.testbutton_wrong);
				}

				getAnswer(button4.getText().toString());

			} });

	}
	/**
	 * Scores a chosen name against answer, counting only the first tap per question through the
	 * stored "num" flag, then moves the quiz on.
	 */
	public void getAnswer(String AnswerString){

		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		// A value of 0 means this question has not been answered yet; setQuestionView writes the 0
		// and the blocks below write 1.
		int first = sp.getInt("num", 0);
		if(answer.equals(AnswerString)){

			if(first == 0) 
			{
				score++;
				correct.setText(": " + score);
				// Releases any previous sound before creating a new one, so overlapping taps do
				// not pile up players.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
				player.start();

				// Pulses the correct-count marker as feedback for the point just earned.
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				correctround.startAnimation(SCALE);

				// Marks the question answered, so further taps still colour buttons but change no
				// counts.
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);  
				editor.commit();
			}

		}else {

			// As on a correct answer, only the first tap counts; here it adds to fals and plays
			// the wrong-answer sound.
			if (first == 0) 
			{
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

				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);  
				editor.commit();
			}
			// Whatever the tap, a wrong pick also reveals which button held the right name.
			if(button1.getText().toString().equals(answer)){
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if(button2.getText().toString().equals(answer)){
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if(button3.getText().toString().equals(answer)){
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if(button4.getText().toString().equals(answer)){
				button4.setBackgroundResource(R.drawable.testbutton_correct);
			}
		}
		// While questions remain, the next one is shown only from the first tap; later taps on the
		// same question schedule nothing.
		if(qid < qNum){
			if (first == 0) 
			{
				// The 800 ms delay keeps the coloured buttons and animations visible before
				// setQuestionView resets them.
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
					@Override
					public void run() {
						setQuestionView();
					}
				}, 800 );

			}	
		}else{
			// When qid has reached qNum, the tap on the last question opens the results after the
			// same 800 ms pause.
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					result();
				}
			}, 800 );

		}
	}
	/**
	 * Replaces the default back action with a confirm dialog, so the quiz ends only after the
	 * player chooses yes.
	 */
	@Override
	public void onBackPressed(){
		LayoutInflater factory = LayoutInflater.from(this);
		final View ExitDialogView = factory.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question-mark image from 1.0 to 1.2 around its centre over 500 ms, then
		// reverses, repeating endlessly.
		Animation scale =new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);   

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); 
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou); 
		doyou.setTypeface(bariol);
		Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		// Yes finishes the quiz without calling result, so no score is saved for this run.
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		// The window is styled after show(): its background is made transparent and it is set to
		// full screen width and content height.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}
}
