/*
 * A listening quiz: each round plays the sound of one entry from BuildHouseVerbs.topics and shows
 * six image cards, one of which belongs to that entry. setData shuffles all topic images once into
 * image. setQuestionView then takes image[qid] as the answer, adds five other images as
 * distractors, fills the cards, schedules the sound and advances qid. Each card click goes to
 * getAnswer, which counts it in score or fals and then either shows the next round or, once qid
 * reaches qNum, calls result to show the outcome and store a percentage. The fields player, sound,
 * now and but1 to but6 are shared between these steps and the click listeners.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HouseVerbsList2 extends Activity {
	TextView correct, wrong, scoreResult, textResult, scoreResultwrong;
	ImageView image1, image2, image3, image4, image5, image6, correctround, falseround, imageResult;
	Button again, toTopics;
	/**
	 * qid counts the rounds already shown, so it is one ahead of the round on screen. qNum is 20
	 * rounds per quiz, and image[qid] is read once per round, so topics must hold at least qNum
	 * entries.
	 */
	int qid = 0, fals = 0, score = 0, qNum = 20;
	/**
	 * sound is the raw resource of the current word, now is the image id of the correct card, and
	 * but1 to but6 hold the image ids on the six cards in card order.
	 */
	int sound, but1, but2, but3, but4, but5, but6, now;
	MediaPlayer player;
	int[] pizzaImages;
	Button play;
	public List<Integer> imageList;
	public int[] image;
	/**
	 * mainkey names the preferences file and key the entry in it that result overwrites with the
	 * latest percentage.
	 */
	String mainkey =  "home6";
	String key =  "HV_score";
	public String answer;
	CardView button1,button2,button3,button4,button5,button6;


	/**
	 * Builds the question order by collecting every topic's image id, shuffling the ids and
	 * copying them into image, so the rounds follow a new random order each time the screen is
	 * created.
	 */
	private void setData() {
	    imageList = new ArrayList<>();

	    for (int i = 0; i < BuildHouseVerbs.topics.length; i++) {
	    	imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());
	    }

	    Collections.shuffle(imageList);
	    image = new int[imageList.size()];
	    for (int i = 0; i < image.length; i++) {
	    	image[i] = imageList.get(i);
	    }
	}

	/**
	 * Prepares the round at index qid and must only be called while qid < image.length. It finds
	 * the sound of the topic whose image equals image[qid], and it collects every other topic's
	 * image as a candidate distractor.
	 */
	private void setQuestionView() {

		now = image[qid];

		pizzaImages = new int[BuildHouseVerbs.topics.length];
		List<Integer> imageId = new ArrayList<Integer>();
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildHouseVerbs.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound =  BuildHouseVerbs.topics[i].getSound();
			} else {
				imageId.add(BuildHouseVerbs.topics[i].getImageResourceId());
			}
		}



		// Arrays.asList wraps the array without copying, so shuffling the list reorders posNum
		// itself. posNum[0] to posNum[4] are then five random distractors, which needs at least
		// five topics besides the answer, six or more in all.
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		Collections.shuffle(Arrays.asList(posNum));

		// The answer and the five distractors are shuffled the same way, so the correct image
		// lands on a random card. getAnswer later compares the clicked card's id with now.
		Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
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

		// The word starts 1000 ms after the cards are filled. run reads the field sound when it
		// fires, not when it is posted, so it plays whatever round is current at that moment.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				// Any earlier player, such as a feedback sound, is released before a new one is
				// created, so player holds at most one MediaPlayer at a time.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(), sound);

				player.start();
			}
		}, 1000);


		// qid advances here and not in getAnswer. For the twentieth round it becomes 20, and the
		// click on that round then ends the quiz.
		qid++;


	}


	/**
	 * Replaces the quiz layout with the result layout, so the quiz views found in onCreate leave
	 * the screen, and the font is applied again to the new view tree. The result views must be
	 * looked up before animation runs, because it writes to them.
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

		// The percentage uses integer division and truncates. For example, 13 correct of qNum 20
		// gives 1300 / 20 = 65, and 7 correct gives 35. commit writes synchronously and replaces
		// any earlier value under key.
		int percent = score * 100 / qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();


		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Starts a fresh instance of this screen and finishes this one, so setData
				// reshuffles the rounds and qid, score and fals all start again from zero.
				final Intent intent = new Intent(HouseVerbsList2.this, HouseVerbsList2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});


		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Goes back to ActivityHomeListening2 and finishes this quiz, with the same
				// transition as the restart.
				final Intent intent = new Intent(HouseVerbsList2.this, ActivityHomeListening2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});


	}

	/**
	 * Picks a message and an eleven-frame animation from score bands of 0 to 4, 5 to 8, 9 to 12,
	 * 13 to 16, and 17 or more. The bands do not overlap and score is never negative, so exactly
	 * one branch runs: 12 takes the third branch and 13 the fourth.
	 */
	private void animation() {
		if (score >= 0 && score <= 4) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
			// With oneShot false the eleven frames, at 70 ms each (770 ms per cycle), loop until
			// the view goes away.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
		if (4 < score && score <= 8) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
		if (8 < score && score <= 12) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
		if (12 < score && score <= 16) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
		if (16 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
		// The quiz layout must be set before any of its views are looked up below.
		setContentView(R.layout.list_test_home);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

		final AdView mAdview = (AdView) findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();

		SharedPreferences preferences = this.getSharedPreferences("request", Context.MODE_PRIVATE);

		// When the int stored under pref in the request preferences equals 77, the banner is
		// hidden and no ad is requested. Any other value, including the default 0 when nothing is
		// stored, loads an ad.
		if (preferences.getInt("pref", 0) == 77) {
			mAdview.setVisibility(View.GONE);
		}

		else {
			mAdview.loadAd(adRequest);
		}


		// These lookups must come before setData and setQuestionView, which write into image1 to
		// image6.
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

		// setData must run before setQuestionView, which reads image[qid]. After both calls the
		// first round is on screen and qid is 1.
		setData();
		setQuestionView();

		// Replays the current round's word from the field sound, releasing any sound still held
		// first.
		play.setOnClickListener(new View.OnClickListener() {
			@Override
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

		// Each card passes the image id it shows now. but1 to but6 change every round, so each
		// listener reads them at click time and not when it is set.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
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

	/**
	 * Scores one click against now, plays feedback, then either ends the quiz or moves to the next
	 * question. The cards are disabled until the 200 ms swap, so a fast second click is not
	 * scored against the same question.
	 */
	public void getAnswer( Integer AnswerString) {


		// now is an int and AnswerString an Integer, so the Integer is unboxed and the ids are
		// compared by value.
		if (now == AnswerString) {
			score++;
			correct.setText(": " + score);

			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

			player.start();
			// The scale animation on correctround, or on falseround below, is the visual feedback
			// next to the updated counter.
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
		}
		else {
			fals++;
			wrong.setText(": " + fals);

			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);

			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
		}
		// qid was advanced when the round was shown, so it equals qNum right after the last round
		// is answered. The twentieth click sees qid 20 and goes to result instead of another
		// round.
		if (qid  == qNum) {
			result();

		}

		// After result, qid is still qNum, so this block is skipped and no further round is built
		// on the result layout.
		if (qid < qNum) {
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			button5.setEnabled(false);
			button6.setEnabled(false);
			// question_view is looked up before the fade-out, so the delayed runnable can animate
			// the same view back in.
			final View qView = findViewById(R.id.question_view);

			Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1);
			Handler anim2 = new Handler();
			// After 200 ms the next round is filled in, the cards are enabled again and the view
			// fades back in. The setQuestionView call here also schedules the next word's sound.
			anim2.postDelayed(new Runnable() {

				@Override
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

	/**
	 * Instead of leaving at once, the back key opens a confirmation dialog. Only its yes button
	 * finishes the quiz, and no just closes the dialog and leaves the round as it was.
	 */
	@Override
	public void onBackPressed() {

		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question image between 100% and 120% around its centre, 500 ms each way,
		// reversing without end.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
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
			@Override
			public void onClick(View v) {
				// finish and the transition run first, and the dialog is dismissed afterwards so
				// it does not stay attached to a finishing screen.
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
		// The window settings are applied after show: a transparent background, full width and a
		// height that wraps the content.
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
