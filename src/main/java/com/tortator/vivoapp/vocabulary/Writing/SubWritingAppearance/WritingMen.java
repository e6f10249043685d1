/*
 * Runs a 25-question spelling quiz on clothing pictures: each round shows one image from the
 * shared BuildMensCloth topic list, plays its word, and checks what the user types against that
 * topic's name. onCreate builds a shuffled order of image IDs and shows the first question. After
 * that, each answer (Check button or Enter) goes through processAnswer, which scores it and either
 * moves on to the next question or swaps the screen to the result layout. All of these steps share
 * one MediaPlayer field, and every path releases the old player before it creates a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildMensCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingMen extends Activity {

	/**
	 * Number of correct answers. It is only ever incremented, so it never drops below zero, and
	 * the bands in animation() start at 0.
	 */
	int score = 0;
	/**
	 * Index of the next image to show. setQuestionView raises it after each display, so during an
	 * answer it equals the number of questions shown so far.
	 */
	int qid = 0;
	/**
	 * Number of wrong answers, shown live in the wrong counter.
	 */
	int fals = 0;
	/**
	 * Questions per round, and also the divisor for the saved percentage.
	 */
	int num = 25;

	ImageView txtQuestion;
	TextView correct;
	TextView wrong;
	TextView textL;
	EditText write;
	ImageView correctround;
	ImageView falseround;
	Button check;
	Button play;

	ImageView imageResult;
	TextView textResult;
	Button again;
	Button toTopics;
	TextView scoreResult;
	TextView scoreResultwrong;

	public String answer;
	public List<Integer> imageList;
	public int[] image;
	int[] pizzaImages;

	MediaPlayer player;

	int sound;
	String info;

	CardView card;

	/**
	 * Preferences file and key under which result() stores this quiz's last percentage.
	 */
	String mainkey = "appear3";
	String key = "men_score3";

	/**
	 * Collects the picture of every topic, then shuffles them, so each round asks the topics in a
	 * new order and none repeats within a round.
	 */
	private void setData() {

		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildMensCloth.topics.length; i++) {
			imageList.add(BuildMensCloth.topics[i].getImageResourceId());
		}

		Collections.shuffle(imageList);

		// The shuffled list is copied into a plain int array, which setQuestionView reads by qid.
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}

	}

	/**
	 * Shows image[qid], looks up the topic that owns it to set sound and info (the expected
	 * answer), schedules the word's audio one second later, then moves qid on. It reads image[qid]
	 * for qid up to num - 1, so the topic list needs at least num entries.
	 */
	private void setQuestionView() {
		txtQuestion.setImageResource(image[qid]);

		pizzaImages = new int[BuildMensCloth.topics.length];
		// Every topic is scanned without a break. If two topics shared an image ID, the later
		// one's sound and name would win. A match always exists because every ID in image came
		// from this list.
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildMensCloth.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildMensCloth.topics[i].getSound();
				info = BuildMensCloth.topics[i].getName();
			}

		}

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// The delay can outlast the screen. If the activity is destroyed, or result() has
				// already swapped in the layout that holds testAgain, no sound is started.
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();

			}
		}, 1000);

		// Increment happens after display, so the first call shows index 0 and leaves qid at 1.
		qid++;

	}

	/**
	 * Replaces the quiz layout with the result layout, re-applies the font to the new view tree,
	 * shows the score band, saves the percentage and wires the two exit buttons.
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

		animation();

		// Integer division truncates: for example, 18 correct out of 25 gives 1800 / 25 = 72, and
		// 13 correct gives 1300 / 25 = 52.
		int percent = score * 100 / num;

		SharedPreferences sp = getSharedPreferences(mainkey,
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the new value is stored before either button can start
		// another activity.
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Restarting means starting a fresh instance and finishing this one. The new
				// instance runs onCreate again with zeroed counters and a new shuffle.
				Intent intent = new Intent(WritingMen.this, WritingMen.class);
				startActivity(intent);
				finish();

				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(WritingMen.this,
						ActivityAppearanceWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	/**
	 * Chooses the feedback text and a looping frame animation by score band: 0–5, 6–10, 11–15,
	 * 16–20 and above 20. The bands do not overlap, so exactly one block runs. With num at 25, for
	 * example, a score of 12 falls in the 11–15 "Fairly good." band.
	 */
	private void animation() {

		if ((score >= 0) && (score <= 5)) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// Each band uses 11 frames at 70 ms each, so one cycle lasts 770 ms.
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

			// Non-one-shot, so the animation keeps repeating until the view or screen goes away.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}

		if ((5 < score) && (score <= 10)) {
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

		if ((10 < score) && (score <= 15)) {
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

		if ((15 < score) && (score <= 20)) {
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

		if (20 < score) {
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
			frameAnimation.start();

		}

	}

	/**
	 * Sets up the quiz screen. setData must run before setQuestionView because the latter indexes
	 * the image array that setData fills.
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

		// Combining no-suggestions with the visible-password variation keeps the keyboard from
		// autocorrecting or suggesting words, so the typed spelling reaches the check unchanged.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

		write.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter is consumed on every key-down, enabled or not, so a newline never gets
				// into the field. It only submits while Check is enabled, which blocks a second
				// submission during the 200 ms card transition.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					if (check.isEnabled()) processAnswer();
					return true;
				}
				return false;
			}
		});

		// Replays the current question's word on demand. Any earlier player, including the delayed
		// auto-play, is released first, so sounds never overlap.
		play.setOnClickListener(new View.OnClickListener() {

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

			@Override
			public void onClick(View v) {
				processAnswer();

			}
		});

	}

	/**
	 * Grades the typed text against info, plays a right or wrong sound and pulses the matching
	 * badge, clears the field, then either advances to the next question or shows the results once
	 * qid reaches num.
	 */
	public void processAnswer() {

		// A local that hides the public answer field; only the typed text lowercased here is
		// compared.
		String answer = write.getText().toString().toLowerCase();
		String answer_space = info + " ";

		// The match ignores case and allows exactly one trailing space. For a name "Suit", both
		// "suit" and "suit " are correct, but "suit  " and " suit" are not.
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

			// The field is cleared on both branches, so the next question always starts empty.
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

		// qid already counts the question just answered. After the 25th answer qid is 25, so the
		// else branch ends the round.
		if (qid < num) {

			Animation FdSc = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);

			// Check is disabled until the delayed step shows the next question, so the current
			// answer cannot be graded twice while the card slides.
			check.setEnabled(false);
			Handler anim = new Handler();
			// After 200 ms the card has slid out. The next image is set, Check is re-enabled, and
			// the card slides back in from the right.
			anim.postDelayed(new Runnable() {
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

			// Hides the soft keyboard before the layout swap, because the input field it belongs
			// to disappears with the quiz layout.
			View view = this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}

			result();

		}

	}

	/**
	 * Back does not leave directly. It shows a confirmation dialog, and only its yes button
	 * finishes the activity; no just closes the dialog, and the quiz continues.
	 */
	@Override
	public void onBackPressed() {

		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

		// Pulses the question-mark image between 1.0 and 1.2 scale around its centre, with each
		// half-cycle lasting 500 ms.
		Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		// The infinite repeat count loops the pulse indefinitely, and REVERSE makes it shrink back
		// after each growth from 1.0 to 1.2 scale around the centre.
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		TextView txt = (TextView) ExitDialogView.findViewById(R.id.doyou);
		txt.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// finish comes before dismiss. The transition override right after finish
						// sets the exit animation for this activity.
						finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);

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

		// The window is made transparent and full-width after show, so the dialog layout's own
		// background and width determine how it looks.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, // Width
				WindowManager.LayoutParams.WRAP_CONTENT // Height
		);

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
