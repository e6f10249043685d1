/*
 * Runs a spoken vocabulary quiz for the air-transport topic: each round shows a picture, the
 * player says its name, and the speech recognizer's best match is checked against the picture's
 * name. setData shuffles the image ids once, then setQuestionView shows image[qid], records that
 * picture's name and sound, and advances qid. onActivityResult passes the recognized text to
 * getAnswer, which scores it and, after a short animation delay, either calls setQuestionView
 * again or calls result() once qid reaches qNum. result() swaps in the result layout, picks a
 * message and a looping frame animation by score band, and stores the percentage in shared
 * preferences. The fields score, fals, qid and player are shared between these steps and the
 * delayed Handler callbacks.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Transport;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildAir;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance runs one pass through the quiz. Replaying starts a new instance, so the counters
 * start from their field initialisers and are never reset by hand.
 */
public class AirSpeaking extends Activity {

	/**
	 * Request code given to startActivityForResult, so onActivityResult only scores replies from
	 * the recognizer.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	TextView info;
	ImageButton speak;
	String spokenText;
	TextView correct;
	TextView wrong;
	Button again, toTopics;
	/**
	 * Topic image ids in shuffled order. The image array holds the same ids and defines the
	 * question order, indexed by qid.
	 */
	public List<Integer> imageList;
	public int[] image;
	/**
	 * Filled in nowhere; setQuestionView uses only its length, which equals the topic count.
	 */
	int[] pizzaImages;
	int score = 0;
	/**
	 * Index of the next question to show. Right after setQuestionView it equals the number of
	 * questions shown so far, and getAnswer compares it with qNum.
	 */
	int qid = 0;
	int fals = 0;
	public String answer;
	ImageView correctround, falseround, txtQuestion, imageResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	TextView textResult;
	MediaPlayer player;
	/**
	 * Name and sound resource of the question on screen. setQuestionView sets them; getAnswer and
	 * the delayed replay of the correct word read them.
	 */
	String dataAnsw;
	int sound;
	/**
	 * Questions per pass, and also the divisor used for the saved percentage.
	 */
	int qNum = 23;
	/**
	 * Preference file and key that result() writes the percentage to.
	 */
	String mainkey = "trans7", key = "air_score";

