/*
 * Runs a spelling quiz over the bakery topics: each question shows a picture in shuffled order,
 * plays its word after a second, and checks what the learner types against that topic's name.
 * setData fills the shuffled image array once, and setQuestionView shows image[qid], looks up the
 * matching sound and name, and advances qid. processAnswer scores the typed text, then either
 * slides in the next question or, after num questions, calls result. result swaps in the result
 * layout, picks a feedback animation by score through animation, and saves the percentage in
 * shared preferences. One MediaPlayer field is shared by every sound and is released before each
 * new one starts and again in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingFood;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBkery;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingBakery extends Activity {

	/**
	 * Running counts for the round: score holds correct answers and fals holds wrong ones. qid is
	 * the index of the next image to show. num is the number of questions asked and also the
	 * divisor for the saved percentage.
	 */
	int score = 0;
	int qid = 0;
	int fals = 0;
	int num = 18;
	int[] pizzaImages;
	public int[] image;
	TextView textL, wrong, correct;
	ImageView txtQuestion, correctround, falseround;
	MediaPlayer player;
	EditText write;
	Button check, play;
	/**
	 * sound and info hold the sound resource and the name of the topic on screen; setQuestionView
	 * sets them and processAnswer and the play button read them.
	 */
	public String answer;
	int sound;
	CardView card;
	public List<Integer> imageList;
	ImageView imageResult;
	Button again, toTopics;
	TextView textResult, scoreResult, scoreResultwrong;
	String info;

	/**
	 * Preferences file and entry where result stores the last percentage for this quiz.
	 */
	String mainkey = "your_prefs3";
	String key = "bake_score3";

	/**
	 * Collects the image resource id of every BuildBkery topic and shuffles it, so each activity
	 * instance asks the pictures in a new order. setQuestionView indexes image up to num - 1, so
	 * topics must hold at least num entries.
	 */
	private void setData() {

		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildBkery.topics.length; i++)

			imageList.add(BuildBkery.topics[i].getImageResourceId());
		// Only the order is shuffled. The ids stay the same, so setQuestionView can still match
		// each one back to its topic.
		Collections.shuffle((List<?>) imageList);

		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	/**
	 * Shows the next picture and finds its topic by comparing image ids. The topic's sound and
	 * name become the current answer. If two topics share an image id, the later one in the array
	 * wins.
	 */
	private void setQuestionView() {

		txtQuestion.setImageResource(image[qid]);

		pizzaImages = new int[BuildBkery.topics.length];
		// The loop bound is the topic count, so every topic is compared against the shown image.
		for (int i = 0; i < pizzaImages.length; i++) {

			int imageD = BuildBkery.topics[i].getImageResourceId();

			if (image[qid] == imageD) {
				sound = BuildBkery.topics[i].getSound();
				info = BuildBkery.topics[i].getName();
			}
		}
		// The Handler is created on the UI thread, so the delayed runnable also runs there and can
		// touch views and the player.
		final Handler handler = new Handler();

		handler.postDelayed(new Runnable() {

			public void run() {
				// testAgain exists only in the result layout, so a non-null lookup means the quiz
				// has ended and the word must not play over the result screen.
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				// Any player still held is released first, so only one MediaPlayer is alive at a
				// time.
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();

			}
		}, 1000);

		// qid is advanced only after the image and sound are chosen, so afterwards it equals the
		// number of questions shown so far. processAnswer compares it with num.
		qid++;
	}

	/**
	 * Replaces the quiz screen with the result layout, so every quiz view reference from onCreate
	 * no longer refers to a view on screen.
	 */
	private void result() {
		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);

		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);

		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		// animation needs textResult, scoreResult, scoreResultwrong and imageResult, so it must
		// run after the lookups above.
		animation();
		// Integer division truncates the percentage: for example, 13 correct of 18 gives 1300 / 18
		// = 72.
		int percent = score * 100 / num;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the stored percentage is in place before either button
		// leaves this screen.
		editor.commit();

		again.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Starts a fresh instance of this quiz and finishes the current one, so the new
				// one reshuffles the images and starts with zero scores.
				Intent intent = new Intent(WritingBakery.this,
						WritingBakery.class);
				startActivity(intent);

				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

		toTopics.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(WritingBakery.this,
						ActivityFoodWriting.class);
				startActivity(intent);

				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});
	}

	/**
	 * Picks one of five score bands: 0–5, 6–9, 10–12, 13–15 and 16 or more. The bands do not
	 * overlap and score only ever increases from zero, so exactly one branch runs. Each band sets
	 * its message and loops an 11-frame animation at 70 ms per frame, about 770 ms per cycle.
	 */
	private void animation() {

		if ((score >= 0) && (score <= 5)) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			AnimationDrawable frameAnimation = new AnimationDrawable();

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

			// setOneShot(false) makes the frames repeat until the screen is left instead of
			// stopping on the last one.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		// For example, a score of 8 fails the first test because it is above 5, and it lands here.
		if ((5 < score) && (score <= 9)) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0000),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0001),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0002),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0003),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0004),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0005),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0006),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0007),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0008),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0009),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0010),
							70);

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		if ((9 < score) && (score <= 12)) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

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

			frameAnimation.start();
		}
		if ((12 < score) && (score <= 15)) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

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

			frameAnimation.start();
		}
		// With num at 18, this top band covers 16, 17 and 18 correct.
		if (15 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0000),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0001),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0002),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0003),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0004),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0005),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0006),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0007),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0008),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0009),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0010),
							70);

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.w_food2);
		
		
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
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

		// setData must come before setQuestionView, because the first question reads image[0].
		setData();
		setQuestionView();

		// The visible-password variation together with the no-suggestions flag asks the keyboard
		// not to suggest or autocorrect, so the learner's own spelling is what gets checked.
		write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

		write.setOnKeyListener(new View.OnKeyListener() {

			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-down of Enter submits. Checking check.isEnabled() stops Enter from
				// scoring a second answer during the 200 ms transition while check is disabled.
				// Enter is still consumed then, so it adds no new line.
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& keyCode == KeyEvent.KEYCODE_ENTER) {

					if (check.isEnabled()) processAnswer();
					return true;
				}

				return false;
			}
		});

		play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Replays the current word. Releasing the old player first stops a sound that is
				// still playing instead of layering two.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();

			}
		});

		check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				processAnswer();
			}
		});

	}

	/**
	 * Scores the typed text against the current topic name and moves the quiz on.
	 */
	public void processAnswer() {
		// Both sides are lowercased, so letter case never matters.
		String answer = write.getText().toString().toLowerCase();
		// an answer with one trailing space also counts as correct
		String answer_space = info + " ";
		// For example, with the name "Bread", typing "BREAD" or "bread " matches. " bread" and
		// "bread  " with two spaces do not.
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
			// The field is cleared in both branches, so the next question always starts with empty
			// input.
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

		// qid already counts the question just answered, because setQuestionView advanced it. With
		// num at 18, answering the 18th question makes qid 18 and goes to the else branch.
		if (qid < num) {

			Animation FdSc = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);

			// check stays disabled for the 200 ms the card is sliding, so another tap or Enter
			// cannot score the same question again or skip a question.
			check.setEnabled(false);
			Handler anim = new Handler();
			anim.postDelayed(new Runnable() {

				public void run() {

					// The next question is loaded only after the card has slid out, so the new
					// picture appears as the card comes back in from the right.
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(
							getApplicationContext(),
							R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);

				}
			}, 200);

		} else {
			// The keyboard is hidden before the layout is replaced, so it does not stay open over
			// the result screen.
			View view = this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}

			result();
		}
	}

	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between normal size and 1.2 times around its centre. Each half
		// takes 500 ms and reverses without end while the dialog is open.
		Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
				Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
				.5f);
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

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View view) {

						// The activity is finished before the dialog is dismissed, and the
						// transition animation is set right after finish so it applies to this
						// exit.
						WritingBakery.this.finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
						exitDialog.dismiss();
					}
				});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View view) {
						exitDialog.dismiss();
					}
				});

		exitDialog.show();
		// The window background and width are set after show, so the dialog appears full width on
		// a transparent background.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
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
