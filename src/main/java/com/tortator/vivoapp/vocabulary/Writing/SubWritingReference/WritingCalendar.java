/*
 * Runs a typed-spelling quiz of num questions: it shows a picture from BuildCalendar.topics, plays
 * that topic's sound after a delay, and checks the typed text against the topic's name. setData
 * shuffles the picture ids once, and setQuestionView walks that order through qid, mapping each
 * picture back to its name and sound. processAnswer scores each reply, then either moves to the
 * next card after a short slide animation or calls result. result swaps in the result layout,
 * saves the percentage in shared preferences, and lets animation pick a looping face by score
 * band. One MediaPlayer field serves every sound path, and each path releases the old player
 * before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingReference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildCalendar;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingCalendar extends Activity {
	ImageView txtQuestion, imageResult, correctround, falseround;
	TextView correct, wrong, textResult, scoreResult, scoreResultwrong, textL;
	Button check, play, again, toTopics;
	EditText write;
	/**
	 * Picture resource ids in shuffled question order; entry qid is the next card to show, so
	 * topics needs at least num entries.
	 */
	public int[] image;
	public String answer;
	/**
	 * Name of the topic shown on the current card, used as the expected answer in processAnswer.
	 */
	String info;
	public List<Integer> imageList;
	int[] pizzaImages;
	/**
	 * Raw sound resource of the current card; it is replayed by the play button and the delayed
	 * auto-play.
	 */
	int sound;
int score = 0;
/**
 * Count of cards shown so far, which is also the index of the next one; after the first card in
 * onCreate it is 1.
 */
int qid = 0;
/**
 * Wrong answers; shown in the wrong label but not used in the saved percentage.
 */
int fals = 0;
/**
 * Questions per round; it ends the round in processAnswer and is the divisor of the saved
 * percentage.
 */
int num =23;
/**
 * Shared by the auto-play, the play button and the right/wrong feedback sounds, so starting one
 * sound stops any other.
 */
MediaPlayer player;
CardView card;
/**
 * Preferences file and key under which result stores this quiz's last percentage; each finished
 * round overwrites it.
 */
