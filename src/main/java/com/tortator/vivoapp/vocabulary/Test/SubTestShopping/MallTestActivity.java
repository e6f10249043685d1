/*
 * Runs a 24-question picture quiz over the mall vocabulary in BuildMall.topics, where each
 * question shows one topic image and four shuffled names, one of them correct. setData shuffles
 * the images once, and setQuestionView shows the image at qid and then advances qid. The button
 * handlers pass the tapped name to getAnswer, which scores only the first tap per question through
 * a "num" flag in the "test_num" preferences, then schedules the next question or the result after
 * 800 ms. result swaps in the result layout, shows a score-dependent looping animation through
 * animation, and saves the percentage in the "shopping" preferences. Pressing back opens a dialog
 * that asks before quitting.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestShopping;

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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall;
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
 * Quiz state lives in fields shared by the click handlers and delayed runnables, all of which run
 * on the main thread.
 */
public class MallTestActivity extends Activity{
ImageView txtQuestion;
Button button1,button2, button3, button4;
/**
 * Image resource ids of every topic in shuffled order, built by setData and copied into image.
 */
public List<Integer> imageList;
/**
 * Question order: image[qid] is the picture of the current question, so it must hold at least qNum
 * entries or setQuestionView indexes past its end.
 */
public int[] image;
public String[] buttonTx;
/**
 * Name of the topic whose image is on screen, compared with button text by the click handlers and
 * getAnswer.
 */
public String answer;
/**
 * Count of questions whose first tap was correct, from 0 to qNum; it picks the result tier in
 * animation.
 */
int score=0;
/**
 * Index of the next question to show; setQuestionView increments it after displaying, so while
 * question k (counting from 0) is on screen it equals k+1.
 */
int qid=0;
/**
 * Count of questions whose first tap was wrong.
 */
int fals=0;
/**
 * Questions per test, also the divisor for the saved percentage.
 */
int qNum=24;
TextView correct,wrong,textResult,scoreResult,scoreResultwrong;
Button again,toTopics;
/**
 * One player is reused across answers, and the previous one is released before each new sound.
 */
MediaPlayer player;
ImageView imageResult,correctround,falseround;
/**
 * Preferences file and key under which result stores the percentage.
 */
String mainkey="shopping";
String key="mall_score";

	/**
	 * Collects one image id per topic and shuffles them, which fixes the question order for this
	 * run; each entry is used for one question.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildMall.topics.length; i++) {
			imageList.add(BuildMall.topics[i].getImageResourceId());
        }
		Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i=0;i<image.length;i++){
        image[i]=imageList.get(i).intValue();
        }
    }
	
	/**
	 * Shows the question at image[qid]: the topic with that image supplies answer, and the other
	 * topics are distractor candidates, three of which fill the remaining buttons. It needs at
	 * least four topics, since answers[0] to answers[2] are read.
	 */
	private void setQuestionView() {
		List<String>eng = new ArrayList<String>();
		for (int i = 0; i < BuildMall.topics.length; i++) {
			if(image[qid]==BuildMall.topics[i].getImageResourceId()){
				answer = BuildMall.topics[i].getName();
			}else{
			eng.add(BuildMall.topics[i].getName());
			}
        }
		// Shuffling before taking the first three picks different distractors each time.
		Collections.shuffle(eng);
		String answers[] = eng.toArray(new String[eng.size()]);
		String buttonTx[] = {answer,answers[0],answers[1],answers[2]};
		// Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
		// puts the answer on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));
		txtQuestion.setImageResource(image[qid]);
		// Backgrounds are reset because the previous answer left correct or wrong colors on the
		// buttons.
		button1.setText(buttonTx[0]);button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);button4.setBackgroundResource(R.drawable.testbutton);
		// Resets the answered flag to 0 so getAnswer scores the first tap on this question; commit
		// writes synchronously, before any tap can read it.
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();
		// Advanced after display, so on the last question getAnswer sees qid equal to qNum and
		// goes to the result.
		qid++;
		
	}
	
/**
 * Replaces the quiz layout with the result screen inside the same activity instead of starting a
 * new one.
 */
