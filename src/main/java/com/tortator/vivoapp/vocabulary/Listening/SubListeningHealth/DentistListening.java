/*
 * Runs a listening quiz over the dentist vocabulary: each question shows one picture and plays one
 * word, and the user answers with two buttons whether the word matches the picture. setData fixes
 * a shuffled order of pictures once, setQuestionView moves through that order, and for each
 * picture it plays either the picture's own sound or another topic's sound, chosen at random. The
 * button handlers score the answer, then either show the next picture after a short slide or call
 * result. The fields score, fals, qid, random, sound and pending are shared by these steps, and
 * only one MediaPlayer is kept in player at a time, released before each new sound. result swaps
 * in the result layout, stores the percentage in shared preferences and offers a retry or a return
 * to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHealth;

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
import android.view.WindowManager.LayoutParams;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each instance plays one full round, and a retry starts a fresh instance, so all counters begin
 * at their field defaults.
 */
public class DentistListening extends Activity {

	TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	Button again, toTopics;
	CardView card;
	ImageView txtQuestion;
	/**
	 * Picture resource ids in quiz order, shuffled once per round; image[qid] is the picture of
	 * the question being set up.
	 */
	public int[] image;
	/**
	 * Working list that the shuffle runs on before its content is copied into image.
	 */
	public List<Integer> imageList;
	TextView textL;
	Button button1, button2;
	String info;
	ImageView correctround, falseround;

	TextView correct, wrong;
	/**
	 * Sound resource id actually played for the current picture. It equals sound when the word
	 * matches, and holds a distractor otherwise; both the delayed playback and the card tap play
	 * it.
	 */
	int random;

	/**
	 * Sound resource id that belongs to the current picture; comparing random with it decides
	 * which button is right.
	 */
	int sound;

	public String answer;

	// Media Player
	MediaPlayer player;

	/**
	 * score and fals count right and wrong answers. qid is the index of the next picture, which
	 * after setQuestionView is also the number of pictures shown so far. qNum is how many answers
	 * end the round, so BuildDentist.topics needs at least 28 entries.
	 */
	int score = 0, qid = 0, fals = 0, qNum = 28;
	/**
	 * True from the moment an answer starts the 200 ms slide until setQuestionView has set up the
	 * next picture; both answer buttons ignore taps while it is set.
	 */
	boolean pending = false;
	/**
	 * Preference file and key under which result stores this quiz's percentage.
	 */
	String mainkey = "health2", key = "den_score";

	/**
	 * Called once per round, before the first setQuestionView; it decides the order of the
	 * pictures and nothing else.
	 */
	private void setData() {

		imageList = new ArrayList<Integer>();

		// Prepare questions
		for (int i = 0; i < BuildDentist.topics.length; i++)

			imageList.add(BuildDentist.topics[i].getImageResourceId());

		// One shuffle per round gives each picture at most one turn, as long as the image ids in
		// topics are distinct.
		Collections.shuffle(imageList);

		// Prepare list of correct answers
		image = new int[imageList.size()];
		// Unboxes the list into an int array that setQuestionView compares with each topic's id.
		for (int i = 0; i < image.length; i++) {

			image[i] = imageList.get(i);

		}
	}

