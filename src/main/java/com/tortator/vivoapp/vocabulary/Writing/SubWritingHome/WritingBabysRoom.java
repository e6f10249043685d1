/*
 * Runs a spelling quiz over the pictures in BuildBabysroom.topics: each round shows one picture in
 * shuffled order, plays its sound after a second, and checks what the learner types against that
 * topic's name. onCreate binds the views, then calls setData and setQuestionView. Each answer goes
 * through processAnswer, which counts right and wrong answers, then either slides in the next
 * picture or, once qid reaches num, hands off to result. result swaps in the result layout, picks
 * a looping face animation by score band through animation, and stores the score as a percentage
 * in shared preferences. One MediaPlayer field is shared by every sound path, and each path
 * releases the old player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBabysroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingBabysRoom extends Activity {
	CardView card;
	ImageView txtQuestion, correctround, falseround;
	ImageView imageResult;
	TextView textResult, scoreResultwrong, scoreResult, textL, correct, wrong;
	EditText write;
	Button check, play;
	Button again;
	Button toTopics;
	/**
	 * Picture resource ids in quiz order; setData fills it as a shuffled copy of the topic
	 * pictures, and qid indexes it.
	 */
	public int[] image;
	public List<Integer> imageList;
	public String answer;
	/**
	 * setQuestionView sets sound and info for the picture on screen; the play button, the delayed
	 * playback and processAnswer read them.
	 */
	int sound;
	String info;
	int[] pizzaImages;
	MediaPlayer player;
	/**
	 * score and fals count right and wrong answers; qid is the number of pictures shown so far and
	 * the index of the next one; num is the answer count that ends the quiz and the divisor for
	 * the saved percentage.
	 */
	int score = 0, qid = 0, fals = 0,
			num = 25;
	/**
	 * Preference file name and the key inside it that result writes the percentage to.
	 */
	String mainkey = "home3";
	String key = "baby_score3";

	/**
	 * Collects one image id per topic into imageList and shuffles it, so each run asks in a new
	 * order, then copies it into the int array image. Duplicate ids in topics stay duplicated.
	 */
	private void setData() {

		imageList = new ArrayList<>();

		for (int i = 0; i < BuildBabysroom.topics.length; i++) {
			imageList.add(BuildBabysroom.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}

	}

	/**
	 * Shows the next picture, looks up its sound and name, schedules the sound and advances qid.
	 * It reads image, so setData must run first.
	 */
	private void setQuestionView() {

		txtQuestion.setImageResource(image[qid]);

		// This array is used only for its length, which bounds the topic scan below.
		pizzaImages = new int[BuildBabysroom.topics.length];
		// find the sound and name of the shown image
		for (int j = 0; j < pizzaImages.length; j++) {
			int imageD = BuildBabysroom.topics[j].getImageResourceId();

			// Matches on image id. With no match, sound and info keep the previous picture's
			// values; with several matches, the last one wins.
			if (image[qid] == imageD) {
				sound = BuildBabysroom.topics[j].getSound();
				info = BuildBabysroom.topics[j].getName();
			}
		}

		Handler handler = new Handler();
		// The sound starts one second after the picture appears. The runnable reads the sound
		// field when it runs, not when it is posted.
		handler.postDelayed(new Runnable() {
			public void run() {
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
		// qid is raised after the picture is shown, so it is 1 after the first question.
		// processAnswer compares it with num once the current answer is scored, so with num 25 the
		// 25th answer leads to result.
		qid++;
	}

	/**
	 * Swaps in the result layout within this same activity, then looks up its views. animation
	 * writes to those views, so it must run after the lookups.
	 */
	private void result() {
		{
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

			// Integer division drops the fraction: 18 correct gives 1800 / 25 = 72, and 7 correct
			// gives 700 / 25 = 28.
			int percent = (score * 100) / num;

			final SharedPreferences sp = this.getSharedPreferences(mainkey, MODE_PRIVATE);
			final SharedPreferences.Editor editor = sp.edit();

			// putInt replaces any earlier value under the key, so only the latest run's percentage
			// is kept; commit writes synchronously.
			editor.putInt(key, percent);
			editor.commit();

			// Starts a new instance of this activity and finishes this one, so a retry gets a
			// fresh shuffle and counters back at zero.
			again.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(WritingBabysRoom.this,
							WritingBabysRoom.class);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.pull_right2,
							R.anim.push_left2);
				}
			});

			// Opens the writing topics screen and finishes this quiz, using the same slide
			// transition.
			toTopics.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(WritingBabysRoom.this,
							ActivityHomeWriting.class);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.pull_right2,
							R.anim.push_left2);
				}
			});
		}
	}

	/**
	 * Sets the label texts and an eleven-frame looping face animation by score band: 0 to 5, 6 to
	 * 10, 11 to 15, 16 to 20, and above 20. The bands do not overlap, and score only counts up
	 * from zero, so exactly one branch runs.
	 */
	private void animation() {
		if (score >= 0 && score <= 5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// Eleven frames at 70 ms each give a 770 ms cycle, which repeats because setOneShot is
			// false.
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0000),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0001),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0002),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0003),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0004),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0005),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0006),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0007),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0008),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0009),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0010),
							70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		// BETWEEN 5 AND 10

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

		// BETWEEN 10 AND 15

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

		// BETWEEN 15 AND 20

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

		// BETWEEN 20 AND 25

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
	 * Loads the quiz layout and passes the root view with the bundled font to
	 * Parameters.setAppFont. Then it binds the views, builds the order and shows the first picture
	 * before any listener is attached.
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

		// The visible-password variation with no suggestions stops the keyboard from offering or
		// auto-correcting words, so processAnswer receives the text as typed.
		write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

		write.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Enter is consumed on key down even while check is disabled. This keeps a newline
				// out of the field and stops an answer being sent twice during the 200 ms card
				// change. Other keys and key-up events return false and are handled normally.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					if (check.isEnabled()) processAnswer();

					return true;
				} else
					return false;
			}
		});
		// Replays the current picture's sound, releasing any player still held first.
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
	 * Scores the typed word, plays right or wrong feedback, clears the field, then moves to the
	 * next picture or to the result.
	 */
	public void processAnswer() {
		String answer = write.getText().toString().toLowerCase();
		// Matching ignores case and accepts one trailing space. For the name Bed, both bed and Bed
		// followed by a space pass, but a leading space or two trailing spaces fail.
		String answer_space = info + " ";

		if (!info.toLowerCase().equals(answer)
				&& !answer_space.toLowerCase().equals(answer)) {

			fals++;
			wrong.setText(": " + fals);

			// The previous player is released before the feedback sound is created, so quick
			// answers do not leave an earlier player running.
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

		} else {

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

			write.setText("");
		}

		if (qid < num) {

			Animation FdSc = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);

			// check stays disabled until the next picture is in place; the Enter handler tests
			// this same flag.
			check.setEnabled(false);
			Handler anim = new Handler();
			// After 200 ms the next picture is set, check is re-enabled and the card slides in
			// from the right.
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
			// Hides the soft keyboard before the result layout replaces the quiz. With no focused
			// view there is no window token, so this step is skipped.
			View view = WritingBabysRoom.this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			
			result();
		}
	}

	/**
	 * Back does not leave directly: it opens a confirm dialog, and only its yes button finishes
	 * the activity.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question mark between 100% and 120% around its centre, 500 ms each way,
		// repeating forever.
		Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView DoYou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		DoYou.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Finishes with the same slide transition the result buttons use, then
						// closes the dialog.
						WritingBabysRoom.this.finish();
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
		// After show, the window gets a transparent background so only the inflated layout is
		// drawn, full screen width, and a height fitted to its content.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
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
