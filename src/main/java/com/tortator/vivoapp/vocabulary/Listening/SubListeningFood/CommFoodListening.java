/*
 * Runs a 28-question listening quiz on the common-food topics: each round shows one food picture,
 * plays either that food's sound or one other food's sound, and asks which of two buttons applies.
 * setData shuffles the pictures once, and setQuestionView then reads the next picture at index qid
 * and picks the sound to play. The two button listeners score the answer against the sound that
 * was played, then either move to the next question or call result(). The shared fields qid,
 * score, fals, sound, random and player carry state between these steps. result() replaces the
 * layout, shows a score band, stores a percentage and offers a restart or a return to the topic
 * list.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningFood;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildCommonFoods;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CommFoodListening extends Activity {

	/**
	 * Image resource ids of every topic in shuffled order; image[qid] is the picture of the
	 * current question, so the array needs at least qNum entries.
	 */
	public int [] image;
	
	/**
	 * Working list that setData shuffles before copying it into image.
	 */
	public List<Integer> imageList; 
	
	public String answer;
	ImageView correctround, falseround;
	TextView correct, wrong;
	CardView card;
	Button again, toTopics;
	TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	ImageView txtQuestion;
	/**
	 * score and fals count right and wrong answers; qid is the index of the next question to show
	 * and is advanced only by setQuestionView; qNum is the number of answers in one round.
	 */
	int  score = 0, qid = 0, fals = 0,	qNum = 28;
	Button button1;
	Button button2;
	TextView textL;
	MediaPlayer player;
	/**
	 * sound is the correct sound for the shown picture, and random is the one actually played,
	 * either sound or a single distractor; comparing the two decides which button is right.
	 */
	int sound, random;
	/**
	 * Name of the current topic, filled by setQuestionView alongside sound.
	 */
	String info;

	/**
	 * Preferences file and key under which result() stores the percentage of correct answers.
	 */
	String mainkey = "FruitsListen";
	String key = "comm_score";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_food);

		final ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		/*********************** ADMOB ********************************/
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// The banner is hidden when the "pref" value in the "request" preferences is 77; any other
		// value, including the default 0, loads an ad.
		SharedPreferences sp = getSharedPreferences("request", 0);
		int requestCode = sp.getInt("pref",0);
		if (requestCode==77){
			mAdview.setVisibility(View.GONE);
		}else {
			mAdview.loadAd(adRequest);
		}
		/******************************** END ***********************/

		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		textL = (TextView) findViewById(R.id.textListen);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		card = (CardView) findViewById(R.id.card_view);

		// setData must run first because setQuestionView reads image[qid]; this first call shows
		// question one and leaves qid at 1.
		setData();
		setQuestionView();

		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// button1 claims that the played sound belongs to the picture, so it is right
				// exactly when random equals sound.
				if (random == sound) {
					score = score + 1;
					correct.setText(": " + score);
					// The previous player is reset and released before a new one is created, so
					// sounds do not overlap and the old native player is not left open.
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer
							.create(getApplicationContext(),
									R.raw.rightanswerclick);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);

				} else {
					fals = fals + 1;
					wrong.setText(": " + fals);

					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(),
							R.raw.wrongsound);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				}

				// qid already counts the question on screen. After the 28th answer qid is 28,
				// which fails 28 < 28 and leads to result(), so a round has 28 answers.
				if (qid < qNum) {
					Animation FdSc = AnimationUtils
							.loadAnimation(getApplicationContext(),
									R.anim.listening_to_left);
					// Both buttons stay disabled until the delayed swap runs, so a double tap
					// cannot be scored twice or advance qid twice.
					button1.setEnabled(false);
					button2.setEnabled(false);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					final Handler anim = new Handler();
					// After 200 ms the card, which was sent off to the left, gets the next
					// question and slides back in from the right with a decelerating curve.
					anim.postDelayed(new Runnable() {

						@Override
						public void run() {
							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);
				} else {
					result();
				}
			}
		});


		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// button2 makes the opposite claim, that the sound is not the picture's, so the
				// scoring mirrors button1: a match counts as wrong.
				if (random == sound) {
					fals = fals + 1;
					wrong.setText(": " + fals);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(),
							R.raw.wrongsound);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);

				} else {
					score = score + 1;
					correct.setText(": " + score);

					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(),
							R.raw.rightanswerclick);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				}

				// The same end-of-round test as button1, so either button can finish the round.
				if (qid < qNum) {
					Animation FdSc = AnimationUtils
							.loadAnimation(getApplicationContext(),
									R.anim.listening_to_left);
					button1.setEnabled(false);
					button2.setEnabled(false);

					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					final Handler anim = new Handler();
					anim.postDelayed(new Runnable() {

						@Override
						public void run() {

							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);

							Animation FdSc = AnimationUtils.loadAnimation(
									getApplicationContext(),
									R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);

				} else {
					result();
				}

			}
		});

		// Tapping the card replays the sound chosen for this question, which lets the learner hear
		// it again before answering.
		card.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),random);
				player.start();

			}
		});
	}

	/**
	 * Copies the image id of every BuildCommonFoods topic into a list, shuffles it, and unboxes it
	 * into image, so each round visits the pictures in a new order without repeating one.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildCommonFoods.topics.length; i++) {
			imageList.add( BuildCommonFoods.topics[i].getImageResourceId());
		}

		Collections.shuffle(imageList);
		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i).intValue();
		}
	}
	
	/**
	 * Prepares the question at index qid. For example, with topics A, B and C and image[qid] equal
	 * to B's image, sound becomes B's sound, and A's and C's sounds become the distractors. One
	 * distractor, say C's, is paired with B's sound, and the shuffled pair decides whether random
	 * is B's or C's sound.
	 */
	private void setQuestionView() {
		int[] pizzaImages = new int[BuildCommonFoods.topics.length];

		int imageD = 0;
		List<Integer> imageId = new ArrayList<Integer>();

		// Take the sound of the current image and collect the other sounds as wrong choices
		for (int i = 0; i < pizzaImages.length; i++) {
			imageD = BuildCommonFoods.topics[i].getImageResourceId();
			// Topics are matched by image id; if two topics shared an image id, the later one's
			// sound and name would be kept.
			if (image[qid] == imageD) {
				sound = BuildCommonFoods.topics[i].getSound();
				info = BuildCommonFoods.topics[i].getName();
			} else {
				imageId.add(BuildCommonFoods.topics[i].getSound());
			}
		}

		// Shuffling the distractor list and taking its first element picks any other topic's sound
		// with equal chance; this needs at least two topics.
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		Collections.shuffle(Arrays.asList(posNum));
		final Integer[] shuf = { posNum[0], sound };
		// Shuffling the two-element pair makes the played sound the correct one about half the
		// time, so both buttons are needed across a round.
		Collections.shuffle(Arrays.asList(shuf));

		txtQuestion.setImageResource(image[qid]);
		random = (shuf[0]);

		Handler handler = new Handler();
		// The sound starts one second after the picture appears. By then the activity may be gone
		// or showing its result, and the guard prevents playback in both cases.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();

			}
		}, 1000);

		// Incremented after the picture and sound are chosen, so the answer handlers see qid as
		// the number of questions shown so far.
		qid++;

	}

	/**
	 * Ends the round by swapping in the result layout, which is why the delayed playback checks
	 * for testAgain. It reapplies the font to the new views, fills them through animation(), saves
	 * the percentage and wires the two result buttons.
	 */
	private void result() {
		setContentView(R.layout.activity_result);

		final ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		animation();


		// Integer division truncates: 21 correct gives 2100 / 28 = 75, and 27 gives 2700 / 28 =
		// 96.
		int percent = score * 100/qNum;

		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit() writes synchronously, so the value is stored before either result button can
		// start another screen.
		editor.commit();


		// A restart launches a fresh instance and finishes this one, so all counters and the
		// shuffled order start over.
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(CommFoodListening.this, CommFoodListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});


		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Returns to the food listening topic list and closes the quiz so that back does
				// not reopen it.
				Intent intent = new Intent(CommFoodListening.this, ActivityFoodListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	/**
	 * Picks one of five score bands, sets the result texts and loops an 11-frame face animation
	 * for that band.
	 */
	private void animation() {

		// The bands do not overlap and together cover 0 to 28: 0–7, 8–13, 14–18, 19–23 and 24 or
		// more, so exactly one branch runs.
		if (score >= 0 && score <= 7) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

			// Looping 11 frames at 70 ms each gives a cycle of 770 ms that repeats while the
			// result is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		
		// 8 to 13 correct answers, roughly 29 to 46 percent after truncation.
		if (7 < score && score <= 13) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
			
			
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		

		// 14 to 18 correct answers, 50 to 64 percent.
		if (13 < score && score <= 18) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		// 19 to 23 correct answers, 67 to 82 percent.
		if (18 < score && score <= 23) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		// 24 or more correct answers, up to the maximum of 28, which is 85 to 100 percent.
		if (23 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
	}
	
	/**
	 * super is not called, so back never closes the quiz directly; it only opens a confirmation
	 * dialog.
	 */
	@Override
	public void onBackPressed() {

		LayoutInflater aDialog = LayoutInflater.from(this);
		View ExitDialogView = aDialog.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question mark between 1.0 and 1.2 around its centre every 500 ms, reversing
		// forever, so it pulses while the dialog is open.
		Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Confirming exit finishes the activity; onDestroy then releases any player that
				// is still held.
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Declining only closes the dialog and leaves the quiz state and qid unchanged.
				exitDialog.dismiss();
			}
		});

		exitDialog.show();

		// The window is adjusted after show(): a transparent background and full width with
		// content height, so only the inflated layout is visible.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