	/**
	 * Sets up the picture at image[qid], schedules its word, then advances qid. For example, with
	 * qid 0 it finds the topic whose image id equals image[0], keeps that topic's sound in sound,
	 * gathers every other topic's sound as distractors, and leaves qid at 1.
	 */
	private void setQuestionView() {

		// Only its length is used, as the count of topics to scan.
		int[] pizzaImages = new int[BuildDentist.topics.length];

		List<Integer> imageId = new ArrayList<Integer>();
		for (int i = 0; i < pizzaImages.length; i++) {

			int imageD = BuildDentist.topics[i].getImageResourceId();

			// A topic is matched by its picture id, so its sound becomes the right one; every
			// other topic feeds the distractor pool.
			if (image[qid] == imageD) {
				sound = BuildDentist.topics[i].getSound();
				info = BuildDentist.topics[i].getName();
			} else {
				imageId.add(BuildDentist.topics[i].getSound());
			}

		}
		// Arrays.asList is backed by this array, so shuffling the list reorders posNum itself and
		// posNum[0] is a random distractor. The pool needs at least one entry, so topics must hold
		// two or more.
		Integer posNum[] = imageId.toArray(new Integer[imageId.size()]);
		Collections.shuffle(Arrays.asList(posNum));

		// The two candidates are the distractor and the right sound, shuffled in place the same
		// way. Whichever lands first is played, so a match and a mismatch are about equally
		// likely.
		Integer[] shuf = { posNum[0], sound };
		Collections.shuffle(Arrays.asList(shuf));

		txtQuestion.setImageResource(image[qid]);

		// Played sound is either the matching one or a random other one
		random = shuf[0];

		// Playback waits one second after the picture is set, and any player still sounding, such
		// as the answer feedback, is released first.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				// Media Player
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(),
						random);
				player.start();


			}
		}, 1000);

		// qid is advanced here, not in the click handlers, so their check qid < qNum sees how many
		// pictures have been shown.
		qid++;
		// Clears the lock set by the answer handlers now that the new question is in place.
		pending = false;

	}

	/**
	 * Ends the round by replacing the question layout. After that, findViewById(R.id.testAgain)
	 * finds a view, so a delayed playback still waiting skips itself.
	 */
	private void result() {
		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		// The font is applied again because setContentView has built a fresh view tree.
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);

		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// animation fills in the texts and the picture, so it must run after the views above are
		// looked up.
		animation();

		// Integer percentage, rounded down: with 21 right out of 28 it is 2100 / 28 = 75. The
		// value overwrites any earlier one under key.
		int percent = (score) * 100 / qNum;


		// ********************************************** Shared Prefferences
		// **************************************************************

		SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the score is stored before either button can leave the
		// screen.
		editor.commit();

		// ********************************************** Shared Prefferences
		// **************************************************************

		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new instance of the same activity resets every counter and reshuffles the
				// pictures.
				Intent intent = new Intent(DentistListening.this, DentistListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Goes back to the health listening topic list and closes the quiz.
				Intent intent = new Intent(DentistListening.this,
						ActivityHealthListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

	}

	/**
	 * Picks one of five bands by score and fills in the result texts and a looping frame animation
	 * for that band. The bands are 0–7, 8–13, 14–18, 19–23 and 24 up; for example, 16 right falls
	 * only in the third. Each band adds eleven frames of 70 ms, so one loop lasts 770 ms.
	 */
	private void animation() {

		// The bands do not overlap, so exactly one of these blocks runs for any score from 0 up.
		if (score >= 0 && score <= 7) {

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

			// Not one-shot, so the frames keep repeating while the result is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (score > 7 && score <= 13) {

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
		if (score > 13 && score <= 18) {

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

		if (score > 18 && score <= 23) {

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

		// This band has no upper bound, so any score from 24 up to qNum lands here.
		if (score > 23) {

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

	/**
	 * Builds the question screen, shows the first question and wires up the two answer buttons and
	 * the card. The views must be looked up before setData and setQuestionView run, because
	 * setQuestionView sets the picture at once.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.l_health);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		Parameters.setAppFont(mContaner, bariol);

		//ADS   

		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");


		AdView mAdview = (AdView)findViewById (R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		SharedPreferences sharedpreferences = getSharedPreferences("request", Context.MODE_PRIVATE);

		int pref = sharedpreferences.getInt("pref", 0);

		// A stored value of 77 under pref in the request file hides the banner instead of loading
		// an ad; any other value, including the default 0, loads one.
		if (pref == 77) { mAdview.setVisibility(View.GONE);}

		else { mAdview.loadAd (adRequest);}

		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView)findViewById (R.id.correctround);
		falseround = (ImageView)findViewById (R.id.falseround);

		textL = (TextView) findViewById(R.id.textListen);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		correct = (TextView)findViewById (R.id.correct);
		wrong = (TextView)findViewById (R.id.wrong);
		card = (CardView)findViewById (R.id.card_view);

		// Prepare Data
		setData();

		setQuestionView();

		// button1 means the word matches the picture, so it scores when the played sound is the
		// picture's own.
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Ignores taps during the 200 ms slide, so one question cannot be answered twice.
				if (pending) return;

				if (random == sound ) {

					score++;
					correct.setText(": "+score);

					// Media Player
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}

					// The feedback sound takes over player, which also stops the word if it is
					// still playing.
					player = MediaPlayer.create(getApplicationContext(),
							R.raw.rightanswerclick);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);

				}
				else {

					fals++;
					wrong.setText(": "+fals);


					// Media Player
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



				// qid already equals the number of questions shown. After the 28th answer it
				// equals qNum and the round ends, so exactly qNum answers are counted.
				if (qid < qNum) {

					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator()); 
					card.startAnimation(FdSc);

					// Set before the delay so that a second tap within the next 200 ms is dropped;
					// setQuestionView clears it.
					pending = true;
					Handler anim = new Handler();

					// After 200 ms the next question is set up and the card slides back in from
					// the right, decelerating.
					anim.postDelayed(new Runnable() {

						@Override
						public void run() {


							setQuestionView();
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);  
							FdSc.setInterpolator(new DecelerateInterpolator());    
							card.startAnimation(FdSc);

						}

					}, 200);


				} else {

					// The last answer goes straight to the result screen without a slide; the
					// answer buttons are gone with the old layout.
					result();
				}


			}
		});

		// button2 means the word does not match, so its scoring mirrors button1: it is right when
		// a distractor was played.
		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (pending) return;

				if (random == sound ) {

					fals++;
					wrong.setText(": "+fals);

					// Media Player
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

				else {

					score++;
					correct.setText(": "+score);

					// Media Player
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


				if (qid < qNum) {


					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator()); 
					card.startAnimation(FdSc);

					pending = true;
					Handler anim = new Handler();

					anim.postDelayed(new Runnable() {

						@Override
						public void run() {


							setQuestionView();
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);  
							FdSc.setInterpolator(new DecelerateInterpolator());    
							card.startAnimation(FdSc);


						}

					}, 200);


				} else {

					result();
					
				}


			}
		});

		// Tapping the card plays the current word again at once, from the start, through a new
		// player.
		card.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Media Player
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(),
						random);
				player.start();

			}
		});
	}
	/**
	 * Back does not leave at once. It opens a dialog asking for confirmation, and only Yes
	 * finishes the quiz.
	 */
	@Override
	public void onBackPressed() {

		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog (this, R.style.Dialog);

		exitDialog.setContentView(ExitDialogView);  

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question); 

		// Grows the question-mark image to 120% around its centre over 500 ms and back again,
		// forever.
		ScaleAnimation scale = new ScaleAnimation (1.0f, 1.2f, 1.0f, 1.2f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

		scale.setDuration (500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount (Animation.INFINITE);
		scale.setInterpolator (new AccelerateDecelerateInterpolator());
		qm.setAnimation (scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyouexit = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyouexit.setTypeface (bariol);

		Button yes = (Button)ExitDialogView.findViewById (R.id.btn_yes);
		yes.setTypeface (bariol);

		Button no = (Button)ExitDialogView.findViewById (R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener (new View.OnClickListener() { 
			@Override  
				public void onClick(View v) {

				// Leaving here skips result, so no percentage is stored for an abandoned round.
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

		// The window is set up after show: the transparent background lets only the inflated
		// layout show, and the dialog fills the screen width while its height fits the content.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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
