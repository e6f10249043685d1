/*
 * Runs a spelling quiz over the words marked as favorite in ten food categories: each question
 * shows a picture, plays the word's sound and checks the typed English name. setData reads the
 * favorite flags from SharedPreferences into parallel arrays and a shuffled image order.
 * setQuestionView shows image[qid], finds the matching sound and answer, schedules the sound and
 * advances qid. processAnswer scores the typed text, then either moves to the next question or
 * calls result, which swaps to the result layout and lets animation pick a rating band. With fewer
 * than five favorites atLeast shows a blocking dialog; one MediaPlayer field serves all playback
 * and is released before each new sound and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingFood;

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
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fields below carry the quiz state between onCreate, the click and key listeners and the
 * delayed runnables; all of them run on the main thread.
 */
public class FavoriteFoodWriting extends Activity {

	/**
	 * setData fills these four lists in step, so index i of each describes one favorite word;
	 * imageList is shuffled afterwards, so only the answer arrays keep that pairing.
	 */
	public List<Integer> imageList;
	public List<Integer> soundList;
	public List<String> engList;
	public List<String> tranList;
	
	/**
	 * With integer division, 12 favorites give 12 / 5 = 2, so the result bands are scores 0–2,
	 * 3–4, 5–6, 7–8 and 9–12.
	 */
	int frL;// a fifth of the number of questions

	CardView card;
	Button play;
	Button check;
	TextView textL;
	TextView wrong;
	TextView correct;
	EditText write;
	int score = 0;// number of correct answers
	int qid = 0;// index of the next question
	int qNum;// number of questions
	int fals=0;// number of wrong answers
	ImageView correctround;
	ImageView falseround;

	/**
	 * Unshuffled copies of the four lists: setQuestionView finds a word by searching answerImage
	 * for the shown image id and reads the sound and name at the same index.
	 */
	public int[] answerImage;
	public int[] answerSound;
	public String[] answerButton;
	public String[] answerTran;

	String topic = "Food";
	/**
	 * Question order: the image ids after shuffling, indexed by qid.
	 */
	public int[] image;
	public String answer;
	/**
	 * Expected English answer for the current question, set by setQuestionView and compared in
	 * processAnswer.
	 */
	String info;
	int[] pizzaImages;
	/**
	 * The only MediaPlayer in use; every playback path releases the previous one first, so at most
	 * one is held.
	 */
	MediaPlayer player;
	ImageView txtQuestion;
	/**
	 * Raw resource id of the current word's sound, used by the delayed playback and by the play
	 * button.
	 */
	int sound;

	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	
	
