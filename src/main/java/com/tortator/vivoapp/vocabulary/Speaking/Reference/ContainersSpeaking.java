/*
 * Runs a spoken vocabulary quiz. setData shuffles the image ids of BuildContainers.topics,
 * setQuestionView shows the image at qid and records its name and sound, and the speak button
 * hands the user's speech to the platform recognizer. onActivityResult passes the first transcript
 * to getAnswer, which counts it right or wrong, plays feedback and, after a short delay, advances
 * to the next image. Once qid reaches qNum, result swaps in the result layout, shows a face
 * animation chosen by score band and saves the percentage in shared preferences. The fields qid,
 * score, fals, dataAnsw, sound and player are shared by these methods and by delayed Handler
 * callbacks on the main thread.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Reference;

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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildContainers;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContainersSpeaking extends Activity{

	ImageView txtQuestion, correctround, falseround;
	public List<Integer> imageList;
	public int[] image;
	public String answer;
	int score = 0;
	/**
	 * Index into image of the next question. setQuestionView increments it after showing an image,
	 * so it equals the number of questions shown so far and is compared with qNum to end the quiz.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, shown live in wrong and again on the result screen.
	 */
	int fals = 0;
	/**
	 * Number of questions in one round and the divisor of the saved percentage. setQuestionView
	 * reads image[qid] up to index qNum - 1, so topics needs at least this many entries.
	 */
	int qNum = 23;
	/**
	 * Preference file and key under which result stores the percentage score.
	 */
	String mainkey = "refer7";
	String key = "cont_score";
	TextView correct, wrong, info;
	private static final int SPEECH_REQUEST_CODE = 0;
	ImageButton speak;
	String spokenText;
	/**
	 * Name of the image on screen, set by setQuestionView and compared in getAnswer; sound below
	 * holds that image's raw audio id, played after a wrong answer.
	 */
	String dataAnsw;
	/**
	 * At most one MediaPlayer is held here: each new sound releases the previous one first, and
	 * onDestroy releases the last.
	 */
	MediaPlayer player;
	int sound;
	Button again;
	Button toTopics;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	int [] pizzaImages;
	  
	/**
	 * Collects the image id of every topic and shuffles the list so each round asks in a new
	 * order. It then copies the list into the int array image that setQuestionView indexes.
	 * Duplicate ids stay in the list and can be asked twice.
	 */
	private void setData(){
		imageList = new ArrayList<Integer>();
        for(int i=0; i<BuildContainers.topics.length;i++)
		    imageList.add(BuildContainers.topics[i].getImageResourceId());
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for(int i=0; i<image.length; i++)
			image[i] = imageList.get(i);
	}
	
	
	private void setQuestionView(){
		// look up the sound and name belonging to the current image
		pizzaImages = new int[BuildContainers.topics.length];
		// The array is used only for its length, so the loop scans every topic. If several topics
		// share the image id, the last match wins; if none matches, sound and dataAnsw keep their
		// previous values.
		for (int i = 0;  i < pizzaImages.length;i++) {
			int imageD = BuildContainers.topics[i].getImageResourceId();
			if(image[qid] == imageD){
				sound = BuildContainers.topics[i].getSound();
				dataAnsw = BuildContainers.topics[i].getName();
			}
		}

		txtQuestion.setImageResource(image[qid]);
		// Incremented after the image is set, so after the first call from onCreate qid is 1, and
		// after the 23rd call it equals qNum.
		qid++;
	}


	/**
	 * Replaces the quiz layout with the result layout, so the font and every view reference must
	 * be looked up again before animation fills them.
	 */
	private void result(){
		setContentView(R.layout.activity_result);
		ViewGroup mContaner =(ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics); 
		animation();
		/**save the score  */
		int percent = (score*100)/qNum;
		// Integer division truncates: score 17 with qNum 23 gives 1700 / 23 = 73. commit writes
		// synchronously and overwrites any earlier value under key, so the latest round always
		// replaces the stored score.
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();
		again.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Starting a fresh instance and finishing this one resets score, fals, qid and the
				// shuffle, because those are instance fields.
				Intent intent = new Intent(ContainersSpeaking.this, ContainersSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}

		});
		toTopics.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Leaves for the topic list and finishes this screen, so back from there does not
				// return to the result.
				Intent intent = new Intent(ContainersSpeaking.this, ActivityReferenceSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}

		});

	}

	/**
	 * super is not called, so the back key only opens a confirm dialog. Yes finishes the activity
	 * without reaching result, so no score is saved; No just closes the dialog.
	 */
	@Override
	public void onBackPressed(){
		final LayoutInflater inflater = LayoutInflater.from(this);
		View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

		// Pulses the question mark between full size and 1.2 times size around its centre, 500 ms
		// each way, reversing for as long as the dialog is open.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f
				,Animation.RELATIVE_TO_SELF, 0.5f);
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

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				exitDialog.dismiss();
			}
		});

		exitDialog.show();
		// The window background and width are set after show, once the dialog window exists. The
		// transparent background leaves only the inflated layout visible, and the width spans the
		// screen.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

	}


	/**
	 * Chooses one of five bands from score and fills the result texts plus an 11-frame face
	 * animation at 70 ms per frame, about 770 ms per loop. The bands are 0–5, 6–9, 10–14, 15–19
	 * and 20 or more; for example, score 12 falls in the third and shows Fairly good. The bands do
	 * not overlap and score only grows from 0, so exactly one block runs.
	 */
	private void animation(){
		if(score >= 0 && score <=5){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);

			// With one-shot off, the frames loop until the view goes away.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		if(5<score && score <=9){
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}

		if(9<score && score <=14){
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);



			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}

		if(14<score && score <=19){
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);

			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}

		// Any score above 19 lands here. Each question is graded once, so with qNum 23 this means
		// 20 to 23 correct.
		if(19<score){
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);



			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}

	}


	/**
	 * Sets up the quiz screen, then shows the first shuffled image. setData must run before
	 * setQuestionView because setQuestionView indexes image.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_reference);

		ViewGroup mContaner =(ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		/** ADVERTISING **/
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences areklama = getSharedPreferences("request", MODE_PRIVATE);
		int areklamaint = areklama.getInt("pref", 0);
		// The ad banner is hidden when the value stored under pref equals 77 and is loaded
		// otherwise. With nothing stored, the default 0 loads the ad.
		if(areklamaint == 77){
			mAdview.setVisibility(View.GONE);

		}else{
			mAdview.loadAd(adRequest);

		}
		/** ADVERTISING **/
		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		speak = (ImageButton)findViewById(R.id.speak);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		info = (TextView) findViewById(R.id.info_text);

		setData();
		setQuestionView();
		// Each tap opens the recognizer, and the answer comes back through onActivityResult.
		speak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				displaySpeechRecognizer();
			}
		});
	}

	/**
	 * Asks the platform recognizer for US English speech and waits for its result under
	 * SPEECH_REQUEST_CODE. If no app on the device handles the intent, the catch shows a dialog
	 * instead: its Yes button opens a store listing for a recognizer app, and its No button closes
	 * it.
	 */
	private void displaySpeechRecognizer() {
		try {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
			startActivityForResult(intent, SPEECH_REQUEST_CODE);
		} catch (ActivityNotFoundException a) {		
			/**pop up */
			final LayoutInflater inflater = LayoutInflater.from(this);
			View ExitDialogView = inflater.inflate(R.layout.speech_download, null);
			final Dialog exitDialog = new Dialog(this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);
			Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
			TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
			bar.setTypeface(bariol);
			Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);

			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					final String appPackageName = "com.google.android.googlequicksearchbox";
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
					exitDialog.dismiss();
				}
			});

			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					exitDialog.dismiss();
				}
			});

			exitDialog.show();
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			/**pop up */
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		List<String> results;

		// Only a successful recognition for SPEECH_REQUEST_CODE is graded. A cancel or error
		// leaves the question and the counts as they are, so the user can tap speak again.
		if (requestCode==SPEECH_REQUEST_CODE) {
			if(resultCode == RESULT_OK){
				results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				// The recognizer returns a list of candidate transcripts, and the first is used.
				// It is lower-cased to match the lower-cased answer in getAnswer and echoed in
				// info so the user sees what was heard.
				spokenText = results.get(0).toLowerCase();
				info.setText(spokenText);
				getAnswer(spokenText);

			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	/**
	 * Grades one spoken answer against the current image and drives the move to the next question
	 * or to the result screen. A right answer advances after 200 ms. A wrong one plays the wrong
	 * sound, plays the correct word at 800 ms and advances at 2000 ms, so the user hears the right
	 * pronunciation first.
	 */
	public void getAnswer(String AnswerString){

		// the plural form of the word is accepted too
		String dataAnsw2 = dataAnsw + "s";

		// Matching is exact equality after lower-casing both sides. For a name Cup, the inputs cup
		// and cups match, but a cup does not.
		if(dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)){
			score+=1;
			correct.setText(": "+score);

			// Releasing the earlier player before creating a new one keeps a single player alive
			// and stops any sound still playing.
			if(player!=null){
				player.reset();
				player.release();
				player=null;}

			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);

			/**result */
			if(qid == qNum){
				result();

			}
			// qid already points past the question just answered, so qid == qNum means that
			// question was the last. result does not change qid, so at most one of these two
			// blocks runs.
			if(qid < qNum){
				final View qView = findViewById(R.id.question_view);
				Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);
				// speak stays disabled during the 200 ms swap, so no new recognition can start
				// until the next image is shown.
				speak.setEnabled(false);
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
					@Override
					public void run() {

						// Runs after the fade-out has started; it shows the next image, re-enables
						// speak and fades the view back in.
						setQuestionView();
						speak.setEnabled(true);
						info.setText("Pronounce the Answer:");
						Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
						FdSc2.setInterpolator(new DecelerateInterpolator());
						qView.startAnimation(FdSc2);

					}
				}, 200);

			}

		}else{
			// Wrong answer: the count grows, and the same question will not be asked again in this
			// round.
			fals+=1;
			wrong.setText(": "+fals);


			if(player!=null){
				player.reset();
				player.release();
				player=null;}

			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);



			// Plays the current word 800 ms later, after the wrong-answer sound has started. sound
			// still belongs to the missed image then, because setQuestionView does not run until
			// about 2200 ms. isDestroyed skips playback if the activity is gone.
			Handler anim1 = new Handler();
			anim1.postDelayed(new Runnable() {
				@Override
				public void run(){
					if (isDestroyed()) return;
					/*** Sound ***/

					if(player!=null){
						player.reset();
						player.release();
						player=null;}

					player = MediaPlayer.create(getApplicationContext(), sound);
					player.start();


				}
			}, 800);

			// speak is disabled for the whole wait, so the user cannot answer while the correct
			// word is playing.
			speak.setEnabled(false);
			Handler anim3 = new Handler();
			// After 2000 ms this either shows the result or fades out and, 200 ms later, shows the
			// next image, about 2200 ms after the wrong answer.
			anim3.postDelayed(new Runnable() {
				@Override
				public void run() {

					/**result */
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
					/**result */
				}
			}, 2000);

		}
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
