/*
 * Runs a four-choice picture quiz over the words marked as favorites across six work vocabulary
 * sets, then shows a graded result screen. onCreate loads the favorites through setData and shows
 * the first question with setQuestionView. Each button click goes through getAnswer, which scores
 * the question and, after 800 ms, either shows the next question or calls result. The answer
 * lookup relies on the parallel arrays answerImage and answerButton, kept in load order, and on
 * image, kept in shuffled order and indexed by qid. A "num" flag in the "test_num" preferences is
 * reset to 0 as each question appears and set to 1 on the first answer, so later taps on the same
 * question do not score again.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestWork;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildComputer;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildConstruction;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildMedia;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations2;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteWorkTest extends Activity {

	/**
	 * The button text is the answer key: click handlers and getAnswer compare it to answer to
	 * judge a choice and to find the correct button.
	 */
	Button button1;
	Button button2;
	Button button3;
	Button button4;
	Button again;
	Button toTopics;
	/**
	 * Running counts for correct and wrong first answers, shown as ": n".
	 */
	TextView correct;
	TextView wrong;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	/**
	 * Round markers that play the scale animation when a first answer is right or wrong.
	 */
	ImageView falseround;
	ImageView correctround;
	/**
	 * Filled side by side by setData, so index i of imageList and of engList belong to the same
	 * favorite entry until imageList is shuffled.
	 */
	public List<Integer> imageList;
	public List<String> engList;

	/**
	 * Name of the word pictured in the current question; setQuestionView sets it and the click
	 * handlers and getAnswer read it.
	 */
	public String answer; 
	/**
	 * Image ids in shuffled order; image[qid] is the picture shown for the next question.
	 */
	public int[] image;
	public String[] buttonTx;

	/**
	 * Unshuffled copies of the lists, so answerImage[i] and answerButton[i] pair an image with its
	 * name.
	 */
	public int[] answerImage;  
	public String[] answerButton;
	
	/**
	 * One fifth of the question count, using integer division: 13 favorites give 2, and fewer than
	 * 5 give 0. animation uses it to set the five score bands.
	 */
	int frL; // factor
	/**
	 * qNum is the number of questions, one per favorite. qid is incremented after each question is
	 * shown, so while question k (counting from 0) is on screen qid equals k+1.
	 */
	int qNum;
	/**
	 * score and fals change only on the first answer to a question.
	 */
	int score = 0;
	int qid = 0; 
	int fals = 0;
	ImageView txtQuestion;
	/**
	 * Holds the sound currently playing; it is released before a new one is created so only one
	 * player is held at a time.
	 */
	MediaPlayer player;
	/**
	 * Section name inserted into the message shown by atLeast.
	 */
	String topic = "Work";

	/**
	 * For each of six sets, reads every entry's favorite flag from that set's own preferences file
	 * under the key "array_<index>" (default 0), then appends the entries flagged 1. Sets are
	 * appended in a fixed order, so the lists hold the first set's favorites first.
	 */
	private void setData(){
		SharedPreferences sps = getSharedPreferences("computer", Activity.MODE_PRIVATE);
		int size = BuildComputer.topics.length;
		for(int i = 0; i < size; i++){
			// Writes into the static topics array, so the loaded flags are also visible to any
			// other code that reads BuildComputer.topics.
			BuildComputer.topics[i].setFav(sps.getInt("array_" + i, 0));			
		}
		imageList = new ArrayList<Integer>();
		engList = new ArrayList<String>();
		for (int i = 0; i < BuildComputer.topics.length; i++) {
			// Only a flag of exactly 1 counts. Adding to both lists in the same step keeps them
			// aligned by index.
			if (BuildComputer.topics[i].getFav()==1){
				imageList.add(BuildComputer.topics[i].getImageResourceId());
				engList.add(BuildComputer.topics[i].getName());
			}
		}
		// Same load-then-collect pattern as above; these entries follow the previous set's.
		SharedPreferences sps2 = getSharedPreferences("construction", Activity.MODE_PRIVATE);
		int size2 = BuildConstruction.topics.length;
		for(int i = 0; i < size2; i++){
			BuildConstruction.topics[i].setFav(sps2.getInt("array_" + i, 0));			
		}
		for (int i = 0; i < BuildConstruction.topics.length; i++) {
			if (BuildConstruction.topics[i].getFav()==1){
				imageList.add(BuildConstruction.topics[i].getImageResourceId());
				engList.add(BuildConstruction.topics[i].getName());
			}
		}
		SharedPreferences sps3 = getSharedPreferences("media", Activity.MODE_PRIVATE);
		int size3 = BuildMedia.topics.length;
		for(int i = 0; i < size3; i++){
			BuildMedia.topics[i].setFav(sps3.getInt("array_" + i, 0));			
		}
		for (int i = 0; i < BuildMedia.topics.length; i++) {
			if (BuildMedia.topics[i].getFav()==1){
				imageList.add(BuildMedia.topics[i].getImageResourceId());
				engList.add(BuildMedia.topics[i].getName());
			}
		}
		// Same pattern for the next set, with its own preferences file.
		SharedPreferences sps4 = getSharedPreferences("professions2", Activity.MODE_PRIVATE);
		int size4 = BuildOccupations2.topics.length;
		for(int i = 0; i < size4; i++){
			BuildOccupations2.topics[i].setFav(sps4.getInt("array_" + i, 0));			
		}
		for (int i = 0; i < BuildOccupations2.topics.length; i++) {
			if (BuildOccupations2.topics[i].getFav()==1){
				imageList.add(BuildOccupations2.topics[i].getImageResourceId());
				engList.add(BuildOccupations2.topics[i].getName());
			}
		}
		SharedPreferences sps5 = getSharedPreferences("proffessions", Activity.MODE_PRIVATE);
		int size5 = BuildOccupations.topics.length;
		for(int i = 0; i < size5; i++){
			BuildOccupations.topics[i].setFav(sps5.getInt("array_" + i, 0));			
		}
		for (int i = 0; i < BuildOccupations.topics.length; i++) {
			if (BuildOccupations.topics[i].getFav()==1){
				imageList.add(BuildOccupations.topics[i].getImageResourceId());
				engList.add(BuildOccupations.topics[i].getName());
			}
		}
		// Same pattern for the last set.
		SharedPreferences sps6 = getSharedPreferences("office", Activity.MODE_PRIVATE);
		int size6 = BuildOffice.topics.length;
		for(int i = 0; i < size6; i++){
			BuildOffice.topics[i].setFav(sps6.getInt("array_" + i, 0));			
		}
		for (int i = 0; i < BuildOffice.topics.length; i++) {
			if (BuildOffice.topics[i].getFav()==1){
				imageList.add(BuildOffice.topics[i].getImageResourceId());
				engList.add(BuildOffice.topics[i].getName());
			}
		}
		
		// With 7 favorites, qNum is 7 and frL is 1. Under 5 favorites, atLeast opens a dialog that
		// cannot be cancelled, but this method still goes on to build the arrays below.
		qNum = imageList.size();
		frL=qNum/5;
		if (qNum<5){
			atLeast();
		}
		// The copies must be made before the shuffle below, because afterwards imageList no longer
		// lines up with engList.
		answerImage = new int[imageList.size()]; // creating new arrays 
		answerButton = new String[engList.size()];

		for (int i = 0; i < answerImage.length; i++) { // assigning List elements to arrays
			answerImage[i]=imageList.get(i);
			answerButton[i]=engList.get(i);
		}

		// Only the images are shuffled to set the question order. The matching name is found later
		// by looking up the image id in answerImage.
		Collections.shuffle(imageList); // creating new arrays with shuffled pictures
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i]=imageList.get(i);
		}
	}

	/**
	 * Scans every entry: the one whose image id matches the current picture supplies answer, and
	 * all the others become wrong options. If two entries share an image id, both match, the later
	 * one's name becomes answer, and neither is offered as a wrong option.
	 */
	private void setQuestionView(){ 
		// This local list shadows the engList field, so the field is left unchanged.
		List<String> engList = new ArrayList<String>(); // wrong answers

		for (int i = 0; i < answerImage.length; i++) { // finding correct answer, collecting the wrong ones
			if (image[qid]==answerImage[i]){
				answer=answerButton[i];
			}else{
				engList.add(answerButton[i]);
			}
		}

		Collections.shuffle(engList); // shuffling wrong answers
		// At least three wrong names, that is four favorites, are needed. With fewer, eng[2]
		// throws IndexOutOfBoundsException, which onCreate catches for the first question.
		String[] eng = (String[]) engList.toArray(new String[engList.size()]);

		String[] buttonTx = new String[] {answer, eng[0], eng[1], eng[2]}; // 4 buttons in final array 

		// Arrays.asList returns a list backed by the array, so shuffling it reorders buttonTx in
		// place and the correct answer lands on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));

		txtQuestion.setImageResource(image[qid]);

		button1.setText(buttonTx[0]);
		// Each button's background is reset to neutral, clearing the right or wrong colour from
		// the previous question.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);
		
		// Marks the new question as unanswered for getAnswer. commit writes the value
		// synchronously.
		SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();
		
		qid++;

	}

	/**
	 * Replaces the quiz layout with the result layout, so the views must be looked up again before
	 * animation fills them. "Again" starts a new instance of this activity, which reloads the
	 * favorites, and the other button opens ActivityWorkTest. Both then finish this one.
	 */
	private void result() {

		setContentView(R.layout.activity_result);
		// The root view is passed, with the font loaded from assets, to Parameters.setAppFont.
		ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();  		
		final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult=(TextView)findViewById(R.id.textResult);
		scoreResult=(TextView)findViewById(R.id.scoreResult);
		scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
		imageResult=(ImageView)findViewById(R.id.ImageResult);
		again=(Button)findViewById(R.id.testAgain);
		toTopics=(Button)findViewById(R.id.backToTopics);
		animation();  
		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {   
				Intent intent = new Intent(FavoriteWorkTest.this, FavoriteWorkTest.class);
				FavoriteWorkTest.this.startActivity(intent);    
				FavoriteWorkTest.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}  });
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {   
				Intent intent = new Intent(FavoriteWorkTest.this, ActivityWorkTest.class);
				FavoriteWorkTest.this.startActivity(intent);    
				FavoriteWorkTest.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}  });
	}

	/**
	 * Order matters. The layout is set before any findViewById. setData runs before the first
	 * question is built, and the views are looked up before setQuestionView writes to them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_work);
		ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();  		
		final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview= (AdView)findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();

		// The ad loads unless the int "pref" in the "request" preferences equals 77. When the
		// value has never been written it reads 0, so the ad loads.
		final SharedPreferences settings = getSharedPreferences("request", Activity.MODE_PRIVATE);
		int res = settings.getInt("pref", 0);
		if (res==77){
			mAdview.setVisibility(View.GONE);
		}else{
			mAdview.loadAd(adRequest);
		}
		setData();

		txtQuestion = (ImageView)findViewById(R.id.ImageView1);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);

		// Catches an empty favorites list (image[0] is out of range) and fewer than four favorites
		// (eng[2]). Placeholder texts fill the buttons and atLeast runs, so with 0 to 3 favorites
		// the dialog is opened twice: once from setData and once here.
		try{
			setQuestionView();
		}catch(IndexOutOfBoundsException e) {
			button1.setText("Apple");
			button2.setText("Orange");
			button3.setText("Banana");
			button4.setText("Mango");
			atLeast();
		}

		// The clicked button is coloured on every tap, even repeat taps after the first answer;
		// getAnswer decides whether the tap scores.
		button1.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) { 

				if (button1.getText().toString().equals(answer)){
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				}else{
					button1.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button1.getText().toString());
			}
		});

		button2.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) {          

				if (button2.getText().toString().equals(answer)){
					button2.setBackgroundResource(R.drawable.testbutton_correct);
				}else{
					button2.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button2.getText().toString());
			}
		});

		button3.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) {          

				if (button3.getText().toString().equals(answer)){
					button3.setBackgroundResource(R.drawable.testbutton_correct);
				}else{
					button3.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button3.getText().toString());
			}
		});

		button4.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) {          

				if (button4.getText().toString().equals(answer)){
					button4.setBackgroundResource(R.drawable.testbutton_correct);
				}else{
					button4.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button4.getText().toString());
			}
		});
	}

	/**
	 * Reads the "num" flag: 0 means this is the first tap on the current question. Only a first
	 * tap changes the counts, plays a sound, animates a marker and moves on to the next question.
	 */
	public void getAnswer(String AnswerString) {
		SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
		int first = sp.getInt("num", 0);
		if (answer.equals(AnswerString)) {
			if(first==0){
				score++;
				//right answer!!! ;-)
				correct.setText(": "+score); 
				// The previous player is reset and released before a new one is created, so
				// repeated answers do not pile up players.
				if(player != null) { 
					player.reset(); 
					player.release(); 
					player = null; 
				}
				player =
						MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
				player.start();	
				Animation SCALE= AnimationUtils.loadAnimation(this, R.anim.scale);
				correctround.startAnimation(SCALE);
				// Setting the flag to 1 makes any further tap on this question skip scoring and
				// skip scheduling the next question.
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
		}else{
			if(first==0){
				fals++;
				wrong.setText(": "+fals);
				//wrong answer!!! :-(
				if(player != null) { 
					player.reset(); 
					player.release(); 
					player = null; 
				}
				player =
						MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				player.start();	
				Animation SCALE= AnimationUtils.loadAnimation(this, R.anim.scale);
				falseround.startAnimation(SCALE);	
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
			// On a wrong choice, the button holding the correct name is turned green as well, on
			// every wrong tap.
			if (button1.getText().toString().equals(answer)){
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if (button2.getText().toString().equals(answer)){
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if (button3.getText().toString().equals(answer)){
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			}

			if (button4.getText().toString().equals(answer))
			{
				button4.setBackgroundResource(R.drawable.testbutton_correct);
			}
		}
		// qid was already advanced when the question was shown, so qid equals qNum only while the
		// last question is on screen. With 6 questions, a tap on the sixth sees qid 6 and goes to
		// the else branch. That branch has no first-tap check, so each tap on the last question
		// schedules result.
		if(qid < qNum ){ 
			if(first==0){
				// The 800 ms delay keeps the coloured buttons visible before the next question
				// replaces them. The Handler is created on the main thread, so the Runnable runs
				// there.
				Handler anim2 = new Handler(); 
				anim2.postDelayed(new Runnable(){
					@Override
					public void run() {
						setQuestionView();								

					}}, 800);
			}  
		}else{
			Handler anim2 = new Handler(); 
			anim2.postDelayed(new Runnable(){
				@Override
				public void run() {
					result();								

				}}, 800);
		}
	}

	/**
	 * Picks exactly one of five bands, because the ranges [0,frL], (frL,2frL], (2frL,3frL],
	 * (3frL,4frL] and above 4frL do not overlap. With frL 2: scores 0–2 get crying, 3–4 sad, 5–6
	 * smile, 7–8 thumbs up, and 9 or more happy. With frL 0, a score of 0 falls in the first band
	 * and any higher score in the last.
	 */
	private void animation(){
		if(0<=score&&score<=frL){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");
			// Eleven frames of 70 ms each, looped because one-shot is false, set as the background
			// of imageResult.
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009), 70); 
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		// Second band: a score above frL, up to twice frL.
		if(frL<score&&score<=frL*2){
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009), 70); 
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		// Third band: a score above twice frL, up to three times frL.
		if(frL*2<score&&score<=frL*3){
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009), 70); 
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		// Fourth band: a score above three times frL, up to four times frL.
		if(frL*3<score&&score<=frL*4){
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70); 
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		// Top band: any score above four times frL.
		if(frL*4<score){
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008), 70);
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009), 70); 
			frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
	}	

	/**
	 * Shows a dialog that cannot be cancelled and asks for at least 5 favorites in the topic. Its
	 * only button finishes the activity, and because it cannot be cancelled, the back key does not
	 * close it.
	 */
	private void atLeast() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View ExitDialogView = inflater.inflate(R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		exitDialog.setCancelable(false);

		final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
		bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
		bar.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						FavoriteWorkTest.this.finish();
						exitDialog.dismiss();
					}
				});

		exitDialog.show(); // show dialog
		// The window settings are applied after show; they make the background transparent and
		// stretch the dialog to full width.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Replaces the default back behaviour without calling super, so back alone never closes the
	 * quiz. It opens a confirmation dialog instead: "yes" finishes with the slide transition, and
	 * "no" only dismisses the dialog.
	 */
	@Override
	public void onBackPressed() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		// Scales the question mark from 1 to 1.2 around its centre over 500 ms, reversing and
		// repeating without end, so it pulses.
		ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						FavoriteWorkTest.this.finish();
						overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
						exitDialog.dismiss();
					}
				});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});
		exitDialog.show(); // show dialog
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}

}