	Button toTopics;
	Button again;

	
	@SuppressWarnings("static-access")
	private void setData() {

		imageList = new ArrayList<>();
		soundList = new ArrayList<>();
		engList = new ArrayList<>();
		tranList = new ArrayList<>();
		
		
		// Each category has its own preferences file; key "array_" + i holds the flag for the word
		// at index i of that category's topics array, and a missing key reads as 0. The flag is
		// written into the objects of the static topics array, so other code reading that array
		// sees the values just loaded. Only a flag equal to 1 selects the word.
		SharedPreferences sps = getSharedPreferences("bakery", MODE_PRIVATE);
		 for(int i = 0; i < BuildBkery.topics.length; i++){
			 BuildBkery.topics[i].setFav(sps.getInt("array_"+i, 0));
			
		 }
		 for(int i2 = 0; i2 < BuildBkery.topics.length; i2++){
			 if(BuildBkery.topics[i2].getFav() == 1){
				 imageList.add(BuildBkery.topics[i2].getImageResourceId());
				 soundList.add(BuildBkery.topics[i2].getSound());
				 tranList.add(BuildBkery.topics[i2].getTrans());
				 engList.add(BuildBkery.topics[i2].getName());
			 }
		 }
		 
		 //BuildBeverages
		 SharedPreferences sps2 = getSharedPreferences("BuildBeverages", MODE_PRIVATE);
		 for(int i = 0; i < BuildBeverages.topics.length; i++){
			 BuildBeverages.topics[i].setFav(sps2.getInt("array_"+i, 0));
			
		 }
		 for(int i2 = 0; i2 < BuildBeverages.topics.length; i2++){
			 if(BuildBeverages.topics[i2].getFav() == 1){
				 imageList.add(BuildBeverages.topics[i2].getImageResourceId());
				 soundList.add(BuildBeverages.topics[i2].getSound());
				 tranList.add(BuildBeverages.topics[i2].getTrans());
				 engList.add(BuildBeverages.topics[i2].getName());
			 }
		 }
		 
		 //BuildCommonFoods
		 SharedPreferences sps3 = getSharedPreferences("BuildCommonFoods", MODE_PRIVATE);
		 for(int i = 0; i < BuildCommonFoods.topics.length; i++){
			 BuildCommonFoods.topics[i].setFav(sps3.getInt("array_"+i, 0));
			
		 }
		 for(int i2 = 0; i2 < BuildCommonFoods.topics.length; i2++){
			 if(BuildCommonFoods.topics[i2].getFav() == 1){
				 imageList.add(BuildCommonFoods.topics[i2].getImageResourceId());
				 soundList.add(BuildCommonFoods.topics[i2].getSound());
				 tranList.add(BuildCommonFoods.topics[i2].getTrans());
				 engList.add(BuildCommonFoods.topics[i2].getName());
			 }
		 }
		 
		//BuildDairy
		 SharedPreferences sps4 = getSharedPreferences("BuildDairy", MODE_PRIVATE);
		 for(int i = 0; i < BuildDairy.topics.length; i++){
			 BuildDairy.topics[i].setFav(sps4.getInt("array_"+i, 0));
			
		 }
		 for(int i2 = 0; i2 < BuildDairy.topics.length; i2++){
			 if(BuildDairy.topics[i2].getFav() == 1){
				 imageList.add(BuildDairy.topics[i2].getImageResourceId());
				 soundList.add(BuildDairy.topics[i2].getSound());
				 tranList.add(BuildDairy.topics[i2].getTrans());
				 engList.add(BuildDairy.topics[i2].getName());
			 }
		 }
		 
		//BuildDessert
		 SharedPreferences sps5 = getSharedPreferences("BuildDessert", MODE_PRIVATE);
		 for(int i = 0; i < BuildDessert.topics.length; i++){
			 BuildDessert.topics[i].setFav(sps5.getInt("array_"+i, 0));
			
		 }
		 for(int i2 = 0; i2 < BuildDessert.topics.length; i2++){
			 if(BuildDessert.topics[i2].getFav() == 1){
				 imageList.add(BuildDessert.topics[i2].getImageResourceId());
				 soundList.add(BuildDessert.topics[i2].getSound());
				 tranList.add(BuildDessert.topics[i2].getTrans());
				 engList.add(BuildDessert.topics[i2].getName());
			 }
		 }
		 
		//BuildFruits
		 SharedPreferences sps6 = getSharedPreferences("BuildFruits", MODE_PRIVATE);
		 for(int i = 0; i < BuildFruits.topics.length; i++){
			 BuildFruits.topics[i].setFav(sps6.getInt("array_"+i, 0));
			
		 }
		 for(int i2 = 0; i2 < BuildFruits.topics.length; i2++){
			 if(BuildFruits.topics[i2].getFav() == 1){
				 imageList.add(BuildFruits.topics[i2].getImageResourceId());
				 soundList.add(BuildFruits.topics[i2].getSound());
				 tranList.add(BuildFruits.topics[i2].getTrans());
				 engList.add(BuildFruits.topics[i2].getName());
			 }
		 }
		 
		//BuildGrains
		 SharedPreferences sps7 = getSharedPreferences("BuildGrains", MODE_PRIVATE);
		 for(int i = 0; i < BuildGrains.topics.length; i++){
			 BuildGrains.topics[i].setFav(sps7.getInt("array_"+i, 0));
			
		 }
		 for(int i2 = 0; i2 < BuildGrains.topics.length; i2++){
			 if(BuildGrains.topics[i2].getFav() == 1){
				 imageList.add(BuildGrains.topics[i2].getImageResourceId());
				 soundList.add(BuildGrains.topics[i2].getSound());
				 tranList.add(BuildGrains.topics[i2].getTrans());
				 engList.add(BuildGrains.topics[i2].getName());
			 }
		 }
		 
		//BuildKitchenVerbs
		 SharedPreferences sps8 = getSharedPreferences("BuildKitchenVerbs", MODE_PRIVATE);
		 for(int i = 0; i < BuildKitchenVerbs.topics.length; i++){
			 BuildKitchenVerbs.topics[i].setFav(sps8.getInt("array_"+i, 0));
			
		 }
		 for(int i2 = 0; i2 < BuildKitchenVerbs.topics.length; i2++){
			 if(BuildKitchenVerbs.topics[i2].getFav() == 1){
				 imageList.add(BuildKitchenVerbs.topics[i2].getImageResourceId());
				 soundList.add(BuildKitchenVerbs.topics[i2].getSound());
				 tranList.add(BuildKitchenVerbs.topics[i2].getTrans());
				 engList.add(BuildKitchenVerbs.topics[i2].getName());
			 }
		 }
		 
		//BuildMeat
		 SharedPreferences sps9 = getSharedPreferences("BuildMeat", MODE_PRIVATE);
		 for(int i = 0; i < BuildMeat.topics.length; i++){
			 BuildMeat.topics[i].setFav(sps9.getInt("array_"+i, 0));
			
		 }
		 for(int i2 = 0; i2 < BuildMeat.topics.length; i2++){
			 if(BuildMeat.topics[i2].getFav() == 1){
				 imageList.add(BuildMeat.topics[i2].getImageResourceId());
				 soundList.add(BuildMeat.topics[i2].getSound());
				 tranList.add(BuildMeat.topics[i2].getTrans());
				 engList.add(BuildMeat.topics[i2].getName());
			 }
		 }
		 
		//BuildVegetables
		 SharedPreferences sps10 = getSharedPreferences("BuildVegetables", MODE_PRIVATE);
		 for(int i = 0; i < BuildVegetables.topics.length; i++){
			 BuildVegetables.topics[i].setFav(sps10.getInt("array_"+i, 0));
			
		 }
		 for(int i2 = 0; i2 < BuildVegetables.topics.length; i2++){
			 if(BuildVegetables.topics[i2].getFav() == 1){
				 imageList.add(BuildVegetables.topics[i2].getImageResourceId());
				 soundList.add(BuildVegetables.topics[i2].getSound());
				 tranList.add(BuildVegetables.topics[i2].getTrans());
				 engList.add(BuildVegetables.topics[i2].getName());
			 }
		 }
		 
		 
				// qNum counts every selected favorite, so the quiz asks each of them once.
				qNum = imageList.size();
				frL = qNum / 5;
		 
           // atLeast only shows the dialog; setData carries on building the arrays, so the quiz
           // screen is still set up beneath the dialog until its button finishes the activity.
           if(qNum < 5){
			 
		  atLeast();
		  
		  }	
            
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
		// image[] shuffle
		Collections.shuffle(imageList);
		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}

	}

	private void setQuestionView() {

		// With an empty selection image has length 0 and this throws; onCreate catches that for
		// the first question.
		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[imageList.size()];
		// The search runs over the whole array without stopping, so if two favorites share an
		// image id, the later one's sound and answer are used.
		for (int i = 0; i < imageList.size(); i++) {
			int imageD = answerImage[i];
			if (image[qid] == imageD) {
				sound = answerSound[i];
				info = answerButton[i];

			}
		}
		// The runnable reads the sound field when it runs, 1000 ms later, not when it is posted,
		// so it plays whichever question is current at that moment.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Only the result layout contains testAgain, so finding it means the quiz has
				// already ended.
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

		// qid advances after display, so it counts questions already shown; with 5 questions, qid
		// is 5 once the fifth is shown, and answering it finds 5 < 5 false and goes to the result.
		qid++;

	}

	private void result() {
		// Replaces the whole quiz layout, so the font has to be applied again to the new view tree
		// before the result views are looked up.
		setContentView(R.layout.activity_result);
		// set Bariol typeface to results
				ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
						.getRootView();
				Typeface bariol = Typeface.createFromAsset(getAssets(),
						"fonts/bariolbold2.otf");
				Parameters.setAppFont(mContaner, bariol);
				
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
		// must run after the lookups above.
		animation();

		// Test Again button
		again.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Starting a new instance and finishing this one reloads the favorites and
				// reshuffles them, with score, fals and qid back at zero.
				Intent intent = new Intent(FavoriteFoodWriting.this,FavoriteFoodWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		// to topics
		toTopics.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Leaves for ActivityFoodWriting and finishes this screen, so back does not return
				// to the result.
				Intent intent = new Intent(FavoriteFoodWriting.this,ActivityFoodWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		// Interface elements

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

		// load favorite words and shuffle them
		setData();
		
		// set question on view
		try {
			// With no favorites, image[0] throws ArrayIndexOutOfBoundsException, a subclass of
			// IndexOutOfBoundsException, so the dialog is shown from here as well.
			setQuestionView();
		} catch (IndexOutOfBoundsException e) {
			atLeast();
		}
		//write something
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		// The visible-password variation set above stops the keyboard from suggesting words. Enter
		// submits only while check is enabled, so it cannot score during the 200 ms transition,
		// but the key is consumed either way.
		write.setOnKeyListener(new OnKeyListener() {
			// Enter key submits the answer
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& keyCode == KeyEvent.KEYCODE_ENTER) {
					// Uses the same enabled flag that processAnswer clears, keeping Enter and the
					// check button in step.
					if (check.isEnabled()) processAnswer();
					handled = true;
				}
				return handled;
			}
		});
		// If play button pressed
		play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Replays the current word's sound, releasing any player still held first.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();

			}
		});

		// when check button pressed
		check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				processAnswer();

			}

		});

	}

	/**
	 * Compares case-insensitively and also accepts info followed by one space, so a single
	 * trailing space is tolerated: for info "Bread", both "bread" and "BREAD " score, but "bread
	 * " with two spaces counts as wrong. Either way one counter rises, its feedback sound plays
	 * and the field is cleared.
	 */
	public void processAnswer() {
		
		String answer = write.getText().toString().toLowerCase();
		String answer_space = info+" ";
		
		if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)){
			score++;
			correct.setText(": " + score);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			// The feedback sound replaces any word sound still playing, because the shared player
			// is released first.
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			correctround.startAnimation(SCALE);
			write.setText("");
		}
		else{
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
		
		// qid already counts the question just answered, so this is true while questions remain.
		if (qid < qNum) {
			// Animation
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
			// Disabling check keeps the button and Enter from scoring the same question again
			// before the next one is shown.
			check.setEnabled(false);
			Handler anim = new Handler();
			anim.postDelayed(new Runnable() {

				@Override
				public void run() {
					
					// Runs 200 ms after the card starts sliding out; it shows the next image,
					// advances qid, re-enables check and slides the card back in.
					setQuestionView();
					check.setEnabled(true);
					// Animation
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);

				}
			}, 200);
		}
			else {
				
				// Hides the soft keyboard before the layout is swapped, so it does not stay over
				// the result screen.
				View view = FavoriteFoodWriting.this.getCurrentFocus();
		        if (view != null) {  
		        	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); 
		        }
				result();
			}
		
		
	}
	

	/**
	 * Picks one of five rating bands from score and frL; each band starts just above the previous
	 * band's upper bound, so exactly one matches any score of 0 or more. With 7 questions frL is
	 * 1: 0–1 crying, 2 sad, 3 smile, 4 thumbs-up, 5–7 happy.
	 */
	private void animation() {

		// 0 - 1/5
		if (0 <= score && score <= frL) {

			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

			// Eleven frames of 70 ms each, looping because one-shot is false, about 0.77 s per
			// cycle; the same pattern is used in every band.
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
			// The animation is set as the background of imageResult and started straight away.
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}

		// 1/5 - 2/5
		if (frL < score && score <= frL * 2) {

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

		// 2/5 - 3/5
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

		// 3/5 - 4/5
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

		// >4/5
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
	/**
	 * The dialog cannot be cancelled, so its button, which finishes the activity, is the only way
	 * out; topic fills in the message.
	 */
	private void atLeast() {

		// "Not enough favorites" dialog
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least,null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		exitDialog.setCancelable(false);
		
		// set Bariol typeface to buttons for Dialog
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		
		//text
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		bar.setText("To take this test mark at least 5 favorite words in " + topic
				+ " section.");
		bar.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		// Yes button
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
						exitDialog.dismiss();
					}
				});

		// After showing, the window is stretched to full width with a transparent background, so
		// only the inflated layout's own drawing is visible.
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);

	}

	// Back button
	@Override
	public void onBackPressed() {

		// Exit dialog
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		// The superclass method is not called, so back never leaves directly; the activity
		// finishes only through the Yes button.
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		
		  ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		  // The question-mark image pulses from 100% to 120% around its centre, 500 ms each way,
		  // reversing forever.
		  Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, 
		  Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		  scale.setDuration(500); 
		  scale.setRepeatMode(Animation.REVERSE); 
		  scale.setRepeatCount(Animation.INFINITE); 
		  scale.setInterpolator(new										  AccelerateDecelerateInterpolator()); 
		  qm.setAnimation(scale);
		  
		// set Bariol typeface to buttons for Dialog
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		TextView dye = (TextView) ExitDialogView.findViewById(R.id.doyou);
		dye.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		// Yes button
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Finishes first, then sets the exit transition, as
						// overridePendingTransition must follow finish to apply to it.
						finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
						exitDialog.dismiss();
					}
				});
		// No button
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// No only closes the dialog and leaves the quiz as it was.
						exitDialog.dismiss();
					}
				});

		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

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
