/*
 * Runs a spelling quiz in which each round shows a shuffled verb picture, plays its word after a
 * second, and checks what the learner types against that word's name. setData fixes the question
 * order once. setQuestionView loads image[qid], looks up that picture's sound and name, and
 * advances qid. processAnswer scores the input and then either schedules the next question or
 * calls result. The fields score, fals and qid carry state across rounds, and one MediaPlayer is
 * released and recreated for every sound; result swaps in the result layout, picks an animation by
 * score and stores the percentage in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEducation;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingEducationVerbs extends Activity {
	/**
	 * Picture resource ids of every topic, shuffled by setData and then copied into image.
	 */
	public List<Integer> imageList;
	/**
	 * Question order read by setQuestionView; image[qid] is the picture shown, so it must hold at
	 * least num entries.
	 */
	public int[] image;
	public String answer;
	int[] pizzaImages;
	/**
	 * score counts correct answers and fals wrong ones; qid is the index of the next picture,
	 * because setQuestionView increments it right after showing one.
	 */
	int score = 0, qid = 0, fals = 0;
	ImageView txtQuestion, correctround, falseround, imageResult;
	TextView wrong, correct, textResult, textL, scoreResult,scoreResultwrong;
	Button play, check, again, toTopics;
	CardView card;
	EditText write;
	/**
	 * One player shared by the delayed word sound, the replay button and the right/wrong feedback;
	 * each use resets and releases the previous player first, so only one sound plays at a time.
	 */
	MediaPlayer player;
	/**
	 * Raw resource id of the current word's audio; info holds its expected spelling. Both are set
	 * by setQuestionView and read by the play button and processAnswer.
	 */
	int sound;
	String info;
	// numbers of QUESTIONS
	int num = 20;
	/**
	 * Name of the preferences file that result writes the percentage into, under key.
	 */
	String mainkey = "education3";
	// KEY TO SET SCORE
	String key = "EV_score3";
	
	/**
	 * Collects the picture id of each topic, shuffles them so every run asks in a new order, and
	 * copies them into image; with num at 20, only the first 20 shuffled pictures are ever asked.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildEducationVerbs.topics.length; i++) {
			imageList.add(BuildEducationVerbs.topics[i].getImageResourceId());
		}
		// Randomly shuffle the elements in the list...
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);

		}
	}

	/**
	 * Finds the word for image[qid] by comparing its id with every topic's picture; the loop does
	 * not stop at a match, so if two topics share a picture, the last one sets sound and info.
	 */
	private void setQuestionView() {
		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[BuildEducationVerbs.topics.length];

		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildEducationVerbs.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildEducationVerbs.topics[i].getSound();
				info = BuildEducationVerbs.topics[i].getName();
			}
		}
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// Frees any sound still playing so the word replaces it rather than overlapping.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		};
		handler.postDelayed(r, 1000);
		// Example: the first call, from onCreate, shows image[0] and leaves qid at 1; after the
		// 20th answer qid is 20, which processAnswer treats as the end.
		qid++;

	}

	/**
	 * Replaces the quiz layout with the result screen, so the quiz views kept in fields are no
	 * longer on screen; animation must run after the result views below are looked up, because it
	 * writes into them.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		// CHANGE FONT TO ALL CONTENT
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
	
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// SET ANIMATION
		animation();
		// Integer percentage of num: 15 correct gives 15 * 100 / 20 = 75, and 13 gives 65. The
		// value replaces whatever was saved under key before.
		int percent = score * 100 / num;
		// SAVE ALL SCORES
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously on the calling thread; its boolean result is not checked.
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CREATE NEW INTENT TO DETERMINE ACTIVITY CLASS
				Intent intent = new Intent(WritingEducationVerbs.this, WritingEducationVerbs.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CREATE NEW INTENT TO DETERMINE ACTIVITY CLASS
				Intent intent = new Intent(WritingEducationVerbs.this, ActivityEducationWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	// ANIMATION METHOD FOR 5 LEVELS
	private void animation() {

		// The bands are 0–4, 5–8, 9–12, 13–16 and 17 or more correct, so 8 lands in the second
		// band and 9 in the third. Each band sets the same two labels and plays eleven 70 ms
		// frames, 770 ms per cycle, as the image background.
		if (score >= 0 && score <= 4) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT");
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

			// Not one-shot, so the cycle repeats for as long as the result screen is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (4 < score && score <= 8) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT");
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
		if (8 < score && score <= 12) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT");
			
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

		if (12 < score && score <= 16) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT");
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

		// No upper bound: any score above 16 lands here, up to num.
		if (16 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT");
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
	 * Builds the quiz screen, fixes the question order and shows the first question before any
	 * listener is attached; every listener then reads the sound, info and player fields that
	 * setQuestionView and processAnswer keep current.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.w_food2);
		// CHANGE FONT TO ALL CONTENT
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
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

		// setData must run first, because setQuestionView reads image.
		setData();
		setQuestionView();
		// SET INPUT
		write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		write.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter submits only while check is enabled, so it cannot score twice during the
				// 200 ms hand-over to the next question. Enter is consumed either way, and other
				// keys fall through to the field.
				if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
					if (check.isEnabled()) processAnswer();
					return true;
				}
				return false;
			}
		});

		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replays the current word on demand, replacing any sound already playing.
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
				// A disabled button receives no clicks, so this path is held back by the same
				// setEnabled calls that guard the Enter key.
				processAnswer();
			}
		});
	}

	// CHECK IF ANSWER IS CORRECT
	public void processAnswer() {

		// The typed text is lower-cased and compared with the lower-cased name, and one trailing
		// space is also accepted. For a name such as Go, "go" and "go " pass, while "go  " or "
		// go" count as wrong.
		String answer = write.getText().toString().toLowerCase();
		// RESOLVE PROBLEM WITH SPACE AFTER TXT
		String answer_space = info + " ";
		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
			// TEXT SCORE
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

		} else {
			// Wrong answers are counted separately, so score plus fals always equals the number of
			// questions answered.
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
		}
		// qid already points past the question just answered, so questions remain while it is
		// below num; after the 20th answer qid is 20 and the quiz ends.
		if (qid < num) {
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);

			// Blocks a second submission during the slide, because info and qid only change when
			// the delayed run calls setQuestionView; until then the same question would be scored
			// again.
			check.setEnabled(false);
			Handler anim = new Handler();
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
			// Hides the soft keyboard, if some view has focus, before the result screen is shown.
			View view = this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			result();
		}
	}

	// INTERCEPT TO BACKPRESSED EVENT
	public void onBackPressed() {

		// super is not called, so Back alone never closes the quiz; the learner must confirm in
		// this dialog.
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question image between 100 and 120 percent about its centre every 500 ms,
		// reversing each time and repeating forever.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		// SET ANIMATED QUESTION IMAGE WITH A PULSING SCALE EFFECT
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaving here saves no score, since result is the only place that writes one.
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

		// Once the dialog is shown, its window loses the default background and is stretched to
		// the screen's width, with height fitting the content.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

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
