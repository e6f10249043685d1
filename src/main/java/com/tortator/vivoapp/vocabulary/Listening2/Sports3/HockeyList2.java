/*
 * Runs a listening quiz in which a hockey word is played aloud and the player taps the matching
 * picture among six cards. setData shuffles the picture ids from BuildHockey.topics into the
 * question order, and setQuestionView builds each round from it: it picks the answer, the word's
 * sound and five other pictures. Each card tap goes to getAnswer, which counts right and wrong
 * answers and either moves to the next round or, after qNum rounds, calls result. result swaps in
 * the result layout, has animation pick a verdict and looping picture by score, and saves the
 * percentage in SharedPreferences. The shared fields now, but1..but6, sound, qid and player carry
 * state between these methods.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Sports3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import androidx.cardview.widget.CardView;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildHockey;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HockeyList2 extends Activity {

	
	/**
	 * Each card is the tap target for the picture of the same number below it; card n reports butn
	 * to getAnswer.
	 */
	CardView button1,button2,button3,button4,button5,button6;
	ImageView image1,image2,image3,image4,image5,image6;
	public  String answer;
	public List<Integer> imageList;
	/**
	 * Picture ids in shuffled order; entry qid is the answer of the next round, so each topic is
	 * asked at most once per run.
	 */
	public int image[];
	/**
	 * Only its length is read, as the bound of the topic loop in setQuestionView.
	 */
	int pizzaImages[];
	int score = 0;
	/**
	 * qid is the index of the next round to show and doubles as the count of rounds shown; fals
	 * counts wrong taps.
	 */
	int qid = 0 , fals=0;
	/**
	 * Number of rounds before the result screen, and the divisor of the saved percentage;
	 * BuildHockey.topics needs at least this many entries, since image[qid] is read for qid 0 to
	 * 22.
	 */
	int qNum= 23;
	/**
	 * now is the picture id of the current answer; but1..but6 are the picture ids placed on the
	 * six cards this round.
	 */
	int now, but1, but2, but3, but4, but5, but6;
	TextView correct, wrong,textResult,scoreResult,scoreResultwrong;
	ImageView falseround,correctround,imageResult;
	/**
	 * Single player reused by the word, the right/wrong sounds and the replay button; every use
	 * releases the old one first, so only one sound plays at a time.
	 */
	MediaPlayer player;
	Button play,again,toTopics;
	/**
	 * Raw sound id of the current answer's word, set in setQuestionView and replayed by the play
	 * button.
	 */
	int sound;
	/**
	 * Preference file and key under which result stores the percentage score.
	 */
	String mainkey = "sport6";
	String key = "hock_score";

	@Override
	protected void onCreate ( Bundle savedInstanceState )

	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.list_test_sport);

		// Applies the bundled font to every text view under the root, found by walking up from the
		// content view.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol); 
		
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		//Hide the banner when the stored request flag is 77
		int request = getSharedPreferences("request", Context.MODE_PRIVATE).getInt("pref", 0);

		if (request == 77)
			mAdview.setVisibility(View.GONE);
		else
			mAdview.loadAd(adRequest);
		
		
		image1 = (ImageView) findViewById(R.id.ImageView1);
		image2 = (ImageView) findViewById(R.id.ImageView2);
		image3 = (ImageView) findViewById(R.id.ImageView3);
		image4 = (ImageView) findViewById(R.id.ImageView4);
		image5 = (ImageView) findViewById(R.id.ImageView5);
		image6 = (ImageView) findViewById(R.id.ImageView6);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		button1 = (CardView) findViewById(R.id.button1);
		button2 = (CardView) findViewById(R.id.button2);
		button3 = (CardView) findViewById(R.id.button3);
		button4 = (CardView) findViewById(R.id.button4);
		button5 = (CardView) findViewById(R.id.button5);
		button6 = (CardView) findViewById(R.id.button6);
		play = (Button) findViewById(R.id.play);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);

		// Order matters: setData must fill image before setQuestionView reads image[qid] for the
		// first round.
		setData();
		setQuestionView();


		//Button sound player
		play.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Frees the previous player before creating a new one, so a replay tapped
				// mid-sound restarts the word instead of overlapping it.
				if(player != null){
					player.reset();
					player.release();
					player = null;

				}

				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();

			}
		});

		//Check the image of button one against the current answer
		button1.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//If the image of this button is the now value it is the right answer
				getAnswer(but1);

			}
		});

		//Check the image of button two against the current answer
		button2.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				getAnswer(but2);

			}
		});

		//Check the image of button three against the current answer
		button3.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				getAnswer(but3);

			}
		});

		//Check the image of button four against the current answer
		button4.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				getAnswer(but4);

			}
		});

		//Check the image of button five against the current answer
		button5.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				getAnswer(but5);

			}
		});

		//Check the image of button six against the current answer
		button6.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				getAnswer(but6);

			}
		});


	}

	/**
	 * Builds the question order: one picture id per topic, shuffled, then copied into the int
	 * array image that setQuestionView indexes by qid.
	 */
	private void setData (){
		//To randomize the order of the question images
		imageList = new ArrayList<>();

		//To add the image ids to imageList
		//From BuildHockey topics
		for(int i = 0; i<BuildHockey.topics.length ; i++) {
			imageList.add(BuildHockey.topics[i].getImageResourceId());

		}

		//To shuffle the imageList List
		Collections.shuffle(imageList);

		//To change the imageList(List) in to image(array)
		image = new int[imageList.size()];

		for (int i =0; i< image.length;i++){

			image[i] = imageList.get(i);
		}
	}
	/**
	 * Prepares one round from image[qid]: finds the answer's sound, takes five random other
	 * pictures, shuffles all six onto the cards, schedules the word to play after one second, then
	 * advances qid.
	 */
	private void setQuestionView () {




		now = image[qid];
		pizzaImages = new int[BuildHockey.topics.length];

		List<Integer> imageId = new ArrayList<>();
		//Take the sound of the current image and collect the other images as wrong choices
		for(int i = 0; i<pizzaImages.length ; i++) {
			int imageD = BuildHockey.topics[i].getImageResourceId();
			if(image[qid] == imageD){
				sound = BuildHockey.topics[i].getSound();
			} else {
				imageId.add(BuildHockey.topics[i].getImageResourceId());
			}
		}
		// Arrays.asList is backed by posNum, so shuffling the list reorders the array itself.
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		Collections.shuffle(Arrays.asList(posNum));

		// Needs at least five other pictures, so BuildHockey.topics must hold at least six entries
		// or posNum[4] is out of range.
		Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
		// Shuffles buttonInt in place the same way, so the answer lands on a random card among the
		// six.
		Collections.shuffle(Arrays.asList(buttonInt));
		but1 = buttonInt[0];
		but2 = buttonInt[1];
		but3 = buttonInt[2];
		but4 = buttonInt[3];
		but5 = buttonInt[4];
		but6 = buttonInt[5];

		image1.setImageResource(but1);
		image2.setImageResource(but2);
		image3.setImageResource(but3);
		image4.setImageResource(but4);
		image5.setImageResource(but5);
		image6.setImageResource(but6);

		Handler handler = new Handler();
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run() {
				// Skips the word if the activity is gone or the result layout (the only one here
				// with testAgain) has already replaced the quiz, e.g. when the last answer came
				// within the one-second delay.
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				if(player != null){
					player.reset();
					player.release();
					player = null;

				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		}, 1000);

		// Incremented after the round is drawn: after onCreate qid is 1, and after the 23rd round
		// it equals qNum, which getAnswer uses to end the quiz.
		qid++;

	}

	/**
	 * Replaces the quiz layout with the result layout, so the result views must be looked up again
	 * and the font reapplied to the new tree.
	 */
	private void result () {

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

		// Integer division truncates: 17 right out of 23 gives 1700 / 23 = 73, not 74.
		final int percent=score*100/qNum;

		final SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the score is stored before either button can leave this
		// screen.
		editor.commit();

		// Starts a new instance of this activity, so setData reshuffles and score, fals and qid
		// start again from zero.
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HockeyList2.this,HockeyList2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


			}
		});

		// Goes to the topic list and finishes this activity, so back from the list does not return
		// to the result.
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HockeyList2.this,ActivitySportsListening2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}


	/**
	 * Chooses the verdict and looping animation by score band: 0–5, 6–10, 11–15, 16–18 and 19 or
	 * more; the bands do not overlap, so exactly one branch runs for any score from 0 up.
	 */
	private void animation () {

		if (score >= 0 && score <= 5) {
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


			// Eleven frames of 70 ms each give a 770 ms cycle that repeats while the screen is
			// shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);


			frameAnimation.start();

		}
		if (5 < score && score <= 10)

		{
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
		if (10 < score && score <= 15)

		{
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
		if (15 < score && score <= 18)

		{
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


		}if (18 < score)

		{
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




	/**
	 * Scores one tap: now is an int, so the Integer argument is unboxed and compared by value. It
	 * plays and animates right or wrong feedback, then either shows the result or moves on to the
	 * next round.
	 */
	public void getAnswer (Integer AnswerString){
		//check the answer
		if (now == AnswerString) {

			score++;

			correct.setText(": " + score);

			//sound player
			if(player != null){
				player.reset();
				player.release();
				player = null;

			}
			// Uses the same player field as the word, so feedback cuts off any word still playing.
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();

			final Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
			correctround.startAnimation(SCALE);

		}else{
			//To increment the wrong value
			fals++;

			wrong.setText(": " + fals);

			//sound player
			if(player != null){
				player.reset();
				player.release();
				player = null;

			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();

			final Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
			falseround.startAnimation(SCALE);
		}

		//When all questions are answered show the result and save the score
		if (qid==qNum){

			result();

		}

		//When the questions are not over, animate to the next question
		if (qid < qNum) {
			// Cards stay disabled until the next round is drawn, so a second tap during the 200 ms
			// gap cannot score the same round twice or advance qid twice.
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			button5.setEnabled(false);
			button6.setEnabled(false);


			//part one for the animation

			//The view of the question
			final View qView = findViewById(R.id.question_view);

			//Create a animation
			final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
			//Then add Interpolator to change the speed
			FdSc1.setInterpolator(new AccelerateInterpolator());
			//Start the first animation on the question view
			qView.startAnimation(FdSc1);

			//To delay the FdSc2 animation
			Handler anim2 = new Handler();
			// The new round is loaded only after the first animation has run for 200 ms, so the
			// old pictures stay on screen while they animate out; the second animation then brings
			// in the new ones.
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					setQuestionView();
					button1.setEnabled(true);
					button2.setEnabled(true);
					button3.setEnabled(true);
					button4.setEnabled(true);
					button5.setEnabled(true);
					button6.setEnabled(true);

					final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
					FdSc2.setInterpolator(new DecelerateInterpolator());
					qView.startAnimation(FdSc2);

				}
				//delay time between two animation FdSc1 and FdSc2
			}, 200);


		}
	}



	/**
	 * Does not call the superclass, so back never closes the quiz directly; it only shows this
	 * confirm dialog.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(HockeyList2.this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(HockeyList2.this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question mark between 100% and 120% about its centre, half a second each way,
		// reversing forever while the dialog is open.
		Animation scale = new ScaleAnimation(1.0f,1.2f, 1.0f,1.2f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f); scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

		TextView ds = (TextView) ExitDialogView.findViewById(R.id.doyou);
		ds.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);


		// Yes finishes the activity with the same slide transition as the result buttons;
		// onDestroy then frees any player.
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

		// Window background and size are set after show, making the dialog full width with a
		// transparent frame around its layout.
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable( new ColorDrawable(android.graphics.Color.TRANSPARENT) );
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	}

	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
