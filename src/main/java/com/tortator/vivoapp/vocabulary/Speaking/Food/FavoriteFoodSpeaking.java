/*
 * Runs a spoken vocabulary quiz over the food words the user has marked as favorites. setData
 * collects favorites from ten word groups into parallel lists, keeps an unshuffled copy as arrays,
 * and shuffles the image list to set the question order. Each question shows an image, and the
 * speak button launches the platform speech recognizer. onActivityResult passes the top transcript
 * to getAnswer, which grades it against the word for that image, plays feedback and, after Handler
 * delays, moves on through setQuestionView. Once qid reaches qNum, result swaps in the result
 * layout and animation picks a rating from the band width frL.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Food;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.ViewGroup.LayoutParams;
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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBeverages;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBkery;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildCommonFoods;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDairy;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDessert;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildFruits;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildGrains;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildKitchenVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildMeat;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildVegetables;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteFoodSpeaking extends Activity{
	/**
	 * Holds the favorites' image ids in collection order until the end of setData, where it is
	 * shuffled in place and becomes the question order; its size is the question count.
	 */
	public List<Integer> imageList;
	public List<String> engList;
	public List<String> tranList;
	public List<Integer> soundList;
	/**
	 * answerImage, answerButton, answerTran and answerSound are parallel and unshuffled, so index
	 * i in all four describes one word; setQuestionView uses answerImage to map a shuffled image
	 * back to that index.
	 */
	public int[] answerImage;
	public String[] answerButton;
	public String[] answerTran;
	public int[] answerSound;
	/**
	 * Count of wrong answers, shown live in the wrong view and on the result screen.
	 */
	int fals;
	/**
	 * Width of each rating band, set to qNum/5 with integer division; for example, 12 favorites
	 * give 2 and 7 give 1.
	 */
	int frL;

	/**
	 * Shuffled copy of imageList; image[qid] is the next image to show.
	 */
	public int[] image;
	int score = 0;
	/**
	 * Number of questions already shown; setQuestionView raises it after displaying an image, so
	 * it equals qNum while the last question is on screen.
	 */
	int qid = 0;
	int qNum;
	Button again;
	Button toTopics;
	int[] pizzaImages;

	/**
	 * The single player shared by the right, wrong and pronunciation sounds; each use releases the
	 * previous one first, and onDestroy releases the last one.
	 */
	MediaPlayer player;
	public String answer;
	ImageView txtQuestion;
	TextView info, scoreResult;
    String topic="Food";
	ImageView correctround;
	ImageView falseround;
	TextView correct, wrong, textResult, scoreResultwrong;
	ImageView imageResult;
	/**
	 * Expected word for the image on screen, set by setQuestionView and read by getAnswer.
	 */
	String dataAnsw;
	String spokenText;
	/**
	 * Raw resource id of the current word's pronunciation, played after a wrong answer.
	 */
	int sound;
	ImageButton speak;




	/**
	 * Must run before setQuestionView, because it builds the lists and arrays that setQuestionView
	 * reads and fixes qNum and frL.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		soundList= new ArrayList<Integer>();
		engList= new ArrayList<String>();
		tranList= new ArrayList<String>();



		// Bakery
		SharedPreferences sps = getSharedPreferences("bakery", MODE_PRIVATE);
		// Loads each entry's favorite flag from the "bakery" preferences under key "array_" plus
		// its index, defaulting to 0 so unstored entries don't count. The second loop copies only
		// entries flagged 1, adding to all four lists at once so they stay aligned. Each block
		// below repeats this for another group with its own preferences file.
		int size = BuildBkery.topics.length;
		for (int i = 0; i < size; i++) {
			// setFav writes into the statically held topic array, so any other code that reads it
			// sees the flags just loaded.
			BuildBkery.topics[i].setFav(sps.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBkery.topics.length; i++) {
			if (BuildBkery.topics[i].getFav() == 1) {
				imageList.add(BuildBkery.topics[i].getImageResourceId());
				soundList.add(BuildBkery.topics[i].getSound());
				tranList.add(BuildBkery.topics[i].getTrans());
				engList.add(BuildBkery.topics[i].getName());
			}

		}

		// BuildBeverages
		SharedPreferences sps1 = getSharedPreferences("BuildBeverages",
				MODE_PRIVATE);
		int size1 = BuildBeverages.topics.length;
		for (int i = 0; i < size1; i++) {
			BuildBeverages.topics[i].setFav(sps1.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBeverages.topics.length; i++) {
			if (BuildBeverages.topics[i].getFav() == 1) {
				imageList.add(BuildBeverages.topics[i].getImageResourceId());
				soundList.add(BuildBeverages.topics[i].getSound());
				tranList.add(BuildBeverages.topics[i].getTrans());
				engList.add(BuildBeverages.topics[i].getName());
			}
		}

		// BuildCommonFoods
		SharedPreferences sps2 = getSharedPreferences("BuildCommonFoods",
				MODE_PRIVATE);
		int size2 = BuildCommonFoods.topics.length;
		for (int i = 0; i < size2; i++) {
			BuildCommonFoods.topics[i].setFav(sps2.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildCommonFoods.topics.length; i++) {
			if (BuildCommonFoods.topics[i].getFav() == 1) {
				imageList.add(BuildCommonFoods.topics[i].getImageResourceId());
				soundList.add(BuildCommonFoods.topics[i].getSound());
				tranList.add(BuildCommonFoods.topics[i].getTrans());
				engList.add(BuildCommonFoods.topics[i].getName());
			}
		}

		// BuildDairy
		SharedPreferences sps3 = getSharedPreferences("BuildDairy",
				MODE_PRIVATE);
		int size3 = BuildDairy.topics.length;
		for (int i = 0; i < size3; i++) {
			BuildDairy.topics[i].setFav(sps3.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildDairy.topics.length; i++) {
			if (BuildDairy.topics[i].getFav() == 1) {
				imageList.add(BuildDairy.topics[i].getImageResourceId());
				soundList.add(BuildDairy.topics[i].getSound());
				tranList.add(BuildDairy.topics[i].getTrans());
				engList.add(BuildDairy.topics[i].getName());
			}
		}

		// BuildDessert
		SharedPreferences sps4 = getSharedPreferences("BuildDessert",
				MODE_PRIVATE);
		int size4 = BuildDessert.topics.length;
		for (int i = 0; i < size4; i++) {
			BuildDessert.topics[i].setFav(sps4.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildDessert.topics.length; i++) {
			if (BuildDessert.topics[i].getFav() == 1) {
				imageList.add(BuildDessert.topics[i].getImageResourceId());
				soundList.add(BuildDessert.topics[i].getSound());
				tranList.add(BuildDessert.topics[i].getTrans());
				engList.add(BuildDessert.topics[i].getName());
			}
		}

		// BuildFruits
		SharedPreferences sps5 = getSharedPreferences("BuildFruits",
				MODE_PRIVATE);
		int size5 = BuildFruits.topics.length;
		for (int i = 0; i < size5; i++) {
			BuildFruits.topics[i].setFav(sps5.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildFruits.topics.length; i++) {
			if (BuildFruits.topics[i].getFav() == 1) {
				imageList.add(BuildFruits.topics[i].getImageResourceId());
				soundList.add(BuildFruits.topics[i].getSound());
				tranList.add(BuildFruits.topics[i].getTrans());
				engList.add(BuildFruits.topics[i].getName());
			}
		}

		// BuildGrains
		SharedPreferences sps6 = getSharedPreferences("BuildGrains",
				MODE_PRIVATE);
		int size6 = BuildGrains.topics.length;
		for (int i = 0; i < size6; i++) {
			BuildGrains.topics[i].setFav(sps6.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildGrains.topics.length; i++) {
			if (BuildGrains.topics[i].getFav() == 1) {
				imageList.add(BuildGrains.topics[i].getImageResourceId());
				soundList.add(BuildGrains.topics[i].getSound());
				tranList.add(BuildGrains.topics[i].getTrans());
				engList.add(BuildGrains.topics[i].getName());
			}
		}

		// BuildKitchenVerbs
		SharedPreferences sps7 = getSharedPreferences("BuildKitchenVerbs",
				MODE_PRIVATE);
		int size7 = BuildKitchenVerbs.topics.length;
		for (int i = 0; i < size7; i++) {
			BuildKitchenVerbs.topics[i].setFav(sps7.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildKitchenVerbs.topics.length; i++) {
			if (BuildKitchenVerbs.topics[i].getFav() == 1) {
				imageList.add(BuildKitchenVerbs.topics[i].getImageResourceId());
				soundList.add(BuildKitchenVerbs.topics[i].getSound());
				tranList.add(BuildKitchenVerbs.topics[i].getTrans());
				engList.add(BuildKitchenVerbs.topics[i].getName());
			}
		}

		// BuildMeat
		SharedPreferences sps8 = getSharedPreferences("BuildMeat",
				MODE_PRIVATE);
		int size8 = BuildMeat.topics.length;
		for (int i = 0; i < size8; i++) {
			BuildMeat.topics[i].setFav(sps8.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildMeat.topics.length; i++) {
			if (BuildMeat.topics[i].getFav() == 1) {
				imageList.add(BuildMeat.topics[i].getImageResourceId());
				soundList.add(BuildMeat.topics[i].getSound());
				tranList.add(BuildMeat.topics[i].getTrans());
				engList.add(BuildMeat.topics[i].getName());
			}
		}

		// BuildVegetables
		SharedPreferences sps9 = getSharedPreferences("BuildVegetables",
				MODE_PRIVATE);
		// Vegetables is the last group, so the lists keep the group order used here: bakery first,
		// vegetables last.
		int size9 = BuildVegetables.topics.length;
		for (int i = 0; i < size9; i++) {
			BuildVegetables.topics[i].setFav(sps9.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildVegetables.topics.length; i++) {
			if (BuildVegetables.topics[i].getFav() == 1) {
				imageList.add(BuildVegetables.topics[i].getImageResourceId());
				soundList.add(BuildVegetables.topics[i].getSound());
				tranList.add(BuildVegetables.topics[i].getTrans());
				engList.add(BuildVegetables.topics[i].getName());
			}
		}
		// The count is fixed here before any shuffling. For example, 7 favorites give qNum 7 and
		// frL 1.
		qNum = imageList.size();
		frL= qNum/5;
		// atLeast only shows a dialog and doesn't return early, so the arrays below are still
		// built; the quiz ends when the dialog's button finishes the activity.
		if (qNum<5){
			atLeast();
		}
		// Snapshots the lists before the shuffle, so answerButton[i], answerSound[i] and
		// answerTran[i] stay tied to answerImage[i].
		answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		for (int i = 0; i < answerImage.length; i++) {
			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
		    answerTran[i] = tranList.get(i);
		}
        // Only the image list is shuffled, which randomizes question order without breaking the
        // word link, because setQuestionView finds the word again by image id.
        Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i=0; i<image.length;i++) {
			image[i]=imageList.get(i);
		}
	}

	/**
	 * Scans answerImage for the id equal to image[qid], copies that index's sound and word into
	 * sound and dataAnsw, shows the image, and then advances qid. If two favorites share an image
	 * id, the later match wins, because the loop keeps overwriting. With no favorites, image[0]
	 * throws ArrayIndexOutOfBoundsException, which onCreate catches as IndexOutOfBoundsException.
	 */
	private void setQuestionView() {
		pizzaImages = new int[imageList.size()];
		// find the word and sound belonging to the shuffled image
		for (int i = 0; i<imageList.size();i++) {
			int imageD = answerImage[i];
				if (image[qid] == imageD) {
                    sound = answerSound[i];
					dataAnsw = answerButton[i];
					}
			}
     
		txtQuestion.setImageResource(image[qid]);
		// Raised only after display. With qNum 6, showing the sixth image leaves qid at 6, so
		// getAnswer then calls result instead of loading another question.
		qid++;
	}
	/**
	 * Replaces the whole quiz layout, so the result views must be looked up again here. The
	 * "again" button starts a fresh copy of this activity, which rereads the favorites and
	 * reshuffles, while toTopics opens ActivityFoodSpeaking; both finish this one.
	 */
	private void result() {
		this.setContentView(R.layout.activity_result);
		ViewGroup	mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button)findViewById(R.id.backToTopics);
		// Must follow the findViewById calls, because animation writes into textResult,
		// scoreResult, scoreResultwrong and imageResult.
		animation();
		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FavoriteFoodSpeaking.this, FavoriteFoodSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,
						R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FavoriteFoodSpeaking.this, ActivityFoodSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,
						R.anim.push_left2);
			}
		});
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_food);
		ViewGroup	mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Hides the ad banner when "pref" in the "request" preferences equals 77; any other value,
		// including the default 0, loads an ad request.
		SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
		int pref=sps.getInt("pref", 0);
		if(pref==77){
			mAdview.setVisibility(View.GONE);
		}else{
			mAdview.loadAd(adRequest);
		}

		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		speak=(ImageButton) findViewById(R.id.speak);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		info = (TextView)findViewById(R.id.info_text);

				// With fewer than five favorites, setData has already shown the dialog. The catch
				// handles an empty image array, where the first lookup fails, by showing the same
				// dialog.
				setData();
				try{
					setQuestionView();
					}catch (IndexOutOfBoundsException e){
						atLeast();
					}
		// The click only launches the recognizer; the answer comes back later through
		// onActivityResult.
		speak.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				displaySpeechRecognizer();
			}
		});

		
	}

	/**
	 * Asks for en-US recognition under SPEECH_REQUEST_CODE. If no installed activity handles the
	 * recognition intent, startActivityForResult throws ActivityNotFoundException and a dialog
	 * appears instead.
	 */
	private void displaySpeechRecognizer() {
		try{
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
			startActivityForResult(intent, SPEECH_REQUEST_CODE);
		}catch (ActivityNotFoundException e){
			View ExitDialogView = LayoutInflater.from(FavoriteFoodSpeaking.this).inflate(
					R.layout.speech_download, null);
			final Dialog exitDialog = new Dialog(FavoriteFoodSpeaking.this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);
			Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
			TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
			bar.setTypeface(bariol);
			Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);


			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String appPackageName = "com.google.android.googlequicksearchbox";
					// Opens the store page for the named package through a plain view intent and
					// then closes the dialog.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
					exitDialog.dismiss();
				}
			} );

			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					exitDialog.dismiss();
				}
			} );
			// The window is adjusted after show: its background is made transparent so only the
			// inflated layout's own background shows, and it is stretched to full width with
			// content height.
			exitDialog.show();
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only our request code with RESULT_OK is graded; if the user cancels, the question and
		// qid stay unchanged. The first entry is the recognizer's top-ranked transcript,
		// lowercased to match the lowercased expected word.
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
			List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			spokenText = results.get(0).toLowerCase();
			// Shows what was heard before grading, so the user sees the transcript next to the
			// right or wrong mark.
			info.setText(spokenText);
			getAnswer(spokenText);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Compares the transcript with the expected word, accepting an exact match or the word plus
	 * "s". For example, "Apple" accepts "apple" or "apples", while "an apple" fails because the
	 * match is exact. A right answer moves on after 200 ms, and a wrong one plays the correct word
	 * and moves on after 2000 ms, so each question is asked only once.
	 */
	public void getAnswer(String AnswerString) {
	     // the plural form is accepted as well
	     String dataAnsw2=dataAnsw+"s";
		// if answer is correct
		if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
				
		// increase score
		score++;
		// update correct view
		correct.setText(": " + score);
		// Releases the previous player before creating a new one, so sounds never overlap and no
		// player is left unreleased.
		if (player != null)
		{
			player.reset();
			player.release();
			player = null;
		}
		player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);

		// starting sound
		player.start();
		Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
		correctround.startAnimation(SCALE);
	
		
			// qid already counts the question just answered, so equality means it was the last
			// one.
			if(qid == qNum){
				result();
			}

		// After result runs, qid equals qNum, so this branch and the one above never both apply.
		if (qid < qNum) {
			
			final View qView = findViewById(R.id.question_view);
			Animation FdSc1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1);
			// Speak stays disabled during the 200 ms switch, so a second answer can't be graded
			// against the old dataAnsw before setQuestionView replaces it.
			speak.setEnabled(false);
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					setQuestionView();
					speak.setEnabled(true);
					// Puts the prompt back in place of the previous transcript.
					info.setText("Pronounce the Answer:");	
		            Animation FdSc2 = AnimationUtils.loadAnimation(FavoriteFoodSpeaking.this.getApplicationContext(), R.anim.flash_next_2);
					FdSc2.setInterpolator(new DecelerateInterpolator());
					qView.startAnimation(FdSc2);
				}
			}, 200);
		}

		} else {
			
		
		// increase wrong count
		fals++;
		// update wrong view
		wrong.setText(": " + fals);
		
		// play sound
		if (player != null)
		{
			player.reset();
			player.release();
			player = null;
		}
		player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
		player.start();
		Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
		falseround.startAnimation(SCALE);

			
			// play the correct pronunciation
			Handler anim1 = new Handler();
			// The 800 ms delay lets the wrong-answer sound start before the correct pronunciation
			// cuts it off through the shared player. sound still refers to the missed word,
			// because qid and sound don't change until the 2000 ms step below.
			anim1.postDelayed(new Runnable() {
				@Override
				public void run() {
					// The callback can fire after the user has left the screen, so it stops before
					// creating a player for a destroyed activity.
					if (isDestroyed()) return;
					if (player != null)
					{
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(FavoriteFoodSpeaking.this.getApplicationContext(), sound);
					player.start();

				}
			}, 800);
			
			// Speak stays disabled for about 2200 ms, so the transcript and the correct
			// pronunciation remain until the next question appears.
			speak.setEnabled(false);
			Handler anim3 = new Handler();
			anim3.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Same end-of-quiz test as the right-answer branch, run only after the
					// pronunciation has had time to play.
					if(qid == qNum){
						result();
					}
					if (qid < qNum) {
						final	View qView = findViewById(R.id.question_view);
						Animation FdSc1 = AnimationUtils.loadAnimation(FavoriteFoodSpeaking.this.getApplicationContext(), R.anim.flash_next_1);
						FdSc1.setInterpolator(new AccelerateInterpolator());
						qView.startAnimation(FdSc1);
						Handler anim2 = new Handler();
						anim2.postDelayed(new Runnable() {
							@Override
							public void run() {
								// change question
								setQuestionView();
								speak.setEnabled(true);
								info.setText("Pronounce the Answer:");
	                            Animation FdSc2 = AnimationUtils.loadAnimation(FavoriteFoodSpeaking.this.getApplicationContext(), R.anim.flash_next_2);
								FdSc2.setInterpolator(new DecelerateInterpolator());
								qView.startAnimation(FdSc2);
							}
						}, 200);
					}
								
				}
			}, 2000);
			
		}
	}
	/**
	 * Picks one of five disjoint score bands bounded by multiples of frL. For example, with qNum
	 * 12 and frL 2: scores 0–2 get the crying frames, 3–4 sad, 5–6 smile, 7–8 thumbs up, and 9 or
	 * more happy. Each band fills in the three texts and builds an 11-frame, 70 ms looping frame
	 * animation as imageResult's background.
	 */
	private void animation() {

		if (score >= 0 && score <= frL) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " " + "WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0001), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0002), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0003), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0004), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0005), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0006), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0007), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0008), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0009), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.crying0010), 70);
			// Not one-shot, so the animation loops for as long as the result screen is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
			
		
		}
		// With qNum at least 5, frL is at least 1, so each band is non-empty. With frL 0, only the
		// first band (score 0) and the last (any positive score) can match.
		if (frL < score && score <= frL*2) {		
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " " + "WRONG");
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
	
		if (frL*2 < score && score <= frL*3) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " " + "WRONG");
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


		if (frL*3 < score && score <= frL*4) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " " + "WRONG");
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

		
		if (frL*4 < score ) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " " + "WRONG");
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
	 * A non-cancelable dialog, so back and outside taps can't close it; its only button finishes
	 * the activity, which means the quiz can't proceed past this point.
	 */
	private void atLeast(){
		View ExitDialogView = LayoutInflater.from(FavoriteFoodSpeaking.this).inflate(R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(FavoriteFoodSpeaking.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		exitDialog.setCancelable(false);
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
		// The message is set in code so it can name the topic field.
		bar.setText("To take this test mark at least 5 favorite words in "+ topic +" section.");
		bar.setTypeface(bariol);
		Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				exitDialog.dismiss();
			}
		} );
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
	/**
	 * Lets onActivityResult pick out the recognizer's reply from any other result this activity
	 * receives.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	@Override
	public void onBackPressed() {
		// Replaces the default back action with a confirmation dialog. Yes finishes with the slide
		// transition, and No only dismisses, leaving the current question and counters as they
		// were.
		View ExitDialogView = LayoutInflater.from(FavoriteFoodSpeaking.this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(FavoriteFoodSpeaking.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		// Pulses the question icon from 1.0 to 1.2 scale about its center, 500 ms each way,
		// reversing forever while the dialog is open.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		// setAnimation attaches the animation to start when the view is drawn, which happens once
		// the dialog is shown.
		qm.setAnimation(scale);
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		TextView doyou=(TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);


		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.pull_right2,
						R.anim.push_left2);
				exitDialog.dismiss();
			}
		} );

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		} );
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
	
	

	// The word is played after a delay, so a screen left before then must not start a player;
	// the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is null until the first answer has been graded, and after a previous release.
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
