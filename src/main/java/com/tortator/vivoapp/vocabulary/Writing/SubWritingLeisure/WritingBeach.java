/*
 * Runs a typed spelling quiz over the beach topic pictures: each round shows an image in shuffled
 * order, plays its word after a delay and checks what the user types against that topic's name.
 * setData fixes the random order once, setQuestionView shows the entry at qid and then advances
 * qid, and processAnswer scores the reply and either schedules the next round or calls result.
 * result swaps in the result layout, starts a looping frame animation chosen by score band and
 * stores the score as a percentage in shared preferences. One MediaPlayer field is shared by the
 * delayed word playback, the play button, the answer sounds and onDestroy, and each of these
 * releases the previous player before it creates a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingLeisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz state lives in fields; the content view changes from w_food2 to activity_result partway
 * through, so the views found in onCreate are no longer on screen once result has run.
 */
public class WritingBeach extends Activity{

	//initialize variables
	TextView scoreResult, scoreResultwrong, textResult, correct, wrong, textL;
	/**
	 * Holds the shuffled image resource IDs; setData fills it and then copies it into image.
	 */
	public List<Integer> imageList;
	/**
	 * Question order: setQuestionView shows image[qid], and over a full quiz qid runs from 0 to
	 * num - 1.
	 */
	public int[] image;
	ImageView txtQuestion;
	/**
	 * score and fals count right and wrong answers; qid is the index of the next image to show;
	 * num is both the number of rounds and the divisor for the saved percentage; sound is the raw
	 * resource of the current word, set by setQuestionView.
	 */
	int score=0,qid=0,fals=0, num = 25, sound;
	MediaPlayer player;
	public String answer;
	Button play, check, again, toTopics;
	EditText write;
	CardView card;
	/**
	 * Name of the current topic, which is the expected answer in processAnswer.
	 */
	String info;
	ImageView imageResult;
	ImageView correctround, falseround;
	int[] pizzaImages;
	/**
	 * mainkey names the shared preferences file and key the entry in it that result overwrites
	 * with the percentage.
	 */
	String mainkey="leisure3";
	String key="bea_score3";
	
	//function to set data
	//this making sure that images shuffled and not sequential
	private void setData() {

		// A new list is built on each call, so the order is reshuffled from scratch rather than
		// appended to.
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildBeach.topics.length; i++) {
			imageList.add(BuildBeach.topics[i].getImageResourceId());
		}
		