String mainkey = "refer3";
String key = "cal_score3";

	/**
	 * Builds a fresh random question order from every topic's picture id, once per activity
	 * instance.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildCalendar.topics.length; i++) {

			imageList.add(BuildCalendar.topics[i].getImageResourceId());
		}
		// Shuffling here gives a new order on each visit, because the retry button starts a new
		// instance.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);

		}

	}

	/**
	 * Shows card image[qid], sets sound and info from the topic with the same picture id, and
	 * schedules the word to play one second later; it must run before qid is advanced.
	 */
	private void setQuestionView() {

		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[BuildCalendar.topics.length];
				// Linear search over topics by picture id. If two topics share an id, the last
				// match wins.
				for (int i = 0; i < pizzaImages.length; i++) {
					int imageD = BuildCalendar.topics[i].getImageResourceId();

					if (image[qid] == imageD) {
						sound = BuildCalendar.topics[i].getSound();
						info = BuildCalendar.topics[i].getName();}}
					// The one-second delay lets the card's slide-in finish before the word is
					// heard.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
			            @Override
			            public void run() {
							// A result screen is detected by its testAgain button, so a playback
							// still pending when the last card is answered stays silent there.
							if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

							if (player != null) {
								player.reset();
								player.release();
								player = null;

							}
							player = MediaPlayer.create(getApplicationContext(),
									sound);
							player.start();}}, 1000);
		// Incremented after scheduling, so the delayed runnable has already captured nothing from
		// qid and plays whatever sound holds when it fires.
		qid++;

	}

	/**
	 * Replaces the quiz layout with the result layout, so quiz views such as card and write are no
	 * longer on screen. Afterwards, only the two buttons wired here drive the activity.
	 */
	private void result() {

		// Once this layout is set, findViewById(R.id.testAgain) is non-null, which is the signal
		// checked by the delayed auto-play.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) WritingCalendar.this
				.findViewById(android.R.id.content).getRootView();

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		animation();
		// Integer division truncates. For example, score 17 gives 1700 / 23 = 73, and score 23
		// gives 100.
		int percent = (score*100)/num;
		 SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		 SharedPreferences.Editor editor = sp.edit();
		 editor.putInt(key, percent);
		 // commit writes synchronously, so the value is saved before either button can finish this
		 // activity.
		 editor.commit();
		// Retry opens a new instance of this activity, which reshuffles the order and resets every
		// counter, and then finishes this one.
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WritingCalendar.this,
						WritingCalendar.class);
				startActivity(intent);
				WritingCalendar.this.finish();
				WritingCalendar.this.overridePendingTransition(
						R.anim.pull_right2, R.anim.push_left2);

			}
		});
		// Returns to the topic list screen and finishes this quiz.
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WritingCalendar.this,
						ActivityReferenceWriting.class);
				startActivity(intent);
				WritingCalendar.this.finish();
				WritingCalendar.this.overridePendingTransition(
						R.anim.pull_right2, R.anim.push_left2);

			}
		});

	}

	/**
	 * Picks the message and an 11-frame looping animation at 70 ms per frame by score band: 0–5
	 * crying, 6–9 sad, 10–14 smile, 15–19 thumb up, and 20 or more happy. The bands do not
	 * overlap, so exactly one applies for any score of zero or more.
	 */
	private void animation() {
				if (score >= 0 && score <= 5){
				textResult.setText("Not good at all.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT");

				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0000), 70);
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0001), 70);
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0002), 70);
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0003), 70);
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0004), 70);
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0005), 70);
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0006), 70);
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0007), 70);
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0008), 70);
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0009), 70);
				frameAnimation.addFrame(getResources().getDrawable(
						R.drawable.crying0010), 70);

				// It indicates whether the animation will run once or not.
				frameAnimation.setOneShot(false);

				/** Setting the frame animation to ImageView */
				imageResult.setBackgroundDrawable(frameAnimation);
				/** Starting the frame animation */
				frameAnimation.start();
				}
				   // Scores 6 to 9. The lower bound is strict because 5 belongs to the first band.
				   if (5 < score && score <= 9) {
						textResult.setText("Poor, below the average.");
						scoreResult.setText("YOUR SCORE IS:");
						scoreResultwrong.setText(score + " CORRECT");

						AnimationDrawable frameAnimation = new AnimationDrawable();
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0000), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0001), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0002), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0003), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0004), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0005), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0006), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0007), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0008), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0009), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.sad0010), 70);

						// It indicates whether the animation will run once or not.
						frameAnimation.setOneShot(false);
						/** Setting the frame animation to ImageView */
						imageResult.setBackgroundDrawable(frameAnimation);
						/** Starting the frame animation */
						frameAnimation.start();

					}
					// Scores 10 to 14.
					if (9 < score && score <= 14) {

						textResult.setText("Fairly good.");
						scoreResult.setText("YOUR SCORE IS:");
						scoreResultwrong.setText(score + " CORRECT");

						AnimationDrawable frameAnimation = new AnimationDrawable();
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0000), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0001), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0002), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0003), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0004), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0005), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0006), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0007), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0008), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0009), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.smile0010), 70);

						// It indicates whether the animation will run once or not.
						frameAnimation.setOneShot(false);
						/** Setting the frame animation to ImageView */
						imageResult.setBackgroundDrawable(frameAnimation);
						/** Starting the frame animation */
						frameAnimation.start();

					}
					// Scores 15 to 19.
					if (14 < score && score <= 19) {
						textResult.setText("Good, above the average.");
						scoreResult.setText("YOUR SCORE IS:");
						scoreResultwrong.setText(score + " CORRECT");

						AnimationDrawable frameAnimation = new AnimationDrawable();
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00000), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00001), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00002), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00003), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00004), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00005), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00006), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00007), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00008), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00009), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.thumbup_1_00010), 70);

						// It indicates whether the animation will run once or not.
						frameAnimation.setOneShot(false);
						/** Setting the frame animation to ImageView */
						imageResult.setBackgroundDrawable(frameAnimation);
						/** Starting the frame animation */
						frameAnimation.start();
					}
					// Scores 20 and up. With one point per card, the most reachable is num, which
					// is 23.
					if (19 < score) {
						textResult.setText("Excellent score!");
						scoreResult.setText("YOUR SCORE IS:");
						scoreResultwrong.setText(score + " CORRECT");

						AnimationDrawable frameAnimation = new AnimationDrawable();
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0000), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0001), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0002), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0003), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0004), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0005), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0006), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0007), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0008), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0009), 70);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.happy0010), 70);

						// It indicates whether the animation will run once or not.
						frameAnimation.setOneShot(false);
						/** Setting the frame animation to ImageView */
						imageResult.setBackgroundDrawable(frameAnimation);
						/** Starting the frame animation */
						frameAnimation.start();
					}
		
	}

	/**
	 * Sets up the quiz screen and shows the first card. The order setData then setQuestionView is
	 * required, because the latter reads image.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);

		ViewGroup mContaner = (ViewGroup) WritingCalendar.this
				.findViewById(android.R.id.content).getRootView();

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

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

		setData();
		setQuestionView();
		// Asks the keyboard for no word suggestions, so the learner's own spelling is what gets
		// checked.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

		// Enter submits the answer like the check button. Returning true on key-down keeps Enter
		// from reaching the field as input.
		write.setOnKeyListener(new EditText.OnKeyListener() {

			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {

					// check is disabled during the 200 ms card change. Without this test, a quick
					// second Enter would score the same card twice and advance qid past it.
					if (check.isEnabled()) processAnswer();

					return true;
				}
				return false;
			}
		});

		// Replays the current card's word on demand, releasing any sound still playing first.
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
	/**
	 * Scores the typed text against info and plays feedback. It then either schedules the next
	 * card or, once num cards have been answered, hides the keyboard and shows result. Each call
	 * counts one card, right or wrong.
	 */
	public void processAnswer() {
		// Only the typed text is lowercased and the expected name is lowercased in the comparison,
		// so case never matters; other whitespace does.
		String answer = write.getText().toString()
				.toLowerCase();
		// A single trailing space is also accepted. For example, with info "March", both "march"
		// and "march " count as correct, but " march" does not.
		String answer_space = info + " ";
		if (info.toLowerCase().equals(answer)
				|| answer_space.toLowerCase().equals(answer)) {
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
			// The field is cleared on both outcomes, so the next card starts empty.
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
		
		// qid already counts the card just answered. After the 23rd card qid is 23, which is not
		// less than num, so the round ends.
		if (qid < num) {

			Animation FdSc = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
			// Disabled until the next card is in place. The Enter listener checks this flag too.
			check.setEnabled(false);
			Handler anim = new Handler();
			// After the 200 ms slide-out, the next card is loaded, which advances qid, and slides
			// in from the right.
			anim.postDelayed(new Runnable() {

				@Override
				public void run() {
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);

				}

			}, 200);
		} else {
			// Hide the soft keyboard before showing the result screen
			View view = getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
// Called after the keyboard is hidden, while the quiz layout and its focused field still exist.
result();

		}
	}

	/**
	 * Back does not leave directly; it opens a confirmation dialog, and only its yes button
	 * finishes the activity.
	 */
	@Override
	public void onBackPressed() {

		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);

		// initiate the dialog box
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		// set the content view
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

		// Pulses the question mark between 100% and 120% around its centre, every 500 ms,
		// reversing without end while the dialog is open.
		ScaleAnimation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
				ScaleAnimation.RELATIVE_TO_SELF, .5f,
				ScaleAnimation.RELATIVE_TO_SELF, .5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());

		qm.setAnimation(scale);
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		(((TextView) ExitDialogView.findViewById(R.id.doyou))).setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		// Finishes the quiz with the same slide transition as the result buttons; no score is
		// saved on this path.
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				// finish the current activity
				WritingCalendar.this.finish();
				overridePendingTransition(R.anim.pull_right2,
						R.anim.push_left2);
				exitDialog.dismiss();

			}
		});
		// Dismisses the dialog and leaves the quiz state untouched.
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				exitDialog.dismiss();

			}
		});
		exitDialog.show();
		Window window = exitDialog.getWindow();
		// The transparent window background lets the inflated layout's own shape show. The width
		// is then stretched to the screen and the height fits the content.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// set the width of the dialog
		exitDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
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
