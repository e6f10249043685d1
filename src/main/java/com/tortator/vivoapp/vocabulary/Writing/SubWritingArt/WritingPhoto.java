/*
 * Runs a spelling quiz in which each round shows a photography picture, plays its word aloud after
 * a one-second delay, and checks the word the learner types. setData shuffles every picture id
 * from BuildPhotography.topics into image. setQuestionView shows image[qid], looks up that topic's
 * sound and name, and advances qid. processAnswer scores the typed text against the name and then
 * either schedules the next round or calls result, which swaps in the result layout, shows
 * feedback by score and saves a percentage. The single player field is shared by the delayed
 * playback, the play button, the answer sounds and onDestroy, and each of them releases the old
 * player before replacing or dropping it.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingArt;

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
import androidx.cardview.widget.CardView;
import android.text.InputType;
import android.view.KeyEvent;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPhotography;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingPhoto extends Activity{
	
	/**
	 * play replays the current word, check submits the typed answer, and again and toTopics exist
	 * only after result() has loaded the result layout.
	 */
	Button play, check, again, toTopics ;
	MediaPlayer player;
	TextView correct, wrong, textL, textResult, scoreResult, scoreResultwrong;
	ImageView correctround, falseround, txtQuestion, imageResult;
	EditText write;
	CardView card;
    /**
     * Name of the topic currently shown, set by setQuestionView and compared against the typed
     * answer.
     */
    String info;
	
	
	int[] pizzaImages;
	/**
	 * Correct answers so far; it only ever increases, so it never goes below zero.
	 */
	int score = 0;
	/**
	 * Index of the next picture to show in image. setQuestionView reads image[qid] and then
	 * increments it, so after a picture is shown qid equals the number of pictures shown so far.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, shown beside the wrong marker.
	 */
	int fals = 0;
	/**
	 * Number of rounds per quiz and the divisor for the saved percentage. With num = 25, the check
	 * qid < num in processAnswer lets image[0] through image[24] be shown before result() runs.
	 */
	int num = 25;
	/**
	 * Raw resource id of the current word's audio, used by the delayed playback and the play
	 * button.
	 */
	int sound;
	
	/**
	 * mainkey names the preferences file and key the entry that receives the percentage.
	 */
	String mainkey = "art3", key = "photo_score3";
	
    public int[] image;
    public  List<Integer> imageList; 
    public String answer;

	@SuppressWarnings("unused")
	private void setData() {
 imageList = new ArrayList<Integer>();
	
	for (int i = 0; i < BuildPhotography.topics.length; i++) {
               imageList.add(BuildPhotography.topics[i].getImageResourceId());
		}
	Collections.shuffle(imageList);
	


   image = new int[imageList.size()];

 for (int i = 0; i < image.length; i++) {
     image[i] = imageList.get(i);
 }

}
	/**
	 * Finds the topic by comparing image ids rather than by position, because the shuffle broke
	 * the link between index and topic. The loop does not stop at the first match, so if two
	 * topics shared an image id, the last one would supply sound and info.
	 */
	private void setQuestionView() {
		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[BuildPhotography.topics.length];
		for(int i = 0; i<pizzaImages.length; i++){
			int imageD = BuildPhotography.topics[i].getImageResourceId();
			if(image[qid] == imageD){
				sound = BuildPhotography.topics[i].getSound();
				info =BuildPhotography.topics[i].getName();
			}
		}
		
		// The runnable reads the sound field when it fires, not when it is posted. If another
		// question were shown within the second, the newer word would play.
		Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
             @Override
             public void run() {
            	 // Skips playback once the activity is destroyed or the result layout is showing;
            	 // testAgain is found only in that layout.
            	 if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
            	 if(player != null){
							player.reset();
							player.release();
							player = null;
						}
						player = MediaPlayer.create(
								getApplicationContext(), sound);
						player.start();
               
             }
         }, 1000);
		// Incremented after the lookup, so image[qid] above still refers to the picture just
		// displayed.
		qid++;
	}
	

	
	private void result(){
		// Replaces the quiz layout, so views found in onCreate are no longer on screen; the result
		// views are looked up afresh below.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView)findViewById(R.id.textResult);
		scoreResult = (TextView)findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView)findViewById(R.id.ImageResult);
		again = (Button)findViewById(R.id.testAgain);
		toTopics = (Button)findViewById(R.id.backToTopics);
		
		animation();
		
		// Integer percentage, rounded down. For example, 18 correct out of 25 gives 1800 / 25 =
		// 72, and 17 gives 68.
		int percent = ((score*100)/num);
		
		SharedPreferences  sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Overwrites any earlier value, so only the latest attempt's percentage is kept. commit
		// writes synchronously before the listeners are set.
		editor.putInt(key, percent);
		editor.commit();
		
		again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starts a fresh instance and finishes this one, so score, fals, qid and the
				// shuffle all start over.
				Intent intent = new Intent (WritingPhoto.this,WritingPhoto.class);
            	startActivity(intent);
            	finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent (WritingPhoto.this,ActivityArtWriting.class);
            	startActivity(intent);
            	finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
	}

	/**
	 * Picks one of five score bands: 0–5, 6–10, 11–15, 16–20 and above 20. Each band sets the
	 * texts and a looping 11-frame animation of 70 ms per frame, about 770 ms per cycle. The bands
	 * do not overlap, so exactly one branch runs for any non-negative score.
	 */
	private void animation() {
		
		if(score>= 0 && score <= 5) 
		{
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(5< score && score<= 10)  
		{
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			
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
		if(10<score && score<= 15)  
		{
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			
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
		if(15 < score && score<= 20)  
		{
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
	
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
		if( 20<score)  
		{
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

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
	 * Builds the quiz screen, applies the bold font to the whole view tree, and shows the first
	 * question before any listener exists.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
		
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		card = (CardView)findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView)findViewById(R.id.textListen);
		
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		correct= (TextView)findViewById(R.id.correct);
		wrong= (TextView)findViewById(R.id.wrong);		
		
		write = (EditText)findViewById(R.id.type_here);
		
		check = (Button) findViewById(R.id.check);
		play = (Button) findViewById(R.id.play);
		
		// Must come before setQuestionView, which reads image[qid].
		setData();
		setQuestionView();
		
		// The visible-password variation turns off suggestions and autocorrect, so the text
		// checked is exactly what was typed.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|
				InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		write.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;
				// Enter on key-down submits the answer, but only while check is enabled. During
				// the 200 ms transition it is consumed and ignored, so one picture cannot be
				// scored twice.
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
					if (check.isEnabled()) processAnswer();
					handled = true;
				}
				return handled;
			}
		});
		
		// Replays the current word on demand, releasing any player still held first.
		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(player != null){
					player.reset();
					player.release();
					player = null;
				}
					player = MediaPlayer.create(
							getApplicationContext(), sound);
					player.start();
			}
		});
	
		check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			processAnswer();
				
			}
		});
	}
	
	/**
	 * Scores the typed text and then moves on, whether the answer is right or wrong. Both sides
	 * are lower-cased, so case never matters.
	 */
	public void processAnswer() {
		String answer = write.getText().toString().toLowerCase();
		String answer_space = info + " ";
		
		// Accepts the name itself or the name with a single trailing space. For a name "Camera",
		// "camera" and "camera " both count, but "camera  " with two spaces does not.
		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
			score++;
			correct.setText(": " + score);
			if(player != null){
				player.reset();
				player.release();
				player = null;
			}
					player = MediaPlayer.create(
							getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				    write.setText("");
		} else{
			fals++;
			wrong.setText( ": " + fals);
			if(player != null){
				player.reset();
				player.release();
				player = null;
			}
					player = MediaPlayer.create(
							getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				    // Clearing the field in both branches leaves it empty for the next picture.
				    write.setText("");
		}
		
		// qid already counts the pictures shown. After the 25th answer qid is 25, so this branch
		// is skipped and result() runs.
		if (qid < num) {
		
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
		
		
			
			// Disabled until the next question is set, because info still holds the old name
			// during the delay. A second press would otherwise score the same picture again.
			check.setEnabled(false);
			Handler anim = new Handler();
	        anim.postDelayed(new Runnable() {
	             @Override
	             public void run() {
	            	 // Shows the next picture after the card's slide-out has started, then slides
	            	 // the card back in from the right.
	            	 setQuestionView();
	            	 check.setEnabled(true);
	            	 Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
	            	 FdSc.setInterpolator(new DecelerateInterpolator());
	            	 card.startAnimation(FdSc);
				
	             }
	         }, 200);

		} else {
			// Hides the soft keyboard before the result layout replaces the input field.
			View view = getCurrentFocus();
		    if (view != null) {  
			    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			} 
			result();
		}
	}
	@Override
	public void onBackPressed() {
		// Back does not leave at once. It opens a confirmation dialog whose question icon pulses
		// between 1.0 and 1.2 times its size around its centre, reversing every 500 ms.
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView
				.findViewById(R.id.question);
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		TextView areyesu = (TextView) ExitDialogView.findViewById(R.id.doyou);
		areyesu.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Finishes without saving a score, because only result() writes to the
						// preferences.
						WritingPhoto.this.finish();
						overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
						exitDialog.dismiss();
					}
				});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});
		
		exitDialog.show();
		// The window is styled after show(). A transparent background lets the layout draw its own
		// shape, and the width is stretched to the screen.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		
	}

	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