		// The shuffle uses a default random source, so each new instance, including one started by
		// the test-again button, gets a different order.
		Collections.shuffle(imageList);  
		image = new int[imageList.size()];
		for (int j = 0; j < image.length; j++) {
			image[j] = imageList.get(j);
		}

	}

	/**
	 * Shows the picture at qid, finds the topic whose image ID matches it, copies that topic's
	 * sound and name into the fields, schedules the word, and then increments qid. After the first
	 * call qid is 1, so qid always points one past the image on screen.
	 */
	private void setQuestionView() {

		// show the current image
		txtQuestion.setImageResource(image[qid]);

		// array sized to the number of topics
		pizzaImages = new int[BuildBeach.topics.length];

		// find sound and name of the current image
		for (int i = 0; i < pizzaImages.length; i++) {
						// The scan does not stop at a match, so if two topics shared an image ID
						// the later one's sound and name would be kept.
						int imageD = BuildBeach.topics[i].getImageResourceId();

			if (image[qid]==imageD) {
				sound=BuildBeach.topics[i].getSound();
				info=BuildBeach.topics[i].getName();

			}

		}

		// code delay to player sound once activity has started
		Handler handler = new Handler();
		// The runnable reads the sound field when it runs, one second later, not when it is
		// posted, so it plays whatever word is current at that moment.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				// Only one player is held at a time; MediaPlayer.create returns an already
				// prepared player, so start can follow directly.
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		}, 1000);

		qid++;

	}


	// function for show the result page
	private void result() {

		// set content for result page
		setContentView(R.layout.activity_result);
		// Fonts
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		// The font is loaded again and applied to the new view tree, because setContentView
		// replaced all the views that onCreate styled.
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		// initializing
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// animate image in result page
		animation();

		// save the score as a percentage
		int percent=score*100/num;	
		// Integer percentage, for example 18 correct of 25 gives 1800 / 25 = 72. The stored value
		// is overwritten each time, not kept as a best score.
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously on the calling thread and returns a success flag.
		editor.commit();

		// if test again button is clicked
		again.setOnClickListener(new View.OnClickListener() {

			//method click
			public void onClick(View v) {
				// restart the quiz
				Intent intent = new Intent(WritingBeach.this,
						WritingBeach.class);
				// start the intent
				WritingBeach.this.startActivity(intent);
				// The current instance finishes after the new one starts, so the restart gets
				// fresh counters and a new shuffle without stacking a second quiz.
				WritingBeach.this.finish();
				WritingBeach.this
						.overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);

			}
		});

		// if return to topic button is clicked
		toTopics.setOnClickListener(new View.OnClickListener() {

			// Goes to the topic list and finishes this quiz, so back from the list does not return
			// to the result.
			public void onClick(View v) {
				// go back to the topic list
				Intent intent = new Intent(WritingBeach.this,
						ActivityLeisureWriting.class);
				// start the intent
				WritingBeach.this.startActivity(intent);
				WritingBeach.this.finish();
				WritingBeach.this
						.overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);

			}
		});

	}
	//method for result animation
	private void animation() {

		//if score bewteen 0 and 5
		if (score >= 0 && score <= 5) {
			// make text sentence
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// create animation and put inside imagview
			AnimationDrawable frameAnimation = new AnimationDrawable();
			// Every band builds the same kind of animation: eleven frames of 70 ms each, looping
			// because setOneShot is false, giving a 770 ms cycle.
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0010), 70);
			frameAnimation.setOneShot(false);
			// The frames are set as the view's background, not as its image source.
			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}

		//if score between 6 and 10
		if (5 < score && score <= 10) {

			// Because score is an int and the previous band ended at 5, this band is 6 to 10.
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// create animation and put inside imagview
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);

			// start the animation!
			frameAnimation.start();
		}

		//if score between 11 and 15
		if (10 < score && score <= 15) {

			// Band 11 to 15, for example a score of 12.
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// create animation
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			// start the animation
			frameAnimation.start();
		}

		//if score between 16 and 20
		if (15 < score && score <= 20) {

			// Band 16 to 20.
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// create animation
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);


			// start the animation
			frameAnimation.start();

		}

		//if score more than 20
		if (20 < score) {

			// Highest band, 21 up to num; with 25 rounds that is 21 to 25. The five bands do not
			// overlap, so exactly one animation starts for any score of zero or more.
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);

			// start the animation
			frameAnimation.start();
		}

	}

	//default activity start
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All quiz views below are looked up in this layout; they must exist before
		// setQuestionView runs.
		setContentView(R.layout.w_food2);

		//fonts usage
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);


		// initializing 
		//for the view in activity
		card = (CardView) findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView) findViewById(R.id.textListen);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		write = (EditText) findViewById(R.id.type_here);
		check = (Button) findViewById(R.id.check);
		play = (Button) findViewById(R.id.play);

		//actions
		setData();
		// setData must come first, because setQuestionView indexes the image array that setData
		// builds.
		setQuestionView();

		//no suggestions for the typed answer
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

		//when the keyboard are clicked, which key
		write.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter submits only while check is enabled, so pressing Enter during the 200 ms
				// switch between rounds cannot score the same word twice.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {

					//enters the function process answer
					if (check.isEnabled()) processAnswer();
					// Consuming the key-down stops the EditText from handling Enter itself.
					return true;
				}
				// Every other key reaches the EditText as usual.
				return false;
			}
		});

		//if play button is clicked
		play.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The replay button rebuilds the player for the current word, so the word starts
				// from the beginning even if it is already playing.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();

			}
		});

		//if check button is clicked
		check.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				//enters the function
				processAnswer();
			}
		});
	}

	//function to processanswer
	public void processAnswer() {

		//set answer
		String answer = write.getText().toString().toLowerCase();

		// The typed text matches if it equals the name or the name plus one trailing space,
		// ignoring case. For a name "Shell", "shell" and "shell " match, while " shell" and "shell
		// " do not. Lowercasing uses the default locale.
		String answer_space = info + " ";

		//if answer are correct
		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {

			//then score is increased
			score++;
			// Only the running count beside the tick changes here.
			correct.setText(": " + score);

			// let sound start
			if (player != null) {
				// Releasing first cuts off any word or earlier feedback sound that is still
				// playing before the right-answer sound loads.
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();

			// green roundcorner image animation
			Animation SCALE = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.scale);
			correctround.startAnimation(SCALE);
			// The field is cleared in both branches, so the next round starts with empty input.
			write.setText("");

		} else {


			//if false, fals is increased
			fals++;
			// Only the running count beside the cross changes here.
			wrong.setText(": " + fals);

			//sound starts
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(),
					R.raw.wrongsound);
			player.start();

			//animation starts for red roundcorner image
			Animation SCALE = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.scale);
			falseround.startAnimation(SCALE);
			write.setText(""); //remove writings

		}

		//if qid are less than number of questions
		//then the loop will continue
		if (qid < num) {
			
			//animation for the image to move to left
			Animation FdSc = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.listening_to_left);
			// qid was already advanced by the last setQuestionView, so qid < num means another
			// image is left. After the 25th image qid is 25, and the else branch ends the quiz.
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
			// Check stays disabled until the runnable has shown the next image, so neither a click
			// nor Enter can score again or advance qid early.
			check.setEnabled(false);
			Handler anim = new Handler();
			// After 200 ms, roughly when the slide-out finishes, the next image is loaded and the
			// card slides in from the right.
			anim.postDelayed(new Runnable() {
				@Override
				public void run() {

					//animation for the image to move into place
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);

				}
			}, 200);

		} else {

			//close keyboard
			View view = this.getCurrentFocus();
			// getCurrentFocus can be null when no view has focus; the keyboard is hidden before
			// result replaces the layout.
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}

			//load the result page
			result();

		}

	}

	//when back button at real android phone is clicked
	@Override
	public void onBackPressed() {
		// Back opens a confirmation dialog instead of leaving at once. The layout is inflated with
		// no parent, and its width and height are set on the window after show.
		View ExitDialogView = LayoutInflater.from(WritingBeach.this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(WritingBeach.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// The question mark grows from 100% to 120% around its center, 500 ms each way, and keeps
		// reversing for as long as the dialog is shown.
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
		TextView lmao = (TextView) ExitDialogView.findViewById(R.id.doyou);
		lmao.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		// Leaving through yes skips result, so no score is written for an unfinished quiz.
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						WritingBeach.this.finish();
						WritingBeach.this.overridePendingTransition(
								R.anim.pull_right2, R.anim.push_left2);
						exitDialog.dismiss();
					}
				});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});

		exitDialog.show();
		// The window is adjusted after show: a transparent background so only the inflated
		// layout's own background shows, full width and content height.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
				android.view.WindowManager.LayoutParams.WRAP_CONTENT);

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
