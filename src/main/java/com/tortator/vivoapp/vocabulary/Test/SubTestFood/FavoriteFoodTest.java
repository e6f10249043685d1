/*
 * Runs a picture quiz over the words the user has marked as favorites in ten food word groups.
 * setData reads each group's favorite flags from that group's preferences file and builds paired
 * image and name arrays plus a shuffled question order. onCreate then binds the views and asks the
 * first question. Each button click goes through getAnswer, which scores only the first click per
 * question using the "num" flag in the "test_num" preferences. After 800 ms it shows either the
 * next question through setQuestionView or the result screen through result and animation.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestFood;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteFoodTest extends Activity{
	
	/**
	 * Shows the picture of the current question; the user must pick the name that belongs to it.
	 */
	ImageView txtQuestion;
	Button button1;
	Button button2;
	Button button3;
	Button button4;
	Button again;
	Button toTopics;
	ImageView imageResult;
	ImageView correctround;
	ImageView falseround;
	TextView scoreResult;
	TextView scoreResultwrong;
	TextView textResult;
	TextView correct;
	TextView wrong;
	MediaPlayer player;
	
	/**
	 * Number of favorites found by setData; it is both the number of questions and the length of
	 * the answer arrays.
	 */
	int qNum;
	/**
	 * Count of questions whose first click was correct.
	 */
	int score = 0;
	/**
	 * Index into image of the next question; setQuestionView raises it after drawing, so it equals
	 * the number of questions shown so far.
	 */
	int qid = 0;
	/**
	 * One fifth of qNum by integer division, the width of each score band in animation; 12
	 * favorites give 2, and fewer than 5 give 0.
	 */
	int frL;
	/**
	 * Count of questions whose first click was wrong.
	 */
	int fals = 0;
	String topic = "Food";
	
	/**
	 * Image resource ids in shuffled order; question qid shows image[qid].
	 */
	public int[] image;
	/**
	 * Same index as answerImage: answerButton[i] is the name of the picture answerImage[i], kept
	 * in the unshuffled group order of setData.
	 */
	public String[] answerButton;
	public int[] answerImage;
	/**
	 * Name that matches the current picture; click handlers and getAnswer compare button text
	 * against it.
	 */
	public String answer;
	public String[] buttonTx;
	/**
	 * imageList is shuffled at the end of setData and so no longer lines up with engList; only
	 * answerImage and answerButton keep the name-picture pairs.
	 */
	public List<Integer> imageList;
	public List<String> engList;
	
	private void setData() {
		// Bakery flags are read from the file "bakery", and each other group uses its class name
		// as the file name. A word's flag sits under "array_" plus its index, and the default 0
		// counts as not a favorite. The stored flags are written back into the static topics
		// arrays before they are checked.
		SharedPreferences sps = getSharedPreferences("bakery", Context.MODE_PRIVATE);
		for(int i=0;i<BuildBkery.topics.length;i++){
			BuildBkery.topics[i].setFav(sps.getInt("array_"+i, 0));
		}
		
		// Fresh lists on each call, so a restarted quiz rebuilds everything from stored flags.
		imageList = new ArrayList<>();
		engList = new ArrayList<>();
		
		for(int i=0;i<BuildBkery.topics.length;i++){
			if(BuildBkery.topics[i].getFav()==1){
				imageList.add(BuildBkery.topics[i].getImageResourceId());
				engList.add(BuildBkery.topics[i].getName());
			}
		}	
		sps = getSharedPreferences("BuildBeverages", Context.MODE_PRIVATE);
		for(int i=0;i<BuildBeverages.topics.length;i++){
			BuildBeverages.topics[i].setFav(sps.getInt("array_"+i, 0));
		}
		for(int i=0;i<BuildBeverages.topics.length;i++){
			if(BuildBeverages.topics[i].getFav()==1){
				imageList.add(BuildBeverages.topics[i].getImageResourceId());
				engList.add(BuildBeverages.topics[i].getName());
			}
		}
		sps = getSharedPreferences("BuildCommonFoods", Context.MODE_PRIVATE);
		for(int i=0;i<BuildCommonFoods.topics.length;i++){
			BuildCommonFoods.topics[i].setFav(sps.getInt("array_"+i, 0));
		}
		for(int i=0;i<BuildCommonFoods.topics.length;i++){
			if(BuildCommonFoods.topics[i].getFav()==1){
				imageList.add(BuildCommonFoods.topics[i].getImageResourceId());
				engList.add(BuildCommonFoods.topics[i].getName());
			}
		}
		sps = getSharedPreferences("BuildDairy", Context.MODE_PRIVATE);
		for(int i=0;i<BuildDairy.topics.length;i++){
			BuildDairy.topics[i].setFav(sps.getInt("array_"+i, 0));
		}
		for(int i=0;i<BuildDairy.topics.length;i++){
			if(BuildDairy.topics[i].getFav()==1){
				imageList.add(BuildDairy.topics[i].getImageResourceId());
				engList.add(BuildDairy.topics[i].getName());
			}
		}
		sps = getSharedPreferences("BuildDessert", Context.MODE_PRIVATE);
		for(int i=0;i<BuildDessert.topics.length;i++){
			BuildDessert.topics[i].setFav(sps.getInt("array_"+i, 0));
		}
		for(int i=0;i<BuildDessert.topics.length;i++){
			if(BuildDessert.topics[i].getFav()==1){
				imageList.add(BuildDessert.topics[i].getImageResourceId());
				engList.add(BuildDessert.topics[i].getName());
			}
		}
		sps = getSharedPreferences("BuildFruits", Context.MODE_PRIVATE);
		for(int i=0;i<BuildFruits.topics.length;i++){
			BuildFruits.topics[i].setFav(sps.getInt("array_"+i, 0));
		}
		for(int i=0;i<BuildFruits.topics.length;i++){
			if(BuildFruits.topics[i].getFav()==1){
				imageList.add(BuildFruits.topics[i].getImageResourceId());
				engList.add(BuildFruits.topics[i].getName());
			}
		}
		sps = getSharedPreferences("BuildGrains", Context.MODE_PRIVATE);
		for(int i=0;i<BuildGrains.topics.length;i++){
			BuildGrains.topics[i].setFav(sps.getInt("array_"+i, 0));
		}
		for(int i=0;i<BuildGrains.topics.length;i++){
			if(BuildGrains.topics[i].getFav()==1){
				imageList.add(BuildGrains.topics[i].getImageResourceId());
				engList.add(BuildGrains.topics[i].getName());
			}
		}
		sps = getSharedPreferences("BuildKitchenVerbs", Context.MODE_PRIVATE);
		for(int i=0;i<BuildKitchenVerbs.topics.length;i++){
			BuildKitchenVerbs.topics[i].setFav(sps.getInt("array_"+i, 0));
		}
		for(int i=0;i<BuildKitchenVerbs.topics.length;i++){
			if(BuildKitchenVerbs.topics[i].getFav()==1){
				imageList.add(BuildKitchenVerbs.topics[i].getImageResourceId());
				engList.add(BuildKitchenVerbs.topics[i].getName());
			}
		}
		sps = getSharedPreferences("BuildMeat", Context.MODE_PRIVATE);
		for(int i=0;i<BuildMeat.topics.length;i++){
			BuildMeat.topics[i].setFav(sps.getInt("array_"+i, 0));
		}
		for(int i=0;i<BuildMeat.topics.length;i++){
			if(BuildMeat.topics[i].getFav()==1){
				imageList.add(BuildMeat.topics[i].getImageResourceId());
				engList.add(BuildMeat.topics[i].getName());
			}
		}
		sps = getSharedPreferences("BuildVegetables", Context.MODE_PRIVATE);
		for(int i=0;i<BuildVegetables.topics.length;i++){
			BuildVegetables.topics[i].setFav(sps.getInt("array_"+i, 0));
		}
		for(int i=0;i<BuildVegetables.topics.length;i++){
			if(BuildVegetables.topics[i].getFav()==1){
				imageList.add(BuildVegetables.topics[i].getImageResourceId());
				engList.add(BuildVegetables.topics[i].getName());
			}
		}
		// Example: 12 favorites give qNum 12 and frL 2, so the quiz has 12 questions and each
		// result band spans two scores.
		qNum = imageList.size();
		frL = qNum/5;
		// The dialog is shown, but the method still goes on to build the arrays.
		if (qNum<5){
			atLeast();
		}
		// The pairs are copied before the shuffle below, so a name can still be found from its
		// image id later.
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		for(int i=0;i<answerImage.length;i++){
			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
		}
		// Only the question order is shuffled; the paired arrays keep their order.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for(int i=0;i<image.length;i++){
			image[i] = imageList.get(i);
		}	
	}
	/**
	 * Finds the answer by searching answerImage for the current image id. Every other name becomes
	 * a distractor candidate, three of which fill the remaining buttons.
	 */
	private void setQuestionView() {
    	// This local list hides the engList field, so the field is left untouched.
    	List<String> engList = new ArrayList<>();
    	for(int i=0;i<answerImage.length;i++){	
    		// If an image id occurs at several indexes, answer takes the name at the last one, and
    		// none of those names become distractors.
    		if (image[qid] == answerImage[i]){
    			answer = answerButton[i];
    		}else {
    			engList.add(answerButton[i]);
    		}
    	}
    	Collections.shuffle(engList);
    	
    	// Needs at least three other names. With fewer than four favorites eng[2] (or eng[0] when
    	// there are none) throws ArrayIndexOutOfBoundsException, which onCreate catches as
    	// IndexOutOfBoundsException around the first call.
    	String[] eng = (String[]) engList.toArray(new String[engList.size()]);
		
    	String[] buttonTx = {answer,eng[0],eng[1],eng[2]};
    	// Arrays.asList is a view over the array, so shuffling it reorders buttonTx itself and the
    	// answer lands on a random button.
    	Collections.shuffle(Arrays.asList(buttonTx));
    	
    	txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each background is reset because the click handlers and getAnswer recolor buttons to
        // correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sp.edit();
		// Storing 0 marks the new question as unanswered, so getAnswer will score the next click.
		editor.putInt("num", 0);
		editor.commit();	
		
        // Raised after drawing, so when getAnswer runs qid already counts the current question.
        qid++;
        
	}
	/**
	 * Swaps the same activity over to the result layout, reapplies the font to the new view tree,
	 * and binds the result views before animation fills them.
	 */
	private void result() {
    	setContentView(R.layout.activity_result);
    	ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
    	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
     	Parameters.setAppFont(mContaner,bariol);
     	textResult = (TextView) findViewById(R.id.textResult);
    	scoreResult = (TextView) findViewById(R.id.scoreResult);
    	scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
    	imageResult = (ImageView) findViewById(R.id.ImageResult);
    	again = (Button) findViewById(R.id.testAgain);
    	toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        again.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View arg0) {
    				// Starts a fresh instance of this activity, which reloads favorites and resets
    				// all counters, then finishes this one.
    				Intent intent = new Intent(FavoriteFoodTest.this, FavoriteFoodTest.class);
    				startActivity(intent);
    				finish();
    				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    			}
    		});
        toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Leaves for the food test menu activity and finishes this quiz.
				Intent intent = new Intent(FavoriteFoodTest.this, ActivityFoodTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});
    }
	/**
	 * Order matters: setData must run before setQuestionView because it builds the question
	 * arrays, and the buttons must be bound before setQuestionView writes to them.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_food);	
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
     	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
     	Parameters.setAppFont(mContaner,bariol);
     	
     	MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		SharedPreferences spr = getSharedPreferences("request", Context.MODE_PRIVATE);
		// If the value stored under "pref" in "request" equals 7 * 11, the banner is hidden;
		// otherwise an ad is requested.
		if(spr.getInt("pref", 0)==7 * 11){
			mAdview.setVisibility(View.GONE);
		}else {
			mAdview.loadAd(adRequest);
		}
		
    	 // Runs before the quiz views are bound; atLeast only touches its own dialog views, so its
    	 // call from here is unaffected.
    	 setData();
        
        // find all IDs
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround); 
        falseround = (ImageView) findViewById(R.id.falseround);
    	button1 = (Button) findViewById(R.id.button1);
    	button2 = (Button) findViewById(R.id.button2);
    	button3 = (Button) findViewById(R.id.button3);
    	button4 = (Button) findViewById(R.id.button4);
    	correct = (TextView) findViewById(R.id.correct);
    	wrong = (TextView) findViewById(R.id.wrong);
    	// Only this first call is guarded; later questions are drawn from a Handler without a
    	// catch.
    	try{
    		// generate Question
    		setQuestionView();
    	} catch (IndexOutOfBoundsException e) {
    		// Placeholder labels fill the buttons when too few favorites exist, while the dialog
    		// from atLeast ends the activity.
    		button1.setText("Apple");
    		button2.setText("Orange");
    		button3.setText("Banana");
    		button4.setText("Mango");
    		atLeast();
    	}
        // All four handlers work the same way: color the clicked button green or red by comparing
        // its text with answer, then let getAnswer score it and move on.
        button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				       if(button1.getText().toString().equals(answer))
		            	{
				    	button1.setBackgroundResource(R.drawable.testbutton_correct);
		            	}
		            	else 
		            	{
		            	button1.setBackgroundResource(R.drawable.testbutton_wrong);
		            	}
		            	getAnswer(button1.getText().toString());
		}});
        button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				       if(button2.getText().toString().equals(answer))
            	{
		    	button2.setBackgroundResource(R.drawable.testbutton_correct);
            	}
            	else 
            	{
            	button2.setBackgroundResource(R.drawable.testbutton_wrong);
            	}
            	getAnswer(button2.getText().toString());
		}});
    	button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				       if(button3.getText().toString().equals(answer))
            	{
		    	button3.setBackgroundResource(R.drawable.testbutton_correct);
            	}
            	else 
            	{
            	button3.setBackgroundResource(R.drawable.testbutton_wrong);
            	}
            	getAnswer(button3.getText().toString());
		}});
    	button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				       if(button4.getText().toString().equals(answer))
            	{
		    	button4.setBackgroundResource(R.drawable.testbutton_correct);
            	}
            	else 
            	{
            	button4.setBackgroundResource(R.drawable.testbutton_wrong);
            	}
            	getAnswer(button4.getText().toString());
		}});  	
    }   
	/**
	 * Scores a click, plays feedback, reveals the right button on a mistake, and schedules what
	 * comes next.
	 */
	public void getAnswer(String AnswerString) {
    	SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
		// 0 means this is the first click on the current question; setQuestionView resets it and
		// the scoring branches set it to 1.
		int i = sp.getInt("num", 0);	
		if(answer.equals(AnswerString))
		{
			// Only the first click scores, so clicking the right button after a wrong one adds
			// nothing.
			if(i==0){
				score++;
				correct.setText(": "+score);
				// The previous player is released before a new one is made, so only one sound
				// player is held at a time.
				if (player != null) {
        			player.reset();
        			player.release();
        			player = null;
        		}
				player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
        		player.start(); 
        		Animation	SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
        		correctround.startAnimation(SCALE);
				SharedPreferences.Editor editor = sp.edit();
				// Setting the flag to 1 stops further clicks on this question from scoring or
				// advancing.
				editor.putInt("num", 1);
				editor.commit();	 
			}
		}
		else {
			    if(i==0){
			    fals++;
				wrong.setText(": "+fals);
				if (player != null) {
        			player.reset();
        			player.release();
        			player = null;
        		}
				player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
        		player.start(); 
        		Animation	SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
        		falseround.startAnimation(SCALE);
        		SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();	
				}
			    // Runs on every wrong click, not only the first, and turns green each button whose
			    // text equals answer.
			    if(button1.getText().toString().equals(answer))
            	{
		    	button1.setBackgroundResource(R.drawable.testbutton_correct);
            	}
			    if(button2.getText().toString().equals(answer))
            	{
		    	button2.setBackgroundResource(R.drawable.testbutton_correct);
            	}
			    if(button3.getText().toString().equals(answer))
            	{
		    	button3.setBackgroundResource(R.drawable.testbutton_correct);
            	}
			    if(button4.getText().toString().equals(answer))
            	{
		    	button4.setBackgroundResource(R.drawable.testbutton_correct);
            	}
		}
		// qid already counts the shown question. Example: with qNum 6, answering the sixth
		// question finds qid 6 and takes the else branch to the result screen.
		if(qid<qNum)
		{
			// Only the first click schedules the next question, so later clicks on the same
			// question cannot skip ahead.
			if (i==0){
			Handler anim2 = new Handler();
			// The 800 ms delay leaves time for the sound, the scale animation and the colored
			// buttons to be seen.
			anim2.postDelayed(new Runnable(){
            @Override
            public void run()
            {
            	setQuestionView();
    		}
    	}, 800);
		}
		}
		else
		{
			// This branch has no check on the flag, so every click on the last question schedules
			// result.
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable(){
            @Override
            public void run()
            {
            	result();
    		}
    	}, 800);
		}
	}
	/**
	 * Picks a message and a looping face animation from score in bands of width frL: [0, frL],
	 * (frL, 2frL], (2frL, 3frL], (3frL, 4frL] and above 4frL. The bands touch and never overlap,
	 * so exactly one branch runs for any score from 0 up. Example with frL 2: a score of 5 falls
	 * in (4, 6] and shows the smile. With frL 0 a score of 0 is the lowest band and any higher
	 * score is the top band.
	 */
	private void animation() {
		if (0<=score && score<=frL) {
    	textResult.setText("Not good at all.");
    	scoreResult.setText("YOUR SCORE IS:");
    	scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
        // Eleven frames at 70 ms each make a cycle of about 770 ms; setOneShot(false) makes it
        // loop until the screen changes.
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
    	if (frL<score && score<=frL*2) {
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
    	if (frL*2<score && score<=frL*3) {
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
    	if (frL*3<score && score<=frL*4) {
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
    	// Open at the top, so every score above 4 * frL, up to qNum, lands here.
    	if (frL*4<score) {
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
	 * Shows a dialog that cannot be cancelled, so back presses and outside touches do not close
	 * it; its only button finishes the activity.
	 */
	private void atLeast() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		exitDialog.setCancelable(false);
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		// topic is always "Food" here, so the message names the food section.
		bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
		bar.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		// The window is adjusted after show(); it gets a transparent background so the layout's
		// own shape shows, and it spans the full width.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
	}
	/**
	 * super is not called, so back opens a confirmation dialog instead of closing the quiz at
	 * once.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
	    // The question mark pulses from full size to 1.2 times around its center, 500 ms each way,
	    // reversing forever while the dialog is open.
	    Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
	        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
		// Yes ends the quiz with the same slide transition as the result screen buttons.
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
		// No just closes the dialog and leaves the current question and scores as they were.
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
	}
}
