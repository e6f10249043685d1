/*
 * Runs a picture quiz over the words a user has marked as favorite in seven reference word groups,
 * then shows a graded result screen. setData reads each group's favorite flags from that group's
 * own preferences file, builds parallel image and name lists, and shuffles a separate copy of the
 * images to set the question order. setQuestionView shows the picture at qid on screen, with the
 * right name and three other favorite names on four buttons. Each click goes to getAnswer, which
 * scores once per question using a flag kept in the test_num preferences and, after 800 ms, shows
 * the next question or calls result. result swaps in the result layout, and animation picks one of
 * five grades from score measured against a fifth of the question count.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestReference;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildCalendar;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildColors;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildContainers;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildMoney;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildNumbers;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildPrepositions;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildTime;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteReferenceTest extends Activity{
	ImageView txtQuestion;
	Button button1; 
	Button button2; 
	Button button3; 
	Button button4;
	TextView correct;
	ImageView correctround;
	ImageView falseround;
	TextView wrong;
	Button again;
	Button toTopics;
	ImageView imageResult;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	/**
	 * Counts questions whose first click was right; fals counts those whose first click was wrong.
	 */
	int score = 0;
	/**
	 * qNum is the number of favorite words and so the number of questions; frL is qNum divided by
	 * five with integer division and sets the width of each grade band in animation.
	 */
	int qNum;
	int frL;
	/**
	 * Index of the next picture to show in image; setQuestionView reads it and then increments it,
	 * so while a question is on screen qid is one past that question's index.
	 */
	int qid = 0;
	int fals=0;
	/**
	 * Name that matches the picture now on screen, set by setQuestionView and compared with button
	 * text in the click handlers and getAnswer.
	 */
	public String answer;

	String topic = "Reference";
	/**
	 * Favorite pictures in shuffled order, which is the order the questions are asked.
	 */
	public int[] image;
	MediaPlayer player;
	public String[] buttonTx;
	/**
	 * Favorite pictures and names collected by setData in the same order, so equal indexes belong
	 * to the same word until imageList is shuffled.
	 */
	public List<Integer> imageList;
	public List<String> engList;
	/**
	 * Array copies of engList and imageList taken before the shuffle, so an index into answerImage
	 * gives the matching name in answerButton.
	 */
	public String[] answerButton;
	public int[] answerImage;
	
	/**
	 * Loads the favorite flag of every word in the seven groups, collects the favorites, and
	 * prepares both the lookup arrays and the question order.
	 */
	private void setData(){
		// The flag of the word at index i is stored under key array_i; a missing key reads as 0,
		// so that word is not a favorite.
		SharedPreferences sps = getSharedPreferences("BuildCalendar", MODE_PRIVATE);//[0]
		int size = BuildCalendar.topics.length;
    	for(int i = 0; i < size; i++){
    		BuildCalendar.topics[i].setFav(sps.getInt("array_"+i, 0));
    	}
    	imageList = new ArrayList<Integer>();
    	engList = new ArrayList<String>();
    	// Only words whose flag is exactly 1 are collected; the same pattern repeats below for
    	// each group, appending to the same two lists, so favorites come grouped and in group
    	// order.
    	for (int i = 0; i < BuildCalendar.topics.length; i++) {
    		if (BuildCalendar.topics[i].getFav() == 1) {
    			imageList.add(BuildCalendar.topics[i].getImageResourceId());
    			engList.add(BuildCalendar.topics[i].getName());
    		}
    	}
		
    	SharedPreferences sps2 = getSharedPreferences("BuildColors", MODE_PRIVATE);//[1]
		int size2 = BuildColors.topics.length;
    	for(int i = 0; i < size2; i++){
    		BuildColors.topics[i].setFav(sps2.getInt("array_"+i, 0));
    	}
    	for (int i = 0; i < BuildColors.topics.length; i++) {
    		if (BuildColors.topics[i].getFav() == 1) {
    			imageList.add(BuildColors.topics[i].getImageResourceId());
    			engList.add(BuildColors.topics[i].getName());
    		}
    	}
    	
    	SharedPreferences sps3 = getSharedPreferences("BuildContainers", MODE_PRIVATE);//[2]
    	int size3 = BuildContainers.topics.length;
    	for(int i = 0; i < size3; i++){
    		BuildContainers.topics[i].setFav(sps3.getInt("array_"+i, 0));
    	}
    	for (int i = 0; i < BuildContainers.topics.length; i++) {
    		if (BuildContainers.topics[i].getFav() == 1) {
    			imageList.add(BuildContainers.topics[i].getImageResourceId());
    			engList.add(BuildContainers.topics[i].getName());
    		}
    	}
    	
    	SharedPreferences sps4 = getSharedPreferences("BuildMoney", MODE_PRIVATE);//[3]
    	int size4 = BuildMoney.topics.length;
    	for(int i = 0; i < size4; i++){
    		BuildMoney.topics[i].setFav(sps4.getInt("array_"+i, 0));
    	}
    	for (int i = 0; i < BuildMoney.topics.length; i++) {
    		if (BuildMoney.topics[i].getFav() == 1) {
    			imageList.add(BuildMoney.topics[i].getImageResourceId());
    			engList.add(BuildMoney.topics[i].getName());
    		}
    	}
    	
    	SharedPreferences sps5 = getSharedPreferences("BuildNumbers", MODE_PRIVATE);//[4]
    	int size5 = BuildNumbers.topics.length;
    	for(int i = 0; i < size5; i++){
    		BuildNumbers.topics[i].setFav(sps5.getInt("array_"+i, 0));
    	}
    	for (int i = 0; i < BuildNumbers.topics.length; i++) {
    		if (BuildNumbers.topics[i].getFav() == 1) {
    			imageList.add(BuildNumbers.topics[i].getImageResourceId());
    			engList.add(BuildNumbers.topics[i].getName());
    		}
    	}
    	
    	SharedPreferences sps6 = getSharedPreferences("BuildPrepositions", MODE_PRIVATE);//[5]
    	int size6 = BuildPrepositions.topics.length;
    	for(int i = 0; i < size6; i++){
    		BuildPrepositions.topics[i].setFav(sps6.getInt("array_"+i, 0));
    	}
    	for (int i = 0; i < BuildPrepositions.topics.length; i++) {
    		if (BuildPrepositions.topics[i].getFav() == 1) {
    			imageList.add(BuildPrepositions.topics[i].getImageResourceId());
    			engList.add(BuildPrepositions.topics[i].getName());
    		}
    	}
    	
    	SharedPreferences sps7 = getSharedPreferences("BuildTime", MODE_PRIVATE);//[6]
    	int size7 = BuildTime.topics.length;
    	for(int i = 0; i < size7; i++){
    		BuildTime.topics[i].setFav(sps7.getInt("array_"+i, 0));
    	}
    	for (int i = 0; i < BuildTime.topics.length; i++) {
    		if (BuildTime.topics[i].getFav() == 1) {
    			imageList.add(BuildTime.topics[i].getImageResourceId());
    			engList.add(BuildTime.topics[i].getName());
    		}
    	}
    	
    	// Example: 12 favorites give qNum 12 and frL 2, so the grade bands in animation are 0–2,
    	// 3–4, 5–6, 7–8 and 9 or more correct.
    	qNum = imageList.size();
		frL = qNum/5;
		
		// With fewer than five favorites the blocking dialog is shown, but this method still goes
		// on to build the arrays below.
		if (qNum < 5) {
			atLeast();
		}

		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		
		// The lookup arrays are copied before the shuffle so each picture keeps its name;
		// shuffling first would break that pairing.
		for (int i = 0; i < answerImage.length; i++) {
			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
		}
    	// Shuffling changes only the question order; engList is left unshuffled, so after this
    	// line the two lists no longer line up by index.
    	Collections.shuffle(imageList);
		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
    }
	
	/**
	 * Finds the name for the picture at qid by matching resource ids in answerImage, takes every
	 * other favorite name as a wrong choice, and fills the four buttons in random order.
	 */
	private void setQuestionView() {
		List<String> engList2 = new ArrayList<String>();
		for (int i = 0; i < answerImage.length; i++) {
			// Matching is by drawable id, so if two favorites share one picture both match: answer
			// ends as the later name and neither becomes a wrong choice.
			if (image[qid] == answerImage[i]) {
				answer = answerButton[i];
			} else {
				engList2.add(answerButton[i]);
			}
		}
		Collections.shuffle(engList2);
		String[] eng = (String[]) engList2.toArray(new String[engList2.size()]);
		// Three wrong choices are needed; with fewer than four favorites eng is too short and this
		// line throws ArrayIndexOutOfBoundsException, which onCreate catches as an
		// IndexOutOfBoundsException.
		String[] buttonTx = { answer, eng[0], eng[1], eng[2] };
		// Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself;
		// this is the local array, not the field of the same name.
		Collections.shuffle(Arrays.asList(buttonTx));

		txtQuestion.setImageResource(image[qid]);
		button1.setText(buttonTx[0]);
		// Backgrounds are reset because the click handlers colored the chosen button and the right
		// button for the previous question.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);
		
		// Reset the "already answered" flag for the new question
		SharedPreferences sp = getSharedPreferences("test_num",
				Context.MODE_PRIVATE);
		// commit writes synchronously, so getAnswer's read of num on the next click already sees
		// 0.
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();

		// Incremented after the picture is set; getAnswer compares it with qNum to tell whether
		// the question on screen is the last one. Example: with 5 questions qid is 5 while the
		// fifth is shown, so answering it leads to result.
		qid++;
	}
	
	/**
	 * Replaces the quiz layout with the result layout inside the same activity, so the result
	 * views must be looked up from the new layout before animation fills them.
	 */
	private void result(){
		 setContentView(R.layout.activity_result);
		 ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		 Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		 Parameters.setAppFont(mContaner, bariol);
		 textResult = (TextView)findViewById(R.id.textResult);
		 scoreResult = (TextView)findViewById(R.id.scoreResult);
		 scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
		 imageResult = (ImageView)findViewById(R.id.ImageResult);
		 again =(Button)findViewById(R.id.testAgain);
		 toTopics = (Button)findViewById(R.id.backToTopics);
		 animation();
		 
		 again.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { 
			 // Starting a new instance of this activity and finishing the current one gives a new
			 // quiz with counters at zero and a fresh shuffle.
			 Intent intent =new Intent(FavoriteReferenceTest.this, FavoriteReferenceTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);}	});
		 
		 toTopics.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

				// Finishing after the start takes this activity off the back stack, so back from
				// the topics screen does not return to the result.
				Intent intent =new Intent(FavoriteReferenceTest.this, ActivityReferenceTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);}	});
		 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_reference);
		
		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        
     // Admob
     		MobileAds.initialize(getApplicationContext(),"YOUR_ADMOB_APP_ID");
     		
     		final AdView mAdview = (AdView) findViewById(R.id.adView);
     		AdRequest adRequest = new AdRequest.Builder().build();
     		
     		// The ad view is hidden when the stored pref value is 77; any other value, including
     		// the default 0 when nothing is stored, loads an ad.
     		SharedPreferences params = getSharedPreferences("request", MODE_PRIVATE);
     		int noAdv = params.getInt("pref", 0);
     		if (noAdv == 77) {
     			mAdview.setVisibility(View.GONE);
     		} else {
     			mAdview.loadAd(adRequest);
     		}
		
		// setData must run before setQuestionView, which reads image, answerImage and
		// answerButton.
		setData();

		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		// With too few favorites to build four choices, placeholder labels fill the buttons and
		// the dialog asking for more favorites is shown; its button finishes the activity.
		try {
		setQuestionView();
		} catch (IndexOutOfBoundsException ex) {
			button1.setText("Apple");
			button2.setText("Orange");
			button3.setText("Banana");
			button4.setText("Mango");
			atLeast();
			}

		button1.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The clicked button turns green or red at once; getAnswer then does the scoring
				// and, on a wrong pick, also colors the right button. The other three handlers
				// below do the same for their own buttons.
				if (button1.getText().toString().equals(answer)) {
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button1.setBackgroundResource(R.drawable.testbutton_wrong);	
				}
				getAnswer(button1.getText().toString());
			}
		});

		button2.setOnClickListener(new Button.OnClickListener() {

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

		button3.setOnClickListener(new Button.OnClickListener() {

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

		button4.setOnClickListener(new Button.OnClickListener() {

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
	 * Scores a clicked choice, plays feedback and schedules what comes next; the num flag in
	 * test_num makes only the first click on each question count.
	 */
	public void getAnswer(String AnswerString) {
		SharedPreferences sp = getSharedPreferences("test_num",
				Context.MODE_PRIVATE);
	    // 0 means this question has not been answered yet; setQuestionView sets it back to 0 for
	    // every new question.
	    int first = sp.getInt("num", 0);
		
		if (answer.equals(AnswerString)) {
			if (first == 0) {
				score = score + 1;
			correct.setText(": " + score);
			// Any earlier sound is reset and released before a new player is created, so at most
			// one MediaPlayer is held by this activity.
			if (player != null) {
			    player.reset();
			    player.release();
			    player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			
			 Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
	         correctround.startAnimation(SCALE);
  
			// Setting the flag to 1 keeps further clicks on this question from scoring again or
			// scheduling another question.
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("num", 1);
			editor.commit();}
		} else {
			
			if (first == 0) {
				fals = fals+1;
			wrong.setText(": " + fals);
			if (player != null) {
			    player.reset();
			    player.release();
			    player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
			
			 Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
	         falseround.startAnimation(SCALE);
			
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("num", 1);
			editor.commit();}
			
			// On a wrong pick the button holding the right name is also colored green, whether or
			// not this was the first click.
			if (button1.getText().toString().equals(answer)) {
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if(button2.getText().toString().equals(answer)){
				button2.setBackgroundResource(R.drawable.testbutton_correct);}
			if(button3.getText().toString().equals(answer)){
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if(button4.getText().toString().equals(answer)){
				button4.setBackgroundResource(R.drawable.testbutton_correct);
			}

			}
		
		// Questions remain while qid is below qNum; the next one appears only after a first click,
		// 800 ms later so the colors and sound can be seen. Otherwise the last question was on
		// screen and result runs after the same delay.
		if (qid < qNum) {
			if (first == 0) {
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					setQuestionView();
				}
			}, 800);}
		} else {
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
	 * Picks one of five messages and looping frame animations by comparing score with multiples of
	 * frL; the bands touch without overlap, so exactly one branch runs for any score of 0 or more.
	 * Example: 7 questions give frL 1, so 0–1 correct is the lowest grade, 2, 3 and 4 the middle
	 * three, and 5 or more the top. With fewer than five questions frL is 0, so 0 is the lowest
	 * grade and any other score is the top.
	 */
	private void animation(){

		 if (0 <= score && score <= frL) {
				textResult.setText("Not good at all.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
				// Eleven frames at 70 ms each make a 770 ms cycle, and setOneShot(false) makes it
				// repeat.
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);
				frameAnimation.setOneShot(false);
				// The animation is set as the view's background, not its image, and started right
				// after.
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
			}

			if ((frL < score) && (score <= frL * 2)) {
				textResult.setText("Poor, below the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
			}

			if ((frL * 2 < score) && (score <= frL * 3)) {
				textResult.setText("Fairly good.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
			}

			if ((frL * 3 < score) && (score <= frL * 4)) {
				textResult.setText("Good, above the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
			}

			if (frL * 4 < score) {
				textResult.setText("Excellent score!");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
				frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
			}

	}
	
	/**
	 * Shows a dialog that back cannot dismiss, asking the user to mark at least five favorites in
	 * the topic section; its only button finishes the activity.
	 */
	private void atLeast() {
		LayoutInflater inflater = LayoutInflater.from(this);
		final View ExitDialogView= inflater.inflate(R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		exitDialog.setCancelable(false);
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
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
		Window window = exitDialog.getWindow();
		// The window is adjusted after show so the dialog spans the screen width with a
		// transparent background behind its layout.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}
	
	@Override
	public void onBackPressed() {
		
		LayoutInflater inflater = LayoutInflater.from(this);
		final View ExitDialogView= inflater.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		 // The question mark pulses between full and 120% size around its center, 500 ms each way,
		 // reversing and repeating without end.
		 Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		 scale.setDuration(500);
		 scale.setRepeatMode(Animation.REVERSE);
		 scale.setRepeatCount(Animation.INFINITE);
	     scale.setInterpolator(new AccelerateDecelerateInterpolator());
	     qm.setAnimation(scale);
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
		bar.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Yes finishes the quiz with the same slide transition used on the result
						// screen; no only closes the dialog and leaves the current question as it
						// was.
						finish();
						overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

	}
	
}