	/**
	 * Copies every topic's image id, shuffles them, and unboxes them into image. It must run
	 * before the first setQuestionView, which indexes image.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildAir.topics.length; i++) {
			imageList.add(BuildAir.topics[i].getImageResourceId());
		}
		// Shuffling once here fixes the order for the whole pass, so no picture repeats unless two
		// topics share an image id.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++)
			image[i] = imageList.get(i);
	}

	/**
	 * Finds the topic whose image id equals image[qid] with a linear scan of all topics. If
	 * several match, the last one wins; if none match, the previous name and sound stay in place.
	 */
	private void setQuestionView() {
		pizzaImages = new int[BuildAir.topics.length];
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildAir.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildAir.topics[i].getSound();
				dataAnsw = BuildAir.topics[i].getName();
			}
		}

		txtQuestion.setImageResource(image[qid]);
		// Advancing here means qid already points past the question the player is answering.
		qid++;

	}

	/**
	 * Replaces the quiz layout with the result layout in the same activity, so the quiz views
	 * looked up in onCreate are no longer on screen after this.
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
		// ---------------- TEST RESULT SAVE -----------
		int percent = score * 100 / qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the percentage is stored before either button can leave
		// the screen.
		editor.commit();

		// Starts a fresh instance and finishes this one, so the replay gets a new shuffle and
		// zeroed counters.
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AirSpeaking.this,
						AirSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AirSpeaking.this,
						ActivityTransportSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	/**
	 * Picks a band by raw correct count, not percentage: 0–5, 6–9, 10–14, 15–19 and 20 or more.
	 * The bands do not overlap, and score only ever increments, so exactly one branch runs. Each
	 * branch sets the texts and attaches an 11-frame animation at 70 ms per frame, about 770 ms
	 * per cycle.
	 */
	private void animation() {
		if (score >= 0 && score <= 5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals
					+ " WRONG");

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

			// Non-one-shot, so the frames loop for as long as the result screen is shown.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		if (5 < score && score <= 9) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals
					+ " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		if (9 < score && score <= 14) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals
					+ " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0000),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0001),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0002),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0003),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0004),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0005),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0006),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0007),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0008),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0009),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.smile0010),
							70);

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		if (14 < score && score <= 19) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals
					+ " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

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

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}

		// The top band has no upper limit; with qNum at 23 it covers 20 to 23 correct answers.
		if (19 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals
					+ " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0000),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0001),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0002),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0003),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0004),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0005),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0006),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0007),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0008),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0009),
							70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.happy0010),
							70);

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
	}

	/**
	 * Builds the quiz screen and shows the first question. setData must run before setQuestionView
	 * because setQuestionView reads image.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_transport);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		// ---------------- ADD VIEW -----------
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences sPref = getSharedPreferences("request", 0);
		int req = sPref.getInt("pref", 0);

		// When the stored value is 77, the banner is hidden and no ad is requested. Any other
		// value, including the default 0, loads an ad.
		if (req == 77) {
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

		setData();
		setQuestionView();
		// Each tap opens the recognizer, and the answer is scored later in onActivityResult, not
		// here.
		speak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				displaySpeechRecognizer();

			}
		});

	}

	/**
	 * Asks the system recognizer for US English speech. If no app handles the intent,
	 * startActivityForResult throws ActivityNotFoundException, and a dialog offers to open the
	 * Play Store page of the named app instead.
	 */
	private void displaySpeechRecognizer() {
		try {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

			startActivityForResult(intent, SPEECH_REQUEST_CODE);

		} catch (ActivityNotFoundException e) {

			LayoutInflater inflater = LayoutInflater.from(this);
			View ExitDialogView = inflater.inflate(R.layout.speech_download,
					null);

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
					new View.OnClickListener() {
						public void onClick(View v) {
							String appPackageName = "com.google.android.googlequicksearchbox";
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("https://play.google.com/store/apps/"
											+ "details?id=" + appPackageName)));
							exitDialog.dismiss();
						}
					});

			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							exitDialog.dismiss();
						}
					});

			// The window settings are applied once the dialog is shown: a transparent background
			// so only the inflated layout is drawn, at full width and content height.
			exitDialog.show();
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed recognition is not scored, so the same question stays on screen
		// and can be tried again.
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {

			List<String> results = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Only the first entry, the recognizer's top guess, is used. It is lowercased so it
			// can be compared with the lowercased names in getAnswer.
			spokenText = results.get(0).toLowerCase();
			info.setText(spokenText);
			getAnswer(spokenText);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Accepts either the name or the name plus an s, as exact lowercase matches. For a name
	 * "Plane", the answers "plane" and "planes" score, while "a plane" does not.
	 */
	public void getAnswer(final String AnswerString) {

		String dataAnsw2 = dataAnsw + "s";

		if (dataAnsw.toLowerCase().equals(AnswerString)
				|| dataAnsw2.toLowerCase().equals(AnswerString)) {
			score++;
			correct.setText(": " + score);
			// The previous player is released before a new one is created, so at most one
			// MediaPlayer is held at a time.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);

			// qid was advanced when this question was shown, so qid == qNum means the last
			// question has just been answered.
			if (qid == qNum) {
				result();
			}

			if (qid < qNum) {
				final View qView = findViewById(R.id.question_view);

				final Animation FdSc1 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);
				// speak stays disabled until the next question is in place, so a second
				// recognition cannot be scored against a question that is being swapped out.
				speak.setEnabled(false);
				Handler anim2 = new Handler();
				// The 200 ms delay lets the flash_next_1 exit animation play before the image and
				// answer change.
				anim2.postDelayed(new Runnable() {
					public void run() {
						setQuestionView();
						speak.setEnabled(true);
						info.setText("Pronounce the Answer:");
						final Animation FdSc2 = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.flash_next_2);
						FdSc2.setInterpolator(new DecelerateInterpolator());
						qView.startAnimation(FdSc2);
					}
				}, 200);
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

			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);

			// Play the correct word's pronunciation after the wrong-answer sound
			Handler anim1 = new Handler();
			// The 800 ms delay leaves the wrong-answer sound time to play. sound still belongs to
			// this question, because the next one loads only after 2000 + 200 ms.
			anim1.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (isDestroyed()) return;
					// This stops the wrong-answer sound even if it is still playing, then plays
					// the correct word.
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
			// The 2000 ms delay covers the wrong sound and the replayed word. Together with the
			// inner 200 ms, speak stays disabled for about 2.2 s after a wrong answer.
			anim3.postDelayed(new Runnable() {

				@Override
				public void run() {
					// This is the same end test as the correct branch, run only after the delay so
					// the word replay is heard before the result screen.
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
								final Animation FdSc2 = AnimationUtils
										.loadAnimation(getApplicationContext(),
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

	/**
	 * Replaces the default back handling. super is not called, so the screen closes only when the
	 * dialog's yes button is pressed.
	 */
	@Override
	public void onBackPressed() {

		LayoutInflater inflater = LayoutInflater.from(this);
		View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

		// Pulses the question mark between scale 1 and 1.2 around its centre, reversing every 500
		// ms without end.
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

		TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
		bar.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						// Finishes the activity first, then sets the exit transition that applies
						// to that finish.
						AirSpeaking.this.finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
						exitDialog.dismiss();
					}
				});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});

		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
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
