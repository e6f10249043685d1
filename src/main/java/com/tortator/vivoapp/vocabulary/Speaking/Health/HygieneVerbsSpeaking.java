/*
 * Runs a spoken vocabulary quiz: it shows pictures from the hygiene-verb topic list in shuffled
 * order, asks the user to say the word through the platform speech recognizer, and scores each
 * reply. setData builds the shuffled picture order once, and setQuestionView looks up the sound
 * and name for the picture at qid and then advances qid. getAnswer compares the recognized text
 * with that name, then schedules the next question or the result screen. The counters score, fals
 * and qid are shared by these steps and by the delayed Handler callbacks. After qNum questions,
 * result swaps the layout, shows a rated animation and stores the percentage in shared
 * preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Health;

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
import android.view.WindowManager.LayoutParams;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHygienVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An Activity that keeps the whole quiz state in its fields; a new round starts by launching a
 * fresh instance rather than by resetting them.
 */
public class HygieneVerbsSpeaking extends Activity {

	ImageView 		txtQuestion, correctround, falseround;
	ImageButton 	speak;
	Button 			again, toTopics;
	TextView 		correct, wrong, info, textResult, scoreResult, scoreResultwrong;
	ImageView 		imageResult;
	/**
	 * Only its length is read, in setQuestionView, where it equals the number of topics.
	 */
	int[] 			pizzaImages;
	/**
	 * Shuffled copy of every topic's image resource id; image[qid] is the picture for the next
	 * question.
	 */
	public int[] 	image;
	public List<Integer> imageList;
	/**
	 * score and fals count right and wrong replies, qid is the index of the next picture to show,
	 * sound holds the raw resource id of the current word's recording, and qNum is how many
	 * questions make a round.
	 */
	int 			score = 0, qid = 0, fals = 0, sound, qNum = 20;
	MediaPlayer 	player;
	public String 	answer;

	/**
	 * spokenText is the lowercased top recognition result; dataAnsw is the topic name expected for
	 * the picture now on screen.
	 */
	String spokenText, dataAnsw;
	/**
	 * Passed with the recognizer intent so onActivityResult can tell its reply apart from other
	 * results.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;

	/**
	 * Preference file and key under which result saves the last round's percentage.
	 */
	String mainkey = "health7";
	String key 	   = "HV_score";

	/**
	 * Fills imageList with one image id per topic, shuffles it, and copies it into the int array,
	 * so each round asks in a new order.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildHygienVerbs.topics.length; i++) {
			imageList.add(BuildHygienVerbs.topics[i].getImageResourceId());

		}
		Collections.shuffle(imageList);

		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);

		}
	}

	/**
	 * Shows the picture at image[qid] and then increments qid, so afterwards qid equals the number
	 * of questions shown; getAnswer relies on this when it compares qid with qNum. It must run
	 * after setData, because it reads image.
	 */
	private void setQuestionView() {

		pizzaImages = new int[BuildHygienVerbs.topics.length];
		// Scans every topic for the one whose image id equals the current picture and takes its
		// sound and name. If several topics share that id the last match wins, and if none
		// matches, sound and dataAnsw keep the previous question's values.
		for (int i = 0; i < pizzaImages.length; i++) {

			int imageD = (BuildHygienVerbs.topics[i].getImageResourceId());
			if (image[qid] == imageD)
			{
				sound = BuildHygienVerbs.topics[i].getSound();
				dataAnsw = BuildHygienVerbs.topics[i].getName();
			}

		}
		txtQuestion.setImageResource(image[qid]);

		qid++;

	}

