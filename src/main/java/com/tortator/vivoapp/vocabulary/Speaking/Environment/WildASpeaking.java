/*
 * Runs a 30-question spoken vocabulary quiz over the wild animal topics. Each round shows a
 * picture, the user taps the speak button, and the top result from the platform speech recognizer
 * is compared with the pictured word. setData shuffles the picture ids once, and setQuestionView
 * walks them by qid, copying the matching topic's name and sound into dataAnsw and sound, the
 * shared state that getAnswer checks against. Right and wrong answers update the counters, play a
 * sound and, after short Handler delays, show the next picture. Once qid reaches qNum the screen
 * switches to the result layout, which stores a percentage in preferences and offers a retry or
 * the topic list.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Environment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWildAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WildASpeaking extends Activity {

	/**
	 * Holds the image resource ids of every topic only long enough to shuffle them; image keeps
	 * the resulting order.
	 */
	public List<Integer> imageList;
	/**
	 * Question order: image[qid] is the picture shown next, so its length has to be at least qNum
	 * for every question to be read from it.
	 */
	public int[] image;
	TextView correct, wrong;
	/**
	 * score and fals count right and wrong answers, qid counts the pictures already shown and
	 * indexes image, and qNum is the number of questions before the result screen appears.
	 */
	int score = 0, qid = 0, fals = 0, qNum = 30;
	ImageView txtQuestion, correctround, falseround, imageResult;
	Button again, toTopics;
	TextView scoreResult, scoreResultwrong, textResult, info;
	ImageButton speak;
	public String answer;
	/**
	 * The one MediaPlayer in use; each new sound releases the previous player first, so at most
	 * one is held at a time.
	 */
	MediaPlayer player;
	/**
	 * sound and dataAnsw are the raw sound id and the name of the topic on screen; setQuestionView
	 * fills them, and getAnswer and the delayed replay read them.
	 */
	int sound;
	String dataAnsw;
	/**
	 * Passed to startActivityForResult so that onActivityResult can tell the recognizer's reply
	 * apart from other results.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	/**
	 * Preferences file and key under which result() stores the percentage of correct answers.
	 */
	String mainkey = "environment7";
	String key = "wild_score";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_environment);

		ViewGroup mContaner = (ViewGroup) findViewById(
		android.R.id.content).getRootView();

		// The font is loaded from assets and applied to every view under the root of the quiz
		// layout.
		Typeface bariol = Typeface.createFromAsset(getAssets(),
		"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		AdView mAdview;

		mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// An int stored under pref in the request preferences decides the banner: when it equals
		// 77 the ad view is hidden and no ad is requested, and any other value, including the
		// default 0, loads an ad.
		SharedPreferences sp = getSharedPreferences("request", 0);
		int myInt = sp.getInt("pref", 0);

		if (myInt == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}

		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		speak = (ImageButton) findViewById(R.id.speak);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		info = (TextView) findViewById(R.id.info_text);

		// setData has to run before setQuestionView, because setQuestionView reads image[qid] to
		// show the first picture and set its answer.
		setData();
		setQuestionView();

		speak.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				displaySpeechRecognizer();
			}

		});

	}

	/**
	 * Builds a fresh random question order each time the activity is created, so a retry through
	 * the again button, which starts a new instance, gets a new sequence.
	 */
	private void setData() {
		// Collect the image ids of all topics
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildWildAnimals.topics.length; i++) {
			imageList.add(BuildWildAnimals.topics[i].getImageResourceId());
		}

		// Shuffling gives each run its own order; if two topics share an image id, both copies
		// stay in the list as separate questions.
		Collections.shuffle(imageList);

		// Copy the shuffled order into an array
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	int[] pizzaImages;

	/**
	 * Finds the topic whose image id equals image[qid] by scanning all topics; if several topics
	 * share that id, the last one scanned sets sound and dataAnsw. pizzaImages is used only for
	 * its length, which bounds the loop.
	 */
	private void setQuestionView() {

		pizzaImages = new int[BuildWildAnimals.topics.length];

		for (int i = 0; i < pizzaImages.length; i++) {

			int imageD = BuildWildAnimals.topics[i].getImageResourceId();

			if (image[qid] == imageD) {

				sound = BuildWildAnimals.topics[i].getSound();
				dataAnsw = BuildWildAnimals.topics[i].getName();


			}

		}

		// qid advances only after the picture is displayed, so after the Nth picture qid equals N,
		// which is why getAnswer ends the quiz when qid equals qNum.
		txtQuestion.setImageResource(image[qid]);
		qid++; // go to next questions

	}

	/**
	 * Replaces the quiz layout with the result layout, so the quiz views looked up in onCreate are
	 * no longer on screen; the font is applied again because the new views are fresh.
	 */
	@SuppressWarnings("deprecation")
	private void result() {

		// switch to the result layout
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(
		android.R.id.content).getRootView();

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

		// Integer division truncates: with 17 correct out of 30, 1700 / 30 gives 56. The stored
		// value is overwritten at every finish rather than kept as a best score.
		int percent = score * 100 / qNum;

		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes the preference synchronously, before either button can navigate away.
		editor.commit();

		// Restarts this same activity, so onCreate builds a new shuffled order and the counters
		// start again at zero.
		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				@SuppressWarnings("rawtypes")
				Class ourClass = WildASpeaking.class;
				Intent ourIntent = new Intent(WildASpeaking.this, ourClass);
				startActivity(ourIntent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}

		});

		// Returns to the environment speaking topic list and finishes this quiz.
		toTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				@SuppressWarnings("rawtypes")
				Class ourClass = ActivityEnvironmentSpeaking.class;
				Intent ourIntent = new Intent(WildASpeaking.this, ourClass);
				startActivity(ourIntent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}

		});

	}

	/**
	 * Chooses the feedback text and a looping 11-frame animation by score band: 0 to 6, 7 to 12,
	 * 13 to 18, 19 to 24, and 25 or more. The strict lower bounds keep the bands from overlapping,
	 * so exactly one block runs for any score from 0 upward; a score of 18, for example, takes the
	 * third block.
	 */
	private void animation() {

		if (score >= 0 && score <= 6) {

			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// Each frame is shown for 70 ms, so the 11 frames repeat every 770 ms.
			AnimationDrawable frameAnimation = new AnimationDrawable();

			// Load the Drawable Images from the res/drawable folder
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

			// Set if the animation has to be OneShot(no loop work) or not
			frameAnimation.setOneShot(false);

			// Add the Drawables Frames to display to the ImageView
			imageResult.setBackgroundDrawable(frameAnimation);

			// Start the Animation
			frameAnimation.start();

		}

		if ((6 < score) && (score <= 12)) {

			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();

			// Load the Drawable Images from the res/drawable folder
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

			// Set if the animation has to be OneShot(no loop work) or not
			frameAnimation.setOneShot(false);

			// Add the Drawables Frames to display to the ImageView
			imageResult.setBackgroundDrawable(frameAnimation);

			// Start the Animation
			frameAnimation.start();
		}
		if ((12 < score) && (score <= 18)) {

			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();

			// Load the Drawable Images from the res/drawable folder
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

			// Set if the animation has to be OneShot(no loop work) or not
			frameAnimation.setOneShot(false);

			// Add the Drawables Frames to display to the ImageView
			imageResult.setBackgroundDrawable(frameAnimation);

			// Start the Animation
			frameAnimation.start();
		}

		if ((18 < score) && (score <= 24)) {

			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();

			// Load the Drawable Images from the res/drawable folder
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

			// Set if the animation has to be OneShot(no loop work) or not
			frameAnimation.setOneShot(false);

			// Add the Drawables Frames to display to the ImageView
			imageResult.setBackgroundDrawable(frameAnimation);

			// Start the Animation
			frameAnimation.start();
		}

		// There is no upper bound here, so any score above 24 counts as excellent.
		if (24 < score) {

			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();

			// Load the Drawable Images from the res/drawable folder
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

			// Set if the animation has to be OneShot(no loop work) or not
			frameAnimation.setOneShot(false);

			// Add the Drawables Frames to display to the ImageView
			imageResult.setBackgroundDrawable(frameAnimation);

			// Start the Animation
			frameAnimation.start();
		}

	}

	// Create an intent that can start the Speech Recognizer activity
	private void displaySpeechRecognizer() {

		try {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

			// Recognition is requested in US English whatever the device locale is; the
			// recognizer's reply arrives later in onActivityResult, not here.
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

			startActivityForResult(intent, SPEECH_REQUEST_CODE);
		} catch (ActivityNotFoundException a) {

			// When no activity can handle the recognition intent, a dialog offers to open the
			// store page of the speech app instead of starting recognition.
			View ExitDialogView = LayoutInflater.from(this).inflate(
					R.layout.speech_download, null);
			final Dialog exitDialog = new Dialog(this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);

			Typeface bariol = Typeface.createFromAsset(getAssets(),
					"fonts/bariolbold2.otf");
			TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
			bar.setTypeface(bariol);

			Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);

			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
					new OnClickListener() {

						@Override
						public void onClick(View v) {

							final String appPackageName = "com.google.android.googlequicksearchbox";

							// The yes button views the store listing for that package and closes
							// the dialog; the no button only closes it.
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("https://play.google.com/store/apps/details?id="
											+ appPackageName)));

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
			// show dialog on screen
			exitDialog.show();
			// The window is adjusted after show(), giving it a transparent background and full
			// width so that the shape of the layout itself is what appears.
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(
					android.graphics.Color.TRANSPARENT));
			window.setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);

		}

	}

	String spokenText;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only a successful reply to SPEECH_REQUEST_CODE is scored; a cancelled recognition leaves
		// the counters and the current question unchanged.
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {

			List<String> result = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

			// Only the first, most likely recognition result is used. It is lowercased so that the
			// comparison in getAnswer ignores case, and it is echoed in the info line.
			spokenText = result.get(0).toLowerCase();

			info.setText(spokenText);

			getAnswer(spokenText);

		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Scores one spoken answer against the current topic name. A right answer plays the right
	 * sound, pulses correctround and moves on after 200 ms. A wrong answer plays the wrong sound,
	 * pulses falseround, replays the word's sound at 800 ms and moves on after 2000 ms.
	 */
	public void getAnswer(String AnswerString) {

		// A plain s suffix is also accepted, so for the name Lion both lion and lions match. Apart
		// from that, the spoken text has to equal the lowercased name exactly, with no trimming of
		// spaces.
		String dataAnsw2 = dataAnsw + "s";

		if (dataAnsw.toLowerCase().equals(AnswerString)
				|| dataAnsw2.toLowerCase().equals(AnswerString)) {

			score++;

			correct.setText(": " + score);

			// Any earlier player is reset and released before a new one is created, so finished
			// sounds do not go on holding native resources.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();

			Animation SCALE;
			SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
			// qid already counts the picture just answered, so equality means the last question is
			// done; the two checks exclude each other and only one path runs.
			if (qid == qNum) {
				result();
			}
			if (qid < qNum) {

				final View qView = findViewById(R.id.question_view);

				Animation FdSc1 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);

				// The button stays disabled through the 200 ms transition, so a second answer
				// cannot be scored against the same word or advance the quiz twice.
				speak.setEnabled(false);
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {

					public void run() {

						setQuestionView();
						speak.setEnabled(true);
						info.setText("Pronounce the Answer:");

						Animation FdSc2 = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.flash_next_2);
						FdSc2.setInterpolator(new DecelerateInterpolator());
						qView.startAnimation(FdSc2);

					}

				}, 200L);

			}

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

			Animation SCALE;
			SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);

			Handler anim1 = new Handler();
			anim1.postDelayed(new Runnable() {

				public void run() {
					if (isDestroyed()) return;

					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					// sound is read when this runnable runs, and it still belongs to the current
					// topic because the next question is not set until 2200 ms.
					player = MediaPlayer.create(getApplicationContext(), sound);
					player.start();

				}

			}, 800L);

			speak.setEnabled(false);
			Handler anim3 = new Handler();
			// After a wrong answer the next question waits 2000 ms, so the 800 ms replay of the
			// correct word can be heard first. Speak is disabled inside this window, so no second
			// answer is checked against the same dataAnsw or schedules a second advance.
			anim3.postDelayed(new Runnable() {

				public void run() {

					// Uses the same end check and 200 ms transition as the right-answer path,
					// reached 2000 ms later; speak is enabled again only after the next picture is
					// set.
					if (qid == qNum) {
						result();
					}
					if (qid < qNum) {

						final View qView = findViewById(R.id.question_view);

						Animation FdSc1 = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.flash_next_1);
						FdSc1.setInterpolator(new AccelerateInterpolator());
						qView.startAnimation(FdSc1);

						Handler anim2 = new Handler();
						anim2.postDelayed(new Runnable() {
							public void run() {

								setQuestionView();
								speak.setEnabled(true);
								info.setText("Pronounce the Answer:");

								Animation FdSc2 = AnimationUtils.loadAnimation(
										getApplicationContext(),
										R.anim.flash_next_2);
								FdSc2.setInterpolator(new DecelerateInterpolator());
								qView.startAnimation(FdSc2);

							}
						}, 200L);

					}

				}

			}, 2000L);

		}

	}

	/**
	 * Back does not leave the quiz directly; it shows a confirmation dialog with a pulsing
	 * question mark, and only yes finishes the activity.
	 */
	@Override
	public void onBackPressed() {

		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

		// Scales from 1.0 to 1.2 about its centre over 500 ms and back again, repeating for as
		// long as the dialog is shown.
		final Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());

		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView dyo = (TextView) ExitDialogView.findViewById(R.id.doyou);
		dyo.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		// yes finishes the quiz without reaching result(), so no score is saved.
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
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
		// show dialog on screen
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

	}


	// The word is played after a delay, so a screen left before then must not start a player;
	// the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
