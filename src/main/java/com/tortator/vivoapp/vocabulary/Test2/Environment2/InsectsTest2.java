/*
 * Runs a picture quiz on insects: each question shows an insect name and four pictures, one of
 * which belongs to that name. setData shuffles every topic's image id once into image, then
 * setQuestionView takes image[qid] as the answer, picks three other topics' images at random,
 * shuffles the four onto the cards and advances qid. Card clicks go to getAnswer, which scores the
 * pick, plays a sound and either shows the next question after 200 ms or, once qid reaches qNum,
 * calls result. result swaps in the result layout, picks a face animation by score band and saves
 * the percentage. A back press asks for confirmation in a dialog before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test2.Environment2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildInsects;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InsectsTest2 extends Activity {

	/**
	 * Views of the quiz layout; imageResult is found only after result() swaps in the result
	 * layout.
	 */
	ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround, imageResult;
	CardView button1, button2, button3, button4, qCard;
	/**
	 * textResult, scoreResult and scoreResultwrong also belong to the result layout and are null
	 * until result() runs.
	 */
	TextView correct, wrong, info, textResult, scoreResult, scoreResultwrong;

	Button again, toTopics;
	
	int score = 0;
	/**
	 * Index into image of the next question; since setQuestionView increments it after showing
	 * one, it also counts questions shown so far.
	 */
	int qid = 0;
	/**
	 * Number of wrong picks, shown live in wrong and on the result screen.
	 */
	int fals = 0;
	/**
	 * Questions per round and the divisor for the saved percentage; BuildInsects.topics must hold
	 * at least this many entries or image[qid] runs past the end.
	 */
	int qNum = 25;
	/**
	 * Resource ids currently on the four cards, read by the click listeners at click time, so they
	 * always see the ids of the question on screen.
	 */
	int but1, but2, but3, but4;
	/**
	 * Holds the last feedback sound so it can be released before the next one is created.
	 */
	MediaPlayer player;

	int[] pizzaImages;

	/**
	 * Question order for the round: every topic's image id in shuffled order, one per question.
	 */
	public int[] image;

	public List<Integer> imageList;

	/**
	 * Name of the topic whose image is the right answer, shown as the question text.
	 */
	public String answer;

	/**
	 * Image id of the correct card for the question on screen, compared against the clicked card's
	 * id.
	 */
	int now;

	/**
	 * Preferences file and key under which result() stores the latest percentage, overwriting any
	 * earlier one.
	 */
	String mainkey = "environment5", key = "insect_score";

	/**
	 * Must run before the first setQuestionView call, which reads image.
	 */
	private void setData() {

		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildInsects.topics.length; i++) {
			imageList.add(BuildInsects.topics[i].getImageResourceId());
		}
		// Shuffling once here makes each topic appear at most once per round, in random order.
		Collections.shuffle(imageList);

		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);

		}
	}

	/**
	 * Picks the distractors by skipping the answer's id, so the three wrong cards never repeat the
	 * right picture; needs at least four topics, or posNum[2] is out of range.
	 */
	private void setQuestionView() {
		now = image[qid];

		pizzaImages = new int[BuildInsects.topics.length];
		List<Integer> imageId = new ArrayList<Integer>();
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildInsects.topics[i].getImageResourceId();

			// If two topics shared an image id, both would be skipped as distractors and answer
			// would take the later name.
			if (image[qid] == imageD) {
				answer = BuildInsects.topics[i].getName();
			} else {
				imageId.add(BuildInsects.topics[i].getImageResourceId());
			}

		}

		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		// Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
		// posNum[0..2] become three random distractors.
		Collections.shuffle(Arrays.asList(posNum));
		Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2] };

		// Second shuffle, again through the array-backed list, so the correct id lands on a random
		// card instead of always the first.
		Collections.shuffle(Arrays.asList(buttonInt));

		but1 = buttonInt[0];
		but2 = buttonInt[1];
		but3 = buttonInt[2];
		but4 = buttonInt[3];

		info.setText(answer);

		image1.setImageResource(but1);
		image2.setImageResource(but2);
		image3.setImageResource(but3);
		image4.setImageResource(but4);

		// Increment last, so qid counts shown questions; getAnswer relies on this when it compares
		// qid with qNum.
		qid++;

	}

	/**
	 * Replaces the quiz layout in the same activity rather than opening a new one, so every view
	 * found in onCreate stops being visible.
	 */
	private void result() {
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

		// Integer division truncates: 17 correct gives 1700 / 25 = 68.
		int percent = (score * 100) / qNum;
		
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the value is stored before either button can leave the
		// screen.
		editor.commit();

		again.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Restarts the quiz as a fresh activity and finishes this one, so score, fals and
				// qid start from zero again.
				Intent intent = new Intent(InsectsTest2.this, InsectsTest2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});

		toTopics.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(InsectsTest2.this,
						ActivityEnvironmentTest2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	/**
	 * Chooses one of five bands by correct count: 0 to 5, 6 to 10, 11 to 15, 16 to 20 and above
	 * 20; the bands do not overlap, so exactly one branch runs.
	 */
	private void animation() {
		if ((score >= 0) && (score <= 5)) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// Eleven frames at 70 ms each make a looping cycle of 770 ms.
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			// start the animation!
			frameAnimation.start();
		}

		// Score 6 to 10, for example 8 correct shows the sad frames.
		if ((5 < score) && (score <= 10)) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0000), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0001),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0002),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0003),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0004),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0005),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0006),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0007),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0008),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0009),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0010),
							70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			// start the animation!
			frameAnimation.start();
		}

		// Score 11 to 15 shows the smile frames.
		if ((10 < score) && (score <= 15)) {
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
			// start the animation!
			frameAnimation.start();
		}

		// Score 16 to 20 shows the thumbs-up frames.
		if ((15 < score) && (score <= 20)) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
			frameAnimation
					.addFrame(
							getResources().getDrawable(
									R.drawable.thumbup_1_00001), 70);
			frameAnimation
					.addFrame(
							getResources().getDrawable(
									R.drawable.thumbup_1_00002), 70);
			frameAnimation
					.addFrame(
							getResources().getDrawable(
									R.drawable.thumbup_1_00003), 70);
			frameAnimation
					.addFrame(
							getResources().getDrawable(
									R.drawable.thumbup_1_00004), 70);
			frameAnimation
					.addFrame(
							getResources().getDrawable(
									R.drawable.thumbup_1_00005), 70);
			frameAnimation
					.addFrame(
							getResources().getDrawable(
									R.drawable.thumbup_1_00006), 70);
			frameAnimation
					.addFrame(
							getResources().getDrawable(
									R.drawable.thumbup_1_00007), 70);
			frameAnimation
					.addFrame(
							getResources().getDrawable(
									R.drawable.thumbup_1_00008), 70);
			frameAnimation
					.addFrame(
							getResources().getDrawable(
									R.drawable.thumbup_1_00009), 70);
			frameAnimation
					.addFrame(
							getResources().getDrawable(
									R.drawable.thumbup_1_00010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			// start the animation!
			frameAnimation.start();
		}

		// Above 20, that is 21 to 25 with qNum at 25, shows the happy frames.
		if (20 < score) {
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
			// start the animation!
			frameAnimation.start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_test_enviroment);
		
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

		// Preferences for ads!
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// The banner is hidden when the stored int under "pref" equals 77; any other value,
		// including the default 0, loads an ad.
		SharedPreferences adRequest2 = getSharedPreferences("request", 0);
		if (adRequest2.getInt("pref", 0) == 77) {

			mAdview.setVisibility(View.GONE);
		}

		else {
			mAdview.loadAd(adRequest);

		}
		
		txtQuestion = (ImageView) findViewById(R.id.ImageView0);		
		
		image1 = (ImageView) findViewById(R.id.ImageView1);
		image2 = (ImageView) findViewById(R.id.ImageView2);
		image3 = (ImageView) findViewById(R.id.ImageView3);
		image4 = (ImageView) findViewById(R.id.ImageView4);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		

		button1 = (CardView) findViewById(R.id.button1);
		button2 = (CardView) findViewById(R.id.button2);
		button3 = (CardView) findViewById(R.id.button3);
		button4 = (CardView) findViewById(R.id.button4);
		qCard = (CardView) findViewById(R.id.question_card);

		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		info = (TextView) findViewById(R.id.info_text);

		// setData must precede setQuestionView, which indexes into the image array it fills.
		setData();
		setQuestionView();

		// Each card passes its current id field, so the same listener stays correct across
		// questions.
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but1);
			}
		});

		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but2);
			}
		});

		button3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but3);

			}
		});

		button4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but4);

			}
		});

	}

	/**
	 * now is an int and AnswerString an Integer, so == unboxes and compares values, not object
	 * identity.
	 */
	public void getAnswer(Integer AnswerString) {

		if (now == AnswerString) {

			score++;
			correct.setText(": " + score);
			
			// Releases the previous sound before creating the next, so quick successive answers do
			// not pile up players.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			
			player=MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			
			Animation SCALE=AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
		} else {

			fals++;
			wrong.setText(": " + fals);
			
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			
			player=MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
			
			Animation SCALE=AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
		}

		// qid is incremented when a question is shown, so equality here means the last of the qNum
		// questions has just been answered.
		if (qid == qNum) {
			result();
		}

		// After result() qid equals qNum, so this branch is skipped and no further question is
		// scheduled.
		if (qid < qNum) {
			final View qView = findViewById(R.id.question_view);
			Animation FdSc1 = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1);

			// Cards stay disabled for the 200 ms transition so a second tap cannot score the same
			// question twice.
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {

				@Override
				public void run() {
					// Loads the next question while the view is faded out, then re-enables the
					// cards and plays the fade-in.
					setQuestionView();
					button1.setEnabled(true);
					button2.setEnabled(true);
					button3.setEnabled(true);
					button4.setEnabled(true);
					Animation FdSc2 = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.flash_next_2);
					FdSc2.setInterpolator(new DecelerateInterpolator());
					qView.startAnimation(FdSc2);
				}
			}, 200);

		}
	}

	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(this, R.style.Dialog);

		exitDialog.setContentView(ExitDialogView);

		// EXIT quiz..
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

		// Pulses the question mark between full and 1.2 times size around its centre, 500 ms each
		// way, reversing forever.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());

		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView text = (TextView) ExitDialogView.findViewById(R.id.doyou);
		text.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Leaves without calling result(), so no percentage is saved for an
						// abandoned round.
						finish();
						overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
						exitDialog.dismiss();

					}
				});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});

		exitDialog.show();

		Window window = exitDialog.getWindow();
		// Transparent background lets only the dialog layout's own shape show, stretched to full
		// width with height fitting its content.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
	}
}
