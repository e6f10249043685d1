/*
 * Runs a listening quiz of qNum questions for the music topics: each round shows one picture and
 * plays one sound, and the player presses button1 if the sound belongs to that picture or button2
 * if it does not. setData shuffles the pictures once. setQuestionView then picks either the
 * picture's own sound or another topic's sound and schedules playback, while the two button
 * listeners score the answer, slide the card to the next question and, after the last one, call
 * result. result swaps in the result layout, lets animation choose a message and a looping frame
 * animation by score band, and stores the percentage in shared preferences. The single player
 * field is shared by the delayed playback, the answer feedback, card replays and onDestroy, and
 * every path that starts a sound first releases the player already held.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningArt;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildMusic;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MusicListening extends Activity {
	TextView scoreResultwrong;
	TextView wrong;
	ImageView falseround;
	TextView correct;
	ImageView correctround;
	TextView scoreResult;
	TextView textResult;
	ImageView imageResult;
	String info;
	public String answer;
	ImageView txtQuestion;
	TextView textL;
	Button button1;
	Button button2;
	/**
	 * Sound resource of the topic whose picture is on screen. An answer counts as "matches"
	 * exactly when random equals this value.
	 */
	int sound;
	/**
	 * Sound resource actually played for the current question. setQuestionView sets it to either
	 * sound or one distractor with equal chance, and card taps replay it.
	 */
	int random;
	Button again;
	Button toTopics;
	/**
	 * Correct answers, wrong answers (fals) and qid, the index in image of the next picture to
	 * show. qid is advanced each time a question is set up.
	 */
	int score = 0;
	int qid = 0;
	int fals = 0;
	/**
	 * Questions per run and the divisor for the stored percentage. Questions use image[0] to
	 * image[qNum-1], so image needs at least this many entries.
	 */
	int qNum = 40;
	/**
	 * Picture resource ids in the shuffled order the questions follow.
	 */
	public int[] image;
	/**
	 * Holds at most one MediaPlayer at a time, for the question sound and the feedback sounds
	 * alike.
	 */
	MediaPlayer player;
	CardView card;
	public List<Integer> imageList;
	/**
	 * Preferences file and key under which result() stores the percentage.
	 */
	String mainkey = "art2";
	String key = "music_score";

	// Shuffle the question images
	private void setData() {
		// Each topic's picture id is added once and the list is shuffled once per activity
		// instance, so questions follow a random order and no picture is repeated unless two
		// topics share an id.
		imageList = new ArrayList<Integer>();
		{
			for (int i = 0; i < BuildMusic.topics.length; i++) {
				imageList.add(BuildMusic.topics[i].getImageResourceId());
			}
			Collections.shuffle(imageList);
			image = new int[imageList.size()];
			for (int i = 0; i < image.length; i++) {
				image[i] = (imageList.get(i));
			}
		}
	}

	// For asking question
	private void setQuestionView() {
		int[] pizzaImages = new int[BuildMusic.topics.length];
		List<Integer> imageId = new ArrayList<Integer>();
		int imageD;
		// One pass over all topics: the topic whose picture equals image[qid] supplies the right
		// sound and its name, and every other topic's sound goes into imageId as a possible
		// distractor. If two topics shared that picture id, the later one's values would win.
		for (int i = 0; i < pizzaImages.length; i++) {
			imageD = BuildMusic.topics[i].getImageResourceId();

			if (image[qid] == imageD) {
				sound = (BuildMusic.topics[i].getSound());
				info = BuildMusic.topics[i].getName();
			} else {

				imageId.add(BuildMusic.topics[i].getSound());
			}
		}
		// Set Random soundnumber and sound
		Integer[] posNum = new Integer[imageId.size()];
		// At least two topics are needed here; otherwise imageId is empty and posNum[0] below has
		// nothing to read.
		posNum = imageId.toArray(posNum);
		// Arrays.asList is backed by the array, so shuffling the list reorders posNum itself, and
		// posNum[0] becomes a random distractor.
		Collections.shuffle(Arrays.asList(posNum));
		Integer[] shuf = { posNum[0], sound };
		// The same trick on two elements: {distractor, sound} stays or flips with equal chance.
		// random then equals sound, and button1 is the right answer, about half the time.
		Collections.shuffle(Arrays.asList(shuf));
		txtQuestion.setImageResource(image[qid]);
		random = shuf[0];

		// Playback is deferred by 1000 ms. The runnable reads the random field when it runs, not a
		// copy taken now.
		Handler handler = new Handler();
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

		// increase question
		qid++;
	}

	private void result() {
		// From here the screen shows activity_result. The result views must be found before
		// animation() runs, because it writes into them.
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

		// Save score
		int percent = score * 100 / qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Each run overwrites the value stored from the previous run. commit() writes
		// synchronously before returning.
		editor.putInt(key, percent);
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Starts a fresh instance and finishes this one, so the counters, qid and the
				// shuffle all start over.
				final Intent intent = new Intent(MusicListening.this,
						MusicListening.class);
				startActivity(intent);
				MusicListening.this.finish();
				MusicListening.this.overridePendingTransition(
						R.anim.pull_right2, R.anim.push_left2);

			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Leaves the quiz for ActivityArtListening with the same transition used by the
				// restart button.
				final Intent intent = new Intent(MusicListening.this,
						ActivityArtListening.class);
				startActivity(intent);
				MusicListening.this.finish();
				MusicListening.this.overridePendingTransition(
						R.anim.pull_right2, R.anim.push_left2);

			}
		});
	}

	private void animation() {
		// The score falls in one of five bands: 0–8, 9–16, 17–24, 25–32, and above 32. With qNum
		// at 40 each band is a fifth of the test. Each band writes its message and the
		// correct/wrong tally, then builds an 11-frame animation at 70 ms per frame, or 770 ms per
		// cycle.
		if (score >= 0 && score <= 8) {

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
			// Not one-shot, so the frames repeat for as long as the result screen shows.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		// The band conditions do not overlap, so only one animation is ever attached to
		// imageResult.
		if (8 < score && score <= 16) {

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
		if (16 < score && score <= 24) {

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
		if (24 < score && score <= 32) {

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
		if (32 < score) {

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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_art);
		{
			// Applies the bundled font to every view under the root, including the quiz card and
			// buttons found below.
			ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
					.getRootView();
			Typeface bariol = Typeface.createFromAsset(getAssets(),
					"fonts/bariolbold2.otf");
			Parameters.setAppFont(mContaner, bariol);
		}
		// Admob
		{
			MobileAds.initialize(getApplicationContext(),
					"ca-app-pub-0000000000000000~0000000000");
			AdView mAdview = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			SharedPreferences sharedpreferences = getSharedPreferences(
					"request", Context.MODE_PRIVATE);
			// The ad is hidden only when the stored "pref" value is 77. A missing value reads as
			// 0, so the ad loads by default.
			int pref = sharedpreferences.getInt("pref", 0);
			if (pref == 77) {
				mAdview.setVisibility(View.GONE);
			} else {
				mAdview.loadAd(adRequest);
			}
		}

		// Find views
		{
			txtQuestion = (ImageView) findViewById(R.id.ImageView1);
			correctround = (ImageView) findViewById(R.id.correctround);
			falseround = (ImageView) findViewById(R.id.falseround);
			textL = (TextView) findViewById(R.id.textListen);
			button1 = (Button) findViewById(R.id.button1);
			button2 = (Button) findViewById(R.id.button2);
			correct = (TextView) findViewById(R.id.correct);
			wrong = (TextView) findViewById(R.id.wrong);
			card = (CardView) findViewById(R.id.card_view);
		}
		// setData must run before setQuestionView, which indexes image with qid.
		setData();
		setQuestionView();

		// Determine answer
		{
			button1.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Determine Answer
					if (random == sound) {
						score++;
						correct.setText(": " + score);
						// Any held player, possibly the question sound still playing, is released
						// first, so the feedback sound cuts it off and only one MediaPlayer is
						// ever held.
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
					// Go to next question
					if (qid < qNum) {
						Animation FdSc = AnimationUtils.loadAnimation(
								getApplicationContext(),
								R.anim.listening_to_left);
						FdSc.setInterpolator(new AccelerateInterpolator());
						card.startAnimation(FdSc);
						// The 200 ms delay lets the card slide out before the next picture is set
						// and the card slides back in. Both answer buttons stay disabled during
						// that gap, so each question is answered once.
						button1.setEnabled(false);
						button2.setEnabled(false);
						Handler anim = new Handler();

						anim.postDelayed(new Runnable() {
							@Override
							public void run() {

								// Sets up the next picture and sound while the card is out of
								// view, then slides it back in. That question's sound follows 1000
								// ms later.
								setQuestionView();
								Animation FdSc = AnimationUtils.loadAnimation(
										getApplicationContext(),
										R.anim.listening_from_right);
								FdSc.setInterpolator(new DecelerateInterpolator());

								card.startAnimation(FdSc);
								button1.setEnabled(true);
								button2.setEnabled(true);

							}
						}, 200);
					} else {
						// Shows the result screen. The pending question playback then finds
						// testAgain and stays silent.
						result();
					}
				}
			});
			button2.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Determine Answer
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
					// Go to next question

					if (qid < qNum) {
						Animation FdSc = AnimationUtils.loadAnimation(
								getApplicationContext(),
								R.anim.listening_to_left);
						FdSc.setInterpolator(new AccelerateInterpolator());
						card.startAnimation(FdSc);
						button1.setEnabled(false);
						button2.setEnabled(false);
						Handler anim = new Handler();

						anim.postDelayed(new Runnable() {
							@Override
							public void run() {

								setQuestionView();
								Animation FdSc = AnimationUtils.loadAnimation(
										getApplicationContext(),
										R.anim.listening_from_right);
								FdSc.setInterpolator(new DecelerateInterpolator());

								card.startAnimation(FdSc);
								button1.setEnabled(true);
								button2.setEnabled(true);
							}
						}, 200);

					} else {
						result();
					}
				}
			});

			// Replay the sound when the card is clicked
			card.setOnClickListener(new View.OnClickListener() {
				// Replays whatever sound the current question chose. random changes as soon as
				// setQuestionView runs, so a tap during its 1000 ms delay already plays the new
				// question's sound.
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
	}

	@Override
	public void onBackPressed() {
		// A new dialog is built from the exit_quiz layout on every back press, and the default
		// back action does not run; the activity closes only through the yes button.
		View ExitDialogView = LayoutInflater.from(MusicListening.this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(MusicListening.this,
				R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question-mark image between 1x and 1.2x around its centre: 500 ms out and 500
		// ms back, forever.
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
		TextView tt = (TextView) ExitDialogView.findViewById(R.id.doyou);
		tt.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {

						// The transition override follows finish() so the exit uses the same slide
						// animations as the result buttons. The dialog is then dismissed.
						MusicListening.this.finish();
						MusicListening.this.overridePendingTransition(
								R.anim.pull_right2, R.anim.push_left2);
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
		// Window changes are applied after show(), once the dialog window exists. The window gets a
		// transparent background, so the layout's own shape is what shows.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
				android.view.WindowManager.LayoutParams.WRAP_CONTENT);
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