	/**
	 * Replaces the quiz layout with the result layout, so the result views must be looked up here
	 * before animation() writes to them.
	 */
	private void result() {

		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup) ((Activity)HygieneVerbsSpeaking.this).findViewById(
				android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset( getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner,bariol);

		textResult 			= (TextView) 	findViewById(R.id.textResult);
		scoreResult 		= (TextView) 	findViewById(R.id.scoreResult);
		scoreResultwrong 	= (TextView) 	findViewById(R.id.scoreResultwrong);
		imageResult 		= (ImageView) 	findViewById(R.id.ImageResult);
		again 				= (Button)   	findViewById(R.id.testAgain);
		toTopics 			= (Button)   	findViewById(R.id.backToTopics);


		animation();
		// Integer percentage of qNum, rounded down: 14 correct of 20 gives 14*100/20 = 70, and 7
		// correct gives 35.
		int percent = score*100/qNum;

		//save the score percentage
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		// commit writes synchronously, so the value is stored before either button can leave this
		// screen.
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Starts a new instance of this activity, which reshuffles and resets every
				// counter, then finishes this one so the old round is not left on the back stack.
				Intent intent = new Intent(HygieneVerbsSpeaking.this,HygieneVerbsSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,
						R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Returns to the health speaking topics screen and closes this one.
				Intent intent = new Intent(HygieneVerbsSpeaking.this,ActivityHealthSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,
						R.anim.push_left2);
			}
		});
	}

	/**
	 * Picks the message and looping face animation from score bands: 0–5, 6–9, 10–13, 14–16, and
	 * 17 or more. The bands do not overlap and score only ever counts up from zero, so exactly one
	 * block runs; for example, 12 correct falls in the third band. Each animation has eleven
	 * frames of 70 ms, about 0.77 s per loop.
	 */
	private void animation() {

		if (score >= 0 && score <= 5) 
		{       
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score +" CORRECT  " + fals +" WRONG");
			////score animation////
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

			// With one-shot off, the frames repeat for as long as the result screen is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (5 < score && score <= 9) 
		{
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score +" CORRECT  " + fals +" WRONG");


			////score animation////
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
		if (9 < score && score <= 13) 
		{
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score +" CORRECT  " + fals +" WRONG");

			////score animation////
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
		if (13 < score && score <= 16) 
		{
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score +" CORRECT  " + fals +" WRONG");

			////score animation////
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
		if (16 < score) 
		{
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score +" CORRECT  " + fals +" WRONG");

			////score animation////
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

	//creating activity and the main lay out 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_health);

		//calling for fonts
		ViewGroup mContaner = (ViewGroup) ((Activity)HygieneVerbsSpeaking.this).findViewById(
				android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset( getAssets(), "fonts/bariolbold2.otf");
		// Passes the root view and the bundled font to Parameters.setAppFont; this must follow
		// setContentView, because before it the content holds none of the quiz views.
		Parameters.setAppFont(mContaner,bariol);

		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad is hidden when the int stored under "pref" in the "request" preferences equals
		// 77, and loaded otherwise, including when nothing is stored and the default 0 is
		// returned.
		SharedPreferences preference = getSharedPreferences("request", 0);
		int j = preference.getInt("pref", 0);
		if (j == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}

		txtQuestion   = (ImageView) findViewById(R.id.ImageView0);
		correctround  = (ImageView) findViewById(R.id.correctround);
		falseround    = (ImageView) findViewById(R.id.falseround);
		speak         = (ImageButton) findViewById(R.id.speak);

		correct       = (TextView) findViewById(R.id.correct);
		wrong         = (TextView) findViewById(R.id.wrong);
		info 		  = (TextView) findViewById(R.id.info_text);

		// setData must run before setQuestionView, which indexes the shuffled array; together they
		// put the first picture on screen and leave qid at 1.
		setData();
		setQuestionView();

		speak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				displaySpeechRecognizer();

			}
		});
	}

	//when the button is clicked the activity check for the speech recognition
	private void displaySpeechRecognizer() {
		// Asks the platform recognizer for US English; the reply comes back through
		// onActivityResult under SPEECH_REQUEST_CODE.
		try {
			Intent intent = new Intent(
					RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			// Specify language
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
					"en-US");
			startActivityForResult(intent, SPEECH_REQUEST_CODE);
		} 

		catch (ActivityNotFoundException a) {
			// creating a new dialog if the recognition is not found in the device
			final Dialog exitDialog;
			// Reached when no activity on the device handles the recognition intent; the dialog
			// offers to open a store page for a speech app package, and either button dismisses
			// it.
			LayoutInflater inflater=LayoutInflater.from(this);
			View ExitDialogView=inflater.inflate(R.layout.speech_download,null);
			exitDialog = new Dialog(this,R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);

			Typeface bariol = Typeface.createFromAsset( getAssets(), 
					"fonts/bariolbold2.otf");
			TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
			bar.setTypeface(bariol);
			Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);

			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							final String appPackageName = "com.google.android.googlequicksearchbox"; 
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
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
			Window window = exitDialog.getWindow();
			// Clearing the window background lets the layout's own styling show, and the dialog is
			// stretched to full width.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
	}

	//get result function
	//the results is checked and the answer is display in the string
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		// A cancelled or failed recognition returns a code other than RESULT_OK, so nothing is
		// scored and the same question stays on screen.
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
			ArrayList<String> results = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Only the first candidate is used, since the recognizer lists the most likely one
			// first; lowercasing matches the lowercased names that getAnswer compares against.
			spokenText = results.get(0);
			spokenText = spokenText.toLowerCase(); // convert to lowercase
			info.setText(spokenText);
			getAnswer(spokenText);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	//the answer is compared to the values of the right answer 
	// a wrong answer plays the correct pronunciation before moving on
	// after the last question the result screen is shown
	public void getAnswer(String AnswerString) {

		// Accepts the name, or the name plus "s", both lowercased, against the already lowercased
		// speech; for a name "Wash" the accepted replies are "wash" and "washs". The match is
		// exact, so extra words or spaces count as wrong.
		String dataAnsw2 = dataAnsw + "s";

		if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString))
		{
			score++;
			correct.setText(": " + score);
			// Any earlier player is reset and released before a new one is created, so at most one
			// MediaPlayer is held at a time.
			if (player!=null) { 
				player.reset(); 
				player.release();
				player = null; 
			} 
			player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
			// finally we start the animation
			correctround.startAnimation(SCALE);

			// qid already counts the question just answered, so equality means the round is over;
			// with qNum at 20, the twentieth answer opens the result screen.
			if (qid == qNum){
				result();
			}
			if (qid < qNum)
			{
				final View qView = findViewById(R.id.question_view);
				Animation FdSc1 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator()); 
				qView.startAnimation(FdSc1);
				
				// The speak button stays disabled during the 200 ms swap, so a second reply cannot
				// be scored against the outgoing question.
				speak.setEnabled(false);
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {

					@Override
					public void run() {
						setQuestionView();
						speak.setEnabled(true);
						info.setText("Pronounce the Answer:");
						
						Animation FdSc2 = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.flash_next_2);
						FdSc2.setInterpolator(new DecelerateInterpolator()); 
						qView.startAnimation(FdSc2);
					}
				}, 200);

			}
		}

		else

		{
			// A wrong reply plays the error sound at once, the correct word's recording after 800
			// ms, and moves on after 2000 ms, which leaves time to hear the pronunciation.
			fals++;
			wrong.setText(": " + fals);
			if (player!=null) { 
				player.reset(); 
				player.release();
				player = null; 
			} 
			player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
			// finally we start the animation
			falseround.startAnimation(SCALE);
			

			Handler anim1 = new Handler();
			anim1.postDelayed(new Runnable() {

				@Override
				public void run() {
					// The activity may be gone by the time this runs; onDestroy has already
					// released the player, so no new one is started.
					if (isDestroyed()) return;

					if (player!=null) { 
						player.reset(); 
						player.release();
						player = null; 
					} 
					player = MediaPlayer.create(getApplicationContext(),sound);
					player.start();
				}
			}, 800);
			// Disabled for the whole 2 s pause plus the 200 ms transition, so the same question
			// cannot be answered twice while the pronunciation plays.
			speak.setEnabled(false);
			Handler anim3 = new Handler();
			anim3.postDelayed(new Runnable() {

				@Override
				public void run() {
					// Same end-of-round check as the correct branch, delayed so that the
					// pronunciation plays first.
					if (qid == qNum){
						result();
					}
					if (qid < qNum)
					{

						final View qView = findViewById(R.id.question_view);
						Animation FdSc1 = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.flash_next_1);
						FdSc1.setInterpolator(new AccelerateInterpolator()); 
						qView.startAnimation(FdSc1);
						
						Handler anim2 = new Handler();
						anim2.postDelayed(new Runnable() {

							@Override
							public void run() {
								setQuestionView();
								speak.setEnabled(true);
								info.setText("Pronounce the Answer:");
								
								Animation FdSc2 = AnimationUtils.loadAnimation(
										getApplicationContext(), R.anim.flash_next_2);
								FdSc2.setInterpolator(new DecelerateInterpolator()); 
								qView.startAnimation(FdSc2);
							}
						}, 200);

					}
				}
			}, 2000);

		}
	}

	//function to back pressed
	@Override
	public void onBackPressed() {

		// Back does not call super, so it never leaves directly: it opens a confirm dialog whose
		// yes button finishes the activity with the slide transition and whose no button only
		// dismisses it.
		final Dialog exitDialog;
		LayoutInflater inflater=LayoutInflater.from(this);
		View ExitDialogView=inflater.inflate(R.layout.exit_quiz,null);
		exitDialog = new Dialog(this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView  qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% of its size around its centre, half a
		// second each way, reversing with no end while the dialog is shown.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);        
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);


		Typeface bariol = Typeface.createFromAsset( getAssets(), 
				"fonts/bariolbold2.otf");
		TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						HygieneVerbsSpeaking.this.finish();
						HygieneVerbsSpeaking.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);		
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
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
