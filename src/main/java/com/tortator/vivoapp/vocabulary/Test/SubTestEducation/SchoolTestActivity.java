/*
 * Runs a picture vocabulary quiz built from BuildSchool.topics, where each round shows one topic
 * image and four name buttons, one of them correct. onCreate shuffles the image ids through
 * setData, binds the views and calls setQuestionView, which fills the buttons and advances qid.
 * Each button tap colours its own button and passes its text to getAnswer. getAnswer scores only
 * the first tap of a round, using the "num" flag in the "test_num" preferences: setQuestionView
 * resets the flag to 0 and getAnswer sets it to 1. After 800 ms it shows the next round or, once
 * qNum rounds have been shown, calls result, which replaces the layout with a score screen and
 * saves the percentage under mainkey/key.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEducation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildSchool;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SchoolTestActivity extends Activity {
	/**
	 * Name of the topic whose image is currently shown; the buttons compare their text against it.
	 */
	public String answer;
	public String[] buttonTx;
	public List<Integer> imageList;
	/**
	 * Shuffled topic image ids, one per topic, which setQuestionView reads in order by qid.
	 */
	public int[] image;
	Button button1, button2, button3, button4, again, toTopics;
	ImageView txtQuestion, imageResult,correctround,falseround;
	/**
	 * score and fals count first-tap right and wrong answers. qid is the index of the next image
	 * and also the number of rounds shown so far. qNum is the number of rounds after which result
	 * runs, and it is also the divisor for the saved percentage.
	 */
	int score = 0, qid = 0, fals = 0, qNum = 33;
	TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
	/**
	 * Preference file and key under which result stores the final percentage.
	 */
	String mainkey = "education", key = "school_score";
	/**
	 * Holds the sound of the latest answer; getAnswer releases it before creating the next one, so
	 * only one player is held at a time.
	 */
	MediaPlayer player;

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	private void setData() {

		// Collects one image resource id per topic, then shuffles them so the question order
		// differs each time the activity is created.
		imageList = new ArrayList<>();
		for (int i = 0; i < BuildSchool.topics.length; i++) {
			imageList.add(BuildSchool.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	/**
	 * Shows round qid. The topic whose image id equals image[qid] supplies answer, and every other
	 * topic's name goes into the distractor pool. Needs at least four topics so that eng[0..2]
	 * exist, and image must have more than qid entries.
	 */
	private void setQuestionView() {
		List<String> engList = new ArrayList<String>();
		for (int i = 0; i < BuildSchool.topics.length; i++) {
			if (image[qid] == BuildSchool.topics[i].getImageResourceId()) {
				answer = BuildSchool.topics[i].getName();
			} else {
				engList.add(BuildSchool.topics[i].getName());
			}
		}

		// Shuffling the pool before taking its first three entries picks random distractors; for
		// example, with 40 topics, 39 names are shuffled and three are used.
		Collections.shuffle(engList);
		String[] eng;
		eng = engList.toArray(new String[engList.size()]);

		String[] buttonTx = { answer, eng[0], eng[1], eng[2] };
		// Arrays.asList returns a list backed by the array, so this shuffle reorders buttonTx
		// itself and places the answer on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));

		txtQuestion.setImageResource(image[qid]);
		button1.setText(buttonTx[0]);
		// Resetting each background clears the correct/wrong colours left over from the previous
		// round.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);

		// Setting the flag back to 0 re-arms getAnswer for this round; without it, no tap after
		// the first round would score or advance the quiz.
		SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();
		// Incremented after display, so qid now counts the rounds shown; after the 33rd round it
		// equals qNum and getAnswer takes the result branch.
		qid++;
	}

	@SuppressWarnings("deprecation")
	private void result() {
		// Replaces the whole content view, so the quiz views bound in onCreate leave the screen,
		// and the font has to be applied again to the new layout.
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

		// animation() must run after the findViewById calls above, because it writes to
		// textResult, scoreResult, scoreResultwrong and imageResult.
		animation();
// Integer division truncates: 20 right answers out of 33 gives 2000/33 = 60.
int percent=score*100/qNum;
		
		SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();
		

		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starting a new instance and finishing this one gives a fresh activity with
				// zeroed counters and a new shuffle.
				Intent intent = new Intent(SchoolTestActivity.this, SchoolTestActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		
		toTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SchoolTestActivity.this, ActivityEducationTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	/**
	 * Chooses one of five bands by score: 0–7, 8–12, 13–18, 19–26 and above 26. The bounds do not
	 * overlap, so exactly one block runs for any non-negative score. Each block writes the same
	 * score line and loops an 11-frame animation at 70 ms per frame. For example, a score of 20
	 * with fals at 13 falls in the 19–26 band and shows the thumbup_1 frames.
	 */
	private void animation() {
		if (score >= 0 && score <= 7) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			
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
			// setOneShot(false) makes the frames repeat, so one cycle of 11 frames at 70 ms lasts
			// 770 ms.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (7 < score && score <= 12) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
		if (18 < score && score <= 26) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
		if (26 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_education);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		// The banner is loaded unless the "pref" value in the "request" preferences equals 77, in
		// which case the ad view is removed from the layout.
		SharedPreferences sp = getSharedPreferences("request", Activity.MODE_PRIVATE);
		int ads=sp.getInt("pref", 0);
		if(ads==77){
			mAdview.setVisibility(View.GONE);
		}else{
			mAdview.loadAd(adRequest);
		}

		// setData must run before setQuestionView, which reads image[qid]. The views bound below
		// must also exist before setQuestionView writes to them.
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

		setQuestionView();

		// Each listener colours its own button by comparing its text directly with answer, then
		// hands that text to getAnswer. getAnswer does the scoring and, on a wrong pick, also
		// highlights the correct button.
		button1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (button1.getText().toString().equals(answer)) {
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button1.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button1.getText().toString());
			}
		});
		button2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (button2.getText().toString().equals(answer)) {
					button2.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button2.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button2.getText().toString());
			}
		});
		button3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (button3.getText().toString().equals(answer)) {
					button3.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button3.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button3.getText().toString());
			}
		});
		button4.setOnClickListener(new OnClickListener() {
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

	/**
	 * Scores and advances only when the round flag read from "test_num" is 0, so repeated taps in
	 * the same round change colours but not score, fals or qid. For example, a wrong first tap
	 * raises fals, sets the flag to 1 and turns the correct button green; a second tap on the
	 * right button then leaves score unchanged.
	 */
	public void getAnswer(String AnswerString) {
		SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
		int first=sp.getInt("num", 0);
		if (answer.equals(AnswerString)) {
			if(first==0){
			score++;
			correct.setText(": "+score);
			// The previous player is reset and released before a new one is created, so rapid
			// answers do not pile up undisposed players.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
			Editor editor = sp.edit();
			// Committing 1 locks this round against further scoring until setQuestionView resets
			// the flag.
			editor.putInt("num", 1);
			editor.commit();
			}
		} else {
			if(first==0){
			fals++;
			wrong.setText(": "+fals);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
			Editor editor = sp.edit();
			editor.putInt("num", 1);
			editor.commit();
			}
			// On a wrong answer the button holding answer is also marked correct, so the user sees
			// the right choice during the 800 ms pause.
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
		// qid already counts the rounds shown, so this check compares it against qNum. The 800 ms
		// delay keeps the coloured buttons visible before the next round or the score screen
		// replaces them.
		if (qid < qNum) {
			if(first==0){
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
	@SuppressLint("NewApi") 
	@Override
	public void onBackPressed() {
		// Asks for confirmation instead of leaving the quiz at once. Only the yes button finishes
		// the activity, and no score is saved on that path.
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% around its own centre, 500 ms each way,
		// reversing endlessly.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		  scale.setDuration(500);
		  scale.setRepeatMode(Animation.REVERSE);
		  scale.setRepeatCount(Animation.INFINITE);
		  scale.setInterpolator(new AccelerateDecelerateInterpolator());
		  qm.setAnimation(scale);
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView tv = (TextView)ExitDialogView.findViewById(R.id.doyou);
		tv.setTypeface(bariol);
		Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishes the activity with the same slide transition used by the score-screen
				// buttons, then closes the dialog.
				SchoolTestActivity.this.finish();
				SchoolTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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

		// transparent background, full width, height wraps content
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}

}
