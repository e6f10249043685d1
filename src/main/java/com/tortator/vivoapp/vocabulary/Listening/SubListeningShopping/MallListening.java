/*
 * Runs a two-button listening quiz over the mall topics: each round shows one topic image and, a
 * second later, plays either that topic's own sound or another topic's sound. The player taps
 * button1 when they match and button2 when they do not. onCreate shuffles the image order through
 * setData and loads the first round with setQuestionView, which advances qid. Each answer updates
 * score or fals, then either loads the next round behind a slide animation or calls result once
 * qNum rounds are answered. result swaps to the result layout, stores the percentage in shared
 * preferences and picks a feedback animation by score band. One MediaPlayer field is shared by
 * every sound and is released before each new one and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningShopping;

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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MallListening extends Activity {
	/**
	 * Topic image resource IDs in shuffled order; image[qid] is the picture for the next round, so
	 * the question order is fixed once per activity instance.
	 */
	public int[] image;
	public String answer;
	Button button1,button2, again, toTopics;
	ImageView txtQuestion;
	/**
	 * sound is the current image's own sound and random is the one actually played; each answer is
	 * judged only by whether the two are equal.
	 */
	int sound, random;
	TextView textL, correct, wrong, textResult, scoreResult, scoreResultwrong;
	ImageView correctround, falseround,imageResult;
	String info;
	MediaPlayer player;
	CardView card;
	public List<Integer> imageList;
	/**
	 * score and fals count right and wrong answers. qid counts rounds loaded so far and is already
	 * one ahead of the round on screen. qNum is the number of rounds before result is shown.
	 */
	int score = 0,qid=0, fals=0, qNum=24;
	/**
	 * Preference file and key under which result stores the last percentage; each finished quiz
	 * overwrites the previous value.
	 */
	String mainkey = "shopping2", key = "mall_score";

	/**
	 * Copies each topic's image ID in BuildMall.topics order, shuffles the list, then unboxes it
	 * into image. With topics A, B and C the array might become [C, A, B], and that is the order
	 * in which rounds are asked.
	 */
	private void setData(){
		imageList = new ArrayList<>();
		for (int i = 0; i<BuildMall.topics.length; i++){
			imageList.add(BuildMall.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i<image.length; i++){
			image[i] = imageList.get(i);
		}
	}
	/**
	 * Prepares round qid: finds the topic whose image equals image[qid] to take its sound and
	 * name, gathers every other topic's sound as decoys, and picks one decoy at random. At least
	 * one topic with a different image is needed, since posNum[0] is read unchecked. The image is
	 * shown at once, the sound starts a second later, and qid is increased before that sound
	 * plays.
	 */
	private void setQuestionView() {
		int[] pizzaImages = new int[BuildMall.topics.length];
		List<Integer> imageId = new ArrayList<Integer>();
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildMall.topics[i].getImageResourceId();
			// If several topics share this image, the last one in the array supplies sound and
			// info.
			if (image[qid] == imageD) {
				sound = BuildMall.topics[i].getSound();
				info = (String) BuildMall.topics[i].getName();
			}else{
				imageId.add((Integer) BuildMall.topics[i].getSound());
			}
		}
		Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId
				.size()]);
		// Arrays.asList is backed by the array, so shuffling the list reorders posNum itself and
		// posNum[0] becomes a random decoy.
		Collections.shuffle(Arrays.asList(posNum));
		// Pairing the decoy with the right sound and shuffling the pair gives each an even chance.
		// For example, shuf may become {sound, decoy}; random then equals sound and button1 is the
		// right answer for this round.
		Integer[] shuf = { posNum[0], sound };
		Collections.shuffle(Arrays.asList(shuf));

		txtQuestion.setImageResource(image[qid]);
		random = shuf[0];
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// Releasing any earlier player first keeps at most one MediaPlayer held. An answer
				// click sound still playing at this point is stopped by the reset.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
			}
		}, 1000);
		qid++;
	}

	/**
	 * Ends the quiz. The quiz layout is replaced, so its views are gone and the pending round
	 * sound is skipped by its testAgain check. The score is saved as a whole-number percentage of
	 * qNum, and both buttons finish this activity with the same transition.
	 */
	private void result(){
		setContentView(R.layout.activity_result);
		// The font is applied again because the new layout's views are fresh and carry none of the
		// earlier setup.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView)findViewById(R.id.textResult);
		scoreResult = (TextView)findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView)findViewById(R.id.ImageResult);
		again = (Button)findViewById(R.id.testAgain);
		toTopics = (Button)findViewById(R.id.backToTopics);

		animation();
		// Integer division rounds down: 18 right out of 24 gives 1800 / 24 = 75, and 23 right
		// gives 2300 / 24 = 95.
		int percent = score*100/qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);//create the shared preferences object
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the stored value is in place before either button can
		// start the next activity.
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starting a new instance rather than resetting fields gives a fresh shuffle,
				// zeroed counters and the quiz layout again.
				Intent intent = new Intent(MallListening.this, MallListening.class );
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MallListening.this, ActivityShoppingListening.class );
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}
	/**
	 * Chooses one of five bands by score: 0 to 5, 6 to 10, 11 to 15, 16 to 20, and above 20. The
	 * bands do not overlap, so exactly one branch runs for any score of zero or more, and a full
	 * 24 falls in the last. Each branch sets the same score line and loops eleven frames at 70 ms
	 * each, about 770 ms per cycle, on the result image's background.
	 */
	private void animation(){
		if (0 <= score && score <= 5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			int duration = 70;
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), duration);
			// setOneShot(false) makes the frames repeat for as long as the result screen is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (5 < score && score <= 10) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			int duration = 70;
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), duration);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (10 < score && score <= 15) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			int duration = 70;
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), duration);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (15 < score && score <= 20) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			int duration = 70;
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), duration);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
		if (20 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			int duration = 70;
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009), duration);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), duration);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
	}
	/**
	 * Builds the quiz screen, decides on the banner ad and loads the first round. The button
	 * listeners are set only after setData and setQuestionView have filled image, sound and
	 * random.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.l_shopping);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		////////////ADMOB AD//////////
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		SharedPreferences sp = getSharedPreferences("request", 0);
		int rem = sp.getInt("pref", 0);

		// When the value stored under request/pref equals 77, the banner is hidden and no ad is
		// requested; any other value, including the default 0, loads an ad.
		if (rem == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}
		txtQuestion = (ImageView)findViewById(R.id.ImageView1);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		textL = (TextView)findViewById(R.id.textListen);
		button1 = (Button)findViewById(R.id.button1);
		button2 = (Button)findViewById(R.id.button2);
		correct =(TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		card = (CardView)findViewById(R.id.card_view);
		setData();
		setQuestionView();

		// button1 is the match answer: it scores only when the played sound is the image's own
		// sound.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (random == sound){
					score = score + 1 ;
					correct.setText(": "+score);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				} else {
					fals = fals + 1;
					wrong.setText(": "+fals);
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
				// qid was already increased when this round loaded, so after the first round it is
				// 1. A next round is loaded only while qid is below 24, and the answer given at
				// qid 24 calls result, giving 24 answered rounds in all.
				if (qid<qNum){
					// Both buttons are disabled while the card slides away, so a second tap cannot
					// count the same round twice.
					button1.setEnabled(false);
					button2.setEnabled(false);
					final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);
					Handler anim =  new Handler();
					// The new question is loaded 200 ms into the slide-out animation, and the card
					// then slides in from the right. During this delay qid is still unchanged, so
					// both buttons stay disabled until the new question is set.
					anim.postDelayed(new Runnable() {
						@Override
						public void run() {
							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);
				}else{
					result();
				}
			}
		});
		// button2 is the no-match answer, so its branches are the reverse of button1: it scores
		// only when the played sound belongs to another topic.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (random == sound){
					fals = fals + 1;
					wrong.setText(": "+fals);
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
					score = score + 1;
					correct.setText(": "+score);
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
				// Same round limit and 200 ms hand-over to the next round as in button1.
				if (qid<qNum){
					button1.setEnabled(false);
					button2.setEnabled(false);
					final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);
					Handler anim =  new Handler();
					anim.postDelayed(new Runnable() {
						@Override
						public void run() {
							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);
				}else{
					result();
				}
			}
		});
		// Tapping the card replays the sound chosen for the current round, even if it is a decoy,
		// without changing any counter.
		card.setOnClickListener(new View.OnClickListener() {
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
	 * Replaces the default back action with a confirmation dialog. The quiz stays as it is behind
	 * the dialog, and only the yes button finishes the activity, without saving a score.
	 */
	@Override
	public void onBackPressed() {
		LayoutInflater inflater= LayoutInflater.from(this);
		final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(MallListening.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		final ImageView qm =  ((ImageView) ExitDialogView.findViewById(R.id.question));
		// Pulses the question mark between full size and 1.2 times its size around its centre, 500
		// ms each way, repeating while the dialog is shown.
		final Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
		Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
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
		// The window is adjusted after show. The transparent background leaves only the layout's
		// own drawing visible, the width fills the screen and the height wraps the content.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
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
