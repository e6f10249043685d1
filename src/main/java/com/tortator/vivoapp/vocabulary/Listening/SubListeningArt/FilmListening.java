/*
 * Runs a listening quiz in which each round shows one picture from BuildFilm.topics and, after a
 * one-second delay, plays either that picture's own sound or the sound of another topic; the
 * player taps button1 if they match and button2 if they do not. setData fixes a shuffled picture
 * order once, and setQuestionView draws each round and advances qid. The two button listeners
 * score the answer, play a feedback sound and then either schedule the next round 200 ms later or,
 * after qNum rounds, call result. The fields score, fals, qid, sound, random and player are shared
 * by all of these, and each method releases any MediaPlayer held in player before it creates a new
 * one. result swaps in the result layout, stores the percentage in shared preferences and picks a
 * looping face animation by score band.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningArt;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FilmListening extends Activity {

	//Question view
	ImageView txtQuestion;

	//counters
	TextView correct;
	TextView wrong;
	ImageView correctround;
	ImageView falseround;

	//text Listen
	TextView textL;

	//Buttons
	public String answer;
	Button button1;
	Button button2;

	// player sounds
	MediaPlayer player;

	TextView textResult;
	ImageView imageResult;
	Button again;
	Button toTopics;

	CardView card;

	//integers
	int score = 0;
	/**
	 * Resource id of the sound that belongs to the current picture, set by setQuestionView.
	 */
	int sound;
	/**
	 * Resource id of the sound actually played this round; it equals sound only when the pair
	 * matches, so "random == sound" decides which button is right, and the card tap replays it.
	 */
	int random;
	/**
	 * Index into image of the next round; it is incremented at the end of each setQuestionView, so
	 * after a round it equals the number of rounds shown.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, shown in wrong and on the result screen.
	 */
	int fals = 0;
	// Set while the next question is loading, so further taps are ignored until it shows.
	boolean loadingNext = false;
	/**
	 * Rounds per quiz and divisor of the stored percentage; rounds read image[0] through
	 * image[qNum - 1], so BuildFilm.topics needs at least this many entries.
	 */
	int qNum = 28;
	//preferences
	String mainkey = "art2";
	String key = "film_score";

	String info;

	//random imageviews
	public int[] image;
	/**
	 * Picture ids in quiz order; image is an int copy of this shuffled list.
	 */
	public List<Integer> imageList;

	TextView scoreResult;
	TextView scoreResultwrong;

	/**
	 * Collects every topic's picture id, shuffles them once and copies them into image, so each
	 * quiz visits the pictures in a fresh order and repeats none unless two topics share a picture
	 * id.
	 */
	private void setData() {
		imageList = new ArrayList<>();
		for (int i = 0; i < BuildFilm.topics.length; i++) {
			imageList.add(BuildFilm.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	/**
	 * Compares every topic's picture with image[qid]: the matching topic supplies sound and info,
	 * and every other topic's sound becomes a distractor; with no non-matching topic, posNum[0]
	 * would be out of bounds.
	 */
	private void setQuestionView() {
		int pizzaImages[] = new int[BuildFilm.topics.length];
		List<Integer> imageId = new ArrayList<>();
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildFilm.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildFilm.topics[i].getSound();
				info = BuildFilm.topics[i].getName();
			}else{
				imageId.add(BuildFilm.topics[i].getSound());
			}
		}
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		// Arrays.asList is backed by the array, so shuffling the list reorders posNum itself and
		// posNum[0] is then a random distractor.
		Collections.shuffle(Arrays.asList(posNum));
		// One distractor and the right sound, shuffled in place the same way. If shuf becomes {s,
		// d}, random is s and button1 is correct; if it stays {d, s}, random is d and button2 is
		// correct.
		Integer shuf[] = {posNum[0],sound};
		Collections.shuffle(Arrays.asList(shuf));
		txtQuestion.setImageResource(image[qid]);

		random = shuf[0];

		// Playback waits 1000 ms so the picture shows first; the runnable reads random when it
		// runs, not when it is posted.
		Handler handler =new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// No sound may start once the activity is destroyed or the result layout, the one
				// holding testAgain, has replaced the quiz.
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

		// Incremented last, so image[qid] above still refers to the round being shown.
		qid++;
	}

	/**
	 * Replaces the whole content view, so the result views are looked up here before animation()
	 * writes to them.
	 */
	private void result(){
		setContentView(R.layout.activity_result);

		//Adding custom font to views
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(
				mContaner,
				bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		animation();

		// Integer division truncates; 20 correct gives 2000 / 28 = 71.
		int percent = score * 100 / qNum;

		SharedPreferences sp = getSharedPreferences(
				mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key,percent);
		// commit writes the value before returning, unlike apply.
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Restarts the quiz as a new instance of this activity and finishes this one, so
				// every counter starts again from its initial value.
				Intent intent = new Intent(FilmListening.this,FilmListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(FilmListening.this,ActivityArtListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	/**
	 * Chooses the message and a looping face animation by score band: 0–5, 6–11, 12–16, 17–23 and
	 * above 23. The bands are contiguous, so exactly one branch runs for any score of zero or
	 * more. Each animation has 11 frames of 70 ms, so it repeats every 770 ms.
	 */
	private void animation(){
		if(score >= 0 && score <=5){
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
			// Not one-shot, so the animation loops for as long as the result screen shows.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}


		if (5 < score && score <= 11) {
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

		if (11 < score && score <= 16) {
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

		if (16 < score && score<=23) {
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

		// With qNum at 28, this top band covers 24 to 28 correct.
		if (23 < score) {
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All views looked up below come from this layout, so the lookups must follow
		// setContentView.
		setContentView(R.layout.l_art);

		//Adding custom font to views
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(
				mContaner,
				bariol);

		// Ads implementation
		MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// The ad is hidden when the int "pref" in the "request" file equals 77 and is loaded
		// otherwise; a missing value reads as 0, so the ad shows.
		SharedPreferences prefs = getSharedPreferences("request",0);
		int pref = prefs.getInt("pref",0);

		if (pref == 77) {
			mAdview.setVisibility(View.GONE);
		}
		else{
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

		//set data class init
		setData();
		//set views function
		setQuestionView();

		// implementation of buttons click events
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// button1 answers "the sound matches the picture", so it is correct when random ==
				// sound.
				if (loadingNext) return;
				//counter correct++
				if (random == sound){
					score++;
					correct.setText(": " + score);

					// The earlier player, possibly still playing the round's sound, is released
					// first so only one MediaPlayer is held.
					if (player != null) {
						player.reset();
						player.release();
						player = null;}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);

				}

				//counter false++
				else{
					fals++;
					wrong.setText(": " + fals);

					if (player != null) {
						player.reset();
						player.release();
						player = null;}
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);

				}
				// qid now counts the rounds shown, so fewer than qNum means another round follows;
				// answering the 28th round leaves qid at 28 and shows the result.
				if(qid < qNum){
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					// Cleared only inside the delayed runnable, so taps during the 200 ms wait are
					// dropped and neither score nor qid can advance twice.
					loadingNext = true;
					Handler anim =new Handler();
					// The 200 ms lets the card slide out before the picture changes; the new card
					// then slides in from the right.
					anim.postDelayed(new Runnable() {
						public void run() {
							//set views function
							setQuestionView();
							loadingNext = false;

							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);

				}
				else{

					// The result screen appears at once, and the feedback sound just started keeps
					// playing because player is not released here.
					result();

				}
			}
		});
		// button2 answers "the sound does not match", the mirror of button1, so it is correct when
		// random != sound.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


				if (loadingNext) return;
				//counter false++
				if (random == sound){
					fals++;
					wrong.setText(": " + fals);

					if (player != null) {
						player.reset();
						player.release();
						player = null;}
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);

				}

				//counter correct++
				else{
					score++;
					correct.setText(": " + score);

					if (player != null) {
						player.reset();
						player.release();
						player = null;}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);

				}

				if(qid < qNum){
					// Set before the animation here and after it in button1, but both run on the
					// main thread before another tap can be handled, so the effect is the same.
					loadingNext = true;
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					Handler anim =new Handler();
					anim.postDelayed(new Runnable() {
						public void run() {
							//set views function
							setQuestionView();
							loadingNext = false;


							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);

				}
				else{
					result();

				}
			}
		});

		// A tap on the card replays the current round's sound from the start in a fresh player.
		card.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (player != null) {
					player.reset();
					player.release();
					player = null;}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
			}
		});

	}

	@Override
	public void onBackPressed() {
		final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
		final Dialog exitDialog= new Dialog(this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 1 and 1.2 times its size about its centre, 500 ms each
		// way, reversing forever.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation. REVERSE);
		scale.setRepeatCount(Animation. INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView textd = (TextView) ExitDialogView.findViewById(R.id.doyou);
		textd.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing leaves onDestroy to release any player that is still held.
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				exitDialog.dismiss();
			}
		});

		exitDialog.show();

		// The transparent background and full-width layout are set on the dialog's window after
		// show().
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
