/*
 * Runs a listening quiz over the sports words the user has marked as favorites. Each screen shows
 * one word's picture and plays a sound that is either that word's own recording or another
 * favorite's recording, and the user answers whether the two match. setData gathers the favorites
 * into parallel arrays and a shuffled question order. setQuestionView builds and plays one
 * question and advances qid. The two answer buttons score the reply, then either slide in the next
 * question or call result, which swaps in the result layout and shows a graded message and frame
 * animation. One MediaPlayer field serves every sound, and each play releases the previous player
 * first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningSports;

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

public class FavoriteSportListening extends Activity {

	/**
	 * The single player used for answer effects and word sounds; every site releases the old
	 * instance before creating a new one, and onDestroy releases the last one.
	 */
	MediaPlayer player;
	/**
	 * Question order: the favorites' image ids after shuffling, read at index qid.
	 */
	public int[] image;
	ImageView txtQuestion;
	TextView textL;
	String info;
	/**
	 * score and fals count right and wrong answers; both are shown live on screen and feed the
	 * result text and score band.
	 */
	int score = 0;
	/**
	 * Index of the next question to build; setQuestionView increments it after building one, so
	 * while the user is answering it is one past the question on screen.
	 */
	int qid = 0;
	/**
	 * Number of favorite words collected, which is also the number of questions in a run.
	 */
	int qNum;
	/**
	 * Sound resource actually played for the current question: either sound itself or one wrong
	 * sound, picked by a shuffle in setQuestionView; the card replays it on tap.
	 */
	int random;
	int fals = 0;
	/**
	 * Correct sound of the current question's word; the answer is "match" exactly when random
	 * equals this value.
	 */
	int sound;
	Button button1;
	Button button2;
	TextView correct;
	TextView wrong;
	ImageView correctround;
	CardView card;
	ImageView falseround;
	/**
	 * One fifth of qNum, rounded down by integer division; it is the width of each score band in
	 * animation.
	 */
	int frL;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	Button again;
	Button toTopics;
	ImageView imageResult;
	public List<Integer> imageList;
	public List<Integer> soundList;
	public List<String> engList;
	public List<String> tranList;
	/**
	 * answerImage, answerSound, answerButton and answerTran are parallel arrays in collection
	 * order, so index i describes the same word in each; only image is shuffled.
	 */
	public int[] answerImage;
	public int[] answerSound;
	public String[] answerButton;
	public String[] answerTran;
	String topic = "Sports";
	public String answer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_sport);
		// The font is applied to the whole view tree under the window's root view.
		ViewGroup mContaner = (ViewGroup) findViewById(
				android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Ads are hidden when the stored "pref" int equals 77 and loaded otherwise; a missing
		// value reads as 0, so the ad loads.
		SharedPreferences sp = getSharedPreferences("request", 0);
		if (sp.getInt("pref", 0) == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		textL = (TextView) findViewById(R.id.textListen);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		card = (CardView) findViewById(R.id.card_view);
		// setData must run first, because setQuestionView reads image, the answer arrays and
		// imageList, which setData builds.
		setData();
		// With fewer than two favorites there is no wrong sound for posNum[0], so an array index
		// exception is thrown (a subclass of IndexOutOfBoundsException). It is turned into the "at
		// least 5" dialog here; that dialog may already be showing from setData.
		try{
			setQuestionView();
		}
		catch (IndexOutOfBoundsException e){
			atLeast();
		}

		// button1 answers that the played sound matches the picture, so it scores a right answer
		// exactly when random equals sound.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View arg0) {
				if(random==sound){
					score++;
					correct.setText(": " + score);
					if (player!=null){player.reset();
						player.release();
						player=null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				}
				else{
					fals++;
					wrong.setText(": " + fals);
					if (player!=null){player.reset();
						player.release();
						player=null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				}
				// Because setQuestionView has already incremented qid, qid < qNum means another
				// question remains. With qNum 5, answering the fifth question leaves qid at 5 and
				// result runs instead.
				if (qid < qNum) {
					// Both buttons stay disabled during the 200 ms slide, so a second tap cannot
					// score twice or advance qid past a question.
					button1.setEnabled(false);
					button2.setEnabled(false);
					Animation FdSc = AnimationUtils.loadAnimation(
							getApplicationContext(),
							R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);
					Handler anim = new Handler();
					// The next question is built while the card is off screen, then the buttons
					// come back and the card slides in from the right.
					anim.postDelayed(new Runnable() {
						public void run() {
							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = AnimationUtils
									.loadAnimation(
											getApplicationContext(),
											R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());						
							card.startAnimation(FdSc);
						}
					}, 200);
				} else {

					result();
				}

			}
		});

		// button2 is the "no match" answer and mirrors button1: it is right when random differs
		// from sound, and wrong when they are equal.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View arg0) {
				if(random==sound){
					fals++;
					wrong.setText(": " + fals);
					if (player!=null){player.reset();
						player.release();
						player=null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				}
				else{
					score++;
					correct.setText(": " + score);
					if (player!=null){player.reset();
						player.release();
						player=null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				}
				if (qid < qNum) {
					button1.setEnabled(false);
					button2.setEnabled(false);
					Animation FdSc = AnimationUtils.loadAnimation(
							getApplicationContext(),
							R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);
					Handler anim = new Handler();
					anim.postDelayed(new Runnable() {
						public void run() {
							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = AnimationUtils
									.loadAnimation(
											getApplicationContext(),
											R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);
				} else {

					result();
				}

			}
		});
		// Tapping the card replays the sound of the current question; random is the sound that was
		// played, which is not always the correct one.
		card.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (player!=null){player.reset();
					player.release();
					player=null;
				}
				// Uses the same release-then-create order as every other play, so only one player
				// ever exists.
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
			}
		});
	}

	/**
	 * Rebuilds the four lists from the saved favorite flags of each sport topic, then derives
	 * qNum, frL, the answer arrays and the shuffled question order.
	 */
	private void setData() {		
		imageList = new ArrayList<Integer>();
		soundList = new ArrayList<Integer>();
		engList = new ArrayList<String>();
		tranList = new ArrayList<String>();	
			
		// Each topic keeps its favorite flags in a preferences file named after the topic, under
		// keys array_0, array_1 and so on by entry index. They are written into the topic's static
		// entries before filtering, and a missing key reads as 0, meaning not a favorite.
		SharedPreferences sps = getSharedPreferences("BuildAmericanFootball", MODE_PRIVATE);
		for(int i=0; i < BuildAmericanFootball.topics.length; i++) {
			BuildAmericanFootball.topics[i].setFav(sps.getInt("array_"+i,0));
		}
		// Only entries whose flag equals exactly 1 are collected. Image, sound, translation and
		// name are appended together, so the four lists stay aligned by index.
		for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {
			if (BuildAmericanFootball.topics[i].getFav() == 1) {
				imageList.add(BuildAmericanFootball.topics[i].getImageResourceId());				
				soundList.add(BuildAmericanFootball.topics[i].getSound());
				tranList.add(BuildAmericanFootball.topics[i].getTrans());			
				engList.add(BuildAmericanFootball.topics[i].getName());
			}				
		}
			
		// The same load-then-filter pattern repeats for each topic; the order of these blocks
		// fixes the index order of the answer arrays.
		SharedPreferences sps2 = getSharedPreferences("BuildBaseball", MODE_PRIVATE);
		for(int i=0; i < BuildBaseball.topics.length; i++) {
			BuildBaseball.topics[i]
					.setFav(sps2.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildBaseball.topics.length; i++) {
			if (BuildBaseball.topics[i].getFav() == 1) {
				imageList.add(BuildBaseball.topics[i].getImageResourceId());
				soundList.add(BuildBaseball.topics[i].getSound());
				tranList.add(BuildBaseball.topics[i].getTrans());
				engList.add(BuildBaseball.topics[i].getName());
			}
		}
		
		SharedPreferences sps3 = getSharedPreferences("BuildBasketball", MODE_PRIVATE);
		for(int i=0; i < BuildBasketball.topics.length; i++) {
			BuildBasketball.topics[i]
					.setFav(sps3.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildBasketball.topics.length; i++) {
			if (BuildBasketball.topics[i].getFav() == 1) {
				imageList.add(BuildBasketball.topics[i].getImageResourceId());
				soundList.add(BuildBasketball.topics[i].getSound());
				tranList.add(BuildBasketball.topics[i].getTrans());
				engList.add(BuildBasketball.topics[i].getName());
			}
		}
		
		SharedPreferences sps4 = getSharedPreferences("BuildFitness", MODE_PRIVATE);
		for(int i=0; i < BuildFitness.topics.length; i++) {
			BuildFitness.topics[i]
					.setFav(sps4.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildFitness.topics.length; i++) {
			if (BuildFitness.topics[i].getFav() == 1) {
				imageList.add(BuildFitness.topics[i].getImageResourceId());
				soundList.add(BuildFitness.topics[i].getSound());
				tranList.add(BuildFitness.topics[i].getTrans());
				engList.add(BuildFitness.topics[i].getName());
			}
		}
		
		SharedPreferences sps5 = getSharedPreferences("BuildGolf", MODE_PRIVATE);
		for(int i=0; i < BuildGolf.topics.length; i++) {
			BuildGolf.topics[i]
					.setFav(sps5.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildGolf.topics.length; i++) {
			if (BuildGolf.topics[i].getFav() == 1) {
				imageList.add(BuildGolf.topics[i].getImageResourceId());
				soundList.add(BuildGolf.topics[i].getSound());
				tranList.add(BuildGolf.topics[i].getTrans());
				engList.add(BuildGolf.topics[i].getName());
			}
		}
		
		SharedPreferences sps6 = getSharedPreferences("BuildGymnastics", MODE_PRIVATE);
		for(int i=0; i < BuildGymnastics.topics.length; i++) {
			BuildGymnastics.topics[i]
					.setFav(sps6.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildGymnastics.topics.length; i++) {
			if (BuildGymnastics.topics[i].getFav() == 1) {
				imageList.add(BuildGymnastics.topics[i]
						.getImageResourceId());
				soundList.add(BuildGymnastics.topics[i].getSound());
				tranList.add(BuildGymnastics.topics[i].getTrans());
				engList.add(BuildGymnastics.topics[i].getName());
			}
		}
		
		SharedPreferences sps7 = getSharedPreferences("BuildHockey", MODE_PRIVATE);
		for(int i=0; i < BuildHockey.topics.length; i++) {
			BuildHockey.topics[i]
					.setFav(sps7.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildHockey.topics.length; i++) {
			if (BuildHockey.topics[i].getFav() == 1) {
				imageList.add(BuildHockey.topics[i]
						.getImageResourceId());
				soundList.add(BuildHockey.topics[i].getSound());
				tranList.add(BuildHockey.topics[i].getTrans());
				engList.add(BuildHockey.topics[i].getName());
			}
		}
		
		SharedPreferences sps8 = getSharedPreferences("BuildSkiing", MODE_PRIVATE);
		for(int i=0; i < BuildSkiing.topics.length; i++) {
			BuildSkiing.topics[i]
					.setFav(sps8.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildSkiing.topics.length; i++) {
			if (BuildSkiing.topics[i].getFav() == 1) {
				imageList.add(BuildSkiing.topics[i]
						.getImageResourceId());
				soundList.add(BuildSkiing.topics[i].getSound());
				tranList.add(BuildSkiing.topics[i].getTrans());
				engList.add(BuildSkiing.topics[i].getName());
			}
		}		
		
		SharedPreferences sps10 = getSharedPreferences("BuildSoccer", MODE_PRIVATE);
		for(int i=0; i < BuildSoccer.topics.length; i++) {
			BuildSoccer.topics[i]
					.setFav(sps10.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildSoccer.topics.length; i++) {
			if (BuildSoccer.topics[i].getFav() == 1) {
				imageList.add(BuildSoccer.topics[i]
						.getImageResourceId());
				soundList.add(BuildSoccer.topics[i].getSound());
				tranList.add(BuildSoccer.topics[i].getTrans());
				engList.add(BuildSoccer.topics[i].getName());
			}
		}
		
		SharedPreferences sps11 = getSharedPreferences("BuildSportVerbs", MODE_PRIVATE);
		for(int i=0; i < BuildSportVerbs.topics.length; i++) {
			BuildSportVerbs.topics[i]
					.setFav(sps11.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildSportVerbs.topics.length; i++) {
			if (BuildSportVerbs.topics[i].getFav() == 1) {
				imageList.add(BuildSportVerbs.topics[i]
						.getImageResourceId());
				soundList.add(BuildSportVerbs.topics[i].getSound());
				tranList.add(BuildSportVerbs.topics[i].getTrans());
				engList.add(BuildSportVerbs.topics[i].getName());
			}
		}
		
		SharedPreferences sps12 = getSharedPreferences("BuildTennis", MODE_PRIVATE);
		for(int i=0; i < BuildTennis.topics.length; i++) {
			BuildTennis.topics[i]
					.setFav(sps12.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildTennis.topics.length; i++) {
			if (BuildTennis.topics[i].getFav() == 1) {
				imageList.add(BuildTennis.topics[i]
						.getImageResourceId());
				soundList.add(BuildTennis.topics[i].getSound());
				tranList.add(BuildTennis.topics[i].getTrans());
				engList.add(BuildTennis.topics[i].getName());
			}
		}
		
		SharedPreferences sps13 = getSharedPreferences("BuildVoleyball", MODE_PRIVATE);
		for(int i=0; i < BuildVoleyball.topics.length; i++) {
			BuildVoleyball.topics[i]
					.setFav(sps13.getInt("array_"+i,0));
		}
		for (int i = 0; i < BuildVoleyball.topics.length; i++) {
			if (BuildVoleyball.topics[i].getFav() == 1) {
				imageList.add(BuildVoleyball.topics[i]
						.getImageResourceId());
				soundList.add(BuildVoleyball.topics[i].getSound());
				tranList.add(BuildVoleyball.topics[i].getTrans());
				engList.add(BuildVoleyball.topics[i].getName());
			}
		}		

		// qNum counts every favorite from every topic, so a run asks one question per favorite
		// word.
		qNum = imageList.size();
		frL = qNum / 5;
		// Fewer than five favorites opens the blocking dialog, but this method still finishes
		// building the arrays, so the code after it does not rely on a minimum count.
		if (qNum < 5) {
			atLeast();
		}	
		answerTran = new String[tranList.size()];
		answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		// The answer arrays are copied before the shuffle below, so they keep collection order.
		for (int i = 0; i < answerImage.length; i++) {
			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
			answerSound[i] = soundList.get(i);
			answerTran[i] = tranList.get(i);
		}
		// Only imageList is shuffled, so setQuestionView has to find each question's word by
		// matching image ids. For example, favorites with images 10, 20 and 30 may become image =
		// {30, 10, 20}; question 0 then finds 30 at index 2 and uses answerSound[2].
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	private void setQuestionView() {
		
		
		int[] imageId = new int[imageList.size()];
		List<Integer> imageIdwrong = new ArrayList<Integer>();
		// Scans every word: the one whose image equals image[qid] supplies sound and info, and
		// every other word's sound goes into the wrong pool. If two words share an image id, the
		// later one wins and neither goes into the pool.
		for (int i = 0; i < imageList.size(); i++) {
			int imageD = answerImage[i];
			if (image[qid] == imageD) {
				sound = answerSound[i];
				info = answerButton[i];
			} else {
				imageIdwrong.add(answerSound[i]);
			}
		}
		// Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
		// posNum[0] becomes a random wrong sound. With one favorite the pool is empty and
		// posNum[0] throws.
		Integer[] posNum =imageIdwrong
				.toArray(new Integer[imageIdwrong.size()]);
		Collections.shuffle(Arrays.asList(posNum));
		// Two candidates, one wrong and one right; shuffling them and taking the first makes match
		// and no-match about equally likely.
		Integer[] shuf = { posNum[0], sound };
		Collections.shuffle(Arrays.asList(shuf));
		txtQuestion.setImageResource(image[qid]);
		random = shuf[0];
		Handler handler = new Handler();
		// The sound starts one second after the picture. It is skipped if the activity has been
		// destroyed or the result layout is up, since only that layout has testAgain.
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if (player!=null){player.reset();
					player.release();
					player=null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
			}
		}, 1000);
		// qid is advanced last; the button handlers rely on it already pointing past the question
		// being answered.
		qid++;
	}

	private void result() {
		// Replaces the whole content view, so the quiz views leave the screen; the font is
		// reapplied because the new tree is built fresh.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(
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
		// animation needs textResult, scoreResult, scoreResultwrong and imageResult, so it runs
		// only after they are looked up.
		animation();
		// Starting the same activity again gives a new instance, which reloads favorites and
		// reshuffles; finish closes this one so quiz screens do not pile up on the back stack.
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent inte = new Intent(FavoriteSportListening.this,
						FavoriteSportListening.class);
				startActivity(inte);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});
		// Goes to ActivitySportsListening with the same transition and closes this quiz.
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inte = new Intent(FavoriteSportListening.this,
						ActivitySportsListening.class);
				startActivity(inte);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});
	}

	/**
	 * The five bands are disjoint and together cover every score from 0 up, so exactly one branch
	 * runs. With qNum 12 and frL 2: scores 0–2 cry, 3–4 sad, 5–6 smile, 7–8 thumb up, 9 or more
	 * happy. With qNum 7 and frL 1: scores 0–1 cry, 2 sad, 3 smile, 4 thumb up, 5–7 happy. The
	 * single & on two plain comparisons gives the same result as &&.
	 */
	private void animation() {
		if (0 <= score & score <= frL) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(+score + " CORRECT  " + fals + " WRONG");
			// Each band builds an eleven-frame animation at 70 ms per frame; it loops because
			// one-shot is off, and it is drawn as the background of imageResult.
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
		// Second band: above frL up to twice frL.
		if (frL < score & score <= frL * 2) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(+score + " CORRECT  " + fals + " WRONG");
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
		// Third band: above twice frL up to three times frL.
		if (frL * 2 < score & score <= frL * 3) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(+score + " CORRECT  " + fals + " WRONG");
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
		// Fourth band: above three times frL up to four times frL.
		if (frL * 3 < score & score <= frL * 4) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(+score + " CORRECT  " + fals + " WRONG");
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
		// Top band, with no upper limit; it includes a perfect score such as 12 of 12.
		if (frL * 4 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(+score + " CORRECT  " + fals + " WRONG");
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
	/**
	 * Shows a dialog that cannot be cancelled; its one button is the only way out, and it finishes
	 * the activity, so no quiz runs from this screen.
	 */
	private void atLeast() {	
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		
		exitDialog.setContentView(ExitDialogView);
		exitDialog.setCancelable(false);
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		// topic supplies the section name in the message.
		bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
		bar.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {						
						// The activity is finished first and the dialog dismissed after, so the
						// dialog does not outlive its window.
						finish();
						exitDialog.dismiss();
					}
				});
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
	}
	/**
	 * Does not call the default back handling, so back only opens this confirmation dialog. Yes
	 * finishes with the same transition as leaving from the results screen; no just closes the
	 * dialog and the quiz continues.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);

		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// The question-mark image pulses from 1.0 to 1.2 scale around its center every 500 ms,
		// reversing without end while the dialog is open.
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
						finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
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
		// The window is styled after show; the transparent background and full width let the
		// inflated layout set its own look.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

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
