/*
 * Runs a listening quiz over the sports words the user has marked as favorites: each round plays
 * one word's sound, and the user picks its picture from six cards. setData gathers the favorited
 * entries from twelve sports word sets into parallel arrays and a shuffled question order.
 * setQuestionView builds each round from the question index qid and schedules the sound; getAnswer
 * scores a tap and then either moves to the next round or calls result. result swaps in a score
 * screen whose message and looping animation are chosen by animation, in grade bands one fifth of
 * the question count wide. One MediaPlayer field is shared by every sound path and is released
 * before each new player is created.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Sports3;

import android.app.Activity;
import android.app.Dialog;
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

/**
 * All quiz state lives in this activity's fields and is never reset in place; the result screen's
 * again button starts a fresh instance instead.
 */
public class FavoriteSportsList2 extends Activity {
	TextView wrong;
	/**
	 * Right and wrong tap counts; both are shown live during the quiz and, at the end, choose the
	 * grade band in animation.
	 */
	int score = 0;
	/**
	 * Index into image of the next question to show. setQuestionView increments it after building
	 * a round, so while a round is on screen it is one past that round's question.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Number of favorited words, which is both the number of rounds and the size of the pool that
	 * wrong cards are drawn from.
	 */
	int qNum;
	/**
	 * Width of each grade band, qNum / 5 with integer division: 12 words give 2, and 6 words give
	 * 1.
	 */
	int frL;
	/**
	 * Raw sound resource of the current word; the delayed playback and the play button both read
	 * it.
	 */
	int sound;
	/**
	 * Picture resource id of the current question's word; getAnswer compares it with the id on the
	 * tapped card.
	 */
	int now;
	/**
	 * Picture resource ids on the six cards in their shuffled order; each card's listener passes
	 * its own value to getAnswer.
	 */
	int but1;
	int but2;
	int but3;
	int but4;
	int but5;
	int but6;
	/**
	 * Parallel arrays in the order the favorites were collected, so index i in each refers to the
	 * same word.
	 */
	public String[] answerButton;
	public String answer;
	public String[] answerTran;
	public int[] answerImage;
	public int[] answerSound;
	/**
	 * Lists filled by setData, all four in step. imageList is shuffled afterwards, so from then on
	 * its order no longer matches the other three.
	 */
	public List<String> tranList;
	public List<String> engList;
	public List<Integer> imageList;
	public List<Integer> soundList;
	/**
	 * Picture ids in shuffled question order; round n asks for image[n].
	 */
	public int[] image;
	TextView correct;
	ImageView correctround;
	ImageView falseround;
	MediaPlayer player;
	ImageView image1;
	ImageView image2;
	ImageView image3;
	ImageView image4;
	ImageView image5;
	ImageView image6;
	CardView button1;
	CardView button2;
	CardView button3;
	CardView button4;
	CardView button5;
	CardView button6;
	Button play;
	Button again;
	Button toTopics;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	/**
	 * Section name inserted into the too-few-favorites message.
	 */
	String topic = "Sports";
	int[] pizzaImages;

