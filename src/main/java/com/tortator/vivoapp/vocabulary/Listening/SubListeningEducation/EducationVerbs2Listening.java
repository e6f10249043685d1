/*
 * Runs a twenty-question listening quiz over the topics of BuildEducationVerbs2. Each round shows
 * one picture and, a second later, plays either that picture's own sound or a sound from another
 * topic, and the learner answers with one of two buttons. setData fixes a shuffled order of
 * pictures once, setQuestionView prepares and schedules each round, and the button handlers score
 * the answer, then either advance after a short slide animation or call result. Shared fields
 * carry state between these steps: qid walks the shuffled pictures, sound holds the right answer,
 * random holds the sound really played, and player holds the one MediaPlayer, which each playback
 * releases before it creates a new one. result swaps in the result layout, picks a feedback
 * animation by score band and saves the percentage in SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEducation;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EducationVerbs2Listening extends Activity {

	String info;
	/**
	 * Sound id of the current picture's own topic; the handlers compare the played sound against
	 * it to decide which button is right.
	 */
	int sound;

	MediaPlayer player;
	/**
	 * score counts right answers and fals counts wrong ones, so after a full round they add up to
	 * qNum.
	 */
	int score = 0;
	/**
	 * Index into image of the next picture to show; setQuestionView reads image[qid] and then
	 * increments it, so afterwards qid equals the number of pictures shown so far.
	 */
	int qid = 0;
	int fals = 0;
	TextView scoreResult;
	TextView scoreResultwrong;
	TextView textResult;
	TextView correct;
	TextView wrong;
	TextView textL;
	ImageView txtQuestion;
	ImageView imageResult;
	ImageView correctround;
	ImageView falseround;
	Button again;
	Button toTopics;
	Button button1;
	Button button2;
	/**
	 * Questions per round. image must hold at least this many entries, because image[qid] is read
	 * for qid 0 to qNum - 1. It is also the divisor for the saved percentage.
	 */
	int qNum = 20;

	/**
	 * SharedPreferences file and key under which result stores the latest percentage for this
	 * quiz.
	 */
	String mainkey = "education2";
	String key = "EV2_score";

	/**
	 * Sound resource actually played this round, either sound or a wrong one; tapping the card
	 * replays it.
	 */
	int random;

	public List<Integer> imageList;

	/**
	 * Picture ids of all topics in shuffled order, fixed for the life of the activity.
	 */
	public int[] image;

	public String answer;

	CardView card;

	/**
	 * Collects each topic's image resource id, shuffles the list once and copies it into image, so
	 * each position of image is used at most once per round. With 25 topics, only the first 20 of
	 * the shuffled order are ever shown.
	 */
	private void setData() {

		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildEducationVerbs2.topics.length; i++) {
			imageList.add(BuildEducationVerbs2.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);

		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);

		}

	}

	/**
	 * Sets up one round. It finds the topic whose image id equals image[qid], keeps that topic's
	 * sound as the right answer and gathers every other topic's sound as candidates for a wrong
	 * one. It then shows the picture, picks the sound to play, schedules playback after one second
	 * and advances qid, so it must be called exactly once per round.
	 */
	private void setQuestionView() {

		// ............sounds..............

		int[] pizzaImages = new int[BuildEducationVerbs2.topics.length];
		// Sounds of all non-matching topics. With at least two topics this holds at least one
		// entry, which posNum[0] needs.
		List<Integer> imageId = new ArrayList<Integer>();

		for (int i = 0; i < pizzaImages.length; i++) {

			int imageD = BuildEducationVerbs2.topics[i].getImageResourceId();

			if (image[qid] == imageD) {
				sound = BuildEducationVerbs2.topics[i].getSound();
				info = BuildEducationVerbs2.topics[i].getName();
			} else {
				imageId.add(BuildEducationVerbs2.topics[i].getSound());
			}
		}

		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		// Arrays.asList is backed by posNum, so shuffling idniq reorders posNum itself and
		// posNum[0] becomes a random wrong sound.
		List<Integer> idniq = Arrays.asList(posNum);
		Collections.shuffle(idniq);
		// one wrong sound and the right one, in random order
		Integer[] shuf = { posNum[0], sound };
		// As above, shuffling sh reorders shuf in place. With only two entries, each one comes
		// first with even odds.
		List<Integer> sh = Arrays.asList(shuf);
		Collections.shuffle(sh);

		// .............pictures..............

		txtQuestion.setImageResource(image[qid]);
		// random therefore equals sound about half the time, and the button handlers test exactly
		// that equality.
		random = shuf[0];

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				// Releases any feedback sound still held, so only one MediaPlayer is live at a
				// time.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();

			}
		}, 1000);
		// Incremented after scheduling. The Runnable reads random, not qid, so this increment does
		// not change what it plays.
		qid++;

	}

	/**
	 * Replaces the quiz layout with the result screen. The percentage uses integer division: 13
	 * right of 20 gives 1300 / 20 = 65, and 7 of 20 gives 35. The value overwrites any earlier
	 * score under key, and commit writes it before returning.
	 */
	private void result() {

		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup) findViewById(
				android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// Must run after the result views are looked up, since animation writes into them.
		animation();

		int percent = (score * 100) / (qNum);

		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();

		// Starts a fresh instance of this activity and finishes this one, so the new round gets a
		// new shuffle and zeroed counters.
		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(EducationVerbs2Listening.this,
						EducationVerbs2Listening.class);
				startActivity(intent);
				finish();

				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

		toTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(EducationVerbs2Listening.this,
						ActivityEducationListening.class);
				startActivity(intent);
				finish();

				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}

		});

	}

	/**
	 * Chooses one of five score bands: 0-4, 5-8, 9-12, 13-16, and 17 or more. The bands do not
	 * overlap, so exactly one branch runs for any score from 0 upward; 10 right, for example,
	 * falls in the third. Each branch sets the verdict text and the tally, then loops an
	 * eleven-frame animation at 70 ms a frame, about 770 ms per cycle.
	 */
	private void animation() {

		if ((score >= 0) && (score <= 4)) {

			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "" + "  " + fals + " "
					+ "WRONG");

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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}

		if ((4 < score) && (score <= 8)) {

			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "" + "  " + fals + " "
					+ "WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources()
					.getDrawable(R.drawable.sad0000),
					70);
			frameAnimation.addFrame(getResources()
					.getDrawable(R.drawable.sad0001),
					70);
			frameAnimation.addFrame(getResources()
					.getDrawable(R.drawable.sad0002),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0003),
					70);
			frameAnimation.addFrame(getResources()
					.getDrawable(R.drawable.sad0004),
					70);
			frameAnimation.addFrame(getResources()
					.getDrawable(R.drawable.sad0005),
					70);
			frameAnimation.addFrame(getResources()
					.getDrawable(R.drawable.sad0006),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0007),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0008),
					70);
			frameAnimation.addFrame(getResources()
					.getDrawable(R.drawable.sad0009),
					70);
			frameAnimation.addFrame(getResources()
					.getDrawable(R.drawable.sad0010),
					70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}

		if ((8 < score) && (score <= 12)) {

			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "" + "  " + fals + " "
					+ "WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0000),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0001),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0002),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0003),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0004),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0005),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0006),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0007),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0008),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0009),
					70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0010),
					70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}

		if ((12 < score) && (score <= 16)) {

			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "" + "  " + fals + " "
					+ "WRONG");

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

		// No upper bound here, so every score up to qNum, 20, lands in this branch.
		if (16 < score) {

			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "" + "  " + fals + " "
					+ "WRONG");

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
	 * Builds the quiz screen, finds the views used by later rounds, starts the first round and
	 * attaches the handlers that drive the rest. setData must run before setQuestionView, which
	 * reads image.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_education);

		ViewGroup mContaner = (ViewGroup) findViewById(
				android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		// .....................AdMob.................................

		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// When the int stored under pref equals 77, the banner is hidden and no ad is requested.
		// Any other value, including the default 0, loads an ad.
		SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
		int request = sp.getInt("pref", 0);
		if (request == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}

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
		setQuestionView();

		// button1 is the right answer when the played sound is the picture's own.
		button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (random == sound) {
					score++;
					correct.setText(": " + score);

					// The feedback sound replaces whatever is playing, including the word itself.
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}

					player = MediaPlayer.create(getApplicationContext(),
							R.raw.rightanswerclick);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.scale);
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

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.scale);
					falseround.startAnimation(SCALE);
				}
				// qid already counts the picture just answered. With qNum 20, the twentieth answer
				// sees qid 20 and shows the result instead of starting another round.
				if (qid < qNum) {
					// Both buttons stay disabled until the next round is set up. Without this, a
					// second tap in the 200 ms gap would score this picture twice and schedule an
					// extra round.
					button1.setEnabled(false);
					button2.setEnabled(false);

					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					Handler anim = new Handler();
					// After 200 ms the next round is prepared while the card is off screen, then
					// the card slides back in; the new word plays one second after that.
					anim.postDelayed(new Runnable() {
						@Override
						public void run() {

							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);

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

		button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Mirror of button1 with the outcomes swapped: a match is a wrong answer here, and
				// this button scores only when the played sound belongs to another topic.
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

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.scale);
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

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.scale);
					correctround.startAnimation(SCALE);
				}

				// Same advance-or-finish step as in button1's handler, with the same reason for
				// disabling both buttons.
				if (qid < qNum) {
					button1.setEnabled(false);
					button2.setEnabled(false);

					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					Handler anim = new Handler();
					anim.postDelayed(new Runnable() {
						@Override
						public void run() {

							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);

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

		// Tapping the card replays this round's sound, after releasing any previous player.
		card.setOnClickListener(new OnClickListener() {

			@Override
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
	 * Asks for confirmation in a custom dialog instead of leaving at once. Only the yes button
	 * finishes the activity, and that path saves no score.
	 */
	@Override
	public void onBackPressed() {

		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between full size and 1.2 times size around its centre, 500 ms
		// each way, for as long as the dialog shows.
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

		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {

						finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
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

		// Once the dialog is shown, its window gets a transparent background and is set to full
		// width and content height.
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
