/*
 * Runs a picture-naming quiz over the topics in BuildUtility: each round shows one topic image and
 * four name buttons, one correct and three picked at random from the other topics. setData
 * shuffles the image order once, setQuestionView fills a round and advances qid, and every button
 * tap goes through getAnswer, which scores only the first tap of a round by using an "num" flag
 * kept in the "test_num" preferences. Once qNum rounds have been shown, the same activity swaps to
 * the result layout, where animation picks a verdict and a looping frame animation from the score,
 * and the percentage is stored in the "home" preferences. Back press opens a confirmation dialog
 * instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildUtility;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UtilityRoomTestActivity extends Activity {

	/**
	 * imageList holds the shuffled topic image ids, and image copies them into an int array that
	 * setQuestionView indexes with qid.
	 */
	public List<Integer> imageList;
	public int[] image;
	/**
	 * Name of the topic whose image is on screen; the click handlers and getAnswer compare button
	 * text against it.
	 */
	public String answer;
	TextView correct, wrong;
	/**
	 * qid is the index of the next image to show; setQuestionView increments it after each round,
	 * so during a round it is one past the current image. score and fals count first taps only.
	 * qNum is the number of rounds, and image is read up to index qNum - 1, so BuildUtility.topics
	 * must hold at least qNum entries.
	 */
	int score = 0, qid = 0, fals = 0, qNum = 28;
	Button button1, button2, button3, button4;
	ImageView txtQuestion, correctround, falseround;
	TextView textResult, scoreResult, scoreResultwrong;
	Button again, toTopics;
	public String[] buttonTx;
	/**
	 * At most one MediaPlayer is held here, because getAnswer releases the old one before creating
	 * the next.
	 */
	MediaPlayer player;

	/* for result class */
	ImageView imageResult;

	/**
	 * Preferences file and key under which result() writes the percentage score.
	 */
	String mainkey = "home", key = "uti_score";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_home);

		/* Bariol font for the whole layout */
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		/* APP appIds */
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

		/* reklama */
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		/* ads are hidden when "pref" equals 77 */
		SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
		// getInt returns 0 when the key is absent, so ads load by default.
		int number = sp.getInt("pref", 0);
		if (number == 77)
			mAdview.setVisibility(View.GONE);
		else
			mAdview.loadAd(adRequest);

		// setData must run before setQuestionView, which reads image[qid]; the views below must
		// also be found first, since setQuestionView writes into them.
		setData();
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);

		// Shows the first round, leaving qid at 1.
		setQuestionView();
		// All four listeners follow the same pattern: colour the tapped button green or red at
		// once, even if the round was already answered, then hand the text to getAnswer for
		// scoring and advancing.
		button1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Exact string match against the current answer; text is what setQuestionView put
				// on the button.
				if (button1.getText().toString().equals(answer)) {
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				} else
					button1.setBackgroundResource(R.drawable.testbutton_wrong);
				getAnswer(button1.getText().toString());
			}

		});

		button2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (button2.getText().toString().equals(answer)) {
					button2.setBackgroundResource(R.drawable.testbutton_correct);
				} else
					button2.setBackgroundResource(R.drawable.testbutton_wrong);
				getAnswer(button2.getText().toString());
			}

		});

		button3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (button3.getText().toString().equals(answer)) {
					button3.setBackgroundResource(R.drawable.testbutton_correct);
				} else
					button3.setBackgroundResource(R.drawable.testbutton_wrong);
				getAnswer(button3.getText().toString());
			}

		});

		button4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (button4.getText().toString().equals(answer)) {
					button4.setBackgroundResource(R.drawable.testbutton_correct);
				} else
					button4.setBackgroundResource(R.drawable.testbutton_wrong);
				getAnswer(button4.getText().toString());
			}

		});
	}

	/* Ila ta stoixeia */
	private void setQuestionView() {
		/* tyxaies katigories */
		int i;
		// Every topic except the one whose image matches image[qid] goes into engList; the
		// matching topic's name becomes answer.
		List<String> engList = new ArrayList<String>();
		for (i = 0; i < BuildUtility.topics.length; i++) {
			if (image[qid] == BuildUtility.topics[i].getImageResourceId())
				answer = BuildUtility.topics[i].getName();
			else
				engList.add(BuildUtility.topics[i].getName());
		}
		/* eyresi String gia tin plirofori */
		Collections.shuffle(engList);
		// eng[0] to eng[2] are read, so topics must hold at least four entries or this throws
		// ArrayIndexOutOfBoundsException.
		String[] eng = engList.toArray(new String[engList.size()]);
		String[] buttonTx = new String[] { answer, eng[0], eng[1],
				eng[2] }; /* pinakas plirofori */
		// Arrays.asList returns a fixed-size view backed by the array, so shuffling it reorders
		// buttonTx in place and puts the answer on a random button.
		Collections.shuffle(Arrays.asList(buttonTx)); /* Anakatema apantiseon */

		txtQuestion.setImageResource(image[qid]);

		button1.setText(buttonTx[0]);
		// Resetting each background clears the green or red left from the previous round.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);

		/* gia "num" tou pinaka getAnswer */
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Clearing the flag to 0 makes the first tap of this round count; getAnswer sets it to 1
		// after scoring.
		editor.putInt("num", 0);
		editor.commit();

		// Advanced after the image is shown, so after the last round qid equals the number of
		// rounds displayed.
		qid++;
	}

	private void setData() {
		/* tyxaies eikones */
		int i;
		// Gathers every topic's image id and shuffles once per activity instance, so each topic is
		// asked at most once per test, in random order.
		imageList = new ArrayList<Integer>();
		for (i = 0; i < BuildUtility.topics.length; i++) {
			imageList.add(BuildUtility.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);

		// Copied to a primitive array for indexing by qid.
		image = new int[imageList.size()];
		for (i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	/* APOTELESMATA */
	private void result() {
		// Replaces the quiz layout inside the same activity, so the font has to be applied again
		// to the new views.
		setContentView(R.layout.activity_result);

		/* Bariol font for the result layout */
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
		// animation writes into textResult, scoreResult, scoreResultwrong and imageResult, so they
		// must be looked up first.
		animation();

		/* save the score as a percentage */
		int percent = (score * 100) / qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Overwrites any earlier percentage stored under the same key.
		editor.putInt(key, percent);
		editor.commit();

		// Starts a new instance and finishes this one, so counters, flag and shuffle all begin
		// fresh.
		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(UtilityRoomTestActivity.this,
						UtilityRoomTestActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		// Leaves for ActivityHomeTest and finishes this activity, so it is not kept on the back
		// stack.
		toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(UtilityRoomTestActivity.this,
						ActivityHomeTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	/* Score kai ELEGXOS */
	public void getAnswer(String AnswerString) {
		// The flag reads 0 until the first tap of the current round has been scored.
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		/* FIRST SHOT */
		int first = sp.getInt("num", 0); /* GET KONSTANTA */

		if (answer.equals(AnswerString)) {
			// Later taps in the same round change neither counter and play no sound.
			if (first == 0) {
				score++;
				correct.setText(": " + score);

				/* Mesh player */
				if (player != null) {
					// The previous player is reset and released before a new one is created, so
					// rapid taps never leave several players alive.
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),
						R.raw.rightanswerclick);
				player.start();

				/* Enulos kyklos apantisis */
				Animation SCALE = AnimationUtils.loadAnimation(this,
						R.anim.scale);
				correctround.startAnimation(SCALE);

				// Marks the round answered so further taps skip scoring and do not schedule
				// another round.
				SharedPreferences.Editor editor = sp.edit(); // SET KONSTANTA
				editor.putInt("num", 1);
				editor.commit();
			}
		} else {
			// A wrong tap counts only when it is the first, but the highlighting below runs on
			// every wrong tap so the correct choice is always revealed.
			if (first == 0) {
				fals++;
				wrong.setText(": " + fals);

				/* Mesh player */
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),
						R.raw.wrongsound);
				player.start();

				/* Enulos kyklos apantisis */
				Animation SCALE = AnimationUtils.loadAnimation(this,
						R.anim.scale);
				falseround.startAnimation(SCALE);

				SharedPreferences.Editor editor = sp.edit(); // SET KONSTANTA
				editor.putInt("num", 1);
				editor.commit();
			}
			/* CORRECT */
			if (button1.getText().toString().equals(answer))
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			if (button2.getText().toString().equals(answer))
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			if (button3.getText().toString().equals(answer))
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			if (button4.getText().toString().equals(answer))

				button4.setBackgroundResource(R.drawable.testbutton_correct);
		}

		// Trace: onCreate shows round 1 with qid 1; after the 28th round is shown qid is 28, so a
		// tap in that round takes the else branch and opens the results.
		if (qid < qNum) {
			// The next round is posted only on the first tap, so extra taps cannot skip rounds.
			if (first == 0) {
				// The 800 ms delay lets the button colours, sound and scale animation play before
				// the screen changes.
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
					public void run() {
						setQuestionView();
					}
				}, 800);
			}
		} else {
			// Same 800 ms pause before the results replace the quiz layout.
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				public void run() {
					result();
				}
			}, 800);
		}
	}

	/**
	 * Picks one of five verdicts by correct count: 0–6, 7–11, 12–16, 17–23, and 24 or more. The
	 * ranges do not overlap, so exactly one block runs. Each block sets the texts and builds an
	 * 11-frame AnimationDrawable at 70 ms per frame, a 770 ms cycle. For example, score 20 falls
	 * in 17–23 and shows "Good, above the average." with the thumb-up frames.
	 */
	private void animation() {

		if (score >= 0 && score <= 6) { // not good
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// load the animation
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0000), 70); // 70 ms per frame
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
			// false makes the frames loop until the activity ends instead of stopping on the last
			// frame.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		// Scores 7 to 11 use the sad frames.
		if (6 < score && score <= 11) { // below average
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// load the animation
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0000), 70); // 70 ms per frame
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

		// Scores 12 to 16 use the smile frames.
		if (11 < score && score <= 16) { // fairly good
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// load the animation
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0000), 70); // 70 ms per frame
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

		// Scores 17 to 23 use the thumb-up frames.
		if (16 < score && score <= 23) { // good
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// load the animation
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00000),
					70); // 70 ms per frame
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

		// Scores 24 to 28 use the happy frames.
		if (23 < score) { // very good
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// load the animation
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0000), 70); // 70 ms per frame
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

	/* onBack */
	public void onBackPressed() {
		/* exit dialog view */
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		// super.onBackPressed is not called, so the back key never closes the activity directly;
		// only the dialog's yes button does.
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		/* Animated question mark: Scale */
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales from 1.0 to 1.2 in both directions around the image's centre (pivot 0.5 of its
		// own size).
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE); /* Starts from the opposite part */
		scale.setRepeatCount(Animation.INFINITE); /*
												 * Repeats the animation
												 * indefinitely
												 */
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		/* BARIOL FONT */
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
						// Finishing the activity ends the quiz without saving a score, since only
						// result() writes one.
						finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
						exitDialog.dismiss();
					}
				});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						// Dismissing leaves the quiz state untouched, so the current round
						// continues.
						exitDialog.dismiss();
					}
				});
		/* show */
		exitDialog.show();
		// After showing, the window background is made transparent and the dialog is stretched to
		// full width with height fitting its content.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
