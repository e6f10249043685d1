/*
 * Runs a spelling quiz over the sports words the user has marked as favorites. setData gathers the
 * favorite entries of twelve sports sub-topics from their saved flags. setQuestionView shows one
 * shuffled picture and plays its word, and processAnswer checks the typed spelling, counts right
 * and wrong answers, and either moves on after a short card animation or switches to the result
 * screen. These steps share score, fals, qid, sound, info and player, and setData must run before
 * the first setQuestionView because it builds the arrays that method indexes. Fewer than five
 * favorites bring up a dialog that closes the activity, and the back key asks before leaving.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingSports;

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
import android.text.InputType;
import android.view.KeyEvent;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteSportsWriting extends Activity{

	/**
	 * Parallel lists that setData fills in the same order, one element per favorite word;
	 * imageList alone is shuffled at the end of setData, after which its positions no longer line
	 * up with the other three.
	 */
	public List<Integer> imageList;
	public List<String> engList;
	public List<String> tranList;
	public List<Integer> soundList;
	
	/**
	 * Question order: the image resource ids of imageList after shuffling, read by setQuestionView
	 * at index qid.
	 */
	public int [] image;
	/**
	 * Unshuffled copies of the four lists, still aligned by index, used as a lookup table from an
	 * image id to its sound and spelling.
	 */
	public String [] answerTran;
	public int [] answerSound;
	public int [] answerImage;
	/**
	 * Card holding the question; it slides out and back in between questions.
	 */
	CardView card;
	public String [] answerButton;
	public String answer;
	ImageView correctround;
	ImageView falseround;
	/**
	 * Count of correct answers; fals counts wrong ones, and both are shown live and again on the
	 * result screen.
	 */
	int score = 0;
	/**
	 * Number of questions already shown; setQuestionView reads image[qid] and then increments it,
	 * so once the last question is on screen it equals qNum.
	 */
	int qid=0;
	int fals = 0;
	/**
	 * Single player reused for the word, the feedback sounds and replays; every use resets and
	 * releases the previous instance before creating a new one, so only one plays at a time.
	 */
	MediaPlayer player;
	TextView textResult;
	int [] pizzaImages;
	/**
	 * Sound resource of the question on screen; info holds its expected spelling, and
	 * setQuestionView sets both for the play button and processAnswer to read.
	 */
	int sound;
	/**
	 * Total questions, one per favorite word; frL is the width of each of the five score bands in
	 * animation, qNum / 5 with integer division.
	 */
	int qNum;
	int frL;
	ImageView imageResult;
	TextView scoreResultwrong;
	TextView scoreResult;
	Button again;
	TextView textL;
	TextView correct;
	TextView wrong;
	Button check;
	ImageView txtQuestion;
	Button play;
	Button toTopics;
	String info;	
	EditText write;
	/**
	 * Inserted into the message of the atLeast dialog.
	 */
	String topic = "Sports";
	
	/**
	 * Builds the quiz data from saved favorites. For each sub-topic it opens the preference file
	 * of that name and copies the int under key "array_" + index (0 when absent) into the matching
	 * entry of that class's static topics array. It then collects the image, sound, translation
	 * and name of each entry whose flag equals 1, taking sub-topics in a fixed order, so the lists
	 * are grouped by sport until the shuffle.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		soundList = new ArrayList<Integer>();
		engList = new ArrayList<String>();
		tranList = new ArrayList<String>();
		
		// The first loop overwrites each in-memory flag with the saved one before the second loop
		// filters on it, so the filter sees the persisted value; any value other than 1 leaves the
		// word out.
		SharedPreferences American_Football = getSharedPreferences("BuildAmericanFootball", MODE_PRIVATE);
		for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {
			BuildAmericanFootball.topics[i].setFav(American_Football.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {
			if(BuildAmericanFootball.topics[i].getFav()==1){
				imageList.add(BuildAmericanFootball.topics[i].getImageResourceId());
				soundList.add(BuildAmericanFootball.topics[i].getSound());
				tranList.add(BuildAmericanFootball.topics[i].getTrans());		
				engList.add(BuildAmericanFootball.topics[i].getName());
			}
		}
		
		// Every remaining sub-topic repeats the same two passes; the preference file name and the
		// static array must belong to the same class, or flags would be applied to the wrong
		// words.
		SharedPreferences Baseball = getSharedPreferences("BuildBaseball", MODE_PRIVATE);
		for (int i = 0; i < BuildBaseball.topics.length; i++) {
			BuildBaseball.topics[i].setFav(Baseball.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBaseball.topics.length; i++) {
			if(BuildBaseball.topics[i].getFav()==1){
				imageList.add(BuildBaseball.topics[i].getImageResourceId());
				soundList.add(BuildBaseball.topics[i].getSound());
				tranList.add(BuildBaseball.topics[i].getTrans());
				engList.add(BuildBaseball.topics[i].getName());
			}
		}
		
		SharedPreferences Basketball = getSharedPreferences("BuildBasketball", MODE_PRIVATE);
		for (int i = 0; i < BuildBasketball.topics.length; i++) {
			BuildBasketball.topics[i].setFav(Basketball.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildBasketball.topics.length; i++) {
			if(BuildBasketball.topics[i].getFav()==1){
				imageList.add(BuildBasketball.topics[i].getImageResourceId());
				soundList.add(BuildBasketball.topics[i].getSound());
				tranList.add(BuildBasketball.topics[i].getTrans());
				engList.add(BuildBasketball.topics[i].getName());
			}
		}
		
		SharedPreferences Fitness = getSharedPreferences("BuildFitness", MODE_PRIVATE);
		for (int i = 0; i < BuildFitness.topics.length; i++) {
			BuildFitness.topics[i].setFav(Fitness.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildFitness.topics.length; i++) {
			if(BuildFitness.topics[i].getFav()==1){
				imageList.add(BuildFitness.topics[i].getImageResourceId());
				soundList.add(BuildFitness.topics[i].getSound());
				tranList.add(BuildFitness.topics[i].getTrans());
				engList.add(BuildFitness.topics[i].getName());
			}
		}
		
		SharedPreferences Golf = getSharedPreferences("BuildGolf", MODE_PRIVATE);
		for (int i = 0; i < BuildGolf.topics.length; i++) {
			BuildGolf.topics[i].setFav(Golf.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildGolf.topics.length; i++) {
			if(BuildGolf.topics[i].getFav()==1){
				imageList.add(BuildGolf.topics[i].getImageResourceId());
				soundList.add(BuildGolf.topics[i].getSound());
				tranList.add(BuildGolf.topics[i].getTrans());
				engList.add(BuildGolf.topics[i].getName());
			}
		}
		
		SharedPreferences Gymnastics = getSharedPreferences("BuildGymnastics", MODE_PRIVATE);
		for (int i = 0; i < BuildGymnastics.topics.length; i++) {
			BuildGymnastics.topics[i].setFav(Gymnastics.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildGymnastics.topics.length; i++) {
			if(BuildGymnastics.topics[i].getFav()==1){
				imageList.add(BuildGymnastics.topics[i].getImageResourceId());
				soundList.add(BuildGymnastics.topics[i].getSound());
				tranList.add(BuildGymnastics.topics[i].getTrans());
				engList.add(BuildGymnastics.topics[i].getName());
			}
		}
		
		SharedPreferences Hockey = getSharedPreferences("BuildHockey", MODE_PRIVATE);
		for (int i = 0; i < BuildHockey.topics.length; i++) {
			BuildHockey.topics[i].setFav(Hockey.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildHockey.topics.length; i++) {
			if(BuildHockey.topics[i].getFav()==1){
				imageList.add(BuildHockey.topics[i].getImageResourceId());
				soundList.add(BuildHockey.topics[i].getSound());
				tranList.add(BuildHockey.topics[i].getTrans());
				engList.add(BuildHockey.topics[i].getName());
			}
		}
		
		SharedPreferences Skiing = getSharedPreferences("BuildSkiing", MODE_PRIVATE);
		for (int i = 0; i < BuildSkiing.topics.length; i++) {
			BuildSkiing.topics[i].setFav(Skiing.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildSkiing.topics.length; i++) {
			if(BuildSkiing.topics[i].getFav()==1){
				imageList.add(BuildSkiing.topics[i].getImageResourceId());
				soundList.add(BuildSkiing.topics[i].getSound());
				tranList.add(BuildSkiing.topics[i].getTrans());
				engList.add(BuildSkiing.topics[i].getName());
			}
		}
		
		SharedPreferences Soccer = getSharedPreferences("BuildSoccer", MODE_PRIVATE);
		for (int i = 0; i < BuildSoccer.topics.length; i++) {
			BuildSoccer.topics[i].setFav(Soccer.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildSoccer.topics.length; i++) {
			if(BuildSoccer.topics[i].getFav()==1){
				imageList.add(BuildSoccer.topics[i].getImageResourceId());
				soundList.add(BuildSoccer.topics[i].getSound());
				tranList.add(BuildSoccer.topics[i].getTrans());
				engList.add(BuildSoccer.topics[i].getName());
			}
		}
		
		SharedPreferences Sport_Verbs = getSharedPreferences("BuildSportVerbs", MODE_PRIVATE);
		for (int i = 0; i < BuildSportVerbs.topics.length; i++) {
			BuildSportVerbs.topics[i].setFav(Sport_Verbs.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildSportVerbs.topics.length; i++) {
			if(BuildSportVerbs.topics[i].getFav()==1){
				imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
				soundList.add(BuildSportVerbs.topics[i].getSound());
				tranList.add(BuildSportVerbs.topics[i].getTrans());
				engList.add(BuildSportVerbs.topics[i].getName());
			}
		}
		
		SharedPreferences Tennis = getSharedPreferences("BuildTennis", MODE_PRIVATE);
		for (int i = 0; i < BuildTennis.topics.length; i++) {
			BuildTennis.topics[i].setFav(Tennis.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildTennis.topics.length; i++) {
			if(BuildTennis.topics[i].getFav()==1){
				imageList.add(BuildTennis.topics[i].getImageResourceId());
				soundList.add(BuildTennis.topics[i].getSound());
				tranList.add(BuildTennis.topics[i].getTrans());
				engList.add(BuildTennis.topics[i].getName());
			}
		}
		
		SharedPreferences Voleyball = getSharedPreferences("BuildVoleyball", MODE_PRIVATE);
		for (int i = 0; i < BuildVoleyball.topics.length; i++) {
			BuildVoleyball.topics[i].setFav(Voleyball.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildVoleyball.topics.length; i++) {
			if(BuildVoleyball.topics[i].getFav()==1){
				imageList.add(BuildVoleyball.topics[i].getImageResourceId());
				soundList.add(BuildVoleyball.topics[i].getSound());
				tranList.add(BuildVoleyball.topics[i].getTrans());
				engList.add(BuildVoleyball.topics[i].getName());
			}
		}		
		
		// Example: 12 favorites give qNum 12 and frL 2; 4 favorites give frL 0.
		qNum=imageList.size();
		frL=qNum/5;
		// atLeast only shows a dialog and does not return from here, so the arrays are still built
		// and the first question is still shown behind the dialog; the activity ends when its
		// button is pressed.
		if(qNum<5)
		{
			atLeast();
		}
		answerTran = new String[tranList.size()];
		answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		// Each favorite adds one element to every list, so all four have the same length and
		// answerImage.length bounds every index used here.
		for(int i = 0 ; i < answerImage.length; i++){
			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
			answerSound[i] = soundList.get(i);
			answerTran[i] = tranList.get(i);
		}
		
		// Only the image ids are shuffled; setQuestionView finds the answer by searching
		// answerImage for the id, not by position.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for(int i = 0 ; i < image.length; i++){
			image[i] = imageList.get(i);
		}
	}
	/**
	 * Shows question qid and finds its answer by scanning answerImage for the same resource id. If
	 * two entries share an id the later one wins, because the loop keeps overwriting sound and
	 * info. With no favorites, image is empty and the first line throws, which onCreate catches.
	 */
	private void setQuestionView() {
		txtQuestion.setImageResource(image[(qid)]);
		pizzaImages = new int[imageList.size()];
		for(int i = 0; i<imageList.size();i++){
			int imageD = answerImage[i];
			if(image[qid]==imageD){
				
				sound = answerSound[i];
				info= answerButton[i];
			}
		}
		
		// The word plays one second after the picture appears. By then the activity may be
		// destroyed, or the result layout, which contains testAgain, may be on screen after a
		// quick last answer; in either case nothing is played.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() 
		{
			  public void run() 
			  {
				  if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				  if(player != null)
					{
					 player.reset();
					 player.release();
					 player = null;
					 
					}		
					player = MediaPlayer.create(getApplicationContext(), sound);
					player.start();
			  }
		}, 1000); 
		
		
		// Incremented after the lookup, so qid now counts the questions shown; processAnswer
		// compares it with qNum to decide whether another question exists.
		qid++;
	}
	
	/**
	 * Replaces the quiz layout with the result layout, so the views bound in onCreate are no
	 * longer on screen; the new views are bound here before animation() fills them.
	 */
	private void result(){
		
		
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
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		

		animation();
		
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts a fresh instance of this activity, which rereads the favorites and
				// reshuffles, then finishes this one so it is not returned to.
				Intent intent = new Intent(FavoriteSportsWriting.this, FavoriteSportsWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,
						R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves for the sports writing topics screen and finishes the quiz.
				Intent intent = new Intent(FavoriteSportsWriting.this, ActivitySportsWritng.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,
						R.anim.push_left2);
			}
		});
	}
	
	/**
	 * Binds the quiz views, runs setData and the first setQuestionView, and only then attaches the
	 * input listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
		
		
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);	
		card = (CardView) findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView) findViewById(R.id.textListen);	
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		write = (EditText)findViewById(R.id.type_here);
		check = (Button)findViewById(R.id.check);
		play = (Button)findViewById(R.id.play);
		
		setData();
		// With zero favorites, image[0] throws ArrayIndexOutOfBoundsException, a subclass of
		// IndexOutOfBoundsException, which lands here and calls atLeast on top of the call setData
		// already made.
		try
		{
		setQuestionView();
		}catch(IndexOutOfBoundsException e){
			atLeast();
		}
		// Asks the keyboard not to offer suggestions, so the letters compared are the ones the
		// user typed.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		write.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v,int keyCode, KeyEvent event) {
				boolean handled = false;
				// Enter on key down submits like the check button, but only while check is
				// enabled, so the 200 ms transition cannot advance twice; Enter is consumed either
				// way.
				if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){
					if (check.isEnabled()) processAnswer();
					handled = true;
				}
				return handled;
			}
		});
		// Replays the current question's word, first releasing any sound still held.
		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(player != null)
				{
				 player.reset();
				 player.release();
				 player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();				
			}
		});
		check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				processAnswer();
			}
		});
	}
	/**
	 * Compares the typed text with info, ignoring case; info followed by exactly one space also
	 * matches, so "goal " typed for Goal counts as right but "goal  " with two spaces does not.
	 * The right and wrong branches differ only in the counter, the sound and the marker they
	 * animate.
	 */
	public void processAnswer(){
		
		String answer = write.getText().toString().toLowerCase();
		String answer_space = info + " ";
		if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)){
			
			score++;
			correct.setText(": "+ score);
			if(player != null)
			{
			 player.reset();
			 player.release();
			 player = null;
			 
			}		
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
		             R.anim.scale);
			correctround.startAnimation(SCALE);

			write.setText("");
			
		}else{
			fals ++;
			wrong.setText(": "+ fals);
			if(player != null)
			{
			 player.reset();
			 player.release();
			 player = null;
			 
			}		
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
		             R.anim.scale);
			falseround.startAnimation(SCALE);

			write.setText("");
			
		}
		// Example with qNum 5: after the fifth question is shown qid is 5, so answering it takes
		// the else branch; for earlier answers qid is at most 4 and the card slides on to the next
		// question.
		if(qid < qNum){
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
		             R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator()); 
			card.startAnimation(FdSc);

			// Stays disabled until the delayed runnable has shown the next question, so a second
			// check or Enter within the 200 ms window is ignored.
			check.setEnabled(false);
			Handler anim = new Handler();
			anim.postDelayed(new Runnable() 
			{
				public void run() 
				{
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
				             R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator()); 
					card.startAnimation(FdSc);

				}
			}, 200); 
		}else{
			// Hides the keyboard before the layout swap removes the focused field.
			View view = this.getCurrentFocus();
			if (view != null) {  
			    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			result();
		}
	}
	/**
	 * Picks the result text and an 11-frame looping animation, 70 ms per frame, from five score
	 * bands of width frL: [0, frL], (frL, 2frL], (2frL, 3frL], (3frL, 4frL] and above 4frL. The
	 * bands cover all non-negative scores without overlap, so exactly one branch runs. Example:
	 * frL 2 from 12 questions gives 0-2, 3-4, 5-6, 7-8 and 9-12; with frL 0, a score of 0 takes
	 * the first band and any higher score the last.
	 */
	private void animation(){
		
		
		
		if(0<=score&&score<=frL){
		
			
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			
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
		
		if(frL<score&&score<=frL*2){
				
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
		
		if(frL*2<score&&score<=frL*3){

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
		if(frL*3<score&&score<=frL*4){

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
		
		
		if(frL*4<score){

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
	 * Shows a dialog that back and outside touches cannot dismiss; its button finishes the
	 * activity and then dismisses the dialog. The message names topic.
	 */
	private void atLeast() {
		LayoutInflater inflater2 = LayoutInflater.from(this);
		View ExitDialogView = inflater2.inflate(R.layout.favorite_at_least,null);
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
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                    	finish();
                        exitDialog.dismiss();
                    }
                });
		exitDialog.show();
		// The window is adjusted after show(): a transparent background so the layout's own shape
		// shows, full width, and height wrapped to the content.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
	}
	/**
	 * Does not call super, so back never closes the quiz directly; it opens a confirmation dialog
	 * whose yes button finishes with the slide transition and whose no button only dismisses it.
	 */
	@Override
	public void onBackPressed() {
		LayoutInflater inflater2 = LayoutInflater.from(this);
		View ExitDialogView = inflater2.inflate(R.layout.exit_quiz,null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		// The question mark pulses between 100% and 120% of its size around its centre, 500 ms
		// each way, without end.
		Animation scale = new ScaleAnimation(
		        1f, 1.2f, //Start and end values for the X axis scaling
		        1f, 1.2f, //Start and end values for the Y axis scaling
		        Animation.RELATIVE_TO_SELF, 0.5f, //Pivot point of X scaling
		        Animation.RELATIVE_TO_SELF, 0.5f); //Pivot point of Y scaling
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
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                    	finish();
                    	overridePendingTransition(R.anim.pull_right2,
        						R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });		
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {                    	
                        exitDialog.dismiss();
                    }
                });
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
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