private void result(){
	setContentView(R.layout.activity_result);
	
	ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	Parameters.setAppFont(mContaner, bariol);
	
	textResult=(TextView) findViewById(R.id.textResult);
	scoreResult=(TextView) findViewById(R.id.scoreResult);
	scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
	imageResult=(ImageView)findViewById(R.id.ImageResult);
	again=(Button)findViewById(R.id.testAgain);
	toTopics=(Button)findViewById(R.id.backToTopics);
	// Called only after every result view is found, because animation writes to them.
	animation();
	// Integer division truncates, for example 17 correct gives 1700 / 24 = 70, not 70.8.
	int percent = score*100/qNum;
	SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
	SharedPreferences.Editor editor = sp.edit();
	// Overwrites the stored value on each finished test, so the latest percentage is kept, not the
	// best.
	editor.putInt(key, percent);
	editor.commit();
	again.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Restarts the test as a fresh activity, so setData reshuffles and the counters start
			// at zero; finish drops this instance from the back stack.
			Intent intent = new Intent(MallTestActivity.this,MallTestActivity.class);
    		MallTestActivity.this.startActivity(intent);
    		MallTestActivity.this.finish();
    		MallTestActivity.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
		}
	});
	toTopics.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Opens ActivityShoppingTest and finishes this activity so back does not return to the
			// result.
			Intent MainActivity = new Intent(MallTestActivity.this,ActivityShoppingTest.class);
    		MallTestActivity.this.startActivity(MainActivity);
    		MallTestActivity.this.finish();
    		MallTestActivity.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
		}
	});
}



/**
 * Picks one of five tiers by score: 0-5, 6-10, 11-15, 16-20 and above 20. The ranges do not
 * overlap, so for any score from 0 upward exactly one block runs. Each tier sets the verdict text
 * and the correct and wrong counts, then loops an 11-frame animation at 70 ms per frame, about 770
 * ms per cycle, as imageResult's background. Example: score 12 with fals 12 lands in the third
 * tier.
 */
