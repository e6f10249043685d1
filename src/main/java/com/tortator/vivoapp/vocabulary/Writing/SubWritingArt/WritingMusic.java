/*
 * A listening quiz that shuffles the images of BuildMusic.topics and shows one per question. A
 * second after each image appears, it plays that topic's sound, and the user types the topic's
 * name. setData fills the shuffled image array, setQuestionView shows image[qid] and loads that
 * question's sound and name into shared fields, and processAnswer scores the typed text and then
 * either moves to the next question or calls result. All of them share qid, score, fals, sound,
 * info and one MediaPlayer. The result screen picks a looping frame animation by score band and
 * saves the percentage in the "art3" preferences under "music_score3".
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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildMusic;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingMusic extends Activity {

	TextView textL, correct, wrong;
	ImageView txtQuestion, correctround, falseround;
	/**
	 * Raw sound resource and name of the question on screen, set by setQuestionView and read by
	 * the play button and processAnswer.
	 */
	int sound;
	String info;
	CardView card;
	EditText write;
	Button check, play;
	MediaPlayer player;
	public String answer;
	TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	Button toTopics, again;
	int[] pizzaImages;
	/**
	 * score counts right answers and fals wrong ones; qid is the index of the next image to show,
	 * and num is both the number of questions before the result screen and the divisor of the
	 * saved percentage.
	 */
	int score = 0;
	int qid = 0;
	int fals = 0;
    int num = 25;

	// to get score and save the score
	String mainkey = "art3";
	String key = "music_score3"; // FOR MUSIC

	/**
	 * image holds the shuffled image resource ids in question order; imageList is only the list
	 * they are shuffled in before being copied over.
	 */
	public int[] image;
	public List<Integer> imageList;

	/**
	 * Takes each topic's image id in order, shuffles the list, and copies it into a plain array,
	 * so every run asks in a new order; three topics with ids a, b, c might come out as c, a, b.
	 */
	private void setData() {
		imageList = new ArrayList<>();
		for (int i = 0; i < BuildMusic.topics.length; i++) {
			imageList.add(BuildMusic.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);

		image = new int[imageList.size()];
		for (int j = 0; j < image.length; j++) {
			image[j] = imageList.get(j);
		}

	}

	/**
	 * Shows image[qid], then scans all topics for the one with that image id and takes its sound
	 * and name; if two topics share an id, the later one wins. Playback is posted one second
	 * later, and qid is advanced only after the image is used.
	 */
	private void setQuestionView() {

		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[BuildMusic.topics.length];
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildMusic.topics[i].getImageResourceId();
			
			if (image[qid] == imageD) {
				sound = BuildMusic.topics[i].getSound();
				info = BuildMusic.topics[i].getName();
			}

		}
		
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
		    @Override
		    public void run() {
		    	if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
		    	// play sound
				if (player != null) {
					// Any earlier player is freed before a new one is made, so two sounds never
					// overlap and no native player is left behind.
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
		    }
		}, 1000);
		
		// Because qid moves after showing, it equals the number of questions shown so far: after
		// the 25th image it is 25, so answering that one leads to the result screen.
		qid++; 

	}

	/**
	 * Swaps the quiz layout for the result layout in the same activity, binds the result views,
	 * fills them by score, and stores the percentage.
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
		// Integer division truncates: 18 of 25 gives 1800 / 25 = 72, and 17 gives 68.
		int percent = score * 100 / num;

		// save the score as a percentage
		SharedPreferences sp = WritingMusic.this.getSharedPreferences(mainkey,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// putInt replaces whatever the last attempt stored, so the latest percentage is kept, not
		// the highest.
		editor.putInt(key, percent);
		editor.commit(); // commit is important here.


		again.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Starting a new instance and finishing this one resets every field, and its
				// setData reshuffles the order.
				Intent intent = new Intent(WritingMusic.this, WritingMusic.class);
		        startActivity(intent);
		        WritingMusic.this.finish();
				WritingMusic.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);;
				
			}
		});

		toTopics.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Leaves for the art writing topic list instead of retrying.
				Intent intent = new Intent(WritingMusic.this, ActivityArtWriting.class);
		        startActivity(intent);
		        WritingMusic.this.finish();
				WritingMusic.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		
	}

	/**
	 * Bands are 0–5, 6–10, 11–15, 16–20 and above 20; each sets the same two labels and an
	 * 11-frame animation at 70 ms a frame, one loop taking 770 ms. Score 15 lands in the third
	 * band as "Fairly good.", score 16 in the fourth.
	 */
	private void animation() {
		// score interval
		if (score >= 0 && score <= 5) {
			// text of result
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// image frameanimation setup
			final AnimationDrawable frameAnimation = new AnimationDrawable();
			// add frames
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

			// Loops the frames until the view goes away rather than stopping on the last one.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}

		// second score interval
		if (5 < score && score <= 10) {
			// text of result
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// image frameanimation setup
			final AnimationDrawable frameAnimation = new AnimationDrawable();
			// add frames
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

		// third score interval
		if (10 < score && score <= 15) {
			// text of result
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// image frameanimation setup
			final AnimationDrawable frameAnimation = new AnimationDrawable();
			// add frames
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

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}

		// fourth score interval
		if (15 < score && score <= 20) {
			// text of result
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// image frameanimation setup
			final AnimationDrawable frameAnimation = new AnimationDrawable();
			// add frames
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

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}

		// fifth score interval
		if (20 < score) {
			// text of result
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			// image frameanimation setup
			final AnimationDrawable frameAnimation = new AnimationDrawable();
			// add frames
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

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The quiz layout must be set before the views below are looked up, and result later
		// replaces it.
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

		// setData must run first because setQuestionView reads image[qid].
		setData();
		setQuestionView();
		// This flag pair keeps the keyboard from offering word suggestions while the name is
		// typed.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		// if we press enter click ok
		write.setOnKeyListener(new View.OnKeyListener() {
			// Enter submits only while check is enabled, so pressing it during the 200 ms card
			// swap cannot score the same question twice; the key-down is consumed, any other key
			// event falls through.
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// If the event is a key-down event on the "enter" button
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					// Perform action on key press
					if (check.isEnabled()) processAnswer();
					return true;
				}
				return false;
			}
		});

		// Replays the current question's sound from the start by building a fresh player for it.
		play.setOnClickListener(new OnClickListener() {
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

		check.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				processAnswer();

			}
		});

	}

	public void processAnswer() {
		// Both sides are lowercased, and the name with one trailing space is also accepted: if
		// info were "Guitar", then "guitar" and "guitar " pass, while " guitar" and "guitar  "
		// count as wrong.
		String answer = write.getText().toString().toLowerCase();
		String answer_space = info + " ";

		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
			// right answer
			score++;
			correct.setText(": " + score);
			if (player != null) {
                player.reset();
				player.release();
				player = null;
			}
			// Creating the feedback player releases the question's player first, which cuts off
			// its sound.
			player = MediaPlayer.create(getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.scale);
			correctround.startAnimation(SCALE);
			// The field is cleared in both branches so the next question starts empty.
			write.setText("");

		} else {
			fals++;
			wrong.setText(": " + fals);
			// wrong answer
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

		// While fewer than num questions have been shown, the card slides out, the next question
		// is loaded, and it slides back in; otherwise the quiz ends.
		if (qid < num) {
			
			Animation FdSc = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);

			// Disabling check until the delayed runnable has called setQuestionView keeps a second
			// tap from advancing qid again mid-swap.
			check.setEnabled(false);
			Handler anim = new Handler();
			anim.postDelayed(new Runnable() {
				public void run() {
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

			// The keyboard is hidden before result replaces the layout, since the focused input
			// field is about to go away.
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
		// Replaces the default back behaviour with a confirm dialog; back on its own never leaves,
		// only the yes button finishes the activity.
		View ExitDialogView = LayoutInflater.from(WritingMusic.this).inflate(
				R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(WritingMusic.this, R.style.Dialog);

		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question-mark image between full and 1.2 times size around its centre, 500 ms
		// each way, reversing without end.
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
		TextView doyou = ((TextView) ExitDialogView.findViewById(R.id.doyou));
		doyou.setTypeface(bariol);
		Button yes = ((Button) ExitDialogView.findViewById(R.id.btn_yes));
		yes.setTypeface(bariol);
		Button no = ((Button) ExitDialogView.findViewById(R.id.btn_no));
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Finishing and setting the transition before dismissing lets the exit
						// slide run as the dialog closes.
						WritingMusic.this.finish();
						WritingMusic.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
						exitDialog.dismiss();

					}
				});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						exitDialog.dismiss();

					}
				});

		// The window's background and width are set after show, making the dialog's own background
		// transparent and stretching it to the full screen width with height fitted to its
		// content.
		exitDialog.show();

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
