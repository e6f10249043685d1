/*
 * Runs one round of a spelling quiz: the image resources of BuildSportVerbs.topics are shuffled,
 * one image is shown at a time, its sound plays after a delay, and the user types the word.
 * processAnswer compares the typed text with the current topic's name and updates the counters. It
 * then either moves to the next image after a short card animation or, once num answers are in,
 * switches to the result layout. The result screen saves a percentage in SharedPreferences and
 * picks a looping frame animation by score band. qid, sound and info are shared between
 * setQuestionView and processAnswer, and every sound reuses the single player slot.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSportVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingSportVerbs extends Activity {
	/**
	 * Holds the topic image resource ids only while they are shuffled; image is the copy that the
	 * rest of the class reads.
	 */
	public List<Integer> imageList;
	/**
	 * Shuffled question order; setQuestionView reads image[qid], so a round needs at least num
	 * entries.
	 */
	public int[] image;
	public String answer;
	/**
	 * Count of correct answers; it feeds both the on-screen counter and the saved percentage.
	 */
	int score = 0;
	/**
	 * Raw resource id of the current item's audio, set by setQuestionView and replayed by the play
	 * button.
	 */
	int sound;
	/**
	 * Index of the next image to show. setQuestionView uses it and then increments it, so while an
	 * answer is checked it is one past the current question.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, shown only in the wrong counter.
	 */
	int fals=0;
	/**
	 * Questions per round and the divisor of the saved percentage.
	 */
	int num=22;
	TextView textResult,textL,scoreResult,scoreResultwrong,correct,wrong;
	/**
	 * SharedPreferences file name and key under which result() stores the percentage.
	 */
	String mainkey ="sport3";
	String key="SV_score3";
	/**
	 * Expected word for the current image, taken from the matching topic's name.
	 */
	String info;
	ImageView txtQuestion,imageResult,correctround,falseround;
	int[] pizzaImages ;
	MediaPlayer player;
	Button again,toTopics;
	EditText write;
	Button check;
	Button play;
	CardView card;
	
	/**
	 * Copies every topic's image id into a list, shuffles it and moves it into image, so each
	 * round gets a new order.
	 */
	private void setData() {
		// make  and add objects
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildSportVerbs.topics.length; i++) {
			imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		// move image to an array
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}
	/**
	 * Shows image[qid], then scans all topics for the one whose image id equals it and takes that
	 * topic's sound and name. If two topics share an image id, the later one wins.
	 */
	private void setQuestionView() {
		// set image and  object source id
		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[BuildSportVerbs.topics.length];

		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD =BuildSportVerbs.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildSportVerbs.topics[i].getSound();
				 info = BuildSportVerbs.topics[i].getName();
			}
		}
		// The word is spoken one second later, which leaves time for the card's slide-in
		// animation.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// testAgain only exists in the result layout, so a delayed call that fires after
				// the round ended, or after the activity is destroyed, plays nothing.
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// Any earlier player (a previous word, or the right/wrong click) is released
				// before a new one is created, so only one MediaPlayer is alive at a time.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}}, 1000);
		// Incremented after the image is set, so the first call in onCreate shows image[0] and
		// leaves qid at 1.
		qid++;

	}
	private void result() {//show result and inflate the result layout
		// Swaps in the result layout; the question views held in fields are no longer on screen
		// after this.
		setContentView(R.layout.activity_result);
	
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol =Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
 
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);//go to start
		toTopics = (Button) findViewById(R.id.backToTopics);//go back to topics

		animation();//call animation method
		// Integer division truncates: score 17 with num 22 gives 1700 / 22 = 77.
		int percent =(score*100)/num;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit() writes synchronously, so the percentage is stored before either button can
		// leave the screen.
		editor.commit();

		// Starting a new instance of this activity and finishing this one gives a fresh shuffled
		// round with zeroed counters.
		again.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
           	 Intent myIntent = new Intent(WritingSportVerbs.this,WritingSportVerbs.class);
                WritingSportVerbs.this.startActivity(myIntent);
              WritingSportVerbs.this.finish();
              overridePendingTransition(R.anim. pull_right2,R.anim. push_left2);
            }
        });
		// Leaves for the sports writing topic list and finishes this activity, so back does not
		// return to the result.
		toTopics.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
           	 Intent myIntent = new Intent(WritingSportVerbs.this,
           			 ActivitySportsWritng.class);
                WritingSportVerbs.this.startActivity(myIntent);
              WritingSportVerbs.this.finish();
              overridePendingTransition(R.anim. pull_right2,R.anim. push_left2);
            }
        });
	}
	/**
	 * Picks one of five text and animation sets by score: 0–5, 6–10, 11–15, 16–18, and above 18.
	 * The bands do not overlap, so exactly one branch runs for any score from 0 up. Each animation
	 * has 11 frames of 70 ms (770 ms per cycle) and loops because oneShot is false.
	 */
	private void animation()
	{ //animation according to rang of score if user get this range animation will start//
		// The single & evaluates both sides, but on booleans it gives the same result as &&.
		if(score>=0&score<=5)
		{
		textResult.setText("Not good at all.");
		 scoreResult.setText("YOUR SCORE IS:");
		 scoreResultwrong.setText(score+" CORRECT");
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
		if(5<score&score<=10)
		{
			textResult.setText("Poor, below the average.");
			 scoreResult.setText("YOUR SCORE IS:");
			 scoreResultwrong.setText(score+" CORRECT");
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
		if(10<score&score<=15)
		{
			 textResult.setText("Fairly good.");
			 scoreResult.setText("YOUR SCORE IS:");
			 scoreResultwrong.setText(score+" CORRECT");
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
		if(15<score&score<=18)
		{
			 textResult.setText("Good, above the average.");
			 scoreResult.setText("YOUR SCORE IS:");
			 scoreResultwrong.setText(score+" CORRECT");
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
		if(18<score)
		{
			 textResult.setText("Excellent score!");
			 scoreResult.setText("YOUR SCORE IS:");
			 scoreResultwrong.setText(score+" CORRECT");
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
	 * The views must be looked up before setData and setQuestionView run, because setQuestionView
	 * writes into txtQuestion and reads image.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol =Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		card= (CardView) findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView) findViewById(R.id.textListen);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		write = (EditText) findViewById(R.id.type_here);
		check = (Button) findViewById(R.id.check);
		play= (Button) findViewById(R.id.play);

		// setData must come first: setQuestionView indexes image, which setData creates.
		setData();
		setQuestionView();
		
		// These flags ask the keyboard not to offer suggestions, so it cannot complete the word
		// for the user.
		write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

	write.setOnKeyListener(new View.OnKeyListener(){

		   public boolean onKey(View v, int keyCode, KeyEvent event){
		      
		      // Reacts only to the key-down of Enter, so one press submits once, not again on
		      // key-up.
		      if( (event.getAction()==KeyEvent.ACTION_DOWN) &&  (keyCode==KeyEvent.KEYCODE_ENTER) ){ //if the keycode enter is pressed
	        	  // check is disabled during the 200 ms question change, so Enter cannot submit a
	        	  // second answer against the old word. Enter is consumed either way, so no
	        	  // newline reaches the field.
	        	  if (check.isEnabled()) processAnswer();							//call the method
		         return true;//consume
		      }
		      return false;
	}
	});

	// Replays the current word's sound, after releasing whatever the shared player held.
	play.setOnClickListener(new View.OnClickListener(){

        public void onClick(View v) {
       	 if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(), sound);
					player.start();
        }
    });
	check.setOnClickListener(new View.OnClickListener(){

        public void onClick(View v) {
			processAnswer();							//call the method
        }
    });
	
	}
	/**
	 * Lowercases the typed text and accepts it if it equals the lowercased name, or the name
	 * followed by one space. With info "Run", both "run" and "run " count, while " run" and "run
	 * " do not. Either way the field is cleared and the matching counter, sound and pulse
	 * animation are shown.
	 */
	public void processAnswer()
	{
		// This local answer hides the field of the same name; only this local value is compared.
		String answer = write.getText().toString().toLowerCase(); //get the typed string
		 String answer_space = info + " ";
		 if( (info.toLowerCase().equals( answer )) || (answer_space.toLowerCase().equals( answer )) ) {//if the string that typed is equal to the question answer
				
				score++;											//increase the corect counter
				correct.setText(": "+score);
				if (player != null) { //play sound
					player.reset();
					player.release();
					player = null;
				}
				 // The feedback click replaces the word's player, so the word stops if it is still
				 // playing.
				 player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
				 correctround.startAnimation(SCALE); //start animation
				write.setText(""); //clear the editText
             }
			else
			{	
				fals++;	
				wrong.setText(": "+fals);
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				 player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				 player.start();
				Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
				 falseround.startAnimation(SCALE);
				write.setText("");
			}
		// Since qid is already one past the current question, this branch runs for answers 1 to
		// 21. After the 22nd answer qid equals num and the round ends.
		if (qid < num) {//call a method to show next question
			 Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			 FdSc.setInterpolator(new AccelerateInterpolator());
		     card.startAnimation(FdSc);
			
			// Disabled until the next question is in place; the button's own click is blocked by
			// this, and the Enter handler checks it explicitly.
			check.setEnabled(false);
			Handler anim =new Handler();
			// After 200 ms the card, now slid out, gets the next image and slides back in from the
			// right.
			anim.postDelayed(new Runnable() {
		         public void run() {
		        		setQuestionView();
		        		check.setEnabled(true);
		        		   Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
		        		   FdSc.setInterpolator(new DecelerateInterpolator());
		        		    card.startAnimation(FdSc);
		         }
		 	    },200);	
		} else {
			// The soft keyboard is hidden before the layout is swapped, because the focused
			// EditText is about to leave the screen.
			View view = this.getCurrentFocus();

			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}//if there not any next question  call the result method
						result();
		}
		 }  
	/**
	 * Back asks for confirmation through a custom dialog instead of leaving the quiz at once.
	 */
	@Override
	public void onBackPressed() {//when back pressed it show dialog box
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this,  R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm=(ImageView)ExitDialogView.findViewById(R.id.question);
     	// The question-mark icon pulses between 1.0 and 1.2 times its size around its centre, 500
     	// ms each way, reversing forever.
     	Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
     	Animation.RELATIVE_TO_SELF, 0.5f,
     	Animation.RELATIVE_TO_SELF, 0.5f);
     	scale.setDuration(500);
     	scale.setRepeatMode(Animation.REVERSE);
     	scale.setRepeatCount(Animation.INFINITE);
     	scale.setInterpolator(new AccelerateDecelerateInterpolator());
     	qm.setAnimation(scale);
     	Typeface bariol =Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
     	TextView yu=(TextView)ExitDialogView.findViewById(R.id.doyou);
     	yu.setTypeface(bariol);
     	Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
     	yes.setTypeface(bariol);
     	Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
     	no.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		  	   // Yes ends the quiz without saving a score; only result() writes the percentage.
		  	   WritingSportVerbs.this.finish();
		  	   overridePendingTransition(R.anim. pull_right2,R.anim. push_left2);
		  	   exitDialog.dismiss();
			}
		});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No only closes the dialog; the round carries on where it was.
				exitDialog.dismiss();
			}
		});

		exitDialog.show();
		// The transparent background and full-width layout are applied to the dialog's window
		// after it is shown.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

	}

	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Any sound still held in the shared player is freed with the activity.
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