private void animation() {
	
	if(score >= 0 && score<= 5){
		textResult.setText("Not good at all.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score + " CORRECT "+" "+fals + " WRONG");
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
		// setOneShot(false) keeps the frames looping instead of stopping on the last one.
		frameAnimation.setOneShot(false);
		imageResult.setBackgroundDrawable(frameAnimation);
		frameAnimation.start();
		}
	
	if(5 < score && score <= 10){
		textResult.setText("Poor, below the average.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score + " CORRECT "+" "+fals + " WRONG");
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
	
	if(10 < score && score <= 15){
		textResult.setText("Fairly good.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score + " CORRECT "+" "+fals + " WRONG");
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
	
	if(15 < score && score <= 20){
		textResult.setText("Good, above the average.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score + " CORRECT "+" "+fals + " WRONG");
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
	
	// This tier has no upper bound; with qNum 24 it covers scores 21 to 24.
	if(20 < score){
		textResult.setText("Excellent score!");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score + " CORRECT "+" "+fals + " WRONG");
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
	 * Sets up the quiz screen, the ad banner and the first question. setData must run before
	 * setQuestionView, which reads image, and every view must be found before it, since it writes
	 * to them.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.t_shopping);
		 ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
    	 Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
   	 	 Parameters.setAppFont(mContaner, bariol);
		 MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		 AdView mAdview = (AdView)findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 // A stored "pref" of 77 in the "request" preferences hides the banner; any other value,
		 // including the default 0 when unset, loads an ad.
		 SharedPreferences AD = getSharedPreferences("request", 0);
		 int AdRequest = AD.getInt("pref", 0);
		 if(AdRequest == 77){
		 	mAdview.setVisibility(View.GONE);
		 }else{
		 	mAdview.loadAd(adRequest);
		 }
		 setData();
		 txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		 correctround=(ImageView)findViewById(R.id.correctround);
		 falseround=(ImageView)findViewById(R.id.falseround);
		 button1 = (Button) findViewById(R.id.button1);
		 button2 = (Button) findViewById(R.id.button2);
		 button3 = (Button) findViewById(R.id.button3);
		 button4 = (Button) findViewById(R.id.button4);
		 correct=(TextView) findViewById(R.id.correct);
		 wrong=(TextView) findViewById(R.id.wrong);
		 this.setQuestionView();
		 button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				  // The tapped button is colored on every tap, even after the question is scored;
				  // getAnswer then handles the counts and, on a wrong tap, marks the correct
				  // button.
				  if (button1.getText().toString().equals(answer)) {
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
				  if (button2.getText().toString().equals(answer)) {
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
				  if (button3.getText().toString().equals(answer)) {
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
				  if (button4.getText().toString().equals(answer)) {
					  button4.setBackgroundResource(R.drawable.testbutton_correct);
				  }else{
		
					  button4.setBackgroundResource(R.drawable.testbutton_wrong);
				  }
				  getAnswer(button4.getText().toString());
			}
		});
		}
	
	/**
	 * Scores a tapped name against answer. The "num" flag read here is 0 until the first tap of
	 * the current question and 1 after, so later taps only recolor buttons and neither change the
	 * counts nor schedule another question.
	 */
	public void getAnswer(String AnswerString){
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
	    int first = sp.getInt("num", 0);
		if (answer.equals(AnswerString)){
			  if(first == 0){
				  score++;
				  correct.setText(": "+score);
				// Releasing the previous player before creating a new one keeps a single
				// MediaPlayer alive across rapid taps.
				if (player != null) {
			        player.reset();
			        player.release();
			        player = null;
			   }
			   player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
			   player.start();
			   Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);        
			   correctround.startAnimation(SCALE);
			   // Marks the question as answered so that repeat taps are not scored.
			   SharedPreferences.Editor editor = sp.edit();
			   editor.putInt("num", 1);
			   editor.commit();
			   }
		}else {
			 if(first == 0){
			 fals++;
			 wrong.setText(": "+fals);
			 if (player != null) {
		        player.reset();
		        player.release();
		        player = null;
		   }
		   player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
		   player.start();
		   Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);        
		   falseround.startAnimation(SCALE);
		   SharedPreferences.Editor editor = sp.edit();
		   editor.putInt("num", 1);
		   editor.commit();
			 }
			  // After a wrong answer the correct button is highlighted as well, so the right name
			  // is shown.
			  if ((button1.getText().toString().equals(answer))) {
				  button1.setBackgroundResource(R.drawable.testbutton_correct);
			  }
			  if ((button2.getText().toString().equals(answer))) {
				  button2.setBackgroundResource(R.drawable.testbutton_correct);
			  }
			  if ((button3.getText().toString().equals(answer))) {
				  button3.setBackgroundResource(R.drawable.testbutton_correct);
			  }
			  if ((button4.getText().toString().equals(answer))) {
				  button4.setBackgroundResource(R.drawable.testbutton_correct);
			  }  
		}
		 // qid already points past the current question: with qNum 24, once the 24th question is
		 // shown qid is 24 and this goes to the else branch.
		 if (qid < qNum) {
		// Only the scoring tap schedules the next question, so extra taps during the 800 ms delay
		// do not skip one.
		if(first == 0){
		 Handler anim2 = new Handler();
	        anim2.postDelayed(new Runnable() {
	            @Override
	            public void run() {
	            	setQuestionView();
	            }
	        }, 800);
		}
	       
	 	} else {
	 		// The 800 ms delay lets the colors and sound play before the result layout replaces
	 		// the quiz.
	 		Handler anim2 = new Handler();
	         anim2.postDelayed(new Runnable() {
	             @Override
	             public void run() {
	            	 result();
	             }
	         }, 800);

}
}
	
	/**
	 * Does not call super, so back never leaves directly; a dialog asks first.
	 */
	@Override
	public void onBackPressed() {
   	 LayoutInflater inflater = LayoutInflater.from(this);
    final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
     final Dialog exitDialog = new Dialog(this, R.style.Dialog);
     exitDialog.setContentView(ExitDialogView);
    // animation
     ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
     // Pulses the question mark between 100% and 120% around its center, 500 ms each way,
     // reversing for as long as the dialog is shown.
     Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
     scale.setDuration(500);
     scale.setRepeatMode(Animation.REVERSE);
     scale.setRepeatCount(Animation.INFINITE);
     scale.setInterpolator(new AccelerateDecelerateInterpolator());
     qm.setAnimation(scale);
     Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
     TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);doyou.setTypeface(bariol);
     Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
     yes.setTypeface(bariol);
     Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
     no.setTypeface(bariol);
     ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
     @Override
     public void onClick(View v) {
     // Quitting here never reaches result, so no score is saved for this attempt.
     finish();
     overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
     exitDialog.dismiss();
     }
     });
     ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {      
     public void onClick(View v) {
     exitDialog.dismiss();
     }
     });
     exitDialog.show();
     Window window = exitDialog.getWindow();
     // A transparent window background and a full-width layout leave the dialog's look to the
     // inflated layout.
     window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
     window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
 }
	


}
