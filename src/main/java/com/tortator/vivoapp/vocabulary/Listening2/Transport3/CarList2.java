/*
 * Runs a listening quiz of qNum rounds over the car topics in BuildCar: each round plays one
 * word's sound and shows six picture cards, one correct and five taken from other topics. onCreate
 * binds the views and the banner, calls setData once to shuffle the question order, then calls
 * setQuestionView for the first round. Each card click goes to getAnswer, which scores it and then
 * either shows the next round after a short animation or, once qid reaches qNum, calls result.
 * setQuestionView sets qid, now, sound and but1 to but6, and the click handlers read them. The
 * single player field is released before any new sound starts. result swaps in the result layout,
 * stores the percentage in SharedPreferences and offers a restart or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Transport3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildCar;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CarList2 extends Activity {

	ImageView image1, image2, image3, image4, image5, image6;
	ImageView correctround, falseround;
	Button play;
	CardView button1, button2, button3, button4, button5, button6;
	TextView correct, wrong,textResult, scoreResult, scoreResultwrong ;
	/**
	 * Filled by setData with the image resource id of every BuildCar topic, shuffled, then copied
	 * into image.
	 */
	public List<Integer> imageList;
	/**
	 * Question order: image[qid] is the picture asked in the round that setQuestionView prepares.
	 * It must hold at least qNum entries, because rounds read indexes up to qNum - 1.
	 */
	public int[] image;
	int[] pizzaImages;
	Button again, toTopics;
	ImageView imageResult;
	/**
	 * Resource ids now shown on cards 1 to 6, in the same order as image1 to image6. Each card's
	 * click passes its own value to getAnswer.
	 */
	int but1, but2, but3, but4, but5, but6;
	/**
	 * At most one player is kept. Every path that starts a sound first resets and releases the
	 * previous one.
	 */
	MediaPlayer player;
	public String answer;
	// answer checkers
	int score = 0;
	/**
	 * Index of the next question in image. setQuestionView reads image[qid] and then increments
	 * it, so while round k (counting from 1) is answered, qid equals k. getAnswer relies on this
	 * to end the quiz when qid reaches qNum.
	 */
	int qid = 0;
	// false counter
	int fals = 0;
	// number of questions
	int qNum =34  ;
	/**
	 * Resource id of the correct picture for the round on screen, compared with the tapped card's
	 * id in getAnswer.
	 */
	int now;
	/**
	 * Raw sound resource of the current word. setQuestionView looks it up and the play button
	 * replays it.
	 */
	int sound;
	/**
	 * SharedPreferences file and key under which result stores the percentage score.
	 */
	String mainkey="trans6";
	String key="car_score";

	/**
	 * Builds the question order by collecting every topic's image id and shuffling them. If the
	 * ids are distinct, each topic's picture is asked at most once per run.
	 */
	private void setData(){
		imageList = new ArrayList<>();
		for (int i = 0; i < BuildCar.topics.length; i++) {
			imageList.add(BuildCar.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}
	/**
	 * Prepares one round from image[qid]: finds the matching topic's sound, gathers every other
	 * topic's image as candidate distractors and keeps five of them. It needs at least six topics,
	 * since posNum[0] to posNum[4] are read.
	 */
	private void setQuestionView() {
		now = image[qid];
		pizzaImages = new int[BuildCar.topics.length];
		List<Integer> imageId = new ArrayList<>();
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildCar.topics[i].getImageResourceId();
			// Topics are matched by image id. If two topics share an id, the later one's sound is
			// kept and neither is offered as a distractor.
			if (image[qid] == imageD) {
				sound = BuildCar.topics[i].getSound();
			} else {
				imageId.add(BuildCar.topics[i].getImageResourceId());
			}
		}

		Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId.size()]);
		// Arrays.asList is backed by posNum, so this shuffles the array itself, and its first five
		// entries become a random choice of distractors.
		Collections.shuffle(Arrays.asList(posNum));
		Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4] };
		// The correct picture was placed first, so a second shuffle moves it to a random card.
		Collections.shuffle(Arrays.asList(buttonInt));
		but1 = buttonInt[0];
		but2 = buttonInt[1];
		but3 = buttonInt[2];
		but4 = buttonInt[3];
		but5 = buttonInt[4];
		but6 = buttonInt[5];

		image1.setImageResource(but1);
		image2.setImageResource(but2);
		image3.setImageResource(but3);
		image4.setImageResource(but4);
		image5.setImageResource(but5);
		image6.setImageResource(but6);

		// The word plays one second after the round is set up. Counting getAnswer's 200 ms delay,
		// the sound starts about 1.2 s after a tap.
		Handler handler2 = new Handler();
		handler2.postDelayed(new Runnable() {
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

		// The increment comes after the round is set up, so qid counts the rounds shown rather
		// than indexing the current one.
		qid++;
	}

	/**
	 * Ends the quiz by replacing the quiz layout with the result layout. After this the quiz view
	 * fields no longer refer to views on screen, and only the result views found below are filled
	 * in.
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
		// calculate percents
		int percent = (score * 100) / qNum;
		// Integer division truncates: 30 correct out of 34 gives 3000 / 34 = 88. The value
		// overwrites any earlier score under the same key, higher or lower. commit writes it
		// synchronously before the buttons are wired.
		SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Restarts by launching a fresh instance and finishing this one, so every counter
				// and the question order start again.
				Intent intent = new Intent(CarList2.this, CarList2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CarList2.this, ActivityTransportListening2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	/**
	 * Picks a message and an eleven-frame looping face animation by score band: 0–7, 8–14, 15–21,
	 * 22–28, and above 28. The bands do not overlap, so exactly one branch runs for any
	 * non-negative score. At 70 ms per frame, one loop takes 770 ms.
	 */
	private void animation() {
		if (score >= 0 && score <= 7) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT "+" " + fals + " WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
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
			// With setOneShot(false), the frames repeat for as long as the result screen is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
		if (7 < score && (score <= 14)) {
			textResult.setText("Poor, below the average.");

			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT "+" " + fals + " WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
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
		if (14 < score && (score <= 21)) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT "+" " + fals + " WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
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
		if (21 < score && (score <= 28)) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT "+" " + fals + " WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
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

		if (28 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT "+" " + fals + " WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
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

	// ####################-------ON-CREATE-----###############
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Sets up the quiz screen and applies the asset font to every view under the root before
		// the views are looked up.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_test_transport);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview;
		mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner is hidden when the int stored under pref in the request preferences equals
		// 77. Any other value, including the default 0 when nothing is stored, loads an ad.
		SharedPreferences pref = getSharedPreferences("request", Activity.MODE_PRIVATE);
		int request = pref.getInt("pref", 0);
		if (request == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}

		// ################ID-DECLARATION###############
		image1 = (ImageView) findViewById(R.id.ImageView1);
		image2 = (ImageView) findViewById(R.id.ImageView2);
		image3 = (ImageView) findViewById(R.id.ImageView3);
		image4 = (ImageView) findViewById(R.id.ImageView4);
		image5 = (ImageView) findViewById(R.id.ImageView5);
		image6 = (ImageView) findViewById(R.id.ImageView6);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);

		button1 = (CardView) findViewById(R.id.button1);
		button2 = (CardView) findViewById(R.id.button2);
		button3 = (CardView) findViewById(R.id.button3);
		button4 = (CardView) findViewById(R.id.button4);
		button5 = (CardView) findViewById(R.id.button5);
		button6 = (CardView) findViewById(R.id.button6);
		play = (Button) findViewById(R.id.play);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		
		// setData must run before setQuestionView, which reads image. The first round is therefore
		// ready before any card can be clicked.
		setData();
		setQuestionView();

		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replays the current word from a new player and releases the old one first, so
				// two copies of the word never play at once.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		});
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the id shown on this card at the moment of the click. but1 changes every
				// round, so the listener needs no rebinding.
				getAnswer(but1);
			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but2);
			}
		});
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but3);
			}
		});
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but4);
			}
		});
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but5);
			}
		});
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but6);
			}
		});
	}

	// ##################-----------get-answer--------################
	public void getAnswer(Integer AnswerString) {

		// AnswerString is unboxed and compared by value with now. Every answer, right or wrong,
		// updates its counter, plays a feedback sound and pulses the matching marker, so score +
		// fals equals the number of rounds answered.
		if (now == AnswerString) {

			score++;
			// update counter and animate answer
			correct.setText(": " + score);
			if(player != null) {
		        player.reset();
		        player.release();
		        player = null;}
		player=MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
		} else {
		
			fals++;
			wrong.setText(": " + fals);
			if(player != null) {
		        player.reset();
		        player.release();
		        player = null;
			}
			player=MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
		}

		// qid already counts the round just answered. After the qNum-th answer, qid equals qNum
		// and the result screen opens. The next branch is then skipped because qid is no longer
		// below qNum.
		if (qid == qNum) {
			// start result
			result();
		}
		if (qid < qNum) {
			// The cards stay disabled through the 200 ms transition. A second tap therefore cannot
			// be scored against the same round or advance qid twice.
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			button5.setEnabled(false);
			button6.setEnabled(false);

			final View qView = findViewById(R.id.question_view);
			Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1);
			Handler anim2 = new Handler();

			// After 200 ms, the next round's pictures are set while the view is flashed out. Then
			// the cards are enabled again and the second half of the flash animation plays.
			anim2.postDelayed(new Runnable() {
				public void run() {
					setQuestionView();
					button1.setEnabled(true);
					button2.setEnabled(true);
					button3.setEnabled(true);
					button4.setEnabled(true);
					button5.setEnabled(true);
					button6.setEnabled(true);

					Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
					FdSc2.setInterpolator(new DecelerateInterpolator());
					qView.startAnimation(FdSc2);
				}
			}, 200);

		}

	}

	// ################################------------EXIT-DIALOG-----###############

	@Override
	public void onBackPressed() {
		// Asks for confirmation instead of leaving at once. Yes finishes the activity, and No only
		// closes the dialog, so the quiz continues with its counters intact.
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

		// Pulses the question mark between full size and 120% around its centre, 500 ms each way,
		// reversing without end while the dialog is shown.
		Animation scale = new ScaleAnimation((float) 1.0, (float) 1.2, (float) 1.0, (float) 1.2, Animation.RELATIVE_TO_SELF,
				(float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
		scale.setDuration(500);
		scale.setRepeatMode(ScaleAnimation.REVERSE);
		scale.setRepeatCount(ScaleAnimation.INFINITE);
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
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		Window window = exitDialog.getWindow();
		// Makes the dialog window's background transparent, so only the inflated layout is drawn.
		// It is stretched to the screen width, with its height fitting the content.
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
