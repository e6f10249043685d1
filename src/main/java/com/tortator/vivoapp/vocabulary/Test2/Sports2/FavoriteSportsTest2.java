/*
 * Runs a picture quiz over the sports words the user has marked as favorites. setData reads the
 * favorite flags of twelve sports word groups from per-group SharedPreferences and gathers the
 * image ids and English names of the marked entries. setQuestionView shows one name with four
 * candidate pictures, and getAnswer scores a tap, then either schedules the next question or calls
 * result, which swaps in a graded result screen. Question order comes from a shuffled copy of the
 * image ids, while the name lookup uses unshuffled parallel arrays. With too few favorites a
 * blocking dialog closes the screen, and a back press asks before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test2.Sports2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildAmericanFootball;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildBaseball;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildBasketball;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildFitness;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildGolf;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildGymnastics;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildHockey;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSkiing;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSoccer;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSportVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildTennis;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildVoleyball;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteSportsTest2 extends Activity{

	/**
	 * Counters for right and wrong taps on the quiz screen, plus the result-screen texts that
	 * animation() fills in after result() has swapped the layout.
	 */
	TextView correct, wrong, info, textResult, scoreResult, scoreResultwrong;
	/**
	 * image1 to image4 show the four candidate pictures; correctround and falseround are pulsed
	 * with the scale animation after a right or a wrong tap.
	 */
	ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround;
	ImageView imageResult;
	
	/**
	 * image holds the question order as shuffled image ids; answerImage and answerButton are
	 * parallel arrays in collection order, so answerButton[i] is the name for the picture
	 * answerImage[i].
	 */
	public int[] image, answerImage;
	public String[] answerButton, buttonTx;
	/**
	 * Name of the word asked in the current question, shown in the info text and found by matching
	 * the question's image id.
	 */
	public String answer;
	/**
	 * Built together by setData, one entry per favorite, so index i in both lists describes the
	 * same word until imageList is shuffled.
	 */
	public List<Integer> imageList;
	public List<String> engList;
	
	CardView qCard, button1, button2, button3, button4;
	Button again, toTopics;
	
	/**
	 * At most one MediaPlayer is kept; getAnswer releases the previous one before creating the
	 * next sound.
	 */
	MediaPlayer player;
	int[] pizzaImages;
	
	/**
	 * Image resource ids currently on the four cards; each click handler passes its card's id to
	 * getAnswer.
	 */
	int but1, but2, but3, but4;
	
	/**
	 * qid indexes the next question in image, now is the image id being asked, and qNum is the
	 * number of favorites and so of questions.
	 */
	int	score = 0, qid = 0, fals = 0, now, qNum;
	String topic = "Sports";
	/**
	 * One fifth of qNum, rounded down by integer division, used as the width of the five grade
	 * bands in animation().
	 */
	int frL;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_test_sport);
		
		// The font is applied from the root view down, so every text view of this layout gets it.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// The banner is hidden when the int stored under "pref" in the "request" preferences
		// equals 77; any other value, including the default 0 for a missing key, loads an ad.
		SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
		int x = sps.getInt("pref", 0);
		if (x == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}
		
		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		image1 = (ImageView) findViewById(R.id.ImageView1);
		image2 = (ImageView) findViewById(R.id.ImageView2);
		image3 = (ImageView) findViewById(R.id.ImageView3);
		image4 = (ImageView) findViewById(R.id.ImageView4);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		
		button1 = (CardView) findViewById(R.id.button1);
		button2 = (CardView) findViewById(R.id.button2);
		button3 = (CardView) findViewById(R.id.button3);
		button4 = (CardView) findViewById(R.id.button4);
		qCard = (CardView) findViewById(R.id.question_card);
		
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		info = (TextView) findViewById(R.id.info_text);
		
		// setData has to run first, because setQuestionView reads the arrays it builds.
		setData();
		// With fewer than four favorites, picking three other pictures indexes past the end of
		// posNum, or image itself is empty; the IndexOutOfBoundsException ends up here and the
		// dialog is shown instead of a question.
		try {
			setQuestionView();
		} catch (IndexOutOfBoundsException e) {
			atLeast();
		}
		
		   
		// The handlers read but1 to but4 when tapped, not when registered, so they always pass the
		// ids of the question currently on screen.
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getAnswer(but1);
			}

		});
		
		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getAnswer(but2);
			}

		});
		
		button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getAnswer(but3);
			}

		});
		
		button4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getAnswer(but4);
			}

		});
	}
	
	/**
	 * Every sports group goes through the same two steps: its stored flags are copied onto the
	 * group's static topics array, then entries flagged 1 add their image id and name to the two
	 * lists, so the lists follow group order and then index order.
	 */
	private void setData() {
		SharedPreferences sps = getSharedPreferences("BuildAmericanFootball", MODE_PRIVATE);
		for (int i = 0, count = BuildAmericanFootball.topics.length; i < count; i++) {
			// A missing "array_i" key reads as 0, so words never saved count as not favorite; the
			// flags are written onto the static topics array itself.
			BuildAmericanFootball.topics[i].setFav(sps.getInt("array_" + i, 0));
		}
		
		imageList = new ArrayList<Integer>();
		engList = new ArrayList<String>();
		
		for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {
			// Only a flag of exactly 1 counts; any other stored value is skipped.
			if (BuildAmericanFootball.topics[i].getFav() == 1) {
				imageList.add(BuildAmericanFootball.topics[i].getImageResourceId());
				engList.add(BuildAmericanFootball.topics[i].getName());
				
			}
		}
		
		SharedPreferences sps2 = getSharedPreferences("BuildBaseball", MODE_PRIVATE);
		for (int i = 0, count = BuildBaseball.topics.length; i < count; i++) {
			BuildBaseball.topics[i].setFav(sps2.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildBaseball.topics.length; i++) {
			if (BuildBaseball.topics[i].getFav() == 1) {
				imageList.add(BuildBaseball.topics[i].getImageResourceId());
				engList.add(BuildBaseball.topics[i].getName());
			}
		}
		
		SharedPreferences sps3 = getSharedPreferences("BuildBasketball", MODE_PRIVATE);
		for (int i = 0, count = BuildBasketball.topics.length; i < count; i++) {
			BuildBasketball.topics[i].setFav(sps3.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildBasketball.topics.length; i++) {
			if (BuildBasketball.topics[i].getFav() == 1) {
				imageList.add(BuildBasketball.topics[i].getImageResourceId());
				engList.add(BuildBasketball.topics[i].getName());
			}
		}
		
		SharedPreferences sps4 = getSharedPreferences("BuildFitness", MODE_PRIVATE);
		for (int i = 0, count = BuildFitness.topics.length; i < count; i++) {
			BuildFitness.topics[i].setFav(sps4.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildFitness.topics.length; i++) {
			if (BuildFitness.topics[i].getFav() == 1) {
				imageList.add(BuildFitness.topics[i].getImageResourceId());
				engList.add(BuildFitness.topics[i].getName());
			}
		}
		
		SharedPreferences sps5 = getSharedPreferences("BuildGolf", MODE_PRIVATE);
		for (int i = 0, count = BuildGolf.topics.length; i < count; i++) {
			BuildGolf.topics[i].setFav(sps5.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildGolf.topics.length; i++) {
			if (BuildGolf.topics[i].getFav() == 1) {
				imageList.add(BuildGolf.topics[i].getImageResourceId());
				engList.add(BuildGolf.topics[i].getName());
			}
		}
		
		SharedPreferences sps6 = getSharedPreferences("BuildGymnastics", MODE_PRIVATE);
		for (int i = 0, count = BuildGymnastics.topics.length; i < count; i++) {
			BuildGymnastics.topics[i].setFav(sps6.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildGymnastics.topics.length; i++) {
			if (BuildGymnastics.topics[i].getFav() == 1) {
				imageList.add(BuildGymnastics.topics[i].getImageResourceId());
				engList.add(BuildGymnastics.topics[i].getName());
			}
		}
		
		SharedPreferences sps7 = getSharedPreferences("BuildHockey", MODE_PRIVATE);
		for (int i = 0, count = BuildHockey.topics.length; i < count; i++) {
			BuildHockey.topics[i].setFav(sps7.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildHockey.topics.length; i++) {
			if (BuildHockey.topics[i].getFav() == 1) {
				imageList.add(BuildHockey.topics[i].getImageResourceId());
				engList.add(BuildHockey.topics[i].getName());
			}
		}
		
		SharedPreferences sps8 = getSharedPreferences("BuildSkiing", MODE_PRIVATE);
		for (int i = 0, count = BuildSkiing.topics.length; i < count; i++) {
			BuildSkiing.topics[i].setFav(sps8.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildSkiing.topics.length; i++) {
			if (BuildSkiing.topics[i].getFav() == 1) {
				imageList.add(BuildSkiing.topics[i].getImageResourceId());
				engList.add(BuildSkiing.topics[i].getName());
			}
		}
		
		SharedPreferences sps9 = getSharedPreferences("BuildSoccer", MODE_PRIVATE);
		for (int i = 0, count = BuildSoccer.topics.length; i < count; i++) {
			BuildSoccer.topics[i].setFav(sps9.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildSoccer.topics.length; i++) {
			if (BuildSoccer.topics[i].getFav() == 1) {
				imageList.add(BuildSoccer.topics[i].getImageResourceId());
				engList.add(BuildSoccer.topics[i].getName());
			}
		}
		
		SharedPreferences sps10 = getSharedPreferences("BuildSportVerbs", MODE_PRIVATE);
		for (int i = 0, count = BuildSportVerbs.topics.length; i < count; i++) {
			BuildSportVerbs.topics[i].setFav(sps10.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildSportVerbs.topics.length; i++) {
			if (BuildSportVerbs.topics[i].getFav() == 1) {
				imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
				engList.add(BuildSportVerbs.topics[i].getName());
			}
		}
		
		SharedPreferences sps11 = getSharedPreferences("BuildTennis", MODE_PRIVATE);
		for (int i = 0, count = BuildTennis.topics.length; i < count; i++) {
			BuildTennis.topics[i].setFav(sps11.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildTennis.topics.length; i++) {
			if (BuildTennis.topics[i].getFav() == 1) {
				imageList.add(BuildTennis.topics[i].getImageResourceId());
				engList.add(BuildTennis.topics[i].getName());
			}
		}
		
		SharedPreferences sps12 = getSharedPreferences("BuildVoleyball", MODE_PRIVATE);
		for (int i = 0, count = BuildVoleyball.topics.length; i < count; i++) {
			BuildVoleyball.topics[i].setFav(sps12.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildVoleyball.topics.length; i++) {
			if (BuildVoleyball.topics[i].getFav() == 1) {
				imageList.add(BuildVoleyball.topics[i].getImageResourceId());
				engList.add(BuildVoleyball.topics[i].getName());
			}
		}
		
		
		// Example: 12 favorites give qNum 12 and frL 2.
		qNum = imageList.size();
		frL = qNum / 5;
		
		
		// atLeast only shows a dialog and returns, so the arrays below are built anyway.
		if (qNum < 5) {
			atLeast();
		}
		
		// These copies are taken before the shuffle, so the name at each index still belongs to
		// the image at that index.
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		
		for (int i = 0; i < answerImage.length; i++) {
			answerImage[i] = imageList.get(i);
		
			answerButton[i] = engList.get(i);
		}
		
		// Shuffling the list only changes question order; answerImage and answerButton are
		// separate arrays and keep their order.
		Collections.shuffle(imageList);
		
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			
			image[i] = imageList.get(i);
		}
	}
	
	/**
	 * Sets up question qid: the name whose image id equals image[qid] becomes the answer, every
	 * other id becomes a candidate wrong picture, three of those are picked at random, and the
	 * four are placed on the cards in random order.
	 */
	private void setQuestionView() {
		// Kept in now so getAnswer can compare a tapped card's id against it after the cards
		// change.
		now = image[qid];
		
		pizzaImages = new int[answerImage.length];
		List<Integer> imageId = new ArrayList<Integer>();
		
		for (int i = 0; i < answerImage.length; i++) {
			int imageD = answerImage[i];
			// Matching is by image resource id: if several entries share an id, the name of the
			// last one wins, and none of them is used as a wrong picture.
			if (image[qid] == imageD ) {
				answer = answerButton[i];
			} else {
				imageId.add(answerImage[i]);
			}
		}
		
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		// Arrays.asList is backed by the array, so this shuffles posNum in place and posNum[0..2]
		// become three random other pictures.
		Collections.shuffle(Arrays.asList(posNum));
		
		// Example: with 6 favorites there are 5 other ids; three are taken, and the second shuffle
		// moves the correct id to a random card.
		Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2] };
		Collections.shuffle(Arrays.asList(buttonInt));
		
		but1 = buttonInt[0];
		but2 = buttonInt[1];
		but3 = buttonInt[2];
		but4 = buttonInt[3];
		
		info.setText(answer);
		image1.setImageResource(but1);
		image2.setImageResource(but2);
		image3.setImageResource(but3);
		image4.setImageResource(but4);
	
		// Incremented after the question is shown, so qid equals the number of questions shown so
		// far; getAnswer relies on this.
		qid++;
	}
	
	
	/**
	 * Replaces the quiz layout with the result layout, reapplies the font, shows the grade, and
	 * wires the buttons that restart the quiz or go to the test topics screen.
	 */
	private void result() {
		// After this call the quiz views held in fields are no longer part of the displayed
		// layout.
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
		again= (Button) findViewById(R.id.testAgain);
		toTopics= (Button) findViewById(R.id.backToTopics);
		// Must come after the lookups above, because animation() writes into these views.
		animation();
		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A fresh instance of this activity starts with zeroed counters and a new shuffle,
				// and finish() drops the current one.
				Intent intent = new Intent(FavoriteSportsTest2.this, FavoriteSportsTest2.class);
        		startActivity(intent);
        		finish();
        		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}});
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(FavoriteSportsTest2.this, ActivitySportsTest2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}});
		
	}
	
	/**
	 * Counts a tap as right when the tapped card's id equals now, plays the matching sound and
	 * pulse, then either ends the quiz or fades to the next question.
	 */
	public void getAnswer(Integer AnswerString) {
		
		// The Integer argument is unboxed, so this compares ids by value.
		if (now == AnswerString) {
			score++;
			correct.setText(": "+score);
			// The old player is reset and released first, so rapid taps do not pile up MediaPlayer
			// instances.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(
					getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
			

		} else {
			fals++;
			wrong.setText(": "+fals);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(
					getApplicationContext(),
					R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
		}  
		
		// qid was advanced when this question was shown, so equality means the last question has
		// just been answered.
		if (qid == qNum)
			result();
		if (qid < qNum) {
			final View qView = findViewById(R.id.question_view);
			Animation FdSc1 = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1);
			// Cards stay disabled for the 200 ms fade so a second tap cannot score the same
			// question again.
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			Handler anim2 = new Handler();
			// After 200 ms the next question is filled in, the cards are re-enabled and the view
			// fades back in.
			anim2.postDelayed(new Runnable() {
				public void run() {
					setQuestionView();
					button1.setEnabled(true);
					button2.setEnabled(true);
					button3.setEnabled(true);
					button4.setEnabled(true);
					Animation FdSc2 = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.flash_next_2);
					FdSc2.setInterpolator(new DecelerateInterpolator());
					qView.startAnimation(FdSc2);
				}
			}, 200);
		}
	}
	
	/**
	 * Picks one of five grades by comparing score with multiples of frL and shows the counts with
	 * a looping frame animation. Example: qNum 12, frL 2 gives 0–2 crying, 3–4 sad, 5–6 smile, 7–8
	 * thumbs up, 9–12 happy.
	 */
	private void animation() {
		// The bands do not overlap, so at most one of these five branches runs.
		if (score >= 0 && score <= frL) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			
			AnimationDrawable frameAnimation = new AnimationDrawable();
	        // Each frame is shown for 70 ms, and setOneShot(false) makes the sequence repeat.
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
		// Second band, from frL + 1 up to 2 * frL correct answers.
		if (frL < score && score <= frL * 2) {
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
		// Third band, from 2 * frL + 1 up to 3 * frL correct answers.
		if (frL * 2 < score && score <=  frL * 3) {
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
		// Fourth band, from 3 * frL + 1 up to 4 * frL correct answers.
		if (frL * 3 < score && score <=  frL * 4) {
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
		// Top band, anything above 4 * frL; because qNum / 5 rounds down, this band can be wider
		// than the others.
		if (frL * 4 < score) {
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
	
	/**
	 * Shows a dialog telling the user to mark at least five favorite words in the topic; its only
	 * button closes the activity.
	 */
	private void atLeast() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		// Not cancelable, so back presses and outside taps do not dismiss it and the button is the
		// only way out.
		exitDialog.setCancelable(false);
		
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		// The text names the section through the topic field.
		bar.setText("To take this test mark at least 5 favorite words in "
				+ topic + " section.");
		bar.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// finish() runs before dismiss(), so closing the dialog also leaves this
						// screen.
						finish();
						exitDialog.dismiss();
					}
				});

		exitDialog.show();
		// The window is adjusted after show(); the transparent background lets the dialog layout
		// draw its own shape and it spans the full width.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

	}
	
	/**
	 * Replaces the default back action with a confirmation dialog, so one back press never leaves
	 * the quiz directly.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question-mark image between 100% and 120% around its centre, 500 ms each way,
		// reversing without end.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Leaving plays the same slide transition as the result-screen buttons.
						finish();
						overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
						exitDialog.dismiss();
					}
				});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// "No" only closes the dialog, and the quiz continues where it was.
						exitDialog.dismiss();
					}
				});

		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

	}


}
