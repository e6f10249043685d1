/*
 * Runs a spoken vocabulary quiz: jewellery pictures are shown in shuffled order, the user says
 * each name, and the first speech-recognizer transcript is compared with the item's name. onCreate
 * calls setData to shuffle the image ids, then setQuestionView shows one image and loads its name
 * and sound. The speak button starts the recognizer, onActivityResult passes its text to
 * getAnswer, and getAnswer scores it and either loads the next question or calls result(). The
 * counters score, fals and qid, the current answer and sound, and the single player are shared by
 * all of these steps.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Appearance;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildJewellery;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JewelrySpeaking extends Activity {

	/**
	 * Count of correct answers. Only getAnswer increments it, so it never goes below zero;
	 * result() and animation() read it for the saved percentage and the rating band.
	 */
	int score = 0;
	/**
	 * Index of the next image to show. setQuestionView reads image[qid] and then increments it, so
	 * after the first question it is 1, and after any answer it equals the number of questions
	 * shown so far.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, shown live in the wrong counter and again on the result screen.
	 */
	int fals = 0;
	/**
	 * Questions per round and the divisor of the saved percentage; getAnswer ends the round when
	 * qid reaches it.
	 */
	int qNum = 30;
	TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	Button again, toTopics;
	/**
	 * Shuffled drawable ids in question order; setData fills it and setQuestionView reads one
	 * entry per question.
	 */
	public int[] image;
	public List<Integer> imageList;
	ImageView txtQuestion;
	public String answer;

	String spokenText;
	ImageButton speak;
	TextView correct, wrong, info;

	/**
	 * Passed to startActivityForResult and checked in onActivityResult, so only the recognizer's
	 * reply is scored.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	int[] pizzaImages;
	/**
	 * Raw sound resource of the current word, played after a wrong answer.
	 */
	int sound;
	/**
	 * One MediaPlayer shared by every effect; each play releases the previous one first, so at
	 * most one is held at a time.
	 */
	MediaPlayer player;
	/**
	 * The preferences file name and the entry key under which result() stores this quiz's
	 * percentage.
	 */
	String mainkey = "appear7";
	String key = "jewelry_score";
	/**
	 * Name of the item in the current image, which is the expected answer.
	 */
	String dataAnsw;
	ImageView correctround, falseround;

	/**
	 * Copies each topic's image id from BuildJewellery.topics into a list, shuffles it, and then
	 * copies it into the image array. Later lookups match topics by id value, so only the shuffled
	 * order decides which picture comes next.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildJewellery.topics.length; i++) {
			imageList.add(BuildJewellery.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);

		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	/**
	 * Finds the topic whose image id equals image[qid] by scanning every topic; if two share an id
	 * the last one wins, and if none match, sound and dataAnsw keep the previous question's
	 * values. It must run after setData, and qid must stay below image.length for the read to
	 * succeed.
	 */
	private void setQuestionView() {
		pizzaImages = new int[BuildJewellery.topics.length];

		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildJewellery.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildJewellery.topics[i].getSound();
				dataAnsw = BuildJewellery.topics[i].getName();
			}
		}

		// qid is advanced only after the image is set, so it now counts the question just shown.
		txtQuestion.setImageResource(image[qid]);
		qid++;
	}

	private void result() {
		// Replaces the quiz layout, so every view looked up from here on comes from
		// activity_result.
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

		// Integer division truncates: 21 correct out of 30 gives 2100 / 30 = 70, and 20 gives 2000
		// / 30 = 66.
		int percent = (score * 100) / qNum;

		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously and overwrites the previous score stored under this key.
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts a fresh instance so all counters and the shuffle start over, and finishes
				// this one.
				Intent intent = new Intent(JewelrySpeaking.this, JewelrySpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JewelrySpeaking.this, ActivityAppearanceSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	/**
	 * Picks one of five bands by score: 0–6, 7–12, 13–18, 19–24, and 25 or more. The bands do not
	 * overlap, so exactly one branch runs for any score this class can produce. Each branch sets
	 * the verdict text and loops an 11-frame animation at 70 ms per frame, which is 770 ms per
	 * cycle.
	 */
	private void animation() {
		if (0 <= score && score <= 6) {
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
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		if (6 < score && score <= 12) {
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

		if (12 < score && score <= 18) {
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

		if (18 < score && score <= 24) {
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

		if (24 < score) {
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
		setContentView(R.layout.speak_test_appearance);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		// Starts the ads SDK before the banner's request is loaded below.
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		final AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		SharedPreferences prefsad = getSharedPreferences("request", Context.MODE_PRIVATE);
		int remo = prefsad.getInt("pref", 0);
		// When the stored int under "pref" in the "request" file equals 77, the banner is hidden
		// and no ad is requested; the default of 0 loads an ad.
		if (remo == 77) {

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
		// setData must run before setQuestionView, which reads image. The first question shows at
		// once, and qid becomes 1.
		setData();

		setQuestionView();
		speak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				displaySpeechRecognizer();

			}
		});
	}

	/**
	 * Asks the system recognizer for US English speech. If no activity handles the intent, a
	 * dialog appears instead, and its yes button opens the store page for the package in
	 * appPackageName.
	 */
	private void displaySpeechRecognizer() {
		try {
			Intent takeContentIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			takeContentIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
			startActivityForResult(takeContentIntent, SPEECH_REQUEST_CODE);

		} catch (ActivityNotFoundException exs) {
			View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
			final Dialog exitDialog = new Dialog(this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);

			Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
			TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
			bar.setTypeface(bariol);

			Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);

			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String appPackageName = "com.google.android.googlequicksearchbox";
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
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

			Window window = exitDialog.getWindow();
			// The transparent background lets the dialog layout's own shape show, stretched to
			// full width and wrapped in height.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed recognition is ignored, so the same question stays up and no
		// counter changes.
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {

			List<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// The first entry is the recognizer's top guess. It is lowercased because getAnswer
			// compares it against lowercased names.
			spokenText = result.get(0).toLowerCase();
			info.setText(spokenText);
			getAnswer(spokenText);
		}

		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Compares the whole transcript exactly with the lowercased name or that name plus "s". For
	 * example, a name of "Ring" accepts "ring" or "rings", but "a ring" or an irregular plural
	 * counts as wrong. A right answer advances after a 200 ms fade; a wrong one plays the correct
	 * word and advances after 2000 ms.
	 */
	public void getAnswer(String AnswerString) {
		String dataAnsw2 = dataAnsw + "s";

		if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
			score++;
		
			correct.setText(": " + score);

			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			// The old player has been released just above, so a new one is created for this sound
			// only.
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);

			// qid already counts this question, so equality means the last question of the round
			// was just answered.
			if (qid == qNum) {
				result();
			}

			if (qid < qNum) {
				final View qView = findViewById(R.id.question_view);
				Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);
				// Speaking stays disabled for the 200 ms fade, so no answer arrives before
				// setQuestionView updates dataAnsw.
				speak.setEnabled(false);
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
					public void run() {
						setQuestionView();
						speak.setEnabled(true);
						info.setText("Pronounce the Answer:");

						Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
						FdSc2.setInterpolator(new DecelerateInterpolator());
						qView.startAnimation(FdSc2);
					}
				}, 200);

			}
		} else {
			// The wrong path does not move to the next question at once; the steps below are timed
			// so the user hears the right word first.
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

			Handler anim1 = new Handler();
			// After 800 ms the correct pronunciation plays. sound still holds the current word
			// here because the next question loads only after the 2000 ms delay below.
			anim1.postDelayed(new Runnable() {
				public void run() {
					// A screen closed during the delay has already had its player released, so
					// nothing new is created.
					if (isDestroyed()) return;
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(), sound);
					player.start();
				}
			}, 800);

			speak.setEnabled(false);
			Handler anim3 = new Handler();
			// The move to the next question waits 2000 ms so the spoken answer can be heard; speak
			// is disabled during this delay, so no second answer is scored against the same
			// question.
			anim3.postDelayed(new Runnable() {
				public void run() {

					// Same end-of-round check as the correct path, but made only after the delay.
					if (qid == qNum) {
						result();
					}

					if (qid < qNum) {
						final View qView = findViewById(R.id.question_view);
						Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
						FdSc1.setInterpolator(new AccelerateInterpolator());
						qView.startAnimation(FdSc1);
						Handler anim2 = new Handler();
						anim2.postDelayed(new Runnable() {
							public void run() {
								setQuestionView();
								speak.setEnabled(true);
								info.setText("Pronounce the Answer:");

								Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),
										R.anim.flash_next_2);
								FdSc2.setInterpolator(new DecelerateInterpolator());
								qView.startAnimation(FdSc2);
							}
						}, 200);

					}
				}
			}, 2000);


		}

	}

	@Override
	public void onBackPressed() {

		// Instead of leaving at once, a confirmation dialog is shown. Confirming finishes the
		// activity without calling result(), so no score is saved for an unfinished round.
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// The question-mark image pulses between 1.0 and 1.2 scale around its centre, 500 ms each
		// way, reversing forever while the dialog is open.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, // Start and end values
															// for the X axis
															// scaling
				1, 1.2f, // Start and end values for the Y axis scaling
				Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
				Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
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

		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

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
