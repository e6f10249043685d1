/*
 * Runs a listening quiz on color words: each question shows one picture from a shuffled deck and,
 * a second later, plays either that picture's own word sound or another topic's sound, and the
 * learner taps button1 if they match or button2 if they don't. setData fills the deck once, and
 * setQuestionView reads image[qid], picks the sound to play into random and advances qid. The
 * click handlers compare random with sound, update score and fals, and either slide in the next
 * question or call result once qid reaches qNum. result swaps in the result layout, saves the
 * percentage to preferences and lets animation pick a rating band. One MediaPlayer field is shared
 * by every sound and is released before each new one is created.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningReference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildColors;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ColorsListening extends Activity {
	Button button1, button2, toTopics;
	/**
	 * Only a staging list for the shuffle; the questions themselves are read from image.
	 */
	public List<Integer> imageList;
	public int[] image;
	public String answer;
	ImageView falseround, correctround, imageResult;
	TextView textResult, scoreResult, scoreResultwrong, correct, wrong, textL;
	CardView card;
	String info;

	MediaPlayer player;
	/**
	 * score and fals count right and wrong answers, and qid is the index of the next image to
	 * show. sound is the correct sound of the current picture and random is the one actually
	 * played. qNum is the number of questions in a round.
	 */
	int score = 0, sound, qid = 0, fals = 0, random, qNum = 18;
	ImageView txtQuestion;
	Button again;

	/**
	 * Preferences file and key under which result stores the last round's percentage; each round
	 * overwrites it.
	 */
	String mainkey = "refer2";
	String key = "col_score";

	/**
	 * Copies each topic's image id, shuffles them and copies them into image, so every new
	 * activity instance asks in a fresh order. Each topic appears once, so a round of qNum
	 * questions needs at least qNum topics, or image[qid] runs past the end.
	 */
	private void setData() {
		// Add images
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildColors.topics.length; i++) {
			imageList.add(BuildColors.topics[i].getImageResourceId());
		}
		// Randomize images
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);

		}
	}

	// Show the next question
	private void setQuestionView() {

		int imageD;
		// Find the sound of the current image and collect the other sounds
		int[] pizzaImages = new int[BuildColors.topics.length];
		List<Integer> imageId = new ArrayList<Integer>();
		// Walks every topic: the one whose image equals image[qid] supplies sound and info, and
		// every other topic's sound becomes a possible distractor. pizzaImages is only used for
		// its length.
		for (int i = 0; i < pizzaImages.length; i++) {
			imageD = BuildColors.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildColors.topics[i].getSound();
				info = BuildColors.topics[i].getName();
			} else {
				imageId.add(BuildColors.topics[i].getSound());
			}
		}
		// change List to Array
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		// Arrays.asList is a view backed by posNum, so shuffling it reorders posNum itself and
		// posNum[0] becomes a random distractor. At least two topics are needed, otherwise posNum
		// is empty and posNum[0] throws.
		Collections.shuffle(Arrays.asList(posNum));
		// Add correct sound
		Integer[] shuf = { posNum[0], sound };
		// The same trick on two elements gives shuf[0] as the correct sound or the distractor,
		// each with equal chance. For shuf {d, s}: random = s makes button1 right, and random = d
		// makes button2 right.
		Collections.shuffle(Arrays.asList(shuf));
		txtQuestion.setImageResource(image[qid]);
		random = shuf[0];

		// Plays the word one second after the picture is set. The runnable reads random when it
		// runs, not when it is posted.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				// Releases any earlier player first, so only one sound plays at a time and no
				// player is left unreleased.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
			}
		}, 1000);
		// qid is advanced here, so after this call it already points at the next image, which is
		// what the click handlers compare with qNum.
		qid++;
	}

	private void result() {

		// Replacing the layout hides the quiz views and puts testAgain on screen, which is what
		// the delayed play runnable checks for.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();

		// Initialize font
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		// Set font to all textviews
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		animation();

		// Integer division truncates: 13 right out of 18 gives 1300 / 18 = 72. commit writes
		// synchronously before the buttons are wired.
		int percent = (100 * score) / qNum;

		SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();

		// Button to Start again
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Restarts by launching a fresh instance and finishing this one, so score, fals,
				// qid and the deck all start anew.
				Intent intent = new Intent(ColorsListening.this,
						ColorsListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		// Button to go back to topics
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves for the topic list and finishes this screen, so back does not return to
				// the result.
				Intent intent = new Intent(ColorsListening.this,
						ActivityReferenceListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	// Show the result and animation
	private void animation() {

		// The five bands are 0–5, 6–9, 10–12, 13–15 and 16 and up. They don't overlap, so exactly
		// one branch runs for any score, and score is never negative because it is only
		// incremented.
		if (score >= 0 && score <= 5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
			// Eleven frames of 70 ms give a 770 ms cycle, which repeats for as long as the view is
			// shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (5 < score && score <= 9) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
			frameAnimation.start();
		}
		// Same layout as the other bands, only the text and frame set differ; 10 to 12 right lands
		// here.
		if (9 < score && score <= 12) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		if (12 < score && score <= 15) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		// With qNum 18, scores 16, 17 and 18 reach this band.
		if (15 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be looked up before setData and setQuestionView run, because setQuestionView
		// writes into txtQuestion.
		setContentView(R.layout.l_reference);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();

		// Initialize font
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		// Set font to all textviews

		Parameters.setAppFont(mContaner, bariol);


		// Google Admob
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		// Get the AdView
		AdView mAdview = (AdView) findViewById(R.id.adView);
		// Build the ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Get remove ads preference
		SharedPreferences storedRequest = getSharedPreferences("request",
				Context.MODE_PRIVATE);
		// The default 0 applies when nothing was ever stored, so the banner loads in that case.
		int noad = storedRequest.getInt("pref", 0);
		// 77 means turn off
		if (noad == 77) {
			// Hide ads
			mAdview.setVisibility(View.GONE);
		} else {
			// Show ads
			// Load the ad banner.
			mAdview.loadAd(adRequest);
		}

		// find view by id
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		textL = (TextView) findViewById(R.id.textListen);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		card = (CardView) findViewById(R.id.card_view);
		// setData must come first, since setQuestionView reads image[qid]. After this call qid is
		// 1.
		setData();
		setQuestionView();

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// button1 claims the played sound belongs to the picture, so it is right exactly
				// when random equals sound.
				if (random == sound) {
					score++;
					correct.setText(": " + score);
					// Releasing here also cuts off the word sound if it is still playing when the
					// learner answers.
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
				}

				// With qNum 18 the eighteenth question leaves qid at 18, so its answer goes to
				// result: each round scores 18 answers.
				if (qid < qNum) {
					// Both buttons stay disabled during the 200 ms swap, so a second tap can't
					// score the same question twice or push qid past the next question.
					button1.setEnabled(false);
					button2.setEnabled(false);
					// Slide to the next question
					Animation FdSc = AnimationUtils.loadAnimation(
							getApplicationContext(),
							R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					Handler anim = new Handler();
					// After 200 ms, while the card has slid out to the left, the next question is
					// set and the card slides back in from the right.
					anim.postDelayed(new Runnable() {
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

		// Initialize button 2
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// button2 claims a mismatch, so the scoring is the reverse of button1: random
				// equal to sound counts as wrong.
				if (random == sound) {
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
				}
				// Same advance-or-finish flow as button1, sharing qid, qNum and the 200 ms swap.
				if (qid < qNum) {
					button1.setEnabled(false);
					button2.setEnabled(false);
					// Slide to the next question
					Animation FdSc = AnimationUtils.loadAnimation(
							getApplicationContext(),
							R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					Handler anim = new Handler();
					anim.postDelayed(new Runnable() {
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

		// Tapping the card replays whatever sound is in random, so the learner can hear the word
		// again before answering.
		card.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer
						.create(getApplicationContext(), random);
				player.start();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back asks for confirmation instead of leaving at once; choosing no dismisses the dialog
		// and the quiz carries on unchanged.
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView
				.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% around its centre; 500 ms each way with
		// REVERSE gives a one-second cycle that never stops.
		Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
				Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
				.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		// Initialize font
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		// Initialize textview
		TextView doyou = (TextView) ExitDialogView
				.findViewById(R.id.doyou);

		// Set bariol
		doyou.setTypeface(bariol);

		// Initialize buttons
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// finish ends the quiz, and onDestroy then releases any player still held.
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
		// The transparent background and full-width, wrap-height layout are applied to the
		// dialog's window once it has been shown.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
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
