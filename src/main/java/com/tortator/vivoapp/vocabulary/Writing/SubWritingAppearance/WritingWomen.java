/*
 * Runs a typed spelling quiz over the clothing topics in BuildWomenCloth.topics. setData fixes a
 * shuffled question order once. Each setQuestionView call shows the picture at qid, records that
 * topic's sound and name, plays the word a second later, and advances qid. processAnswer scores
 * the typed text against the recorded name and then either slides in the next question or, once
 * qid reaches num, hands over to result, which shows a score screen and saves the percentage. The
 * single player field is shared by word playback, the replay button and the feedback sounds, so
 * each use releases the previous MediaPlayer before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.text.InputType;
import android.view.KeyEvent;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildWomenCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingWomen extends Activity {
	/**
	 * Sized to the topic count in setQuestionView, where it serves only as the bound of the lookup
	 * loop.
	 */
	int[] pizzaImages;
	int score = 0;
	/**
	 * Index into image of the next question to show; setQuestionView reads image[qid] and then
	 * increments it, so after the first question is on screen qid is 1.
	 */
	int qid = 0;
	/**
	 * Question order: every topic's drawable id after shuffling, filled once by setData and read
	 * by setQuestionView.
	 */
	public int image[];
	public String answer;
	public List<Integer> imageList;
	MediaPlayer player;
	/**
	 * Raw resource id of the current word's recording, read both by the delayed playback and by
	 * the play button.
	 */
	int sound;
	/**
	 * Expected answer for the current picture (the matching topic's name), compared
	 * case-insensitively in processAnswer.
	 */
	String info;
	/**
	 * Count of wrong answers shown next to the wrong marker; it is not used in the score or the
	 * saved percentage.
	 */
	int fals = 0;
	ImageView correctround;
	ImageView falseround;
	ImageView txtQuestion;
	TextView wrong;
	TextView correct;
	EditText write;
	Button check;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	Button again;
	Button toTopics;
	/**
	 * Questions per run and divisor of the saved percentage; processAnswer ends the quiz when qid
	 * reaches this value.
	 */
	int num=25;
	/**
	 * Preferences file name and the key under which result writes the percentage.
	 */
	String mainkey="appear3";
	String key="women_score3";

	/**
	 * Collects each topic's image id in topic order, shuffles the list, and copies it into the
	 * image array. If two topics share an image id, that picture appears twice.
	 */
	private void setData() {

		imageList = new ArrayList<>();
		for (int i = 0; i < BuildWomenCloth.topics.length; i++) {
			imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	private void setQuestionView() {

		// Precondition: qid must be below image.length.
		txtQuestion.setImageResource(image[qid]);

		pizzaImages = new int[BuildWomenCloth.topics.length];
		// Finds the topic whose image id equals the one now shown and takes its sound and name. If
		// more than one topic matches, the last one wins.
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageID = BuildWomenCloth.topics[i].getImageResourceId();
			if (image[qid] == imageID) {
				sound = BuildWomenCloth.topics[i].getSound();
				info = BuildWomenCloth.topics[i].getName();
			}
		}
			// sound is a field, so the runnable plays whatever it holds when it fires one second
			// later, not the value at posting time.
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(),
							sound);
					player.start();
				}
			}, 1000);
			
		// Advanced after the picture is set, so qid counts the questions shown so far.
		qid++;
	}
	
	private void result() {
	    // Replaces the quiz layout. Views found in onCreate (card, write, check) are no longer on
	    // screen, and the testAgain button found here is what the delayed playback checks for.
	    setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
		        .getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
		        "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol); 
	    textResult= (TextView) findViewById(R.id.textResult);
	    scoreResult= (TextView) findViewById(R.id.scoreResult);
	    scoreResultwrong= (TextView) findViewById(R.id.scoreResultwrong);
	    imageResult=(ImageView) findViewById(R.id.ImageResult);
	    again=(Button) findViewById(R.id.testAgain);
	    toTopics=(Button) findViewById(R.id.backToTopics);
	    // Must follow the findViewById calls above, because animation writes into textResult,
	    // scoreResult, scoreResultwrong and imageResult.
	    animation();
	    
	    // Integer percentage truncated toward zero. For example, 18 correct gives 1800/25 = 72,
	    // and 7 correct gives 700/25 = 28.
	    int percent = (score*100)/num;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value under this key, whether it was higher or lower. commit
        // writes synchronously before the buttons are wired.
        editor.putInt(key,percent);
        editor.commit(); 
	   
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			    // Starts a fresh instance of this screen, with a new shuffle and zeroed counters,
			    // and finishes this one so it is not left on the back stack.
			    Intent intent = new Intent(WritingWomen.this, WritingWomen.class);
			    startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			    // Returns to the topic list activity and finishes the quiz.
			    Intent intent = new Intent(WritingWomen.this, ActivityAppearanceWriting.class);
			    startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}
	
	/**
	 * Picks one of five bands by score: 0 to 5, 6 to 10, 11 to 15, 16 to 20, and above 20. The
	 * bands do not overlap, and score only ever increments from zero, so exactly one branch runs.
	 * Each branch sets the verdict text and builds an 11-frame animation at 70 ms per frame. For
	 * example, a score of 16 shows "Good, above the average." with the thumbs-up frames.
	 */
	private void animation(){
		if(score>=0 && score<=5){
			
			textResult.setText("Not good at all.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score+" CORRECT");
	        AnimationDrawable frameAnimation = new AnimationDrawable();
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0001), 70);
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0002), 70);
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0003), 70);
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0004), 70);
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0005), 70);
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0006), 70);
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0007), 70);
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0008), 70);
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0009), 70);
	        frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0010), 70);
	        
	        // Loops the frames for as long as the result screen is shown.
	        frameAnimation .setOneShot(false);
	        // Installed as the view's background, not its image, and started right away.
	        imageResult.setBackgroundDrawable(frameAnimation );
	        frameAnimation .start();

		}
		
		if(5<score && score<=10){
			
			textResult.setText("Poor, below the average.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score+" CORRECT");
	        AnimationDrawable frameAnimation1 = new AnimationDrawable();
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
	        frameAnimation1 .addFrame(getResources().getDrawable(R.drawable.sad0010), 70);
	        
	        frameAnimation1 .setOneShot(false);
	        imageResult.setBackgroundDrawable(frameAnimation1 );
	        frameAnimation1 .start();

		}

		if(10<score && score<=15){
			
			textResult.setText("Fairly good.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score+" CORRECT");
	        AnimationDrawable frameAnimation2 = new AnimationDrawable();
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0000), 70);
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0001), 70);
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0002), 70);
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0003), 70);
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0004), 70);
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0005), 70);
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0006), 70);
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0007), 70);
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0008), 70);
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0009), 70);
	        frameAnimation2 .addFrame(getResources().getDrawable(R.drawable.smile0010), 70);
	        
	        frameAnimation2 .setOneShot(false);
	        imageResult.setBackgroundDrawable(frameAnimation2 );
	        frameAnimation2 .start();
		}
		if(15<score && score<=20){
			textResult.setText("Good, above the average.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score+" CORRECT");
	        AnimationDrawable frameAnimation3 = new AnimationDrawable();
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
	        frameAnimation3 .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
	        
	        frameAnimation3 .setOneShot(false);
	        imageResult.setBackgroundDrawable(frameAnimation3 );
	        frameAnimation3 .start();
		}
		
		if(20<score){
			textResult.setText("Excellent score!");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score+" CORRECT");
	        AnimationDrawable frameAnimation4 = new AnimationDrawable();
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0000), 70);
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0001), 70);
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0002), 70);
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0003), 70);
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0004), 70);
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0005), 70);
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0006), 70);
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0007), 70);
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0008), 70);
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0009), 70);
	        frameAnimation4 .addFrame(getResources().getDrawable(R.drawable.happy0010), 70);
	        
	        frameAnimation4 .setOneShot(false);
	        imageResult.setBackgroundDrawable(frameAnimation4 );
	        frameAnimation4 .start();
		}
	}
	/**
	 * Quiz-screen views: card is the container that slides out and in between questions, and play
	 * replays the word.
	 */
	CardView card;
	Button play;
	TextView textL;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Both onCreate and result call setAppFont on the root view after setting a layout,
		// because each setContentView brings in new views that need the font applied.
		setContentView(R.layout.w_food2);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
		        .getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
		        "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol); 
		   
		card = (CardView)findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL= (TextView) findViewById(R.id.textListen);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		write=(EditText) findViewById(R.id.type_here);
		check=(Button) findViewById(R.id.check);
		play=(Button) findViewById(R.id.play);

		// setData must run before setQuestionView, which reads image[qid].
		setData();
		setQuestionView();
		
		// The no-suggestions flag combined with the visible-password variation keeps the keyboard
		// from proposing or auto-applying corrections, so the text checked is what the user
		// actually typed.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
	      write.setOnKeyListener(new View.OnKeyListener() {
		        @Override
		        public boolean onKey(View v, int keyCode, KeyEvent event) {
		            boolean handled = false;
		            if (event.getAction() == KeyEvent.ACTION_DOWN
		                    && keyCode == KeyEvent.KEYCODE_ENTER) {
		            	// Enter submits only while check is enabled, matching the button during
		            	// the 200 ms transition. The key is consumed either way, so the field
		            	// never receives the Enter.
		            	if (check.isEnabled()) processAnswer();
		            	handled = true;
		            }
		            return handled;
		        }
		    }); 
			// Replays the current word at any time, releasing any sound still held so only one
			// player exists.
			play.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(),
							sound);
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
    public void processAnswer(){

    	// The typed text is lower-cased, and info is lower-cased in the comparison, so case never
    	// matters.
    	String answer = write.getText().toString().toLowerCase();
    	String answer_space=info + " ";
  
			// Accepts the exact name or the name with one trailing space. For info "Dress", both
			// "dress" and "dress " match, but " dress" and "dress  " count as wrong.
			if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
				score++;
				correct.setText(": " + score);
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(),
						R.raw.rightanswerclick);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.scale);
				correctround.startAnimation(SCALE);
				// Clearing the field on both paths leaves it empty for the next question.
				write.setText("");
			} else {
				fals++;
				wrong.setText(": " + fals);
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),
						R.raw.wrongsound);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.scale);
				falseround.startAnimation(SCALE);
				write.setText("");
			}
			// qid was already advanced past the answered question. With num 25, answering the 25th
			// leaves qid at 25, so the else branch shows the result; any lower value loads another
			// question.
			if (qid < num) { 			
    			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
    					R.anim.listening_to_left);
				FdSc.setInterpolator(new AccelerateInterpolator());
				card.startAnimation(FdSc); 
					check.setEnabled(false);
					// The next question is swapped in after 200 ms so the card's slide-out
					// animation can play first. setQuestionView runs inside this delay, which
					// means qid changes only after the delay. Check is disabled, and Enter ignored,
					// inside that window, so the question already answered is not scored again.
					final Handler anim = new Handler(); 
					anim.postDelayed(new Runnable() { 
						@Override 
						public void run() { 
							setQuestionView(); 
							check.setEnabled(true);
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
									R.anim.listening_from_right); 
							FdSc.setInterpolator(new DecelerateInterpolator()); 
							card.startAnimation(FdSc); 
						}
					}, 200);  
				} else { 
					// Hides the soft keyboard, opened for typing, before the layout is swapped for
					// the result screen.
					View view = this.getCurrentFocus(); 
				    if (view != null) {   
				        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
				        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); 
				    } 
					// Runs immediately without the slide animation, and check is never disabled on
					// this path.
					result(); 
				}
			}

	@Override
	public void onBackPressed() {

		// Back asks for confirmation through a custom dialog instead of leaving the quiz. Yes
		// finishes the activity without calling result, so no percentage is saved; No only closes
		// the dialog.
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question-mark image between 1x and 1.2x about its centre, 500 ms each way,
		// reversing forever.
		android.view.animation.Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(android.view.animation.Animation.REVERSE);
		scale.setRepeatCount(android.view.animation.Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
		// The dialog's views are outside the activity's root, so setAppFont there does not reach
		// them and the font is set on each one here.
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView textView = (TextView) ExitDialogView.findViewById(R.id.doyou);
        textView.setTypeface(bariol);
        Button btn_yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        btn_yes.setTypeface(bariol);
        Button btn_no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        btn_no.setTypeface(bariol);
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

		exitDialog.show();
		// The window is adjusted after show: a transparent background lets the layout's own shape
		// show through, and the width is stretched to the screen.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
	}


	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy() {
		// Releasing here frees the native player if the activity is destroyed while a word or
		// feedback sound is still held.
		super.onDestroy();
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
