/*
 * Runs a fifteen-question picture quiz over the camping topics from BuildCamping: each question
 * shows one topic image and four name buttons, one of them correct. setData shuffles the images
 * once, setQuestionView fills the screen for image[qid] and advances qid, and getAnswer scores a
 * tap and then, after 800 ms, either shows the next question or calls result(). A "num" flag in
 * the "test_num" preferences is cleared for each new question and set on the first tap, so only
 * that tap is scored. result() swaps in the result layout, stores the percentage under
 * "leisure"/"cam_score" and offers a retry or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestLeisure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildCamping;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CampingTestActivity extends Activity {

	/**
	 * Topic image resource ids in shuffled order; image[qid] is the picture for the question about
	 * to be shown.
	 */
	public int[] image;
	public List<Integer> imageList;
	/**
	 * Name of the topic whose image is on screen, compared by string with the tapped button's
	 * text.
	 */
	public String answer;
	public String[] buttonTx;
	ImageView txtQuestion;
	ImageView correctround, falseround;
	Button button1, button2, button3, button4;
	TextView correct, wrong;
	TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	Button again, toTopics;
	MediaPlayer player;

	// Score and question #
	int score = 0;
	/**
	 * Count of questions already shown, incremented at the end of setQuestionView, so during
	 * getAnswer it equals the number of the current question (1 to 15).
	 */
	int qid = 0;
	/**
	 * Wrong first taps, shown live in the wrong counter and on the result screen.
	 */
	int fals = 0;
	/**
	 * Questions per run; it is also the divisor for the stored percentage, so BuildCamping.topics
	 * needs at least this many entries or image[qid] runs past the array.
	 */
	int qNum = 15;

	/**
	 * Preference file and key under which result() saves the percentage; each finished run
	 * overwrites the previous value.
	 */
	String mainkey = "leisure";
	String key = "cam_score";

	// random images
	private void setData() {
		// Collects the image id of every topic and shuffles them, so each topic appears at most
		// once per run and the order differs from run to run.
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildCamping.topics.length; i++) {
			imageList.add(BuildCamping.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	private void setQuestionView() {

		// Every topic whose image matches the current one gives the answer, and all others become
		// distractors; at least three distractors are needed, or eng[2] throws.
		List<String> engList = new ArrayList<String>();
		for (int i = 0; i < BuildCamping.topics.length; i++) {
			if (image[qid] == BuildCamping.topics[i].getImageResourceId()) {
				answer = BuildCamping.topics[i].getName();
			} else {
				engList.add(BuildCamping.topics[i].getName());
			}
		}

		Collections.shuffle(engList);
		String[] eng = (String[]) engList.toArray(new String[engList.size()]);
		// Local array that shadows the field of the same name; the four buttons are filled from
		// this copy.
		String[] buttonTx = new String[] { answer, eng[0], eng[1], eng[2] };

		// Arrays.asList is backed by the array itself, so this shuffle reorders buttonTx in place
		// and the correct answer lands on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));

		txtQuestion.setImageResource(image[qid]);

		button1.setText(buttonTx[0]);
		// Resetting each background clears the green or red colour left from the previous
		// question.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);

		SharedPreferences sp = getSharedPreferences("test_num",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Clears the first-tap flag, so getAnswer scores the first tap on this question again.
		editor.putInt("num", 0);
		editor.commit();

		// Advanced after display, so getAnswer's check qid < qNum stays true until the fifteenth
		// question has been shown.
		qid++;

	}

	private void result() {
		// Replaces the whole quiz layout, so the font has to be applied again and every result
		// view looked up afresh.
		this.setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content))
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

		// Must run after the result views are bound above, since animation() writes into them.
		animation();

		// SCORE
		int percent = score * 100 / qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Starts a fresh instance of this activity and finishes this one, so the next run
				// begins with zeroed counters and a new shuffle.
				Intent intent = new Intent(CampingTestActivity.this,
						CampingTestActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(CampingTestActivity.this,
						ActivityLeisureTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	private void animation() {

		// Picks feedback text and a looping 11-frame animation from the raw correct count: 0 to 4,
		// 5 to 8, 9 to 10, 11 to 13, and 14 or more. The bands don't overlap, so exactly one
		// branch runs.
		if (score >= 0 && score <= 4) {

			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");

			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

			// Eleven frames at 70 ms each give one 770 ms cycle, repeated because one-shot is off.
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

		if (4 < score && score <= 8) {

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

		if (8 < score && score <= 10) {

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

		if (10 < score && score <= 13) {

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

		// With qNum at 15, only 14 or 15 correct reach this band.
		if (13 < score) {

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
		setContentView(R.layout.t_leisure);
		ViewGroup mContaner = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content))
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		// The Mobile Ads SDK is set up before the banner below tries to load.
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences sp = getSharedPreferences("request",
				Activity.MODE_PRIVATE);
		int pref = sp.getInt("pref", 0);
		// The banner is hidden, with no ad request made, only when the "request" preferences hold
		// 77 under "pref". Any other value, including the default 0, loads an ad.
		if (pref == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}

		// For random images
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

		// The question views and buttons have to be bound first, since this call writes to them.
		setQuestionView();

		// Each button colours itself green or red on every tap, even after the first one, and then
		// passes its text to getAnswer. The four handlers differ only in which button they use.
		button1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (button1.getText().toString().equals(answer)) {
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button1.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button1.getText().toString());
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (button2.getText().toString().equals(answer)) {
					button2.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button2.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button2.getText().toString());
			}
		});

		button3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (button3.getText().toString().equals(answer)) {
					button3.setBackgroundResource(R.drawable.testbutton_correct);

				} else {
					button3.setBackgroundResource(R.drawable.testbutton_wrong);

				}
				getAnswer(button3.getText().toString());
			}
		});

		button4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (button4.getText().toString().equals(answer)) {
					button4.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button4.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button4.getText().toString());
			}
		});

	}

	public void getAnswer(String AnswerString) {

		SharedPreferences sp = getSharedPreferences("test_num",
				Activity.MODE_PRIVATE);
		// 0 means no tap has been scored on this question yet; 1 means one has, so later taps only
		// repaint buttons and start no new timer.
		int first = sp.getInt("num", 0);

		// Correct and wrong taps are told apart by comparing the button text with answer, not by
		// which button was tapped.
		if (answer.equals(AnswerString)) {

			if (first == 0){
			score++;
			correct.setText(": " + String.valueOf(score));

			// Releases the previous sound before creating a new one, so rapid answers don't keep
			// several MediaPlayer instances alive.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(this,
					R.anim.scale);
			correctround.startAnimation(SCALE);

			SharedPreferences.Editor editor = sp.edit();
			// Written with commit() so the flag is already stored if a second tap arrives before
			// the next question loads.
			editor.putInt("num", 1);
			editor.commit();
			}

		} else {

			if (first == 0){
			fals++;
			wrong.setText(": " + String.valueOf(fals));

			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(),
					R.raw.wrongsound);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(this,
					R.anim.scale);
			falseround.startAnimation(SCALE);

			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("num", 1);
			editor.commit();
			}

			// After a wrong tap, the correct button is also painted green so the player sees the
			// right answer.
			if (button1.getText().toString().equals(answer)) {
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if (button2.getText().toString().equals(answer)) {
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if (button3.getText().toString().equals(answer)) {
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if (button4.getText().toString().equals(answer)) {
				button4.setBackgroundResource(R.drawable.testbutton_correct);
			}

		}

		// While questions remain, the next one is shown 800 ms after the first tap, leaving time
		// for the colours, sound and scale animation. For example, a tap on question 15 makes qid
		// 15 equal to qNum, so the result screen follows instead.
		if (qid < qNum) {

			if (first == 0){
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					setQuestionView();

				}
			}, 800);
			}

		} else {
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					result();

				}
			}, 800);

		}
	}

	@Override
	public void onBackPressed() {

		final View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question mark between 100% and 120% around its centre, 500 ms each way,
		// reversing forever, which gives a steady pulse.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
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

					@Override
					public void onClick(View v) {
						// Finishes without starting another activity, so the user goes back to
						// whichever screen launched the quiz; the dialog is then dismissed.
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
		// The window is styled after show(). A transparent background lets the custom layout's own
		// shape show, and full width with content height sizes the dialog to its layout.
		final Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	}
}
