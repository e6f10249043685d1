/*
 * Runs a spoken vocabulary quiz: a shuffled body-part picture is shown, the user speaks its name
 * through the system speech recognizer, and the recognized text is checked against that picture's
 * name. setData fixes the shuffled order once, setQuestionView shows the next picture and loads
 * its expected name and sound, and getAnswer scores each reply, plays feedback and uses
 * main-thread Handler delays to move to the next picture. After qNum answers, result swaps in the
 * result layout, saves the percentage to preferences and shows a looping animation chosen by score
 * band. The counters score, fals and qid are shared by all these steps, and only a new instance of
 * the screen resets them.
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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildBodyparts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BodySpeaking extends Activity {
	ImageButton speak;
	/**
	 * Checked in onActivityResult so that only replies to the recognizer started here are scored.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	String spokenText;
	TextView info; 
	ImageView correctround, falseround;
	TextView correct, wrong;
	/**
	 * Picture ids of every topic in shuffled order; image holds the same order as a plain array
	 * indexed by qid.
	 */
	public List<Integer> imageList;
	public int[] image;
	public String answer;
	MediaPlayer player;
	/**
	 * Raw resource id of the current picture's spoken word, played back after a wrong answer.
	 */
	int sound;
	/**
	 * Count of correct replies; result turns it into a percentage and animation picks the score
	 * band from it.
	 */
	int score=0;
	/**
	 * Number of pictures shown so far, which is also the index of the next one to show.
	 */
	int qid=0;
	/**
	 * Count of wrong replies, shown on screen and on the result page.
	 */
	int fals = 0;
	/**
	 * Quiz length. image must hold at least this many entries, because setQuestionView reads
	 * image[qid] for every qid up to qNum - 1.
	 */
	int qNum = 30;
	ImageView txtQuestion;
	Button again, toTopics;
	TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	int[] topicImages;
	/**
	 * Name of the current picture, which is the expected answer.
	 */
	String dataAnsw;
	/**
	 * Preference file and key that result writes the latest percentage under.
	 */
	String mainkey = "people7";
	String key = "body_score";
	
	/**
	 * Builds the question order once per quiz. It collects the picture id of every topic, shuffles
	 * them and copies them into image, so each run shows the pictures in a different order.
	 */
	private void setData(){   
    	imageList =new ArrayList<Integer>();
    	for(int i =0 ;i<BuildBodyparts.topics.length;i++){        
    		imageList.add(BuildBodyparts.topics[i].getImageResourceId());     
    	}
    	// Shuffling has to happen before the copy, because image is the array the quiz reads.
    	Collections.shuffle(imageList);                           
    	image=new int[imageList.size()];
    	for(int i=0;i<image.length;i++){               
    		image[i] =imageList.get(i);
    	}
	}
	
	private void setQuestionView() {
		// topicImages only sets the loop bound. The loop walks every topic and keeps the sound and
		// name of the one whose picture id equals image[qid]. If none matches, the previous
		// picture's values stay in place.
		topicImages = new int[BuildBodyparts.topics.length];
		for (int i = 0; i < topicImages.length; i++) {
			int imageD = BuildBodyparts.topics[i].getImageResourceId();
			if (image[qid] == imageD) {		
				sound = BuildBodyparts.topics[i].getSound();
				dataAnsw = BuildBodyparts.topics[i].getName();
			}
		}
		// The picture is shown before qid moves on, so the screen and the loaded answer always
		// belong together.
		txtQuestion.setImageResource(image[qid]);
		// Incremented after the picture is shown, so qid counts pictures shown. After the 30th is
		// answered it equals qNum, which getAnswer uses to end the quiz.
		qid++;
	}
	
	/**
	 * Ends the quiz. It replaces the quiz layout, finds the result views, shows the score and
	 * animation, saves the percentage, and wires the restart and back-to-topics buttons.
	 */
	private void result() {
		// Swapping the layout takes the question views found in onCreate off the screen, so the
		// result views are looked up afresh below.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) this.findViewById(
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
		
		// Integer division truncates: 17 correct out of 30 gives 1700 / 30 = 56. Each finished
		// quiz overwrites the value stored before.
		int percent = (score*100)/qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
	    // commit writes synchronously, so the percentage is saved before either button can leave
	    // the screen.
	    editor.commit(); 
		
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts a fresh instance, which shuffles again and starts every counter at zero.
				// This one finishes so only one quiz sits on the back stack.
				Intent intent = new Intent(BodySpeaking.this,
						BodySpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to the topic list and finishes the quiz, so back from there won't reopen
				// the result page.
				Intent intent = new Intent(BodySpeaking.this,
						ActivityPeopleSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}
	
	/**
	 * Picks one of five bands by correct count: 0 to 6, 7 to 12, 13 to 18, 19 to 24, and 25 or
	 * more. The ranges don't overlap, so exactly one branch runs for any non-negative score. For
	 * example, 20 correct lands in the fourth band. Each branch fills the same three texts and
	 * builds an eleven-frame loop at 70 ms a frame, about 0.77 s per cycle.
	 */
	private void animation() {
		if (score >= 0 && score <= 6) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			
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
			// Not one-shot, so the frames keep repeating while the result page is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		// A score of 7 fails the first range and falls here.
		if (6 < score && score <= 12) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
		if (12 < score && score <= 18) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		if (18 < score && score <= 24) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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

		// Open-ended upward, and the highest reachable score is qNum.
		if (24 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The quiz layout must be set before any findViewById below, which all read from it.
		setContentView(R.layout.speak_test_people);
		
		ViewGroup mContaner = (ViewGroup) this.findViewById(
				android.R.id.content).getRootView();

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad view is hidden when the int stored under "pref" in the "request" file equals 77.
		// Otherwise an ad is requested, which includes the default of 0 when nothing is stored.
		SharedPreferences sp0 = getSharedPreferences("request", MODE_PRIVATE);
		if (sp0.getInt("pref", 0) == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}
		
		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		speak = (ImageButton)findViewById(R.id.speak);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		info = (TextView) findViewById(R.id.info_text);
		
		// setData must run before setQuestionView, which indexes image. Together they put the
		// first picture on screen before the speak button can be pressed.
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
	 * Launches the platform speech recognizer for a result. If no activity can handle the intent,
	 * it shows a dialog instead, so the tap never crashes the screen.
	 */
	private void displaySpeechRecognizer() {
		try{
	    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
	    // Asks for US English so the reply comes back as English words to compare with the names.
	    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US" );   
	    // Start the activity, the intent will be populated with the speech text
	    startActivityForResult(intent, SPEECH_REQUEST_CODE);
		}
		catch ( ActivityNotFoundException ex ) {
			// Reached only when no installed activity answers ACTION_RECOGNIZE_SPEECH. The
			// dialog's font is set by hand because it isn't part of the activity's view tree.
			View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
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
						@Override
						public void onClick(View view) {
							// Opens a store listing for the package named here and closes the
							// dialog. The current picture and counters are left as they were.
							String appPackageName = "com.google.android.googlequicksearchbox";
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("https://play.google.com/store/apps/details?id="
											+ appPackageName)));
							exitDialog.dismiss();
						}
					});
			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							exitDialog.dismiss();
						}
					});
			exitDialog.show();
			// The window is adjusted after show(). The transparent background lets the layout's
			// own shape show, and the width spans the screen.
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // A cancelled or failed recognition is ignored, so the same picture stays up and the user
	    // can try again.
	    if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
	        List<String> results = data.getStringArrayListExtra(
	                RecognizerIntent.EXTRA_RESULTS);
	        // Only the top result is used. It is lowercased because getAnswer compares it with
	        // lowercased names.
	        spokenText = results.get(0).toLowerCase();
	        info.setText(spokenText);
	        getAnswer(spokenText);
	    }
	    super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Scores one reply against dataAnsw. The match is exact after lowercasing, and a trailing s is
	 * allowed: for a name "Hand", "hand" and "hands" pass, but "a hand" or "handy" count as wrong.
	 * Wrong replies wait 2 s before moving on, and correct ones wait 200 ms.
	 */
	public void getAnswer(String AnswerString) {
		// The plural is formed before lowercasing, so a name ending in an upper-case letter still
		// gets a lower-case s after toLowerCase.
		String dataAnsw2 = dataAnsw+ "s";
		if(!dataAnsw.toLowerCase().equals(AnswerString) && !dataAnsw2.toLowerCase().equals(AnswerString)) {
			fals++;
			wrong.setText(": "+fals);

			// The previous player is released before a new one is created, so at most one
			// MediaPlayer is held at a time.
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
			// After 800 ms the expected word is played, so the user hears the right answer. The
			// isDestroyed check stops a new player being created once the screen is gone.
			anim1.postDelayed(new Runnable() {
				public void run() {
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
			// Speaking stays disabled through the whole feedback period, so a second reply can't
			// be scored for the same picture.
			speak.setEnabled(false);
			Handler anim3 = new Handler();
			// After 2 s: if qid equals qNum, the last picture was answered and result is shown.
			// Otherwise the question view animates out, and 200 ms later the next picture loads
			// and speaking is re-enabled.
			anim3.postDelayed(new Runnable() {
				public void run() {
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
								// setQuestionView runs only once the outgoing animation has had
								// 200 ms, so the new picture appears as the view animates back in.
								setQuestionView();
								speak.setEnabled(true);
								info.setText("Pronounce the Answer:");

								Animation FdSc2 = AnimationUtils.loadAnimation(
										getApplicationContext(),
										R.anim.flash_next_2);
								FdSc2.setInterpolator(new DecelerateInterpolator());
								qView.startAnimation(FdSc2);
							}
						}, 200);
					}
				}
			}, 2000);
        } else { 
 		   // A correct reply replays no word, so the next picture is scheduled right away, with
 		   // only the 200 ms transition.
 		   score++;
 		   correct.setText(": "+score);
 		   
 		   
 			if (player != null) {
 				player.reset();
 				player.release();

 				player = null;
 			}

 			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
 			player.start();
	        Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
	        correctround.startAnimation(SCALE);
	        // qid already counts the picture just answered, so after the 30th reply it equals qNum
	        // and the quiz ends without loading another picture.
	        if (qid == qNum) {
	    		result();
	    	}
	    	if (qid < qNum) {
	    		final View qView = findViewById(R.id.question_view);
	    		Animation FdSc1 = AnimationUtils.loadAnimation(
	    				getApplicationContext(), R.anim.flash_next_1);
	    		FdSc1.setInterpolator(new AccelerateInterpolator());
	    		qView.startAnimation(FdSc1);
	    		// Disabled only when another picture follows. On the last answer, result replaces
	    		// the whole layout instead.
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
	    		}, 200);
	    	}
        }

	}
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the icon from 1 to 1.2 around its centre over 500 ms, reversing without end,
		// which makes it pulse while the dialog is open.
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

		TextView ques = (TextView) ExitDialogView.findViewById(R.id.doyou);
		ques.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Finishes without saving a score, so a quiz left early writes nothing to
						// preferences.
						finish();
						overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
						exitDialog.dismiss();
					}
				});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						exitDialog.dismiss();
					}
				});

		exitDialog.show();
		// Same window treatment as the recognizer dialog, applied after show().
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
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
