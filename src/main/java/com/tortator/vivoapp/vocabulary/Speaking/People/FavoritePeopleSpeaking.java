/*
 * Runs a speaking quiz over the People words the user has marked as favorites. setData reads each
 * word's favorite flag from six preference files into the static topic arrays, collects the
 * flagged words into parallel lists, and shuffles the image order; setQuestionView then shows one
 * image at a time. The speak button starts speech recognition, onActivityResult hands the top
 * result to getAnswer, and getAnswer scores it, plays feedback and, after timed delays, shows the
 * next image or switches to the result screen. The fields qid, qNum, score, fals, sound and
 * dataAnsw carry the quiz state between these callbacks, so they must stay consistent with the
 * order setData then setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Speaking.People;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Speaking quiz over the words marked as favorites in the People topics. An image is shown, the
 * user says the English word, and the recognizer result is compared with the stored name.
 */
@SuppressLint("NewApi") public class FavoritePeopleSpeaking extends Activity {
	ImageView txtQuestion, correctround, falseround;
	int [] pizzaImages;
	/**
	 * score and fals count right and wrong answers; qid is how many images have been shown so far
	 * and is also the next index into image; qNum is the pool size; sound and dataAnsw hold the
	 * audio resource and English name of the image on screen; frL is qNum divided by 5 with
	 * integer division, used to band the final score.
	 */
	int  score = 0, qid = 0, qNum, sound, fals = 0, frL;
	/**
	 * Image resource ids in shuffled order; walking it with qid sets the question order.
	 */
	public int[] image;
	TextView correct, wrong, info;
	String spokenText, dataAnsw;
	MediaPlayer player;
	Button again, toTopics;
	ImageButton speak;
	TextView scoreResult, textResult, scoreResultwrong;
	ImageView imageResult;
	/**
	 * Request code that lets onActivityResult tell the recognizer's reply from any other result.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;

	/**
	 * Filled in step by setData, so the same index in all four lists refers to one word; the
	 * answer arrays below are unshuffled copies of them.
	 */
	public List<Integer> soundList, imageList;
	public List<String>  engList, tranList;
	public int[] answerImage, answerSound;
	public String[] answerButton, answerTran;
	public String answer;
	/**
	 * Inserted into the text of the atLeast dialog.
	 */
	String topic = "People";
	/**
	 * Builds the quiz pool from every favorite across six topic sets. The four lists are filled
	 * in step, so index i in each refers to the same word. Topic sets are appended in a fixed
	 * order, which sets the index order before shuffling.
	 */
	private void setData(){
		imageList = new ArrayList<Integer>();
		soundList  = new ArrayList<Integer>();
		engList = new ArrayList<String>();
		tranList = new ArrayList<String>();

		// Each topic set follows the same two passes: first copy the stored flag for every word,
		// keyed "array_" plus its index and defaulting to 0, then add only the words whose flag
		// equals 1.
		SharedPreferences sps = getSharedPreferences("bodyparts", MODE_PRIVATE);
		int size = BuildBodyparts.topics.length;
		for (int i = 0; i < size; i++) {
			// setFav writes into the static topics array, so the loaded flags stay on those shared
			// objects after this screen closes.
			BuildBodyparts.topics[i].setFav(sps.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBodyparts.topics.length; i++){
			if(BuildBodyparts.topics[i].getFav() == 1){
				imageList.add(BuildBodyparts.topics[i].getImageResourceId());
				soundList.add(BuildBodyparts.topics[i].getSound());
				tranList.add(BuildBodyparts.topics[i].getTrans());
				engList.add(BuildBodyparts.topics[i].getName());
			}
		}

		SharedPreferences sps2 = getSharedPreferences("emotions", MODE_PRIVATE);
		int size2 = BuildEmotions.topics.length;
		for (int i = 0; i < size2; i++) {
			BuildEmotions.topics[i].setFav(sps2.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildEmotions.topics.length; i++){
			if(BuildEmotions.topics[i].getFav() == 1){
				imageList.add(BuildEmotions.topics[i].getImageResourceId());
				soundList.add(BuildEmotions.topics[i].getSound());
				tranList.add(BuildEmotions.topics[i].getTrans());
				engList.add(BuildEmotions.topics[i].getName());
			}
		}

		SharedPreferences sps3 = getSharedPreferences("family", MODE_PRIVATE);
		int size3 = BuildFamily.topics.length;
		for (int i = 0; i < size3; i++) {
			BuildFamily.topics[i].setFav(sps3.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildFamily.topics.length; i++){
			if(BuildFamily.topics[i].getFav() == 1){
				imageList.add(BuildFamily.topics[i].getImageResourceId());
				soundList.add(BuildFamily.topics[i].getSound());
				tranList.add(BuildFamily.topics[i].getTrans());
				engList.add(BuildFamily.topics[i].getName());
			}
		}

		SharedPreferences sps4 = getSharedPreferences("organs", MODE_PRIVATE);
		int size4 = BuildOrgans.topics.length;
		for (int i = 0; i < size4; i++) {
			BuildOrgans.topics[i].setFav(sps4.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildOrgans.topics.length; i++){
			if(BuildOrgans.topics[i].getFav() == 1){
				imageList.add(BuildOrgans.topics[i].getImageResourceId());
				soundList.add(BuildOrgans.topics[i].getSound());
				tranList.add(BuildOrgans.topics[i].getTrans());
				engList.add(BuildOrgans.topics[i].getName());
			}
		}

		// The verbs2 set is added before the verbs set; this order decides the unshuffled indices
		// but not the order of the questions.
		SharedPreferences sps5 = getSharedPreferences("people_verbs2", MODE_PRIVATE);
		int size5 = BuildPeopleVerbs2.topics.length;
		for (int i = 0; i < size5; i++) {
			BuildPeopleVerbs2.topics[i].setFav(sps5.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildPeopleVerbs2.topics.length; i++){
			if(BuildPeopleVerbs2.topics[i].getFav() == 1){
				imageList.add(BuildPeopleVerbs2.topics[i].getImageResourceId());
				soundList.add(BuildPeopleVerbs2.topics[i].getSound());
				tranList.add(BuildPeopleVerbs2.topics[i].getTrans());
				engList.add(BuildPeopleVerbs2.topics[i].getName());
			}
		}

		SharedPreferences sps6 = getSharedPreferences("people_verb", MODE_PRIVATE);
		int size6 = BuildPeopleVerbs.topics.length;
		for (int i = 0; i < size6; i++) {
			BuildPeopleVerbs.topics[i].setFav(sps6.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildPeopleVerbs.topics.length; i++){
			if(BuildPeopleVerbs.topics[i].getFav() == 1){
				imageList.add(BuildPeopleVerbs.topics[i].getImageResourceId());
				soundList.add(BuildPeopleVerbs.topics[i].getSound());
				tranList.add(BuildPeopleVerbs.topics[i].getTrans());
				engList.add(BuildPeopleVerbs.topics[i].getName());
			}
		}

		// For example 12 favorites give qNum 12 and frL 2, so the result bands in animation are
		// 0–2, 3–4, 5–6, 7–8 and 9–12.
		qNum = imageList.size();
		frL = qNum/5;
		// With fewer than 5 favorites the blocking dialog is shown, but the rest of this method
		// still runs so the arrays exist even when empty.
		if(qNum <5){atLeast();}

		answerTran = new String[tranList.size()];
		answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		// Copies the lists into arrays before the shuffle below, so answerImage[i],
		// answerButton[i], answerSound[i] and answerTran[i] keep describing one word.
		for (int i =0; i < answerImage.length; i++){
			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
			answerSound[i] = soundList.get(i);
			answerTran[i] = tranList.get(i);
		}

		// Only imageList is reordered; the answer arrays still use the collection order, which is
		// why setQuestionView has to search for the shown image.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];

		for(int i = 0; i < image.length; i++){
			image[i] = imageList.get(i);
		}
	}
	/**
	 * Shows image[qid] and finds its word by scanning answerImage for the same resource id, then
	 * stores that word's sound and English name for getAnswer and increments qid; if two words
	 * share an image id, the later one in collection order wins.
	 */
	private void setQuestionView(){
		int imageD;
		pizzaImages = new int [imageList.size()];
		for(int i = 0; i < imageList.size(); i++){
			imageD = answerImage[i];
			if(image[qid] == imageD){
				sound = answerSound[i];
				dataAnsw = answerButton[i];
			}
		}

		txtQuestion.setImageResource(image[qid]);
		// After this qid equals the number of images shown, so qid == qNum in getAnswer means the
		// last image has just been answered.
		qid++;
	}
	/**
	 * Replaces the quiz layout with the result layout, so the quiz views looked up in onCreate are
	 * no longer on screen after this call.
	 */
	private void result(){
		setContentView(R.layout.activity_result);
		// The new layout needs the font applied again, walking every TextView under the window's
		// root.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView)findViewById(R.id.textResult);
		scoreResult = (TextView)findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView)findViewById(R.id.ImageResult);
		again = (Button)findViewById(R.id.testAgain);
		toTopics = (Button)findViewById(R.id.backToTopics);
		// Must run after the result views are found above, since animation writes into them.
		animation();

		// Starts a fresh instance of this screen and finishes the current one, so the new quiz
		// reloads favorites and reshuffles from scratch.
		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(FavoritePeopleSpeaking.this, FavoritePeopleSpeaking .class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(FavoritePeopleSpeaking.this, ActivityPeopleSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	/**
	 * Sets up the quiz screen, builds the word pool and shows the first image; answering starts
	 * only when the speak button is pressed.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_people);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad view is hidden when the "pref" value in the "request" preferences equals 77 and
		// an ad is requested otherwise.
		SharedPreferences sps2 = getSharedPreferences("request", 0);
		int saveSec2 = sps2.getInt("pref", 0);
		if(saveSec2 == 77) { mAdview.setVisibility(View.GONE); }
		else{mAdview.loadAd(adRequest);}
		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		info = (TextView)findViewById(R.id.info_text);
		speak = (ImageButton)findViewById(R.id.speak);

		// setData must come first because setQuestionView reads image, answerImage and the other
		// arrays it fills.
		setData();
		// With no favorites, image is empty and image[0] throws ArrayIndexOutOfBoundsException, a
		// subclass of IndexOutOfBoundsException, so this catch shows the atLeast dialog instead of
		// crashing.
		try{setQuestionView();}catch(IndexOutOfBoundsException e){ atLeast(); }

		speak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				displaySpeechRecognizer();
			}
		});
	}
	/**
	 * Asks the system speech recognizer for English speech; the reply comes back through
	 * onActivityResult with SPEECH_REQUEST_CODE.
	 */
	private void displaySpeechRecognizer() {
		try{
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			// Fixes the recognition language to US English, matching the English names the answer
			// is compared with.
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
			startActivityForResult(intent, SPEECH_REQUEST_CODE);

		}catch (ActivityNotFoundException a){
			// When no activity can handle the recognition intent, a dialog offers to open the
			// store page of this package.
			final String appPackageName = "com.google.android.googlequicksearchbox";
			View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download,null);
			final Dialog exitDialog = new Dialog(this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);

			Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
			TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
			bar.setTypeface(bariol);

			Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);

			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
					exitDialog.dismiss();
				}
			});
			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v){exitDialog.dismiss();}
			});
			// The window background and width are set after show, on the dialog's own window.
			exitDialog.show();

			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
	/**
	 * Only a successful reply to the speech request is scored; a cancelled recognition leaves the
	 * quiz state untouched and the same image on screen.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
			final ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Takes the first match and lowercases it, so getAnswer can compare it with the
			// lowercased stored name.
			spokenText = matches.get(0).toLowerCase();
			info.setText(spokenText);
			getAnswer(spokenText);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Accepts the stored English name or that name with "s" appended, compared in lower case; a
	 * right answer moves on after 200 ms, while a wrong one plays the word after 800 ms and moves
	 * on after 2000 ms.
	 */
	public void getAnswer(String AnswerString) {
		// For a stored name "Eye", both "eye" and "eyes" count as correct.
		final String dataAnsw2 = dataAnsw + "s";
			if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
				score = score + 1;

				correct.setText(": " + score);

				// The previous player is released before a new one is created, so at most one
				// MediaPlayer is held in the field at a time.
				if (player != null) { player.reset(); player.release(); player = null;}
				player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
				player.start();

				final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				correctround.startAnimation(SCALE);
				// When the last image was just answered, the result screen is shown; the check
				// below is then false, so no further question is loaded.
				if (qid == qNum) {
					result();
				}
				if (qid < qNum) {
					final View qView = findViewById(R.id.question_view);
					final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
					FdSc1.setInterpolator(new AccelerateInterpolator());
					qView.startAnimation(FdSc1);
					// Disabled so a second recognition cannot be started while the next image is
					// being faded in.
					speak.setEnabled(false);
					Handler anim2 = new Handler();
					// The next image is set while the flash-out animation runs, then the view
					// flashes back in and the button is enabled again.
					anim2.postDelayed(new Runnable() {
						@Override public void run() {
							setQuestionView();
							speak.setEnabled(true);
							info.setText("Pronounce the Answer:");
							final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
							FdSc2.setInterpolator(new DecelerateInterpolator());
							qView.startAnimation(FdSc2);
						}
					}, 200);
				}

			} else {
				// A wrong answer is counted before the feedback and does not repeat the image: the
				// quiz still advances to the next one.
				fals = fals + 1;

				wrong.setText(": " + fals);

				if (player != null) { player.reset(); player.release(); player = null; }
				player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				player.start();

				final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				falseround.startAnimation(SCALE);

				// The 800 ms replay reads the sound field when it runs; the next image is not
				// loaded until 2000 plus 200 ms, so it still plays the word that was just missed.
				Handler anim1 = new Handler();
				anim1.postDelayed(new Runnable() { @Override public void run() {
						// A screen closed during the delay must not create a new player, since
						// onDestroy has already released the old one.
						if (isDestroyed()) return;
						if (player != null) {player.reset(); player.release(); player = null;}
						player = MediaPlayer.create(getApplicationContext(), sound); player.start();

						} }, 800);
				// Stays disabled through the 2000 ms pause and the transition, and is enabled
				// again only once the next image is shown.
				speak.setEnabled(false);
				Handler anim3 = new Handler();
				// Same end-of-quiz test and transition as the correct branch, but run after a
				// longer pause so the replayed word can be heard.
				anim3.postDelayed(new Runnable() {@Override public void run() {
						if (qid == qNum) {result();}
						if (qid < qNum) {
							final View qView = findViewById(R.id.question_view);
							final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
							FdSc1.setInterpolator(new AccelerateInterpolator());
							qView.startAnimation(FdSc1);
							Handler anim2 = new Handler();
							anim2.postDelayed(new Runnable() {
								@Override public void run() {
									setQuestionView();
									speak.setEnabled(true);
									info.setText("Pronounce the Answer:");
									final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
									FdSc2.setInterpolator(new DecelerateInterpolator());
									qView.startAnimation(FdSc2);
								} }, 200);} } }, 2000);
			}
	}
	/**
	 * Picks one of five messages and looping frame animations by comparing score with multiples of
	 * frL; each band has its lower bound exclusive and its upper bound inclusive.
	 */
	private void animation(){
		// With qNum 7, frL is 1, so a score of 0 or 1 falls here, 2 is poor, 3 fairly good, 4
		// good, and 5 to 7 excellent.
		if ((score >= 0) && (score <= frL)) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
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
		if ((frL < score) && (score <= frL*2)) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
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
		if ((frL*2 < score) && (score <= frL*3)) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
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
		if ((frL*3 < score) && (score <= frL*4)) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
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
		// No upper bound, so every score above four fifths of the pool, up to a full score, lands
		// here.
		if ((frL*4 < score)) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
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
	 * Shown when fewer than 5 favorites exist; its only button finishes the activity, so the quiz
	 * cannot start with a smaller pool.
	 */
	private void atLeast(){
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least,null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		// Not cancelable, so back or an outside tap cannot dismiss it and leave an empty quiz on
		// screen.
		exitDialog.setCancelable(false);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
		bar.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) { finish();  exitDialog.dismiss(); } });
		exitDialog.show();

		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	/**
	 * Back does not call super; it asks for confirmation first, and only the yes button finishes
	 * the screen.
	 */
	@Override public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question mark from 1 to 1.2 about its centre over 500 ms, reversing and
		// repeating for as long as the dialog is shown.
		Animation scale = new ScaleAnimation(1f,1.2f,1f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scale.setDuration(500); scale.setRepeatMode(Animation.REVERSE); scale.setRepeatCount(Animation.INFINITE); scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView buy = (TextView) ExitDialogView.findViewById(R.id.doyou);
		buy.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			// finish is called before the transition override so the custom exit animation applies
			// to this closing screen.
			@Override public void onClick(View v) { finish(); overridePendingTransition(R.anim.pull_right2, R.anim.push_left2); exitDialog.dismiss(); } });
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v){exitDialog.dismiss();} });
		exitDialog.show();

		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
