/*
 * Runs a spelling quiz over the words the user has marked as favorites in eleven environment
 * categories. setData reads each category's favorite flags from its own preferences file into the
 * shared static topic arrays, gathers the marked words into parallel arrays and shuffles the
 * question order. setQuestionView then shows one picture at a time and plays its word after a
 * second, and processAnswer scores the typed word. After each answer it either advances through
 * setQuestionView or, after the last question, swaps in the result layout, where animation picks a
 * verdict by score band. Fewer than five favorites brings up a dialog whose only button closes the
 * screen, and one MediaPlayer field serves every sound and is released before each replacement.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEnvironment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.text.InputType;
import android.view.KeyEvent;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildAnimParts;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildBirds;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildDomesticAnimals;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildEarth;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildInsects;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildPlants;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildReptiles;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSeaAnimals;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSpace;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWeather;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWildAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteEnvironmentWriting extends Activity {
	/**
	 * Expected spelling of the word currently shown, set by setQuestionView from the answer arrays
	 * and compared against the typed text.
	 */
	String info;
	int[] pizzaImages;
	/**
	 * Running count of correct answers, shown after ": " in the correct counter and used to pick
	 * the result band.
	 */
	int score = 0;
	/**
	 * Index into image of the next question to show; setQuestionView increments it after
	 * displaying, so during an answer it equals the number of questions shown so far.
	 */
	int qid = 0;
	/**
	 * Running count of wrong answers, shown in the wrong counter and on the result screen.
	 */
	int fals = 0;
	/**
	 * Raw resource id of the current word's sound, replayed by the play button and by the delayed
	 * playback.
	 */
	int sound;
	/**
	 * One fifth of the question count, rounded down, used as the width of each grading band; for
	 * 12 questions it is 2.
	 */
	int frL;
	/**
	 * Number of favorite words collected, which is also the number of questions asked.
	 */
	int qNum;
	/**
	 * The only player; each sound first resets and releases the previous one so two players never
	 * hold audio at once.
	 */
	MediaPlayer player;
	String topic = "Environment";

	/**
	 * Image ids of the favorites; shuffled at the end of setData, so afterwards it no longer lines
	 * up with the other three lists.
	 */
	public List<Integer> imageList;
	public List<String> engList;
	/**
	 * Image ids in shuffled order, which is the order the questions are asked in.
	 */
	public int[] image;
	public List<Integer> soundList;
	public List<String> tranList;

	/**
	 * The four answer arrays are copied before the shuffle, so index i in each still describes the
	 * same word and setQuestionView can find a word's sound and spelling from its image id.
	 */
	public int[] answerSound;
	public String[] answerButton;
	public int[] answerImage;
	public String[] answerTran;
	public String answer;

	TextView textL;
	TextView textResult;
	ImageView imageResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	Button again;
	Button toTopics;
	ImageView txtQuestion;
	CardView card;
	ImageView correctround;
	TextView correct;
	TextView wrong;
	ImageView falseround;
	EditText write;
	Button check;
	Button play;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
		// Uses the root of the content view so the font reaches every TextView in the quiz layout.
		ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		card = (CardView) findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView) findViewById(R.id.textListen);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		write = (EditText) findViewById(R.id.type_here);
		check = (Button) findViewById(R.id.check);
		play = (Button) findViewById(R.id.play);

		// setData must run first, since setQuestionView reads image and the answer arrays it
		// fills.
		setData();
		// With no favorites image is empty, so reading image[0] throws and the catch turns that
		// into the at-least-five dialog instead of a crash.
		try {
			setQuestionView();
		} catch (IndexOutOfBoundsException e) {
			atLeast();
		}

		// No-suggestions plus the visible-password variation keeps the keyboard from offering
		// completions, so the word has to be spelled out by hand.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		write.setOnKeyListener(new View.OnKeyListener() {

			// Enter on key down submits, but only while check is enabled; during the 200 ms card
			// transition it is disabled, so a second Enter cannot skip a question, yet Enter is
			// still consumed.
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
					if (check.isEnabled()) processAnswer();
					return true;
				}
				return false;
			}

		});

		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Releases any sound still playing so the replay does not overlap it or leak the
				// earlier player.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		});

		check.setOnClickListener(new View.OnClickListener() { // for button

					@Override
					public void onClick(View v) {
						processAnswer();
					}
				});

	}

	private void setData() {
		imageList = new ArrayList<>();
		soundList = new ArrayList<>();
		engList = new ArrayList<>();
		tranList = new ArrayList<>();

		//ANIM PARTS--------------------------------------------------------------------------
		SharedPreferences ap = getSharedPreferences("anim_parts", Context.MODE_PRIVATE);
		// The first pass loads each word's stored flag (key "array_" plus its index, default 0)
		// into the static topic objects, and the second keeps only those equal to 1; the same
		// two-pass pattern repeats for every category below.
		for (int i = 0; i < BuildAnimParts.topics.length; i++) {
			BuildAnimParts.topics[i].setFav(ap.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildAnimParts.topics.length; i++) {
			if (BuildAnimParts.topics[i].getFav() == 1) {
				imageList.add(BuildAnimParts.topics[i].getImageResourceId());
				soundList.add(BuildAnimParts.topics[i].getSound());
				tranList.add(BuildAnimParts.topics[i].getTrans());
				engList.add(BuildAnimParts.topics[i].getName());
			}

		}
		//BIRDS--------------------------------------------------------------------------
		SharedPreferences bi = getSharedPreferences("birds", Context.MODE_PRIVATE);
		for (int i = 0; i < BuildBirds.topics.length; i++) {
			BuildBirds.topics[i].setFav(bi.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBirds.topics.length; i++) {
			if (BuildBirds.topics[i].getFav() == 1) {
				imageList.add(BuildBirds.topics[i].getImageResourceId());
				soundList.add(BuildBirds.topics[i].getSound());
				tranList.add(BuildBirds.topics[i].getTrans());
				engList.add(BuildBirds.topics[i].getName());
			}

		}
		//DOMESTIC ANIMALS--------------------------------------------------------------------------
		SharedPreferences di = getSharedPreferences("domestic_animals", Context.MODE_PRIVATE);
		for (int i = 0; i < BuildDomesticAnimals.topics.length; i++) {
			BuildDomesticAnimals.topics[i].setFav(di.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildDomesticAnimals.topics.length; i++) {
			if (BuildDomesticAnimals.topics[i].getFav() == 1) {
				imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
				soundList.add(BuildDomesticAnimals.topics[i].getSound());
				tranList.add(BuildDomesticAnimals.topics[i].getTrans());
				engList.add(BuildDomesticAnimals.topics[i].getName());
			}

		}
		//EARTH---------------------------------------
		SharedPreferences ei = getSharedPreferences("earth", Context.MODE_PRIVATE);
		for (int i = 0; i < BuildEarth.topics.length; i++) {
			BuildEarth.topics[i].setFav(ei.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildEarth.topics.length; i++) {
			if (BuildEarth.topics[i].getFav() == 1) {
				imageList.add(BuildEarth.topics[i].getImageResourceId());
				soundList.add(BuildEarth.topics[i].getSound());
				tranList.add(BuildEarth.topics[i].getTrans());
				engList.add(BuildEarth.topics[i].getName());
			}

		}
		//INSECTS---------------------------------------
		SharedPreferences ii = getSharedPreferences("insects", Context.MODE_PRIVATE);
		for (int i = 0; i < BuildInsects.topics.length; i++) {
			BuildInsects.topics[i].setFav(ii.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildInsects.topics.length; i++) {
			if (BuildInsects.topics[i].getFav() == 1) {
				imageList.add(BuildInsects.topics[i].getImageResourceId());
				soundList.add(BuildInsects.topics[i].getSound());
				tranList.add(BuildInsects.topics[i].getTrans());
				engList.add(BuildInsects.topics[i].getName());
			}

		}
		//PLANTS---------------------------------------
		SharedPreferences pi = getSharedPreferences("plants", Context.MODE_PRIVATE);
		for (int i = 0; i < BuildPlants.topics.length; i++) {
			BuildPlants.topics[i].setFav(pi.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildPlants.topics.length; i++) {
			if (BuildPlants.topics[i].getFav() == 1) {
				imageList.add(BuildPlants.topics[i].getImageResourceId());
				soundList.add(BuildPlants.topics[i].getSound());
				tranList.add(BuildPlants.topics[i].getTrans());
				engList.add(BuildPlants.topics[i].getName());
			}

		}
		//REPTILES---------------------------------------
		SharedPreferences ri = getSharedPreferences("reptiles", Context.MODE_PRIVATE);
		for (int i = 0; i < BuildReptiles.topics.length; i++) {
			BuildReptiles.topics[i].setFav(ri.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildReptiles.topics.length; i++) {
			if (BuildReptiles.topics[i].getFav() == 1) {
				imageList.add(BuildReptiles.topics[i].getImageResourceId());
				soundList.add(BuildReptiles.topics[i].getSound());
				tranList.add(BuildReptiles.topics[i].getTrans());
				engList.add(BuildReptiles.topics[i].getName());
			}

		}
		//SEA ANIMALS---------------------------------------
		SharedPreferences si = getSharedPreferences("sea_animal", Context.MODE_PRIVATE);
		for (int i = 0; i < BuildSeaAnimals.topics.length; i++) {
			BuildSeaAnimals.topics[i].setFav(si.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildSeaAnimals.topics.length; i++) {
			if (BuildSeaAnimals.topics[i].getFav() == 1) {
				imageList.add(BuildSeaAnimals.topics[i].getImageResourceId());
				soundList.add(BuildSeaAnimals.topics[i].getSound());
				tranList.add(BuildSeaAnimals.topics[i].getTrans());
				engList.add(BuildSeaAnimals.topics[i].getName());
			}

		}
		//SPACE---------------------------------------
		SharedPreferences spi = getSharedPreferences("space", Context.MODE_PRIVATE);
		for (int i = 0; i < BuildSpace.topics.length; i++) {
			BuildSpace.topics[i].setFav(spi.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildSpace.topics.length; i++) {
			if (BuildSpace.topics[i].getFav() == 1) {
				imageList.add(BuildSpace.topics[i].getImageResourceId());
				soundList.add(BuildSpace.topics[i].getSound());
				tranList.add(BuildSpace.topics[i].getTrans());
				engList.add(BuildSpace.topics[i].getName());
			}

		}
		//WEATHER---------------------------------------
		SharedPreferences wi = getSharedPreferences("BuildWeather", Context.MODE_PRIVATE);
		for (int i = 0; i < BuildWeather.topics.length; i++) {
			BuildWeather.topics[i].setFav(wi.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildWeather.topics.length; i++) {
			if (BuildWeather.topics[i].getFav() == 1) {
				imageList.add(BuildWeather.topics[i].getImageResourceId());
				soundList.add(BuildWeather.topics[i].getSound());
				tranList.add(BuildWeather.topics[i].getTrans());
				engList.add(BuildWeather.topics[i].getName());
			}

		}
		//WILD ANIMALS---------------------------------------
		SharedPreferences wia = getSharedPreferences("BuildWildAnimals", Context.MODE_PRIVATE);
		for (int i = 0; i < BuildWildAnimals.topics.length; i++) {
			BuildWildAnimals.topics[i].setFav(wia.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildWildAnimals.topics.length; i++) {
			if (BuildWildAnimals.topics[i].getFav() == 1) {
				imageList.add(BuildWildAnimals.topics[i].getImageResourceId());
				soundList.add(BuildWildAnimals.topics[i].getSound());
				tranList.add(BuildWildAnimals.topics[i].getTrans());
				engList.add(BuildWildAnimals.topics[i].getName());
			}

		}

		// Example: 12 favorites give qNum 12 and frL 2; 4 favorites fail the check below and show
		// the dialog.
		qNum = imageList.size();
		frL = qNum / 5;

		if (qNum < 5) {
			atLeast();
		}
		answerTran = new String[tranList.size()];
		answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];

		// Snapshot of the lists in their collected order, taken before imageList is shuffled.
		for (int i = 0; i < answerImage.length; i++) {
			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
			answerSound[i] = soundList.get(i);
			answerTran[i] = tranList.get(i);
		}

		// Only imageList is shuffled; image then holds the random question order while the answer
		// arrays keep the original order for lookup.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	private void setQuestionView() {
		// Shows the picture for the current index; throws IndexOutOfBoundsException when image is
		// empty.
		txtQuestion.setImageResource(image[qid]);

		pizzaImages = new int[imageList.size()];

		// Linear search matching the shown image id to its entry; if two favorites share an image
		// id, the later one sets sound and info.
		for (int i = 0; i < imageList.size(); i++) {
			int imageD = answerImage[i];
			if (image[qid] == imageD) {

				sound = answerSound[i];
				info = answerButton[i];

			}
		}
		final Handler handler = new Handler();
		// Plays the word one second after the card appears; the guard skips playback if the
		// activity is gone or the result layout, which holds testAgain, has replaced the quiz.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();

			}
		}, 1000);
		// Incremented after the lookup, so image[qid] above refers to this question and qid now
		// counts the questions shown.
		qid++;
	}

	@SuppressLint("NewApi")
	private void result() {
		// Replaces the whole quiz layout, so the quiz view fields now point at detached views and
		// the fonts and result views must be set up again here.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) FavoriteEnvironmentWriting.this.findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		// Needs score, fals and the result views in place, which is why it runs after the
		// findViewById calls.
		animation();

		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Restarting builds a fresh activity, so setData rereads favorites, reshuffles,
				// and all counters start again from zero.
				Intent intent = new Intent(FavoriteEnvironmentWriting.this, FavoriteEnvironmentWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Leaves for the environment writing topic screen and finishes this one so back
				// does not return to the finished quiz.
				Intent intent = new Intent(FavoriteEnvironmentWriting.this, ActivityEnvironmentWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	// here is the method for answer option
	public void processAnswer() {
		// Both sides are lowercased, so case is ignored; the second form also accepts exactly one
		// trailing space, as from a keyboard that adds one, e.g. info "Bee" matches "bee" and "BEE
		// " but not "bee  ".
		String answer = write.getText().toString().toLowerCase();
		String answer_space=info+" ";

		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
			// A correct answer updates only the correct counter, plays the right-answer sound and
			// pulses the correct badge; the input is cleared in both branches so the next word
			// starts empty.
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
			write.setText("");
		} else {
			// A wrong answer still moves on to the next question; there is no retry.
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
			write.setText("");

		}

		// Example with qNum 5: answering the fifth question leaves qid at 5, so this test fails
		// and the result screen opens.
		if (qid < qNum) {
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
			// Check stays disabled until the next question is loaded, 200 ms later, which matches
			// the slide-out before the card slides back in.
			check.setEnabled(false);
			final Handler anim = new Handler();
			anim.postDelayed(new Runnable() {
				@Override
				public void run() {

					// Loads the next picture and queues its sound while the card is off screen,
					// then slides it back in from the right.
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);
				}
			}, 200);

		} else {
			// to hide keyboard after the test is completed
			View view = this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			result();
		}

	}

	private void animation() {
		// Five bands of width frL, checked as separate ifs whose ranges do not overlap; with frL
		// 2, scores 0–2 cry, 3–4 sad, 5–6 smile, 7–8 thumbs up and 9 or more happy. Any remainder
		// of qNum over a multiple of five lands in the top band.
		if (score >= 0 && score <= frL) {
			{
				textResult.setText("Not good at all.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

				// Each band builds an 11-frame loop at 70 ms per frame, about 0.77 s per cycle,
				// set as the image background and started immediately.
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
		}
		if (frL < score && score <= frL * 2) {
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
		}
		if (frL * 2 < score && score <= frL * 3) {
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
		if (frL * 3 < score && score <= frL * 4) {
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
		if (frL * 4 < score) {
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

	@SuppressWarnings("deprecation")
	private void atLeast() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		exitDialog.setCancelable(false);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		// The topic field fills in the section name, so the message reads as applying to the
		// environment words.
		bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
		bar.setTypeface(bariol);
		final Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				exitDialog.dismiss();
			}
		});

		// The window background and width are set after show(), once the dialog has a window to
		// change; the transparent background lets the layout's own shape show through.
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	public void onBackPressed() {
		// Back does not call the superclass, so it never leaves directly; it opens this
		// confirmation dialog instead.
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between full and 1.2 times its size about its centre, 500 ms
		// each way, reversing forever while the dialog is open.
		final Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		final Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		final Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		// Yes finishes the quiz with the same slide transition as the result buttons, then
		// dismisses the dialog; no only dismisses and the quiz continues where it was.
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

		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
