/*
 * Runs a picture quiz on the injury topics from BuildInjuries: each question shows one image and
 * four name buttons, one of which is that image's name. onCreate shuffles the images through
 * setData, binds the views and shows the first question. Every button click goes to getAnswer,
 * which scores only the first click per question; it shares that fact with setQuestionView through
 * the "num" value in the "test_num" preferences. After 800 ms, getAnswer shows either the next
 * question or the result screen. result swaps the layout, picks a message and looping animation by
 * score band, and saves the percentage under "inj_score".
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHealth;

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
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InjuriesTestActivity extends Activity {
	public String[] buttonTx;
	/**
	 * Name of the topic whose image is on screen; setQuestionView sets it, and the button
	 * listeners and getAnswer compare button text against it.
	 */
	public String answer;
	/**
	 * Topic image resource ids in shuffled order, indexed by qid.
	 */
	public int[] image;
	public List<Integer> imageList;
	ImageView txtQuestion;
	ImageView correctround;
	ImageView falseround;
	Button button1;
	Button button2;
	Button button3;
	Button button4;
	TextView correct;
	TextView wrong;
	MediaPlayer player;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	Button again;
	Button toTopics;
	/**
	 * Number of questions whose first click was correct; it never goes below zero.
	 */
	int score = 0;
	/**
	 * Index of the next image to show, which also equals the number of questions shown so far.
	 */
	int qid = 0;
	/**
	 * Number of questions whose first click was wrong, so score plus fals is the number of
	 * questions answered.
	 */
	int fals = 0;
	/**
	 * Questions per round, also the divisor for the stored percentage.
	 */
	int qNum = 20;
	/**
	 * Preferences file name and key under which result stores the percentage.
	 */
	String mainkey = "health";
	String key = "inj_score";

	/**
	 * Builds a fresh random order of all topic images, so each run asks them in a different
	 * sequence.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildInjuries.topics.length; i++) {
			imageList.add(BuildInjuries.topics[i].getImageResourceId());
		}
		// Only the first qNum entries of the shuffled order are ever shown, so any extra topics
		// are skipped in that run.
		Collections.shuffle(imageList);

		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}

	}

	/**
	 * Shows the image at qid with its name and three other names on the buttons; image must have
	 * an entry at qid.
	 */
	private void setQuestionView() {


		List<String> engList = new ArrayList<>();

		// The topic whose id matches the shown image becomes the answer, and every other topic
		// name becomes a possible distractor.
		for (int i = 0; i < BuildInjuries.topics.length; i++) {
			if (image[qid] == BuildInjuries.topics[i].getImageResourceId())
				answer = BuildInjuries.topics[i].getName();
			else
				engList.add(BuildInjuries.topics[i].getName());
		}

		// Shuffling and then taking the first three gives three random, distinct distractors;
		// fewer than four topics makes eng[2] throw ArrayIndexOutOfBoundsException.
		Collections.shuffle(engList);

		String[] eng = engList.toArray(new String[engList.size()]);

		String[] buttonTx = {answer, eng[0], eng[1], eng[2]};

		// Arrays.asList returns a fixed-size view backed by the array, so shuffling it reorders
		// buttonTx itself and puts the answer in a random one of the four slots.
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

		// "num" = 0 marks the new question as not answered yet
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();

		// Incremented after display, so qid counts questions shown; after the 20th question it is
		// 20, which getAnswer reads as the end of the round.
		qid++;

	}

	/**
	 * Replaces the quiz layout with the result layout, shows the score band, saves the percentage
	 * and wires the two exit buttons.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		// The font is applied again because setContentView built a new view tree that the earlier
		// call in onCreate never touched.
		ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
		Typeface mFont = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, mFont);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		// Must run after the result views are found, since animation writes into them.
		animation();
		// Integer division truncates, for example 17 correct gives 1700 / 20 = 85 and 13 gives 65;
		// each finished round overwrites the stored value.
		int percent = score * 100 / qNum;

		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously before the buttons become usable.
		editor.commit();


		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts a new instance with zeroed fields and finishes this one, so the old round
				// does not stay on the back stack.
				Intent intent = new Intent(InjuriesTestActivity.this, InjuriesTestActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(InjuriesTestActivity.this, ActivityHealthTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

			}
		});
	}

	/**
	 * Picks one of five bands, 0–5, 6–9, 10–13, 14–16 and 17 and up, which do not overlap, so
	 * exactly one branch runs for any non-negative score.
	 */
	private void animation() {
		if (score >= 0 && score <= 5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

			// Eleven frames at 70 ms each give a cycle of about 770 ms.
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010), 70);

			// Looping keeps the animation running for as long as the result screen is shown.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			// start the animation!
			frameAnimation.start();
		}
		// For example, a score of 9 lands here and shows "Poor, below the average."
		if (5 < score && score <= 9) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010), 70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			// start the animation!
			frameAnimation.start();
		}

		if (9 < score && score <= 13) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010), 70);

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			// start the animation!
			frameAnimation.start();
		}

		if (13 < score && score <= 16) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			// start the animation!
			frameAnimation.start();
		}

		// Covers every score from 17 up to qNum.
		if (16 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010), 70);

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			// start the animation!
			frameAnimation.start();
		}


	}


	/**
	 * Sets up the quiz screen, the banner ad and the first question, then attaches the answer
	 * handlers.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_health);
		ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
		Typeface mFont = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, mFont);

		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences spR = getSharedPreferences("request", 0);
		int first = spR.getInt("pref", 0);
		// A stored value of 77 hides the banner with GONE so it takes no space; any other value,
		// including the default 0, loads an ad.
		if (first == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}
		// Must run before setQuestionView, which reads image.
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

		// Called only after the buttons and image view are found, since it writes into them.
		setQuestionView();

		// Each listener colours the clicked button green or red on every click, even repeated
		// ones, and leaves scoring to getAnswer.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (button1.getText().toString().equals(answer))
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				else
					button1.setBackgroundResource(R.drawable.testbutton_wrong);
				getAnswer(button1.getText().toString());
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (button2.getText().toString().equals(answer))
					button2.setBackgroundResource(R.drawable.testbutton_correct);
				else
					button2.setBackgroundResource(R.drawable.testbutton_wrong);
				getAnswer(button2.getText().toString());
			}
		});

		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (button3.getText().toString().equals(answer))
					button3.setBackgroundResource(R.drawable.testbutton_correct);
				else
					button3.setBackgroundResource(R.drawable.testbutton_wrong);
				getAnswer(button3.getText().toString());
			}
		});

		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (button4.getText().toString().equals(answer))
					button4.setBackgroundResource(R.drawable.testbutton_correct);
				else
					button4.setBackgroundResource(R.drawable.testbutton_wrong);
				getAnswer(button4.getText().toString());
			}
		});
	}

	/**
	 * Scores the chosen name, plays feedback, and schedules the next question or the result
	 * screen.
	 */
	public void getAnswer(String AnswerString) {

		// only the first click on a question is counted
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		int first = sp.getInt("num", 0);

		if (answer.equals(AnswerString)) {
			if (first == 0) {
				score++;
				correct.setText(": " + score);
				// The previous player is released before a new one is made, so at most one
				// MediaPlayer is held.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(this
						.getApplicationContext(),
						R.raw.rightanswerclick);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(this,
						R.anim.scale);
				correctround.startAnimation(SCALE);
				// Setting "num" to 1 locks scoring for this question until setQuestionView resets
				// it.
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();

			}
		} else {
			if (first == 0) {
				fals++;
				wrong.setText(": " + fals);
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(this
						.getApplicationContext(),
						R.raw.wrongsound);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(this,
						R.anim.scale);
				falseround.startAnimation(SCALE);

				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}

			// After a wrong click, the button holding the right name is turned green so the user
			// sees the answer.
			if (button1.getText().toString().equals(answer))
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			if (button2.getText().toString().equals(answer))
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			if (button3.getText().toString().equals(answer))
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			if (button4.getText().toString().equals(answer))
				button4.setBackgroundResource(R.drawable.testbutton_correct);
		}
		// While qid is below qNum more questions remain; checking first means only the first click
		// schedules the next question, so clicks during the 800 ms wait queue nothing.
		if (qid < qNum) {
			if (first == 0) {
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {

					@Override
					public void run() {
						setQuestionView();
					}
				}, 800);
			}
		} else {
			// Once qid reaches qNum the last question has been answered; the delay lets the button
			// colours show before the layout is replaced.
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {

				@Override
				public void run() {
					result();
				}
			}, 800);
		}
	}

	/**
	 * Does not call the superclass method, so the back key only opens the confirm dialog, and only
	 * its Yes button closes the quiz.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this)
				.inflate(
						R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this,
				R.style.Dialog);

		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales from 1 to 1.2 about the image centre over 500 ms, then reverses without end,
		// giving a pulse of about one second.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface mFont = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");

		TextView tv = (TextView) ExitDialogView.findViewById(R.id.doyou);
		tv.setTypeface(mFont);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(mFont);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(mFont);

		// Yes finishes the activity with the slide transition and closes the dialog, dropping the
		// unfinished round without saving a score.
		ExitDialogView.findViewById(R.id.btn_yes)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
						overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
						exitDialog.dismiss();
					}
				});

		ExitDialogView.findViewById(R.id.btn_no)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});
		exitDialog.show();

		// Applied to the dialog's window after show, this removes the default dialog background
		// and stretches the dialog across the full screen width.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

	}
}
