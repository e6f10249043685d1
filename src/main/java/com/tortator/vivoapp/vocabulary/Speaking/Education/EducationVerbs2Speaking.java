/*
 * Runs a spoken vocabulary quiz: it shows a picture of a verb, asks the speech recognizer for what
 * the user said, and compares the first recognized phrase with the verb's name. setData shuffles
 * the picture ids once, and each setQuestionView call shows the next picture and advances qid.
 * getAnswer scores the reply, plays feedback and, after short Handler delays, moves to the next
 * picture. When qid reaches qNum, result swaps in the result layout and stores the percentage in
 * SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Education;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A single activity is both the quiz screen and, once result runs, the result screen. The counters
 * score, fals and qid live only as long as this instance, so "again" starts a fresh instance
 * instead of resetting them.
 */
public class EducationVerbs2Speaking extends Activity {

	/**
	 * Picture resource ids in shuffled order; image[qid] is the picture shown next.
	 */
	public int[] image;
	Button again,toTopics;
	public String answer;
	/**
	 * Working list that setData fills and shuffles before copying it into image.
	 */
	public List<Integer> imageList;
	TextView textResult,scoreResult,scoreResultwrong;
	ImageView imageResult,falseround,correctround;
	/**
	 * qid counts the pictures shown so far and is also the index of the next one; sound holds the
	 * raw resource played after a wrong answer.
	 */
	int score = 0,qid = 0,fals = 0,sound;
	/**
	 * Quiz length; setQuestionView reads image[qid] for qid up to qNum - 1, so topics must hold at
	 * least 20 entries.
	 */
	int qNum = 20;
	/**
	 * Preference file and key under which result stores the percentage score.
	 */
	String mainkey ="education7";
	String key = "EV2_score";
	MediaPlayer player;
	/**
	 * The expected word for the current picture, set by setQuestionView and read by getAnswer.
	 */
	String dataAnsw;
	ImageButton speak;
	TextView correct,wrong,info;
	String spokenText;
	/**
	 * Lets onActivityResult tell the speech recognizer's reply apart from other results.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	ImageView txtQuestion;
	/**
	 * Only its length is used, as the loop bound for the topic scan.
	 */
	int[] pizzaImages;

