/*
 * Runs a 40-round listening quiz over the footwear topics. Each round shows one topic picture and,
 * a second later, plays either that picture's own sound or another topic's sound, and the learner
 * answers whether they match. setData shuffles the picture order once. setQuestionView then picks
 * the picture at qid and the sound to play, and each button listener scores the answer and either
 * loads the next round after a short slide-out or calls result. result swaps in the result layout,
 * shows a rating with a looping frame animation chosen by score, and stores the percentage in
 * shared preferences. The single player field is shared by every sound path and is released before
 * each new sound.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningAppearance;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildFootwear;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FootwearListening extends Activity {

	TextView correct, wrong, scoreResult, scoreResultwrong, textResult, textL;
	/**
	 * score and fals count right and wrong answers, and each answered round adds one to exactly
	 * one of them. qid indexes the next picture to show. sound holds the shown picture's own sound
	 * and random holds the sound actually played; the buttons compare the two.
	 */
	int score = 0, qid = 0, fals = 0, qNum = 40, sound, random;
	/**
	 * Name of the preferences file and the key under which result stores the last run's
	 * percentage.
	 */
	String mainkey = "appear2", key = "foot_score";

	/**
	 * The shuffled picture order for this run; round n shows image[n].
	 */
	public int[] image;
	public String answer;
	ImageView txtQuestion, imageResult, correctround, falseround;
	String info;
	Button button1, again, toTopics, button2;
	/**
	 * Set by the first button tap of a round and cleared when the next round is set up, so extra
	 * taps are ignored until then.
	 */
	boolean answered;

	public List<Integer> imageList;
	MediaPlayer player;
	CardView card;

	/**
	 * Copies every topic's image id into a list, shuffles it, then copies it into image, so the
	 * order changes on each run and no picture repeats within a run.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildFootwear.topics.length; i++) {
			imageList.add(BuildFootwear.topics[i].getImageResourceId());
		}

		Collections.shuffle(imageList);

		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);

		}

	}

	/**
	 * Finds the topic whose image is image[qid], records its sound and name, and collects every
	 * other topic's sound as distractors. If two topics shared an image id, the later one's sound
	 * would win and neither would be a distractor.
	 */
	private void setQuestionView() {
		int[] pizzaImages = new int[BuildFootwear.topics.length];
		List<Integer> imageId = new ArrayList<>();
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildFootwear.topics[i].getImageResourceId();

			if (image[qid] == imageD) {
				sound = BuildFootwear.topics[i].getSound();
				info = BuildFootwear.topics[i].getName();

			} else {

				imageId.add(BuildFootwear.topics[i].getSound());
			}

		}
		// Arrays.asList wraps posNum, so shuffling the list reorders the array itself and
		// posNum[0] becomes a random distractor. At least two topics are needed, or posNum is
		// empty and index 0 throws.
		Integer posNum[] = new Integer[imageId.size()];
		posNum = imageId.toArray(posNum);
		Collections.shuffle(Arrays.asList(posNum));

		// Pairs one distractor with the true sound. After the shuffle, shuf[0] is either one with
		// equal chance, so about half the rounds play the matching word.
		Integer[] shuf = { posNum[0], sound };

		Collections.shuffle(Arrays.asList(shuf));
		// The full run reads image[0] to image[qNum - 1], so it needs at least 40 topics.
		txtQuestion.setImageResource(image[qid]);
		this.random = shuf[0];

		Handler handler = new Handler();
		// Posted to the main thread with a 1000 ms delay so the picture is on screen before its
		// word plays.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// Any sound still held, such as the answer click, is released before the word's
				// player is created.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), FootwearListening.this.random);
				player.start();

			}
		}, 1000);

		// qid advances once the round is set up, so it counts rounds started; after the first call
		// it is 1.
		qid++;
		answered = false;

	}

	/**
	 * Replaces the quiz layout with the result layout, so the quiz widgets found in onCreate are
	 * no longer on screen. The fonts and views must be set before animation() writes to them.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		animation();
		// Integer division truncates: 27 correct gives 2700 / 40 = 67. With 40 rounds, score runs
		// from 0 to 40, so percent runs from 0 to 100.
		int percent = score * 100 / qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Overwrites the stored value, so the key keeps the latest run's percentage, not the best.
		editor.putInt(key, percent);
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Restarting as a new activity resets every counter and reshuffles the pictures,
				// instead of clearing fields in place.
				Intent intent = new Intent(FootwearListening.this, FootwearListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FootwearListening.this, ActivityAppearanceListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});
	}

	/**
	 * Picks one of five bands by correct count: 0–8, 9–16, 17–24, 25–32 and above 32. The bands
	 * don't overlap, so exactly one branch runs for any count from 0 up; for example, 20 correct
	 * gives "Fairly good." with the smile frames. Each animation has 11 frames of 70 ms, a 770 ms
	 * cycle that repeats because one-shot is off.
	 */
	private void animation() {

		if (score >= 0 && score <= 8) {

			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

		if (8 < score && score <= 16) {

			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

		if (16 < score && score <= 24) {

			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

		if (24 < score && score <= 32) {

			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

		if (32 < score) {

			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The widgets must be found before setData and setQuestionView run, since setQuestionView
		// sets the picture on txtQuestion.
		setContentView(R.layout.l_appearance);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		// admob
		MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		SharedPreferences sh = getSharedPreferences("request", 0);

		// The banner is removed when the int "pref" in the "request" preferences equals 77;
		// otherwise an ad request is loaded into it.
		if (sh.getInt("pref", 0) == 77) {
			mAdview.setVisibility(View.GONE);

		} else {
			mAdview.loadAd(adRequest);
		}

		// identifying widgets

		txtQuestion = (ImageView) findViewById(R.id.ImageView1);

		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);

		textL = (TextView) findViewById(R.id.textListen);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		card = (CardView) findViewById(R.id.card_view);

		setData();

		// Starts the first round, leaving qid at 1 before any button can be tapped.
		setQuestionView();

		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (answered) return;
				answered = true;

				// button1 counts as correct when the played sound is the shown picture's own
				// sound.
				if (random == sound) {

					score++;
					correct.setText(": " + score);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					// The previous player is released first, so at most one player is held at a
					// time; the answer click also cuts off the word if it is still playing.
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);

				} else {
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

				}

				// qid already points past the answered round, so after the 40th answer it equals
				// qNum and the result screen is shown; there are 40 answers in all.
				if (qid < qNum) {

					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					Handler anim = new Handler();
					// The 200 ms delay lets the slide-out play before the next picture replaces
					// the card's content, which then slides in from the right.
					anim.postDelayed(new Runnable() {
						@Override
						public void run() {
							setQuestionView();

							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
									R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);

						}
					}, 200);
				} else {
					// No next round is set up, so answered stays true.
					result();

				}

			}
		});

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (answered) return;
				answered = true;

				// button2 is the inverse of button1: it is correct when the played sound belongs
				// to another topic.
				if (random == sound) {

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

				}

				// Same round-advance logic as button1: the next round after a slide-out, or the
				// result once qid reaches qNum.
				if (qid < qNum) {

					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					Handler anim = new Handler();
					anim.postDelayed(new Runnable() {
						@Override
						public void run() {
							setQuestionView();

							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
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


		// Replays the round's played sound, which may be a distractor and not the picture's own
		// sound.
		card.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
			}
		});

	}

	/**
	 * Replaces the default back behavior with a confirmation dialog; the quiz closes only through
	 * its Yes button.
	 */
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question icon between 1.0 and 1.2 scale around its centre, 500 ms each way,
		// reversing and repeating forever.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, .5f,
				Animation.RELATIVE_TO_SELF, .5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());

		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View ExitDialogView) {

				// Closes the quiz, runs the slide transition, then dismisses the dialog that
				// belonged to it.
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

				exitDialog.dismiss();
			}
		});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			public void onClick(View ExitDialogView) {

				// Only closes the dialog; the quiz state and any sound already playing are left as
				// they were.
				exitDialog.dismiss();
			}

		});
		exitDialog.show();

		Window window = exitDialog.getWindow();
		// A transparent window background lets only the inflated layout show; the window is then
		// sized to full width and to the height of its content.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

	}

	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Release is enough here; the reset used elsewhere before release is skipped.
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
