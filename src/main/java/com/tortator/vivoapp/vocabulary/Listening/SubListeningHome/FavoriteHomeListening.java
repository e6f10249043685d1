/*
 * Runs a listening quiz over the words marked as favourites in eleven home-related word lists.
 * Each round shows a picture, plays a sound after one second, and the user answers whether that
 * sound belongs to the picture. setData must run first because it fills the parallel answer arrays
 * and the shuffled image order that setQuestionView reads. setQuestionView then picks the sound to
 * play and advances qid, and the two answer buttons score the tap and either load the next round
 * or call result. With fewer than five favourites, a blocking dialog asks for more and offers only
 * a button that closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBabysroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBathroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildDiningroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs2;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildKitchen;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildLivingroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildTools;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildUtility;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteHomeListening extends Activity {
	/**
	 * Image ids of every favourite word, appended in topic order and then shuffled in place by
	 * setData; its size sets how many rounds the quiz has.
	 */
	public List<Integer> imageList;
	/**
	 * Question order: a copy of imageList taken after the shuffle, indexed by qid.
	 */
	public int[] image;
	public List<String> engList;
	/**
	 * Name of the word whose image is shown this round, set by setQuestionView.
	 */
	String info;
	public List<Integer> soundList;
	/**
	 * Width of each result grade: one fifth of the question count, rounded down. For 12 favourites
	 * it is 2.
	 */
	int frL;
	/**
	 * answerImage, answerSound, answerButton and answerTran are parallel arrays in unshuffled
	 * topic order, so index i of each describes the same word. setQuestionView finds a word by
	 * searching answerImage for the shown image id.
	 */
	public int[] answerImage;
	public int[] answerSound;
	public String[] answerButton;
	public List<String> tranList;
	public String[] answerTran;
	CardView card;
	int score = 0;
	/**
	 * Index into image of the next question to show; it is incremented after a question is
	 * displayed, so it also counts the rounds shown so far.
	 */
	int qid = 0;
	/**
	 * True during the 200 ms slide between rounds, so extra taps on either button are dropped and
	 * cannot score or advance twice.
	 */
	boolean answering = false;
	int qNum;
	TextView wrong, correct, textL;
	ImageView correctround, falseround, txtQuestion;
	int fals = 0;
	Button button2, button1;
	MediaPlayer player;
	/**
	 * Section name inserted into the too-few-favourites message.
	 */
	String topic="Home";
	/**
	 * random is the sound id actually played this round and sound is the one that matches the
	 * shown image; answers are judged only by comparing the two.
	 */
	int random, sound;
	public String answer;

	/**
	 * Builds the quiz pool in two passes per list: it reads each stored favourite flag onto its
	 * topic element, then collects the flagged words. Each list has its own preferences file with
	 * keys array_0, array_1, … matching the array index, and a missing key reads as 0, meaning not
	 * a favourite. Every match appends to all four lists at once, which keeps them parallel.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		soundList = new ArrayList<Integer>();
		engList = new ArrayList<String>();
		tranList = new ArrayList<String>();

		SharedPreferences sps = getSharedPreferences("babyroom", MODE_PRIVATE);
		for (int i = 0, size = BuildBabysroom.topics.length; i < size; i++) {
			// The flag is stored on the element of the static topics array before the filter below
			// reads it back with getFav.
			BuildBabysroom.topics[i].setFav(sps.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBabysroom.topics.length; i++) {
			if (BuildBabysroom.topics[i].getFav() == 1) {
				imageList.add(BuildBabysroom.topics[i].getImageResourceId());
				soundList.add(BuildBabysroom.topics[i].getSound());
				tranList.add(BuildBabysroom.topics[i].getTrans());
				engList.add(BuildBabysroom.topics[i].getName());
			}
		}

		// The same two passes repeat for each remaining list, each with its own preferences file
		// name; the order of these blocks fixes the unshuffled order of the answer arrays.
		SharedPreferences sps2 = getSharedPreferences("bathroom", MODE_PRIVATE);
		for (int i = 0, size = BuildBathroom.topics.length; i < size; i++) {
			BuildBathroom.topics[i].setFav(sps2.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBathroom.topics.length; i++) {
			if (BuildBathroom.topics[i].getFav() == 1) {
				imageList.add(BuildBathroom.topics[i].getImageResourceId());
				soundList.add(BuildBathroom.topics[i].getSound());
				tranList.add(BuildBathroom.topics[i].getTrans());
				engList.add(BuildBathroom.topics[i].getName());
			}
		}
		
		SharedPreferences sps3 = getSharedPreferences("bedroom", MODE_PRIVATE);
		for (int i = 0, size = BuildBedroom.topics.length; i < size; i++) {
			BuildBedroom.topics[i].setFav(sps3.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBedroom.topics.length; i++) {
			if (BuildBedroom.topics[i].getFav() == 1) {
				imageList.add(BuildBedroom.topics[i].getImageResourceId());
				soundList.add(BuildBedroom.topics[i].getSound());
				tranList.add(BuildBedroom.topics[i].getTrans());
				engList.add(BuildBedroom.topics[i].getName());
			}
		}
		
		SharedPreferences sps4 = getSharedPreferences("diningroom", MODE_PRIVATE);
		for (int i = 0, size = BuildDiningroom.topics.length; i < size; i++) {
			BuildDiningroom.topics[i].setFav(sps4.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildDiningroom.topics.length; i++) {
			if (BuildDiningroom.topics[i].getFav() == 1) {
				imageList.add(BuildDiningroom.topics[i].getImageResourceId());
				soundList.add(BuildDiningroom.topics[i].getSound());
				tranList.add(BuildDiningroom.topics[i].getTrans());
				engList.add(BuildDiningroom.topics[i].getName());
			}
		}
		
		SharedPreferences sps5 = getSharedPreferences("houses", MODE_PRIVATE);
		for (int i = 0, size = BuildHouses.topics.length; i < size; i++) {
			BuildHouses.topics[i].setFav(sps5.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildHouses.topics.length; i++) {
			if (BuildHouses.topics[i].getFav() == 1) {
				imageList.add(BuildHouses.topics[i].getImageResourceId());
				soundList.add(BuildHouses.topics[i].getSound());
				tranList.add(BuildHouses.topics[i].getTrans());
				engList.add(BuildHouses.topics[i].getName());
			}
		}
		
		SharedPreferences sps6 = getSharedPreferences("house_verbs2", MODE_PRIVATE);
		for (int i = 0, size = BuildHouseVerbs2.topics.length; i < size; i++) {
			BuildHouseVerbs2.topics[i].setFav(sps6.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildHouseVerbs2.topics.length; i++) {
			if (BuildHouseVerbs2.topics[i].getFav() == 1) {
				imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
				soundList.add(BuildHouseVerbs2.topics[i].getSound());
				tranList.add(BuildHouseVerbs2.topics[i].getTrans());
				engList.add(BuildHouseVerbs2.topics[i].getName());
			}
		}
		
		SharedPreferences sps7 = getSharedPreferences("houseVerbs", MODE_PRIVATE);
		for (int i = 0, size = BuildHouseVerbs.topics.length; i < size; i++) {
			BuildHouseVerbs.topics[i].setFav(sps7.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildHouseVerbs.topics.length; i++) {
			if (BuildHouseVerbs.topics[i].getFav() == 1) {
				imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());
				soundList.add(BuildHouseVerbs.topics[i].getSound());
				tranList.add(BuildHouseVerbs.topics[i].getTrans());
				engList.add(BuildHouseVerbs.topics[i].getName());
			}
		}
		
		SharedPreferences sps8 = getSharedPreferences("kitchen", MODE_PRIVATE);
		for (int i = 0, size = BuildKitchen.topics.length; i < size; i++) {
			BuildKitchen.topics[i].setFav(sps8.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildKitchen.topics.length; i++) {
			if (BuildKitchen.topics[i].getFav() == 1) {
				imageList.add(BuildKitchen.topics[i].getImageResourceId());
				soundList.add(BuildKitchen.topics[i].getSound());
				tranList.add(BuildKitchen.topics[i].getTrans());
				engList.add(BuildKitchen.topics[i].getName());
			}
		}
		
		SharedPreferences sps9 = getSharedPreferences("livinRoom", MODE_PRIVATE);
		for (int i = 0, size = BuildLivingroom.topics.length; i < size; i++) {
			BuildLivingroom.topics[i].setFav(sps9.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildLivingroom.topics.length; i++) {
			if (BuildLivingroom.topics[i].getFav() == 1) {
				imageList.add(BuildLivingroom.topics[i].getImageResourceId());
				soundList.add(BuildLivingroom.topics[i].getSound());
				tranList.add(BuildLivingroom.topics[i].getTrans());
				engList.add(BuildLivingroom.topics[i].getName());
			}
		}
		SharedPreferences sps10 = getSharedPreferences("Tools", MODE_PRIVATE);
		for (int i = 0, size = BuildTools.topics.length; i < size; i++) {
			BuildTools.topics[i].setFav(sps10.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildTools.topics.length; i++) {
			if (BuildTools.topics[i].getFav() == 1) {
				imageList.add(BuildTools.topics[i].getImageResourceId());
				soundList.add(BuildTools.topics[i].getSound());
				tranList.add(BuildTools.topics[i].getTrans());
				engList.add(BuildTools.topics[i].getName());
			}
		}
		SharedPreferences sps11 = getSharedPreferences("utilityRoom", MODE_PRIVATE);
		for (int i = 0, size = BuildUtility.topics.length; i < size; i++) {
			BuildUtility.topics[i].setFav(sps11.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildUtility.topics.length; i++) {
			if (BuildUtility.topics[i].getFav() == 1) {
				imageList.add(BuildUtility.topics[i].getImageResourceId());
				soundList.add(BuildUtility.topics[i].getSound());
				tranList.add(BuildUtility.topics[i].getTrans());
				engList.add(BuildUtility.topics[i].getName());
			}
		}
		// One round per favourite word across all lists.
		qNum = imageList.size();
		// This is integer division. With fewer than five favourites frL is 0, which puts a score
		// of 0 in the lowest grade and any higher score in the top one.
		frL = qNum / 5;
		// The dialog is shown, but setData does not return, so the arrays below are still built,
		// possibly empty.
		if(qNum<5){
			atLeast();
		}
		answerTran = new String[tranList.size()];
		answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		// These are copied before the shuffle below, so they keep the original pairing of image,
		// name, sound and translation.
		for (int i = 0; i < answerImage.length; i++) {
			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
			answerSound[i] = soundList.get(i);
			answerTran[i] = tranList.get(i);
		}
		// Only imageList is shuffled, so image gives a random question order while the answer
		// arrays stay in topic order. If favourites A, B, C shuffle to C, A, B, round 0 shows C
		// and its sound is found by search.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	// Plays either the sound matching the shown image or a random other one.
	private void setQuestionView() {
		int[] is = new int[imageList.size()];
		List<Integer> sound2 = new ArrayList<Integer>();
		// A linear search of the unshuffled arrays for the shown image. Its entry supplies the
		// matching sound and name, and every other entry's sound becomes a possible distractor. If
		// two entries share an image id, the later one's sound and name are kept.
		for (int i = 0; i < imageList.size(); i++) {
			int imageD = answerImage[i];
			if (image[qid] == imageD) {
				sound = answerSound[i];
				info = answerButton[i];
			} else {
				sound2.add(answerSound[i]);
			}
		}
		// With fewer than two favourites sound2 is empty and posNum[0] throws
		// ArrayIndexOutOfBoundsException. That is an IndexOutOfBoundsException, which onCreate
		// catches on the first round.
		Integer[] posNum = sound2.toArray(new Integer[sound2.size()]);
		// Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
		// posNum[0] becomes a random distractor.
		Collections.shuffle(Arrays.asList(posNum));
		// The pair holds one wrong sound and the right one; shuffling it and taking shuf[0] gives
		// each the same chance of being played.
		Integer[] shuf = { posNum[0], sound };
		Collections.shuffle(Arrays.asList(shuf));
		txtQuestion.setImageResource(image[qid]);
		random = shuf[0];
		// The runnable reads the random field when it runs, not when it was posted.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Playback is skipped once the activity is destroyed or the result layout, which
				// holds testAgain, has replaced the quiz, so no sound plays after the last answer.
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// The previous player is released before a new one is created, so the player field
				// holds at most one MediaPlayer at a time; every playback site below follows this
				// pattern.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
			}
		}, 1000);
		// qid is incremented only after the image is set and the sound is posted, so the answer
		// handlers can compare it with qNum to see whether another question remains.
		qid++;
	}
	/**
	 * These views belong to the result layout and exist only after result() has called
	 * setContentView.
	 */
	TextView textResult,scoreResult,scoreResultwrong;
	ImageView imageResult;
	Button again,toTopics;
	/**
	 * Swaps the whole screen to the result layout and fills in the grade through animation(). Each
	 * of its two buttons finishes this activity after starting another.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again=(Button)findViewById(R.id.testAgain);
		toTopics=(Button)findViewById(R.id.backToTopics);
		animation();
		// Retake starts a fresh instance of this activity, so setData runs again and the order is
		// reshuffled; finish closes the current instance.
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FavoriteHomeListening.this, FavoriteHomeListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		// Leaves for ActivityHomeListening and closes this quiz.
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FavoriteHomeListening.this, ActivityHomeListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}
	/**
	 * Inflates the quiz layout, applies the bold asset font to every view under the root, sets up
	 * the banner and looks up the views. It then builds the pool and shows the first round;
	 * setQuestionView needs txtQuestion set and setData already run, because it reads image and
	 * the answer arrays.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_home);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Any stored value other than 77, including the default 0 when nothing was saved, loads an
		// ad.
		if (getSharedPreferences("request", 0).getInt("pref", 0) == 77) {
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
		setData();
		// Catches the empty-distractor case on the first round and shows the same dialog used for
		// too few favourites instead of crashing.
		try{
			setQuestionView();
		}catch (java.lang.IndexOutOfBoundsException e){
			atLeast();
		}
		// button1 claims the played sound matches the picture: it scores a point when random
		// equals sound and a wrong answer otherwise.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (answering) {
					return;
				}
				// Ids are compared by value, so a distractor whose sound id equals the correct one
				// also counts as a match.
				if (random == sound) {
					score++;
					correct.setText(": " + score);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				} else {
					fals++;
					wrong.setText(": " + fals);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				}
				// qid already points past the question just answered. With 6 questions, qid is 6
				// after the sixth answer, which is not below qNum, so result() runs instead of
				// another round.
				if (qid < qNum) {
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);
					Handler anim = new Handler();
					// The flag is set before the delayed call and cleared inside it. The card
					// slides out, then the next question loads as it slides back in from the
					// right.
					answering = true;
					anim.postDelayed(new Runnable() {
						@Override
						public void run() {
							answering = false;
							setQuestionView();
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);
				} else {
					result();
				}
			}
		});
		// This mirrors button1: it claims the played sound is the wrong one, so random == sound
		// counts as a wrong answer here.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (answering) {
					return;
				}
				if (random == sound) {
					fals++;
					wrong.setText(": " + fals);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				} else {
					score++;
					correct.setText(": " + score);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				}
				if (qid < qNum) {
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);
					Handler anim = new Handler();
					answering = true;
					anim.postDelayed(new Runnable() {
						@Override
						public void run() {
							answering = false;
							setQuestionView();
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);
				} else {
					result();
				}
			}
		});
		// Tapping the card replays whichever sound this round chose, with no delay.
		card.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
			}
		});
	}
	/**
	 * Picks one of five grades from the score, each with its own text and an 11-frame looping
	 * animation at 70 ms per frame. The bands are [0, frL], (frL, 2·frL], (2·frL, 3·frL], (3·frL,
	 * 4·frL] and above 4·frL, so exactly one applies. For 12 favourites frL is 2: scores 0–2 cry,
	 * 3–4 sad, 5–6 smile, 7–8 thumbs up and 9–12 happy.
	 */
	private void animation() {
		if (score >= 0 && score <= frL) {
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (frL < score && score <= (frL * 2)) {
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
		if ((frL * 2) < score && score <= (frL * 3)) {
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
		if ((frL * 3) < score && score <= (frL * 4)) {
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
		}
		// This band is open-ended, so it also covers the scores left over when qNum is not a
		// multiple of five. With 14 favourites frL is 2, and scores 9 to 14 land here.
		if ((frL * 4) < score) {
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
	 * Shows a dialog asking for at least five favourites in the topic. Because it is not
	 * cancelable, back cannot dismiss it, and its only button finishes the activity.
	 */
	private void atLeast() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		exitDialog.setCancelable(false);
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
		bar.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	/**
	 * Replaces the default back action with a confirmation dialog; super is not called, so back
	 * alone never leaves the quiz.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% around its centre, half a second each
		// way, repeating without end.
		ScaleAnimation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
		// Yes closes the quiz with the slide transition; No only closes the dialog, and the
		// current round carries on.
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

		exitDialog.show();
		// The window exists only after show(); its transparent background and full width let the
		// inflated layout draw its own shape edge to edge.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}


	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the field after release marks the player as gone.
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
