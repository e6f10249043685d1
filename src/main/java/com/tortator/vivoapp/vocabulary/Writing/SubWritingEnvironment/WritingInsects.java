/*
 * Runs a spelling quiz over insect pictures and their spoken names. setData shuffles the image ids
 * from BuildInsects.topics. setQuestionView shows the picture at qid, finds its sound and name,
 * plays the sound after a second, and moves qid on. processAnswer takes the typed word from the
 * check button or the Enter key and counts it right or wrong. It then either slides in the next
 * card or, once qid reaches num, calls result, which saves the percentage and lets animation pick
 * a message by score. One MediaPlayer field serves every sound, and each path releases the old
 * player before making a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEnvironment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildInsects;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingInsects extends Activity {

	/**
	 * txtQuestion shows the current insect picture; correctround and falseround are the badges
	 * that pulse after a right or wrong answer.
	 */
	ImageView txtQuestion, correctround, falseround,imageResult;
	TextView textL, textResult,scoreResult,scoreResultwrong, correct, wrong;
	Button play, check, again, toTopics;
	EditText write;
	CardView card;

	int[] pizzaImages;
	/**
	 * sound and info describe the question on screen, score and fals count right and wrong
	 * answers, and qid is the index of the next picture. num is both the number of questions in a
	 * round and the divisor for the stored percentage.
	 */
	int sound,score = 0,qid = 0,fals = 0,num = 25;
	/**
	 * result writes the percentage under key in the shared preferences file named by mainkey.
	 */
	String info,mainkey = "environment3",key = "insect_score3";
	/**
	 * Shared by the delayed word playback, the play button, the answer feedback and onDestroy, so
	 * at most one player is held at a time.
	 */
	MediaPlayer player;


	/**
	 * Shuffled copy of every topic's image id; image is the same order as an int array, and that
	 * order is the order of the questions.
	 */
	public List<Integer> imageList;
	public int[] image;

	public String answer;

	/**
	 * Takes each topic's image id in turn, shuffles the list so each round asks in a new order,
	 * and copies it into image. Ids are kept even if repeated. Questions read image[0] to
	 * image[num - 1], so the topics must number at least num.
	 */
	private void setData(){

		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildInsects.topics.length; i++) {

			imageList.add(BuildInsects.topics[i].getImageResourceId());

		}		

		Collections.shuffle(imageList);

		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}

	}

	/**
	 * Shows image[qid], then scans every topic for the one whose image id matches it to get its
	 * sound and name; if two topics shared an id, the last one would win. Playback is posted one
	 * second later, and qid is raised at once, so the first call shows image[0] and leaves qid at
	 * 1.
	 */
	private void setQuestionView(){
		txtQuestion.setImageResource(image[qid]);
		// This array is only used for its length, which equals the number of topics.
		pizzaImages = new int[BuildInsects.topics.length];

		for (int i=0; i < pizzaImages.length; i++) {
			int imageD = BuildInsects.topics[i].getImageResourceId();

			if(image[qid]== imageD){
				sound = BuildInsects.topics[i].getSound();
				info = BuildInsects.topics[i].getName(); 
			}
		}
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// Any earlier player, such as the feedback sound of the last answer, is reset and
				// released first so two sounds never overlap.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		}, 1000);

		qid++;

	}



	/**
	 * setContentView swaps in the result layout, so the font has to be applied again and the
	 * result views looked up before animation() writes to them. The percentage uses integer
	 * division: 13 correct of num 25 gives 1300 / 25 = 52, which overwrites any earlier value
	 * under key.
	 */
	private void result(){

		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		animation();

		int percent = score * 100 / num;

		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		editor.putInt(key, percent);
		editor.commit();

		// Restarts this screen as a new instance and finishes the old one, so the round gets a
		// fresh shuffle and counters back at zero.
		again.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(WritingInsects.this,WritingInsects.class);
				startActivity(intent); 
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(WritingInsects.this,ActivityEnvironmentWriting.class);
				startActivity(intent); 
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

	}

	/**
	 * Picks one of five bands by score: 0 to 5, 6 to 10, 11 to 15, 16 to 20 and above 20. Each
	 * band sets the texts and an eleven-frame animation at 70 ms per frame. A score of 12 takes
	 * the third band. Score only ever rises from 0, so exactly one band matches.
	 */
	private void animation(){

		if (score >= 0 && score <= 5) {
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

			// Loops the frames until the screen changes instead of stopping on the last one.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}	
		if (5 < score && score <= 10) {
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
		if (10 < score && score <= 15) {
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
		if (15 < score && score <= 20) {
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
		if (20 < score) {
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
	 * setData has to run before setQuestionView, which reads the image array it fills.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		card = (CardView)findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView) findViewById(R.id.textListen);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);

		write = (EditText) findViewById(R.id.type_here);

		check = (Button) findViewById(R.id.check);
		play = (Button) findViewById(R.id.play);

		setData();
		setQuestionView();

		// The visible-password variation together with the no-suggestions flag keeps the keyboard
		// from proposing or correcting words, so the spelling the player types is compared as
		// typed.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
				InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

		// Enter on key-down is consumed even while check is disabled, so no newline reaches the
		// field. During the 200 ms card change it doesn't send a second answer for the same
		// question.
		write.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {     
				boolean result = false;
				if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
					if (check.isEnabled()) processAnswer();
					result = true;
				}
				return result;
			}
		});

		// Replays the current word's sound on demand, releasing the previous player as the other
		// sound paths do.
		play.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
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

		check.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				processAnswer();

			}
		});

	}	

	/**
	 * Lowercases both the typed text and the expected name before comparing. With info "Ant",
	 * typing "ANT" or "ANT " counts as right, while "an t" counts as wrong. Either branch updates
	 * its counter label, plays a feedback sound, pulses a badge and clears the field. The counter
	 * then decides between the next question and the result screen.
	 */
	public void processAnswer() {

		String answer = write.getText().toString().toLowerCase();
		// an answer with one trailing space is accepted too
		String answer_space = info + " ";

		if (!info.toLowerCase().equals(answer)&& !answer_space.toLowerCase().equals(answer)) { 
			fals++;
			wrong.setText(": " + fals);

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


			
		} else {
			score++;
			correct.setText(": " + score);

			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			correctround.startAnimation(SCALE);
			write.setText("");

		}

		// qid already points to the next question because setQuestionView raised it. After the
		// 25th picture qid is 25, which equals num, so the else branch runs.
		if (qid < num) {
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
			
			// Check stays disabled until the next question is on screen, so a double tap can't
			// score one picture twice.
			check.setEnabled(false);
			Handler anim = new Handler();
			// The card slides out first, and after 200 ms the next question is loaded, check is
			// enabled again and the card slides back in.
			anim.postDelayed(new Runnable() {
				@Override
				public void run() {

					setQuestionView();
					check.setEnabled(true);

					Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
					FdSc1.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc1);
					
				}

			}, 200);
		} else {
			// The keyboard is hidden before result() replaces the layout, since the typing field
			// goes away with it.
			View view = getCurrentFocus();
			if (view != null) {  
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			result();

		}



	}

	/**
	 * Back opens a confirmation dialog instead of leaving at once. Yes finishes the screen with
	 * the slide transition, and no only closes the dialog so the quiz keeps going.
	 */
	@Override
	public void onBackPressed() {

		final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this,R.style.Dialog);		
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question mark from 1 to 1.2 around its centre over 500 ms, then reverses,
		// repeating endlessly while the dialog is open.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);


		(ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				WritingInsects.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});

		(ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});

		// The window exists once show() has run, so the transparent background and full-width
		// layout are set after it.
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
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