	/**
	 * Reads the stored favorite flags and builds all quiz data. It must run before
	 * setQuestionView, which reads image, answerImage and answerSound.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		soundList = new ArrayList<Integer>();
		engList = new ArrayList<String>();
		tranList = new ArrayList<String>();

		// ///////1////////
		SharedPreferences sps = this.getSharedPreferences(
				"BuildAmericanFootball", MODE_PRIVATE);
		// Each word set's flags are stored in a preference file named after the set, under key
		// array_ plus the entry index, defaulting to 0. This loop writes them onto the static
		// topics entries themselves.
		int size = BuildAmericanFootball.topics.length;
		for (int i = 0; i < size; i++) {
			BuildAmericanFootball.topics[i].setFav(sps.getInt("array_" + i, 0));
		}
		// Only entries whose flag is exactly 1 are collected. All four lists get an element in the
		// same step, so they stay index-aligned.
		for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {
			if (BuildAmericanFootball.topics[i].getFav() == 1) {
				imageList.add(BuildAmericanFootball.topics[i].getImageResourceId());
				soundList.add(BuildAmericanFootball.topics[i].getSound());
				tranList.add(BuildAmericanFootball.topics[i].getTrans());
				engList.add(BuildAmericanFootball.topics[i].getName());
			}
		}
		// ///////2////////
		SharedPreferences sps2 = this.getSharedPreferences("BuildBaseball",
				MODE_PRIVATE);
		// Same two-step read-then-collect pattern for the next word set. The blocks differ only in
		// class and preference-file name, and their order sets the collection order.
		int size2 = BuildBaseball.topics.length;
		for (int i = 0; i < size2; i++) {
			BuildBaseball.topics[i].setFav(sps2.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBaseball.topics.length; i++) {
			if (BuildBaseball.topics[i].getFav() == 1) {
				imageList.add(BuildBaseball.topics[i].getImageResourceId());
				soundList.add(BuildBaseball.topics[i].getSound());
				tranList.add(BuildBaseball.topics[i].getTrans());
				engList.add(BuildBaseball.topics[i].getName());
			}
		}
		// ///////3////////
		SharedPreferences sps3 = this.getSharedPreferences("BuildBasketball",
				MODE_PRIVATE);
		int size3 = BuildBasketball.topics.length;
		for (int i = 0; i < size3; i++) {
			BuildBasketball.topics[i].setFav(sps3.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBasketball.topics.length; i++) {
			if (BuildBasketball.topics[i].getFav() == 1) {
				imageList.add(BuildBasketball.topics[i].getImageResourceId());
				soundList.add(BuildBasketball.topics[i].getSound());
				tranList.add(BuildBasketball.topics[i].getTrans());
				engList.add(BuildBasketball.topics[i].getName());
			}
		}
		// ///////4////////
		SharedPreferences sps4 = this.getSharedPreferences("BuildFitness",
				MODE_PRIVATE);
		int size4 = BuildFitness.topics.length;
		for (int i = 0; i < size4; i++) {
			BuildFitness.topics[i].setFav(sps4.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildFitness.topics.length; i++) {
			if (BuildFitness.topics[i].getFav() == 1) {
				imageList.add(BuildFitness.topics[i].getImageResourceId());
				soundList.add(BuildFitness.topics[i].getSound());
				tranList.add(BuildFitness.topics[i].getTrans());
				engList.add(BuildFitness.topics[i].getName());
			}
		}
		// ///////5////////
		SharedPreferences sps5 = this.getSharedPreferences("BuildGolf",
				MODE_PRIVATE);
		int size5 = BuildGolf.topics.length;
		for (int i = 0; i < size5; i++) {
			BuildGolf.topics[i].setFav(sps5.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildGolf.topics.length; i++) {
			if (BuildGolf.topics[i].getFav() == 1) {
				imageList.add(BuildGolf.topics[i].getImageResourceId());
				soundList.add(BuildGolf.topics[i].getSound());
				tranList.add(BuildGolf.topics[i].getTrans());
				engList.add(BuildGolf.topics[i].getName());
			}
		}
		// ///////6////////
		SharedPreferences sps6 = this.getSharedPreferences("BuildGymnastics",
				MODE_PRIVATE);
		int size6 = BuildGymnastics.topics.length;
		for (int i = 0; i < size6; i++) {
			BuildGymnastics.topics[i].setFav(sps6.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildGymnastics.topics.length; i++) {
			if (BuildGymnastics.topics[i].getFav() == 1) {
				imageList.add(BuildGymnastics.topics[i].getImageResourceId());
				soundList.add(BuildGymnastics.topics[i].getSound());
				tranList.add(BuildGymnastics.topics[i].getTrans());
				engList.add(BuildGymnastics.topics[i].getName());
			}
		}
		// ///////7////////
		SharedPreferences sps7 = this.getSharedPreferences("BuildHockey",
				MODE_PRIVATE);
		int size7 = BuildHockey.topics.length;
		for (int i = 0; i < size7; i++) {
			BuildHockey.topics[i].setFav(sps7.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildHockey.topics.length; i++) {
			if (BuildHockey.topics[i].getFav() == 1) {
				imageList.add(BuildHockey.topics[i].getImageResourceId());
				soundList.add(BuildHockey.topics[i].getSound());
				tranList.add(BuildHockey.topics[i].getTrans());
				engList.add(BuildHockey.topics[i].getName());
			}
		}
		// ///////8////////
		SharedPreferences sps8 = this.getSharedPreferences("BuildSkiing",
				MODE_PRIVATE);
		int size8 = BuildSkiing.topics.length;
		for (int i = 0; i < size8; i++) {
			BuildSkiing.topics[i].setFav(sps8.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildSkiing.topics.length; i++) {
			if (BuildSkiing.topics[i].getFav() == 1) {
				imageList.add(BuildSkiing.topics[i].getImageResourceId());
				soundList.add(BuildSkiing.topics[i].getSound());
				tranList.add(BuildSkiing.topics[i].getTrans());
				engList.add(BuildSkiing.topics[i].getName());
			}
		}
		// ///////9////////
		SharedPreferences sps9 = this.getSharedPreferences("BuildSoccer",
				MODE_PRIVATE);
		int size9 = BuildSoccer.topics.length;
		for (int i = 0; i < size9; i++) {
			BuildSoccer.topics[i].setFav(sps9.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildSoccer.topics.length; i++) {
			if (BuildSoccer.topics[i].getFav() == 1) {
				imageList.add(BuildSoccer.topics[i].getImageResourceId());
				soundList.add(BuildSoccer.topics[i].getSound());
				tranList.add(BuildSoccer.topics[i].getTrans());
				engList.add(BuildSoccer.topics[i].getName());
			}
		}
		// ///////10////////
		SharedPreferences sps10 = this.getSharedPreferences("BuildSportVerbs",
				MODE_PRIVATE);
		int size10 = BuildSportVerbs.topics.length;
		for (int i = 0; i < size10; i++) {
			BuildSportVerbs.topics[i].setFav(sps10.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildSportVerbs.topics.length; i++) {
			if (BuildSportVerbs.topics[i].getFav() == 1) {
				imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
				soundList.add(BuildSportVerbs.topics[i].getSound());
				tranList.add(BuildSportVerbs.topics[i].getTrans());
				engList.add(BuildSportVerbs.topics[i].getName());
			}
		}
		// ///////11////////
		SharedPreferences sps11 = this.getSharedPreferences("BuildTennis",
				MODE_PRIVATE);
		int size11 = BuildTennis.topics.length;
		for (int i = 0; i < size11; i++) {
			BuildTennis.topics[i].setFav(sps11.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildTennis.topics.length; i++) {
			if (BuildTennis.topics[i].getFav() == 1) {
				imageList.add(BuildTennis.topics[i].getImageResourceId());
				soundList.add(BuildTennis.topics[i].getSound());
				tranList.add(BuildTennis.topics[i].getTrans());
				engList.add(BuildTennis.topics[i].getName());
			}
		}
		// ///////12////////
		SharedPreferences sps12 = this.getSharedPreferences("BuildVoleyball",
				MODE_PRIVATE);
		int size12 = BuildVoleyball.topics.length;
		for (int i = 0; i < size12; i++) {
			BuildVoleyball.topics[i].setFav(sps12.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildVoleyball.topics.length; i++) {
			if (BuildVoleyball.topics[i].getFav() == 1) {
				imageList.add(BuildVoleyball.topics[i].getImageResourceId());
				soundList.add(BuildVoleyball.topics[i].getSound());
				tranList.add(BuildVoleyball.topics[i].getTrans());
				engList.add(BuildVoleyball.topics[i].getName());
			}
		}

		// Total favorites across all twelve sets; this also fixes the number of rounds.
		qNum = imageList.size();
		// Band width used by animation. For example, 17 favorites give frL 3, so the lowest grade
		// covers scores 0 to 3.
		frL = qNum / 5;
		// A round needs the correct card plus five others, so with fewer than six favorites the
		// dialog appears. setData still runs to the end and builds the arrays regardless.
		if (qNum < 6) {
			atLeast();
		}
		answerTran = new String[tranList.size()];
		answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];

		// Copies the aligned lists into arrays before the shuffle below, so answerImage[i] and
		// answerSound[i] keep describing the same word.
		for (int i = 0; i < answerImage.length; i++) {

			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
			answerSound[i] = soundList.get(i);
			answerTran[i] = tranList.get(i);

		}

		// Shuffling imageList only sets the question order. The sound for a question is later
		// found by matching the picture against answerImage, not by position in imageList.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++)
			image[i] = (int) imageList.get(i);
	}

	/**
	 * Builds one round for image[qid]. It finds that word's sound, draws five other pictures as
	 * wrong cards, shuffles all six onto the cards, schedules the sound and advances qid.
	 */
	private void setQuestionView() {

		now = image[qid];
		pizzaImages = new int[imageList.size()];
		List<Integer> imageId = new ArrayList<Integer>();
		// Scans every collected word. The one whose picture matches the question supplies the
		// sound, and every other picture goes into the wrong-answer pool, which therefore holds
		// qNum - 1 entries.
		for (int i = 0; i < imageList.size(); i++) {

			int imageD = answerImage[i];

			if (image[qid] == imageD) {
				sound = answerSound[i];
			}

			else {
				imageId.add(answerImage[i]);
			}

		}

		// Arrays.asList is a view backed by posNum, so the shuffle reorders posNum itself and
		// posNum[0] to posNum[4] become five random wrong pictures.
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		Collections.shuffle(Arrays.asList(posNum));
		// With fewer than five wrong pictures, posNum[4] (or image[0] when there are no favorites)
		// throws ArrayIndexOutOfBoundsException. That is an IndexOutOfBoundsException, which
		// onCreate catches.
		Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2],
				posNum[3], posNum[4] };
		// Shuffles the correct picture into a random card position. For example, a result of {w3,
		// w1, correct, w0, w4, w2} puts the answer on card 3.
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

		// Plays the word one second after the cards appear. The run first checks that the activity
		// still exists and that testAgain is not in the layout; that button is there only after
		// result has swapped in the score screen.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				// Any earlier player is reset and released first, so at most one player is held at
				// a time.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		}, 1000);

		// Incremented last, so after the final round is built qid equals qNum; getAnswer relies on
		// this to detect the end.
		qid++;
	}

	/**
	 * Inflates the quiz layout, applies the font, sets up the banner, finds the views, builds the
	 * data and the first round, then wires the play button and the six cards.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_test_sport);
		// The font is applied from the window's root view, so every text view in the layout gets
		// it.
		ViewGroup mContaner = ((ViewGroup) findViewById(
				android.R.id.content)
				.getRootView());
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// If the pref entry in the request preference file holds 77, the banner is removed with
		// GONE and no ad is requested. Any other value, including the default 0, loads an ad.
		SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
		if (sp.getInt("pref", 0) == 77) {
		    mAdview.setVisibility(View.GONE);
		} else {
		    mAdview.loadAd(adRequest);
		}
		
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

		// Views must be found first because a round writes into image1 to image6, and setData must
		// come before setQuestionView.
		setData();
		// An index failure while building the first round means too few favorites, so it is turned
		// into the atLeast dialog instead of a crash.
		try {
			setQuestionView();

		} catch (IndexOutOfBoundsException e) {
			atLeast();

		}

		// Replays the current word's sound on demand, releasing any running player first so sounds
		// never overlap.
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();

			}
		});

		// The but fields are reassigned every round and read only when a tap happens, so each card
		// always reports the picture it currently shows.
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
		button5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getAnswer(but5);
			}
		});
		button6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getAnswer(but6);
			}
		});

	}

	/**
	 * Scores one tap by comparing the tapped card's picture id with now. It plays right or wrong
	 * feedback, then either ends the quiz or moves to the next round.
	 */
	public void getAnswer(Integer AnswerString) {

		// now is an int, so AnswerString is unboxed and compared by value.
		if (now == AnswerString) {
			score++;
			correct.setText(": " + score);
			// The previous player, which may still be speaking the word, is released before the
			// feedback sound is created.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();
			// A correct tap animates the correct marker with the scale animation; the else branch
			// does the same for the wrong marker.
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);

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

		}

		// qid was already advanced by setQuestionView, so it equals qNum only on the last round's
		// answer. With 6 words, the sixth tap sees qid 6 and shows the result.
		if (qid == qNum) {

			result();

		}

		// The cards are disabled during the 200 ms transition, so a quick second tap cannot score
		// the same round again.
		if (qid < qNum) {
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			button5.setEnabled(false);
			button6.setEnabled(false);
			final View qView = findViewById(R.id.question_view);

			Animation FdSc1 = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1);

			Handler anim2 = new Handler();
			// After 200 ms the next round replaces the pictures, the cards are enabled again, and
			// the fade-in animation plays on the question area.
			anim2.postDelayed(new Runnable() {
				public void run() {

					setQuestionView();
					button1.setEnabled(true);
					button2.setEnabled(true);
					button3.setEnabled(true);
					button4.setEnabled(true);
					button5.setEnabled(true);
					button6.setEnabled(true);
					Animation FdSc2 = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.flash_next_2);
					FdSc2.setInterpolator(new DecelerateInterpolator());
					qView.startAnimation(FdSc2);
				}
			}, 200);

		}
	}

	/**
	 * Replaces the whole content view with the score screen, so the quiz views found in onCreate
	 * leave the screen. The testAgain button now present is what the delayed sound check looks
	 * for.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = ((ViewGroup) findViewById(
				android.R.id.content)
				.getRootView());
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

		// Starts a new instance of this activity and finishes the current one, so every counter
		// and array starts over.
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(FavoriteSportsList2.this,
						FavoriteSportsList2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		// Leaves for the sports listening topic screen, finishing this quiz.
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FavoriteSportsList2.this,
						ActivitySportsListening2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	/**
	 * Picks one of five grades by comparing score with multiples of frL. The ranges meet with no
	 * gaps or overlaps, so exactly one branch runs for any score from 0 upward. With 12 words (frL
	 * 2): 0 to 2 is crying, 3 to 4 sad, 5 to 6 smile, 7 to 8 thumbs up, and 9 to 12 happy.
	 */
	private void animation() {

		if (score >= 0 && score <= frL) {

			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// Eleven frames of 70 ms each, looped by setOneShot(false), so one cycle lasts 770 ms.
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0009), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.crying0010), 70);
			frameAnimation.setOneShot(false);

			// The animation is set as the image view's background, then started so it runs without
			// any further calls.
			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();

		}

		// Second band, scores above frL up to twice frL. With 6 words (frL 1) that is only a score
		// of 2.
		if (frL < score && score <= frL * 2) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0009), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.sad0010), 70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		// Third band, above twice frL up to three times frL, shown with the smile frames.
		if (frL * 2 < score && score <= frL * 3) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0009), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.smile0010), 70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		// Fourth band, above three times frL up to four times frL, shown with the thumbs-up
		// frames.
		if (frL * 3 < score && score <= frL * 4) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00009), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.thumbup_1_00010), 70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();

		}
		// Top band with no upper limit. With 6 words (frL 1), scores 5 and 6 both land here.
		if (frL * 4 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0009), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(
					R.drawable.happy0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
	}

	/**
	 * Shows a dialog that back and outside touches cannot cancel. Its only button finishes the
	 * activity, so the only way out leaves the quiz.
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
		// The message names the section from topic and states the six-word minimum that setData
		// checks.
		bar.setText("To take this test mark at least 6 favorite words in "
				+ topic + " section.");
		bar.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
						exitDialog.dismiss();
					}
				});

		exitDialog.show();
		// The window is adjusted after show(). It gets a transparent background, and setLayout
		// makes it full width and only as tall as its content.
		final Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Back does not close the screen directly, because super is not called; a confirmation dialog
	 * is shown instead.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// A pulsing question mark: it scales from 1.0 to 1.2 around its centre over 500 ms, then
		// reverses, repeating forever.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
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

		// Yes finishes the quiz with the same slide transition the result buttons use, then
		// dismisses the dialog.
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
		// No only dismisses the dialog, so the quiz continues where it was.
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						exitDialog.dismiss();
					}

				});
		exitDialog.show();
		final Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
