/*
 * Runs a spoken vocabulary quiz over the people-verb topics, where the learner sees a picture and
 * says its word aloud. setData shuffles the topic image ids once, and setQuestionView then shows
 * one per question and looks up the expected name and sound for it. A tap on the speak button
 * opens the system speech recognizer, and onActivityResult passes the lowercased top match to
 * getAnswer. getAnswer updates the counters, plays feedback and moves on after a short delay. Once
 * qNum answers have been given, result swaps in the result layout, shows a rating animation and
 * stores the percentage score. The state shared across these steps is qid, score, fals, sound,
 * dataAnsw and the single MediaPlayer.
 */
package com.tortator.vivoapp.vocabulary.Speaking.People;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PeopleVerbsSpeaking extends Activity {
	ImageView txtQuestion;
	/**
	 * Rebuilt on each question but read only for its length, which equals the topic count.
	 */
	int[] pizzaImages;
	public List<Integer> imageList;
	/**
	 * Shuffled image resource ids. Entry qid is the next picture to show.
	 */
	public int image[];
	public String answer;
	/**
	 * Expected spoken name for the picture now on screen. Set by setQuestionView.
	 */
	String dataAnsw;
	TextView textResult,scoreResult,scoreResultwrong,correct,wrong,info;
	ImageView imageResult,correctround,falseround;
	/**
	 * qid counts the pictures shown so far, sound is the raw resource of the current word, and
	 * qNum is how many answers end the quiz.
	 */
	int score = 0,qid = 0,fals=0,sound,qNum=20;
	/**
	 * One player serves all feedback sounds. It is reset and released before each new one is
	 * created, so two sounds never overlap.
	 */
	MediaPlayer player;  
	Button again,toTopics;
	/**
	 * Name of the preferences file and key that hold this quiz's last percentage.
	 */
	String mainkey="people7";
	String key="PV_score";
	ImageButton speak;
	/**
	 * Tag matched in onActivityResult so that only recognizer replies are handled.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	String spokenText;

	/**
	 * Collects one image id per topic, in topic order, then shuffles them so every run asks in a
	 * new order. Duplicate ids from different topics stay as separate entries.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildPeopleVerbs.topics.length; i++) {
			imageList.add(BuildPeopleVerbs.topics[i].getImageResourceId());
		}
		// obtain a Collections.shuffled list
		Collections.shuffle(imageList);
		//java convert list to array
		image = new int[imageList.size()];
		for(int i=0;i < image.length;i++){
			image[i] = imageList.get(i);
		}
	}
	/**
	 * Finds the topic whose image equals image[qid] and copies its sound and name into the fields.
	 * The loop does not break, so if two topics share an image the last one wins. If none match,
	 * both fields keep the previous question's values. qid must be below image.length on entry.
	 */
	private void setQuestionView() {
		// get the total data
		pizzaImages = new int[BuildPeopleVerbs.topics.length];

		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildPeopleVerbs.topics[i].getImageResourceId();
			// Matching is by resource id, so the picture alone decides which word is expected.
			if (image[qid] == imageD) {
				sound = BuildPeopleVerbs.topics[i].getSound();
				dataAnsw=BuildPeopleVerbs.topics[i].getName();

			}
		}
		// The picture is set before qid advances, so after the call qid equals the number of
		// questions shown.
		txtQuestion.setImageResource(image[qid]);

		// set and update the questions
		qid++;

	}
	/**
	 * Replaces the quiz layout with the result screen, which means the quiz views held in fields
	 * are no longer displayed. The font has to be applied again to the new views.
	 */
	private void result() {
		setContentView(R.layout.activity_result);


		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView)findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// The result views must be looked up before animation runs, because it writes into them.
		animation();

		//WRITE ON SHARED PREFERENCES	

		float percentage = (score*100/qNum);
		SharedPreferences sp=getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor=sp.edit();
		// Overwrites any earlier stored value for this quiz rather than keeping the best one.
		editor.putInt(key, (int) percentage);
		editor.commit();

		// Starts a fresh instance and finishes this one, so a retry gets a new shuffle and zeroed
		// counters.
		again.setOnClickListener(new View.OnClickListener() {     
			public void onClick(View v) {
				Intent intent = new Intent(PeopleVerbsSpeaking.this, PeopleVerbsSpeaking.class);
				startActivity(intent);
				finish();

				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}});

		toTopics.setOnClickListener(new View.OnClickListener() {     
			public void onClick(View v) {
				// Returns to the people speaking topic list and closes the quiz.
				Intent intent = new Intent(PeopleVerbsSpeaking.this, ActivityPeopleSpeaking.class);
				startActivity(intent);
				finish();

				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}});

	}
	/**
	 * Picks one of five bands from score: 0–4, 5–8, 9–12, 13–16 and 17 or more. Each band sets the
	 * texts and loops an 11-frame animation at 70 ms per frame, which is about 770 ms per cycle.
	 * For example, 13 correct falls in the 13–16 band. The bands do not overlap, so exactly one
	 * branch runs for any non-negative score.
	 */
	private void animation() {

		if (score >= 0 && score <=4) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			//ANIMATION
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
			// Not one-shot, so the face keeps repeating until the screen is left.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (score >4 && score <=8) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			//ANIMATION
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
		}if (8 <score && score <=12) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			//ANIMATION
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
		}if (12 <score && score <=16) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			//ANIMATION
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
		if (16 <score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			//ANIMATION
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


	/**
	 * Sets up the quiz screen, the ad banner and the first question, then wires the speak button
	 * to the recognizer.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_people);

		// Applies the bundled font to every view under the root of the window.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");

		//Admob
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// If the "request" file holds 77 under "pref", the banner is hidden and no ad is
		// requested. Any other value, including the default 0, loads an ad.
		SharedPreferences sp=getSharedPreferences("request", 0);
		int request=sp.getInt("pref", 0);
		if (request == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}

		txtQuestion = (ImageView) findViewById(R.id.ImageView0);

		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);

		speak = (ImageButton) findViewById(R.id.speak);

		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		info = (TextView)findViewById(R.id.info_text);
		// setData must run before setQuestionView, because the latter indexes the image array that
		// setData fills.
		setData();
		setQuestionView();

		speak.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				displaySpeechRecognizer();
				
			}});

	}

	/**
	 * Asks the platform recognizer for US English speech, and the reply comes back through
	 * onActivityResult under SPEECH_REQUEST_CODE. If no app can handle the intent, the catch shows
	 * a dialog instead of failing.
	 */
	private void displaySpeechRecognizer() {

		try {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

			startActivityForResult(intent, SPEECH_REQUEST_CODE);

		} catch (ActivityNotFoundException e) {

			// APP NOT FOUND ALERT
			LayoutInflater inflater = LayoutInflater.from(this);

			// The dialog offers to open the store page for the speech search package or to
			// dismiss.
			final View ExitDialogView = inflater.inflate(R.layout.speech_download, null);
			final Dialog exitDialog = new Dialog(this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);

			Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

			TextView bar = (TextView) ExitDialogView
					.findViewById(R.id.swipetx);
			bar.setTypeface(bariol);

			final Button yes = (Button) ExitDialogView
					.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			final Button no =  (Button) ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);


			ExitDialogView.findViewById(R.id.btn_yes)
			.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					// The package id is appended to the store details address, so the store shows
					// that app's page.
					String appPackageName = "com.google.android.googlequicksearchbox";
				        startActivity(new Intent(Intent.ACTION_VIEW,
				                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

					exitDialog.dismiss();

				}});

			ExitDialogView.findViewById(R.id.btn_no)
			.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					exitDialog.dismiss();}});

			// The window settings are applied after show, then made transparent and full width, so
			// the layout's own shape is what appears.
			exitDialog.show();
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

		}

	}
	// This callback is invoked when the Speech Recognizer returns.
	// This is where you process the intent and extract the speech text from the intent.
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed recognition does nothing here, so the same question stays open for
		// another try.
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
			List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Only the first candidate is judged. The recognizer lists its best match first.
			spokenText = results.get(0);
			// Lowercasing lets the plain equality in getAnswer match however the recognizer
			// capitalised the words.
			spokenText = spokenText.toLowerCase();

			//Set Recognized Text to Textview
			info.setText(spokenText);
			// info is set first, so the learner sees what was heard before the feedback plays.
			getAnswer(spokenText);
		}
		super.onActivityResult(requestCode, resultCode, data);
	} 



	/**
	 * Judges one spoken answer against dataAnsw. It accepts the name or the name plus "s", so for
	 * an expected "Run" both "run" and "runs" count. Any extra word, space or other form counts as
	 * wrong.
	 */
	public void getAnswer(String AnswerString) {

		String s = dataAnsw + "s";

		// AnswerString is already lowercase. Only the expected forms are lowercased here.
		if (dataAnsw.toLowerCase().equals(AnswerString) || s.toLowerCase().equals(AnswerString)) {

			score++;

			correct.setText(": " + score);

			// The old player is freed before a new one is created, so a quick series of answers
			// does not stack sounds.
			if(player != null){ 
				player.reset();
				player.release();
				player = null;
			}     player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

			player.start();

			Animation   SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);

			// qid counts pictures shown, so equality means the last one has just been answered and
			// the result screen follows.
			if(qid == qNum){
				result();
			}

			// Skipped once the result is shown, because qid no longer stays below qNum.
			if(qid < qNum){
				final View qView = findViewById(R.id.question_view);
				Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);

				// The button stays disabled for the 200 ms flash so that a second recognition
				// cannot be judged against the old word.
				speak.setEnabled(false);
				Handler anim2 = new Handler();  
				anim2.postDelayed(new Runnable() {  

					@Override  
					public void run() {

						// The next picture is loaded during the flash, between its out and in
						// halves.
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
		//step for wrongs
		else  {
			// A wrong answer still advances the quiz. It counts, plays the error sound and then
			// plays the correct word.
			fals++;

			wrong.setText(": " + fals);

			if(player != null){ 
				player.reset();
				player.release();
				player = null;
			}    
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound); 

			player.start();

			Animation   SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);

			Handler anim1 = new Handler();  
			// After 800 ms the current word's own sound plays. sound still belongs to this
			// question, because setQuestionView runs only after 2.2 s.
			anim1.postDelayed(new Runnable() {  

				@Override  
				public void run() {
					// A screen that has already closed must not start a player, since onDestroy
					// has released it.
					if (isDestroyed()) return;

					if(player != null){ 
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(), sound);

					player.start();

				} }, 800);


			// The button stays off for the whole 2 s pause plus the 200 ms flash, so only one
			// answer is judged per question.
			speak.setEnabled(false);
			Handler anim3 = new Handler();  
			anim3.postDelayed(new Runnable() {  

				@Override  
				public void run() {

					// The same end check runs after the delay, which lets the correct word finish
					// before the result screen appears.
					if(qid == qNum){
						result();
					}

					if(qid < qNum){
						final View qView = findViewById(R.id.question_view);
						Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
						FdSc1.setInterpolator(new AccelerateInterpolator());
						qView.startAnimation(FdSc1);

						Handler anim2 = new Handler();  
						anim2.postDelayed(new Runnable() {  

							@Override  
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
	 * Back does not leave straight away. It shows a confirm dialog instead, and confirming
	 * finishes without running result, so no score is stored.
	 */
	@Override
	public void onBackPressed() { 
		LayoutInflater inflater = LayoutInflater.from(this);

		// Pass the layout file
		// This is for exit dialog
		final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

		// Define a Dialog to create exit dialog
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);

		// Set the exit dialog view
		exitDialog.setContentView(ExitDialogView);


		ImageView qm = (ImageView)  ExitDialogView
				.findViewById(R.id.question);

		// Scales the question mark between 100% and 120% about its centre. Each half takes 500 ms
		// and reverses forever, so it pulses while the dialog is open.
		Animation pump = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		pump.setDuration(500);
		pump.setRepeatMode(Animation.REVERSE);
		pump.setRepeatCount(Animation.INFINITE);
		pump.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(pump);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView
				.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		final Button yes = (Button) ExitDialogView
				.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		final Button no =  (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);


		ExitDialogView.findViewById(R.id.btn_yes)
		.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {


				// Finishing first and then setting the transition gives the same slide used by the
				// result buttons.
				finish();

				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

				exitDialog.dismiss();

			}});

		ExitDialogView.findViewById(R.id.btn_no)
		.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				exitDialog.dismiss();}});

		exitDialog.show();
		Window window = exitDialog.getWindow();
		// Makes the dialog window transparent and full width, so the exit_quiz layout sets its own
		// look.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

	}


	// The word is played after a delay, so a screen left before then must not start a player;
	// the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// player is set to null after release, so the delayed callbacks find no player left from
		// this screen.
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
