/*
 * Runs a four-choice picture quiz over the entries a user has marked as favorites in four art word
 * sets: the film, music, painting and photography topic arrays. setData restores each entry's
 * favorite flag from that set's SharedPreferences, collects the favorites into paired image-id and
 * name arrays, and makes a shuffled copy of the image ids that fixes the question order.
 * setQuestionView shows the image at qid, looks up its name as the answer, fills the four buttons,
 * clears a first-click flag kept in the "test_num" preferences and advances qid. Each button click
 * goes through getAnswer, which scores the first click on a question and, after 800 ms, shows the
 * next question or calls result. The result screen's animation method picks one of five rating
 * bands from the score.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestArt;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildMusic;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPainting;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPhotography;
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
 * Holds all quiz state in fields shared by the UI callbacks; the delayed Runnables posted from
 * getAnswer use Handlers created inside click callbacks, so they also run on the main thread.
 */
public class FavoriteArtTest extends Activity {
	MediaPlayer player;
	/**
	 * Index into image of the next question to show; setQuestionView reads image[qid] and then
	 * increments it, so once a question appears qid equals the number of questions shown so far.
	 */
	int qid = 0;
	TextView correct;
	TextView wrong;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView correctround;
	ImageView falseround;
	ImageView imageResult;
	ImageView txtQuestion;
	Button button1, button2, button3, button4, again, toTopics;
	/**
	 * score and fals count correct and wrong first clicks; they are shown live in correct and
	 * wrong and again on the result screen.
	 */
	int score = 0;
	int fals = 0;
	/**
	 * Band width for the result rating, qNum / 5 with integer division; for example, 12 favorites
	 * give frL = 2.
	 */
	int frL;
	/**
	 * Number of favorites collected, which is also the number of questions asked.
	 */
	int qNum;
	/**
	 * Favorite image resource ids in shuffled order; position qid is the picture for the current
	 * question.
	 */
	public int[] image;
	/**
	 * answerImage and answerButton are parallel arrays in collection order: answerButton[i] is the
	 * name for the image id answerImage[i], and setQuestionView relies on this pairing to find the
	 * answer.
	 */
	public int[] answerImage;
	public String[] answerButton;
	/**
	 * Working lists filled by setData; imageList is shuffled only after its values have been
	 * copied into answerImage.
	 */
	public List<Integer> imageList;
	public List<String> engList;
	public String answer;
	public String[] buttonTx;
	/**
	 * Section name inserted into the message of the too-few-favorites dialog.
	 */
	String topic = "Art";
	/**
	 * Builds the quiz screen and wires the four answer buttons. Order matters: setData must fill
	 * the arrays before setQuestionView reads them, and the view lookups must come before
	 * setQuestionView writes to the buttons.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_art);
		// Applies the bundled font to every view under the window's root view.
		final ViewGroup mContaner = (ViewGroup) ((ViewGroup) this
				.findViewById(android.R.id.content)).getRootView();
		final Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences sharedPreferences = getSharedPreferences("request", Context.MODE_PRIVATE);
		// When the stored value equals 77 the banner is hidden and no ad is requested; any other
		// value, including the default 0, loads an ad.
		int pref = sharedPreferences.getInt("pref", 0);
		if (pref == 77) {mAdview.setVisibility(View.GONE);}
		else {mAdview.loadAd(adRequest);}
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
		// setQuestionView needs three wrong names besides the answer, so fewer than four favorites
		// make eng[0..2] or image[qid] run past their arrays; the resulting
		// ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException and is caught
		// here.
		try{setQuestionView();}
		catch (IndexOutOfBoundsException ex){
			// Not enough favorite words to build a question
			button1.setText("Apple");
			button2.setText("Orange");
			button3.setText("Banana");
			button4.setText("Mango");
			atLeast();

		}		
		// Each of the four listeners gives its own button the correct or wrong background by
		// comparing its text with answer, then hands the text to getAnswer; the match is by name
		// string, so two favorites with the same name would both be accepted.
		button1.setOnClickListener(new OnClickListener() {
			@Override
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
			@Override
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
			@Override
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

			@Override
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
	 * Asks for confirmation instead of leaving at once; the default back behavior is never called,
	 * so only the yes button closes the quiz.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% size around its center, 500 ms each way,
		// reversing forever.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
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

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// overridePendingTransition right after finish applies the given
						// animations to that finish.
						FavoriteArtTest.this.finish();
						FavoriteArtTest.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
						exitDialog.dismiss();
					}
				});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});

		exitDialog.show();
		// The window settings are applied after show, making the dialog span the full width with a
		// transparent background around the inflated layout.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Collects the favorites from the four topic arrays and prepares the question data. Each set's
	 * flags are restored from its own preferences file under the keys array_0, array_1 and so on,
	 * defaulting to 0, and are written into the shared static topic objects, so any other code
	 * reading those arrays sees the restored state too. Only a flag equal to 1 counts as a
	 * favorite.
	 */
	@SuppressWarnings("deprecation")
	private void setData() {
		SharedPreferences prefs = getSharedPreferences("BuildFilm", Context.MODE_PRIVATE);
		for (int k = 0; k < BuildFilm.topics.length; k++) {
			BuildFilm.topics[k].setFav(prefs.getInt("array_" + k, 0));
		}
		imageList = new ArrayList<Integer>();
		engList = new ArrayList<String>();
		// Entries are appended set by set in array order, so answerImage holds film favorites
		// first, then music, painting and photography.
		for(int m = 0; m < BuildFilm.topics.length; m++) {
			if(BuildFilm.topics[m].getFav() == 1) {
				imageList.add(BuildFilm.topics[m].getImageResourceId());
				engList.add(BuildFilm.topics[m].getName());
			}
		}
		SharedPreferences preff = getSharedPreferences("BuildMusic", Context.MODE_PRIVATE);
		for (int k = 0; k < BuildMusic.topics.length; k++) {
			BuildMusic.topics[k].setFav(preff.getInt("array_" + k, 0));
		}
		for(int m = 0; m < BuildMusic.topics.length; m++) {
			if(BuildMusic.topics[m].getFav() == 1) {
				imageList.add(BuildMusic.topics[m].getImageResourceId());
				engList.add(BuildMusic.topics[m].getName());
			}
		}
		SharedPreferences pref = getSharedPreferences("BuildPainting", Context.MODE_PRIVATE);
		for (int k = 0; k < BuildPainting.topics.length; k++) {
			BuildPainting.topics[k].setFav(pref.getInt("array_" + k, 0));
		}
		for(int m = 0; m < BuildPainting.topics.length; m++) {
			if(BuildPainting.topics[m].getFav() == 1) {
				imageList.add(BuildPainting.topics[m].getImageResourceId());
				engList.add(BuildPainting.topics[m].getName());
			}
		}
		SharedPreferences prefs3 = getSharedPreferences("BuildPhotography", Context.MODE_PRIVATE);
		for (int k = 0; k < BuildPhotography.topics.length; k++) {
			BuildPhotography.topics[k].setFav(prefs3.getInt("array_" + k, 0));
		}
		for(int m = 0; m < BuildPhotography.topics.length; m++) {
			if(BuildPhotography.topics[m].getFav() == 1) {
				imageList.add(BuildPhotography.topics[m].getImageResourceId());
				engList.add(BuildPhotography.topics[m].getName());
			}
		}
		// Example: 7 favorites give qNum = 7 and frL = 1; 3 favorites give frL = 0 and open the
		// at-least dialog.
		qNum = imageList.size();
		frL = (qNum / 5);
		// The dialog does not stop this method; the arrays are still built from whatever favorites
		// exist.
		if (qNum < 5) {
			atLeast();
	   	}
		// Copies the unshuffled pairs first; the shuffle below changes only imageList, so the
		// name-to-image pairing stays intact.
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		for (int l = 0; l < answerImage.length; l++) {
			answerImage[l] = imageList.get(l).intValue();
			answerButton[l] = engList.get(l);
		}
		// Shuffling here sets the question order for the whole run, with each favorite image
		// appearing once.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int m = 0; m < image.length; m++) {
			image[m] = imageList.get(m).intValue();
		}
	}

	/**
	 * Finds the answer by scanning answerImage for the current image id: the matching index gives
	 * answer, and every other name goes into the pool of distractors. If two favorites shared an
	 * image id, the later one's name would become answer and both would be left out of the pool.
	 * For example, with favorites A, B, C, D and E and image[qid] pointing at C, answer is C and
	 * the pool is A, B, D and E, of which three random ones are used.
	 */
	private void setQuestionView() {
		List<String> engList2 = new ArrayList<String>();
		for (int m = 0; m < answerImage.length; m++) {
			if (image[qid] == answerImage[m]) {
				answer = answerButton[m];
			}else {engList2.add(answerButton[m]);}
		}
		Collections.shuffle(engList2);
		String[] eng = engList2.toArray(new String[engList2.size()]);
		String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
		// Arrays.asList wraps buttonTx without copying, so shuffling the list reorders the array
		// itself and the answer lands on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));
		txtQuestion.setImageResource(image[qid]);
		button1.setText(buttonTx[0]);
		// Each button's background is reset from the previous question's correct or wrong
		// coloring.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);

		// Sets the first-click flag to 0 so getAnswer counts the next click; commit writes it
		// before returning.
		SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();
		// Incremented after the question is shown, so getAnswer's qid < qNum test asks whether any
		// question remains after the current one.
		qid++;
	}

	/**
	 * Scores a choice and schedules what comes next. The flag read from test_num stays 0 until the
	 * first click on the current question. Only that click changes score or fals, plays a sound,
	 * runs the scale animation and sets the flag to 1.
	 */
	public void getAnswer(String AnswerString) {
		SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
		int first = sp.getInt("num", 0);
		if (answer.equals(AnswerString)) {
			if(first == 0) {
				score++;
				correct.setText(": " + score);
				// Any earlier player is reset and released before a new one is created, so at most
				// one MediaPlayer is held by this activity.
				if(player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
				correctround.startAnimation(SCALE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
		} else {
			if(first == 0) {
				fals++;
				wrong.setText(": " + fals);
				if(player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
				falseround.startAnimation(SCALE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
			// After a wrong choice, the button holding the correct name also gets the correct
			// background, so both the wrong pick and the right answer are visible.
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
		// While questions remain, only the first click schedules the next question, 800 ms later
		// so the colored buttons stay visible, and later clicks on the same question only recolor.
		// Once qid has reached qNum, the result screen is scheduled instead.
		if (qid < qNum) {
			if(first == 0) {
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
					@Override
					public void run() {
						setQuestionView();
					}
				}, 800);
			}
		}else{
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					result();
				}
			}, 800);
		}
	}

	/**
	 * Replaces the quiz layout with the result layout in the same activity; the views looked up
	 * here exist only after this setContentView.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		final ViewGroup mContaner = (ViewGroup) ((ViewGroup) this
				.findViewById(android.R.id.content)).getRootView();
		final Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		animation();
		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starting a new instance and finishing this one resets score, fals, qid and the
				// shuffle for a fresh run.
				Intent intent = new Intent(FavoriteArtTest.this, FavoriteArtTest.class);
				FavoriteArtTest.this.startActivity(intent);
				FavoriteArtTest.this.finish();
				FavoriteArtTest.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				}
		});
		toTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens ActivityArtTest and finishes this activity so it is not left on the back
				// stack.
				Intent intent = new Intent(FavoriteArtTest.this, ActivityArtTest.class);
				FavoriteArtTest.this.startActivity(intent);
				FavoriteArtTest.this.finish();
				FavoriteArtTest.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				}
		});
	}
	/**
	 * Chooses one of five bands by comparing score with multiples of frL: [0, frL], (frL, 2frL],
	 * (2frL, 3frL], (3frL, 4frL] and above 4frL. The ranges do not overlap and cover every
	 * non-negative score, so exactly one branch runs. With qNum = 12 and frL = 2, the bands are
	 * 0-2, 3-4, 5-6, 7-8 and 9-12. With frL = 0, a score of 0 is the lowest band and any higher
	 * score is the top band.
	 */
	private void animation() {
		if (score >= 0 && score <= frL) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// Each band builds an 11-frame loop at 70 ms per frame, a 770 ms cycle, which is set
			// as the image's background and started at once.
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
		if (frL < score && score <= frL * 2) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		if (frL*2 < score && score <= frL * 3) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		if (frL*3 < score && score <= frL * 4) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		if (frL*4 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
	 * Shows a dialog saying at least five favorites are needed. Because it is not cancelable, back
	 * and outside touches cannot close it, so its one button, which finishes the activity, is the
	 * only way out.
	 */
	private void atLeast(){
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		exitDialog.setCancelable(false);
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
		bar.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						FavoriteArtTest.this.finish();
						exitDialog.dismiss();
					}
				});
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
	}
}