	/**
	 * Collects the image id of every topic, shuffles them so each run asks in a new order, and
	 * copies them into the int array that setQuestionView indexes.
	 */
	private void setData() {
		imageList = new ArrayList<>();
		for (int i = 0; i < BuildEducationVerbs2.topics.length; i++) {
			imageList.add(BuildEducationVerbs2.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	/**
	 * Finds the topic whose image id equals image[qid] and takes its sound and name as the current
	 * answer; if two topics share an id, the last one wins. Incrementing qid after the picture is
	 * shown means qid equals the number of pictures shown, which getAnswer compares with qNum.
	 */
	private void setQuestionView() {
		pizzaImages = new int[BuildEducationVerbs2.topics.length];
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildEducationVerbs2.topics[i].getImageResourceId();
			if(image[qid]==imageD){
				sound = BuildEducationVerbs2.topics[i].getSound();
				dataAnsw = BuildEducationVerbs2.topics[i].getName();
			}
		}
		txtQuestion.setImageResource(image[qid]);
		qid++;
	}

	/**
	 * Replaces the quiz layout with the result layout, so the views looked up here are new and the
	 * quiz views are no longer on screen.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		// The font has to be applied again because setContentView replaced the whole view tree.
		final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		final Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		animation();
		// Integer division rounds down: 13 correct out of 20 gives 1300 / 20 = 65, and 7 correct
		// gives 35.
		int percent = (score*100)/qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the score is saved before either button can finish this
		// activity.
		editor.commit();
		again.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Opens a fresh copy of this screen, which reshuffles the pictures and starts the
				// counters at zero, then finishes this one.
				Intent intent = new Intent(EducationVerbs2Speaking.this,EducationVerbs2Speaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(EducationVerbs2Speaking.this, ActivityEducationSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	/**
	 * Picks a message and an eleven-frame looping animation from the number of correct answers:
	 * 0–4, 5–8, 9–12, 13–16, and 17 or more. The ranges do not overlap, so exactly one branch runs
	 * for any score from 0 up.
	 */
	private void animation(){
		if(score>=0 && score<=4){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText("" + score+" CORRECT  " + fals+" WRONG");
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
			// Frames last 70 ms, so one loop of 11 frames takes 770 ms and repeats until the
			// screen is left.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(4<score && score<=8){
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText("" + score+" CORRECT  " + fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0000), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0001), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0002), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0003), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0004), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0005), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0006), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0007), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0008), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0009), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.sad0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(8<score && score<=12){
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText("" + score+" CORRECT  " + fals+" WRONG");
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
		if(12<score && score<=16){
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText("" + score+" CORRECT  " + fals+" WRONG");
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
		if(16<score){
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText("" + score+" CORRECT  " + fals+" WRONG");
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

	/**
	 * Builds the quiz screen, sets up the banner ad, looks up the quiz views, then shows the first
	 * picture, which leaves qid at 1.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_education);

		final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		final Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences prefs = getSharedPreferences("request", 0);
		// The ad is hidden only when the stored value is exactly 77; any other value, including
		// the default 0, loads it.
		int noAds = prefs.getInt("pref", 0);
		if (noAds == 77)
			mAdview.setVisibility(View.GONE);
		else
			mAdview.loadAd(adRequest);

		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		speak = (ImageButton) findViewById(R.id.speak);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		info = (TextView)findViewById(R.id.info_text);
		// setData must run before setQuestionView, because setQuestionView reads the shuffled
		// image array.
		setData();
		setQuestionView();

		speak.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				displaySpeechRecognizer();
			}
		});
	}
	/**
	 * Asks the system speech recognizer for English (US) input; its answer comes back through
	 * onActivityResult under SPEECH_REQUEST_CODE.
	 */
	private void displaySpeechRecognizer() {

		try {
			final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
			startActivityForResult(intent, SPEECH_REQUEST_CODE);
		}catch (ActivityNotFoundException anfe) {
			View ExitDialogView = LayoutInflater.from(EducationVerbs2Speaking.this).inflate(R.layout.speech_download, null);
			final Dialog exitDialog = new Dialog(EducationVerbs2Speaking.this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);
			Typeface bariol = Typeface.createFromAsset(getAssets(),
					"fonts/bariolbold2.otf");
			TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
			bar.setTypeface(bariol);
			Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);
			// The user should get some message that either an App or additional data is needed!!
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String appPackageName = "com.google.android.googlequicksearchbox";
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
					exitDialog.dismiss();
				}
			});
			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					exitDialog.dismiss();
				}
			});
			exitDialog.show();
			// The window is styled after show, once the dialog is on screen: a transparent
			// background lets the layout's own shape show, and the width fills the screen.
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	/**
	 * Only a successful recognition is used; a cancelled or failed one leaves the current question
	 * and counters unchanged.
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,final Intent data) {

		switch (requestCode) {
			case SPEECH_REQUEST_CODE: {
				if (resultCode == RESULT_OK) {
					final ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(
							RecognizerIntent.EXTRA_RESULTS);
					// The recognizer lists its guesses best first, so only the top guess is
					// judged, lowercased to match the lowercased answer.
					spokenText = thingsYouSaid.get(0).toLowerCase();
					info.setText(spokenText);
					getAnswer(spokenText);
				}
				break;
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Accepts the expected word or the word with "s" appended, both lowercased, by exact string
	 * equality. For the name "Study" it accepts "study" or "studys"; "to study" or "study." count
	 * as wrong.
	 */
	public void getAnswer(String AnswerString){
		String dataAnsw2 = dataAnsw + "s";
		if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
			score++;
			correct.setText(": "+score);
			// The previous feedback player is released before a new one is created, so only one
			// player is held at a time.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(
					EducationVerbs2Speaking.this, R.anim.scale);
			correctround.startAnimation(SCALE);
			// qid already counts the current picture, so after the twentieth picture qid is 20 and
			// the result screen replaces the quiz.
			if (qid ==qNum)
				result();
			if (qid < qNum) {
				// The view flashes out, the button is disabled so another reply cannot be scored
				// mid-change, and 200 ms later the next picture is shown and the view flashes back
				// in.
				final View qView = findViewById(R.id.question_view);
				Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);
				speak.setEnabled(false);
				final Handler anim2 = new Handler();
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
			// A wrong reply adds to the wrong count, plays the error sound, then plays the correct
			// word, and moves on only after a longer pause.
			fals++;
			wrong.setText(": "+fals);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(
					EducationVerbs2Speaking.this, R.anim.scale);
			falseround.startAnimation(SCALE);
				Handler anim1 = new Handler();
				// After 800 ms the correct word is spoken. The sound field is read when the
				// callback runs, which is still the current word, because the next picture is only
				// set at 2000 + 200 ms.
				anim1.postDelayed(new Runnable() {
					public void run() {
						// Without this check, the delayed callback would create a player after
						// onDestroy had already released the last one.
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
			// The button stays disabled for the whole 2.2 s sequence, so a second reply cannot
			// score the same picture twice.
			speak.setEnabled(false);
			final Handler anim3 = new Handler();
			// After 2 s the quiz ends or advances, using the same qid test and 200 ms flash
			// sequence as the correct branch.
			anim3.postDelayed(new Runnable() {
				public void run() {
					if (qid ==qNum)
						result();
					if (qid < qNum) {
						final View qView = findViewById(R.id.question_view);
						Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
						FdSc1.setInterpolator(new AccelerateInterpolator());
						qView.startAnimation(FdSc1);
						final Handler anim2 = new Handler();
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
				}
			}, 2000);
		}
	}

	/**
	 * Instead of leaving at once, asks for confirmation in a dialog whose question icon pulses;
	 * only "yes" finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the icon from 1 to 1.2 around its centre over 500 ms, reversing and repeating
		// forever while the dialog is open.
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
		TextView tex = (TextView) ExitDialogView.findViewById(R.id.doyou);
		tex.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {
						// Finishing returns to whatever screen started the quiz, and no score is
						// saved because result never ran.
						finish();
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
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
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
