/*
 * Runs a picture quiz over the words the user marked as favourites in six People word groups,
 * reading each word's favourite flag from that group's SharedPreferences file. onCreate builds the
 * word pool with setData and then shows the first question with setQuestionView. Each button tap
 * goes through getAnswer, which scores only the first tap per question and schedules the next
 * question or the result screen 800 ms later. A "num" flag in the "test_num" preferences is set to
 * 0 by each new question and to 1 by the first answer, so later taps on the same question do not
 * count. result() swaps in the result layout, and animation() picks one of five score bands to
 * show.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestPeople;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoritePeopleTest extends Activity{
	
	ImageView txtQuestion,imageResult;
	TextView correct,wrong,textResult,scoreResult,scoreResultwrong;
	/**
	 * score and fals count first-tap correct and wrong answers, qid is the index of the next
	 * question to show, qNum is the number of favourite words, and frL is qNum/5, the width of one
	 * result band.
	 */
	int score = 0,qid=0,fals=0,qNum,frL;
	ImageView correctround,falseround;
	MediaPlayer player;
	Button again,toTopics;
	/**
	 * Name of the word whose picture is on screen; getAnswer and the button listeners compare
	 * button text against it.
	 */
	public String answer;
	/**
	 * answerImage and answerButton hold image ids and names in the same unshuffled order, so index
	 * i of one matches index i of the other.
	 */
	public int[] answerImage;
	String topic = "People";
	Button button1,button2,button3,button4;
	/**
	 * Holds the same image ids as answerImage but in shuffled order; this is the order in which
	 * questions are asked.
	 */
	public int[] image;
    public String[]answerButton,buttonTx;
	public List<Integer>imageList;
	public List<String>engList;
	/**
	 * Every group block writes the stored flags back into that group's static topics array before
	 * reading them, so those shared arrays now show the saved favourites. Each flag is read with
	 * key "array_" plus the word's index and defaults to 0 when it is absent. Only words whose
	 * flag equals 1 enter the pool. imageList and engList grow in step, so each position pairs one
	 * picture with its name.
	 */
	private void setData(){
		SharedPreferences sps= getSharedPreferences("bodyparts", Context.MODE_PRIVATE);

		int len = BuildBodyparts.topics.length;
		for (int i = 0; i < len; i++) { 
			BuildBodyparts.topics[i].setFav(sps.getInt("array_" + (i), 0));
		}
		 imageList = new ArrayList<Integer>();
		 engList= new ArrayList<String>();
		 for (int x = 0; x < BuildBodyparts.topics.length; x++) {
		 if (BuildBodyparts.topics[x].getFav() == 1) {
			 imageList.add(BuildBodyparts.topics[x].getImageResourceId());
			 engList.add(BuildBodyparts.topics[x].getName());
		 }
		 }
		SharedPreferences sps1= getSharedPreferences("emotions", Context.MODE_PRIVATE);

		int len1 = BuildEmotions.topics.length;
		for (int i = 0; i < len1; i++) {
			BuildEmotions.topics[i].setFav(sps1.getInt("array_" + (i), 0));
		}
		for (int x = 0; x < BuildEmotions.topics.length; x++) {
			if (BuildEmotions.topics[x].getFav() == 1) {
				imageList.add(BuildEmotions.topics[x].getImageResourceId());
				engList.add(BuildEmotions.topics[x].getName());
			}
		}
		
		//fam
		SharedPreferences sps2= getSharedPreferences("family", Context.MODE_PRIVATE);

		int len2 = BuildFamily.topics.length;
		for (int i = 0; i < len2; i++) {
			BuildFamily.topics[i].setFav(sps2.getInt("array_" + (i), 0));
		}
		for (int x = 0; x < BuildFamily.topics.length; x++) {
			if (BuildFamily.topics[x].getFav() == 1) {
				imageList.add(BuildFamily.topics[x].getImageResourceId());
				engList.add(BuildFamily.topics[x].getName());
			}
		}
		//org
		SharedPreferences sps3= getSharedPreferences("organs", Context.MODE_PRIVATE);

		int len3 = BuildOrgans.topics.length;
		for (int i = 0; i < len3; i++) {
			BuildOrgans.topics[i].setFav(sps3.getInt("array_" + (i), 0));
		}
		for (int x = 0; x < BuildOrgans.topics.length; x++) {
			if (BuildOrgans.topics[x].getFav() == 1) {
				imageList.add(BuildOrgans.topics[x].getImageResourceId());
				engList.add(BuildOrgans.topics[x].getName());
			}
		}
		//people verb2
		SharedPreferences sps4= getSharedPreferences("people_verbs2", Context.MODE_PRIVATE);

		int len4 = BuildPeopleVerbs2.topics.length;
		for (int i = 0; i < len4; i++) {
			BuildPeopleVerbs2.topics[i].setFav(sps4.getInt("array_" + (i), 0));
		}
		for (int x = 0; x < BuildPeopleVerbs2.topics.length; x++) {
			if (BuildPeopleVerbs2.topics[x].getFav() == 1) {
				imageList.add(BuildPeopleVerbs2.topics[x].getImageResourceId());
				engList.add(BuildPeopleVerbs2.topics[x].getName());
			}
		}
		//people verb
		SharedPreferences sps5= getSharedPreferences("people_verb", Context.MODE_PRIVATE);

		int len5 = BuildPeopleVerbs.topics.length;
		for (int i = 0; i < len5; i++) {
			BuildPeopleVerbs.topics[i].setFav(sps5.getInt("array_" + (i), 0));
		}
		for (int x = 0; x < BuildPeopleVerbs.topics.length; x++) {
			if (BuildPeopleVerbs.topics[x].getFav() == 1) {
				imageList.add(BuildPeopleVerbs.topics[x].getImageResourceId());
				engList.add(BuildPeopleVerbs.topics[x].getName());
			}
		}
		// Integer division makes the bands uneven. For example, 12 favourites give frL = 2, while
		// 4 favourites give frL = 0.
		qNum = imageList.size();
		frL = qNum/5;
		// Fewer than five favourites opens the blocking dialog that ends the activity, but setData
		// still goes on and builds the arrays.
		if(qNum < 5){
			atLeast();
		}
		// The copy into the parallel arrays is made before the shuffle, so the image-to-name
		// pairing survives the shuffle.
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		for(int i=0;i<answerImage.length;i++){
		answerImage[i] = imageList.get(i);
		answerButton[i] = engList.get(i);
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for(int j=0;j<image.length;j++){
			image[j]=imageList.get(j);
			}
		
	}
	/**
	 * Finds the answer by searching answerImage for the current picture's id. Every other name
	 * becomes a distractor, and three of them are picked at random. It needs at least four pooled
	 * words; with fewer, eng[2] or image[qid] throws, and onCreate catches that case.
	 */
	private void setQuestionView() {
		List<String> engList0 = new ArrayList<String>();
		for( int i = 0; i<answerImage.length; i++){
			if(image[qid] == answerImage[i]){
				answer = answerButton[i];
			}else{
				
				// Every word except the current one goes here, so the choices never list the
				// correct name twice unless two words share one image id.
				engList0.add(answerButton[i]);
			}
		}
		    Collections.shuffle(engList0);
	        String[] eng = (String[]) (engList0.toArray(new String[engList0.size()]));
	        String[] buttonTx = new String[]{answer,eng[0],eng[1],eng[2] };
	        // Arrays.asList is backed by buttonTx itself, so shuffling the list reorders the array
	        // and the correct answer lands on a random button.
	        Collections.shuffle(Arrays.asList(buttonTx));
		
		// Each button's background is reset to the neutral drawable so the green and red marks
		// from the previous question are cleared.
		txtQuestion.setImageResource(image[qid]);
		button1.setText(buttonTx[0]);
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);	
		button4.setBackgroundResource(R.drawable.testbutton);
		// Clearing the flag to 0 marks this question as not yet answered; getAnswer reads it to
		// decide whether a tap counts.
		SharedPreferences sp= getSharedPreferences("test_num", Context.MODE_PRIVATE);
        Editor editor= sp.edit();
          editor.putInt("num" , 0);
          editor.commit();
		// qid moves forward only after the question is shown, so it equals the number of questions
		// displayed so far. After the sixth of six questions it is 6, and getAnswer then goes to
		// the result screen.
		qid++;
	}
	/**
	 * Swaps the content view to the result layout, so the quiz views found in onCreate are no
	 * longer on screen. It must look up the result views before animation() uses them.
	 */
	private void result(){  
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
        textResult= (TextView) findViewById(R.id.textResult);
        scoreResult= (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again =(Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Starting a new instance of this activity and finishing this one restarts the quiz, so
        // favourites are reloaded and score, qid and fals start again from 0.
        again.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(FavoritePeopleTest.this,
                		FavoritePeopleTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                
            }
        });
        toTopics.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
            	Intent intent = new Intent(FavoritePeopleTest.this,
                		ActivityPeopleTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
	}
	/**
	 * The quiz views are looked up after setData, because setQuestionView and the click handlers
	 * need them, while setData does not.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
    		super.onCreate(savedInstanceState);
        setContentView(R.layout.t_people);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored "pref" value in the "request" preferences equals 77, the banner is
        // hidden; otherwise an ad is requested.
        SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
        int prStyle = sp.getInt("pref", 0);
    		if(prStyle==77){
    			mAdview.setVisibility(View.GONE);
    		}else{
    			mAdview.loadAd(adRequest);
    		}
        setData();
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround =(ImageView) findViewById(R.id.correctround);
        falseround= (ImageView) findViewById(R.id.falseround);
        button1= (Button) findViewById(R.id.button1);
        button2= (Button) findViewById(R.id.button2);
        button3= (Button) findViewById(R.id.button3);
        button4= (Button) findViewById(R.id.button4);
        correct= (TextView) findViewById(R.id.correct);
        wrong= (TextView) findViewById(R.id.wrong);
        // With fewer than four favourite words, building the four choices or indexing an empty
        // image array throws an index exception. The buttons then get fixed placeholder labels and
        // the "at least 5" dialog is shown, which finishes the activity.
        try{
        	setQuestionView();
        }catch(IndexOutOfBoundsException e){
        	button1.setText("Apple");
    		button2.setText("Orange");
    		button3.setText("Banana");
    		button4.setText("Mango");
    		atLeast();
        }
        // Each of the four listeners colours its own button green or red on every tap, then passes
        // the button's text to getAnswer, which handles scoring and moving on.
        button1.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
            	String anButton = button1.getText().toString();
			   if(anButton.equals(answer)){
				   button1.setBackgroundResource(R.drawable.testbutton_correct);
			   }else{
				   button1.setBackgroundResource(R.drawable.testbutton_wrong);}
               getAnswer(button1.getText().toString());
            }
        });
        button2.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
            	String anButton = button2.getText().toString();
  			   if(anButton.equals(answer)){
  				   button2.setBackgroundResource(R.drawable.testbutton_correct);
  			   }else{
  				   button2.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button2.getText().toString());
            }
        });
        button3.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
            	String anButton = button3.getText().toString();
  			   if(anButton.equals(answer)){
  				   button3.setBackgroundResource(R.drawable.testbutton_correct);
  			   }else{
  				   button3.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
            	String anButton = button4.getText().toString();
  			   if(anButton.equals(answer)){
  				   button4.setBackgroundResource(R.drawable.testbutton_correct);
  			   }else{
  				   button4.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button4.getText().toString());
            }
        });
        
    }
	/**
	 * Reads the "num" flag to see whether this is the first tap on the current question. Only a
	 * first tap changes score or fals, plays a sound, pulses the matching indicator and sets the
	 * flag to 1. A wrong tap always marks the button that holds the answer green as well. After
	 * that it either schedules the next question or schedules the result screen.
	 */
	public void getAnswer(String AnswerString){
		SharedPreferences sp= getSharedPreferences("test_num", Context.MODE_PRIVATE);
        int first= sp.getInt("num", 0);
		if(answer.equals(AnswerString)){
			if(first==0){
            score++;
            correct.setText(": "+score);
            // Any earlier MediaPlayer is reset and released before a new one is created, so at
            // most one sound player is held at a time.
            if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
			Editor editor= sp.edit();
	          editor.putInt("num" , 1);
	          editor.commit();
		}
		}
		else{
		if(first==0){
			fals++;
            wrong.setText(": "+fals);
            if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(),
					R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
			Editor editor= sp.edit();
	          editor.putInt("num" , 1);
	          editor.commit();}
             // Every button is checked because the correct answer can be on any of the four after
             // the shuffle.
             if(button1.getText().toString().equals(answer)){
            	 button1.setBackgroundResource(R.drawable.testbutton_correct);  
				}
                if(button2.getText().toString().equals(answer)){
                	button2.setBackgroundResource(R.drawable.testbutton_correct);
                }
        		if(button3.getText().toString().equals(answer)){
        			button3.setBackgroundResource(R.drawable.testbutton_correct);
        			}
        			if(button4.getText().toString().equals(answer)){
        				button4.setBackgroundResource(R.drawable.testbutton_correct);
        			}
        		
		}
		// While questions remain, only a first tap schedules the next question, so repeated taps
		// cannot skip ahead. Once qid has reached qNum, the result screen is posted after the same
		// 800 ms delay.
		if(qid < qNum){
			if(first==0){
			Handler anim2=new Handler();
		anim2.postDelayed(new Runnable() {
			public void run() {
				setQuestionView(); } }, 800);}
		}else{
			Handler anim2=new Handler();
			anim2.postDelayed(new Runnable() {
			public void run() {
			result();}},800);
		}
	}

	/**
	 * Sorts score into five ranges of width frL: [0, frL], (frL, 2frL], (2frL, 3frL], (3frL,
	 * 4frL], and above 4frL. The ranges do not overlap, so exactly one block runs for any score of
	 * 0 or more. With 12 words and frL = 2, scores 0–2 show crying, 3–4 sad, 5–6 smile, 7–8 thumbs
	 * up and 9–12 happy. When frL is 0, a score of 0 shows crying and any higher score shows
	 * happy.
	 */
	private void animation() {
		if(score >=0 && score <= frL) {
		textResult.setText("Not good at all.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
		// Eleven frames at 70 ms each make a loop of about 770 ms, which repeats because one-shot
		// is off. The other four bands build their animations the same way.
		AnimationDrawable frameAnimation=new AnimationDrawable();
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0000), 70);
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0001), 70);
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0002), 70);
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0003), 70);
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0004), 70);
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0005), 70);
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0006), 70);
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0007), 70);
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0008), 70);
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0009), 70);
		frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0010), 70);
		frameAnimation.setOneShot(false);
		imageResult.setBackgroundDrawable(frameAnimation);
		frameAnimation.start();
	}
		if(frL < score && score <= frL*2) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			AnimationDrawable frameAnimation=new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0000), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0001), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0002), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0003), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0004), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0005), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0006), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0007), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0008), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0009), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(frL*2 < score && score <= frL*3) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			AnimationDrawable frameAnimation=new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0000), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0001), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0002), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0003), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0004), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0005), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0006), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0007), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0008), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0009), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(frL*3 < score && score <= frL*4) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			AnimationDrawable frameAnimation=new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00000), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00001), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00002), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00003), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00004), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00005), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00006), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00007), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00008), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00009), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		// There is no upper bound, so any remainder from qNum/5 also falls into this top band. For
		// example, with 14 words and frL = 2, scores 9 to 14 all show happy.
		if(frL*4 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			AnimationDrawable frameAnimation=new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0000), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0001), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0002), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0003), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0004), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0005), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0006), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0007), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0008), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0009), 70);
			frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
	}
	/**
	 * The dialog cannot be cancelled, so its only button is the way out, and that button finishes
	 * the activity. The message names the topic field and asks for five favourites.
	 */
	private void atLeast(){
		  View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
		  final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		  exitDialog.setContentView(ExitDialogView);
		  exitDialog.setCancelable(false);
		  Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		  TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		  bar.setText("To take this test mark at least 5 favorite words in "+ topic+ " section.");
		  bar.setTypeface(bariol);
		  Button yes =(Button)ExitDialogView.findViewById(R.id.btn_yes);
		  yes.setTypeface(bariol); 
		  ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
		  		 @Override
		   public void onClick(View v) {
                finish();
		   exitDialog.dismiss();
		   }
		  });
		  exitDialog.show();
		  Window window = exitDialog.getWindow();
		  window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		  window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
	 @Override
		public void onBackPressed() {
		  View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		  final Dialog exitDialog = new Dialog(this, R.style.Dialog);

		  exitDialog.setContentView(ExitDialogView);
		  ImageView qm =(ImageView) ExitDialogView.findViewById(R.id.question);
		  // The question-mark icon scales between 100% and 120% around its centre. Each half-cycle
		  // takes 500 ms, and the animation reverses and repeats without end while the dialog is
		  // open.
		  Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		  scale.setDuration(500);//set duration
		  scale.setRepeatMode(Animation.REVERSE);
		  scale.setRepeatCount(Animation.INFINITE);
		  scale.setInterpolator(new AccelerateDecelerateInterpolator());
		  qm.setAnimation(scale);
		  Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		  TextView dYou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		  dYou.setTypeface(bariol);
		  Button yes =(Button)ExitDialogView.findViewById(R.id.btn_yes);
		  yes.setTypeface(bariol);
		  Button no =(Button) ExitDialogView.findViewById(R.id.btn_no);
		  no.setTypeface(bariol);
		  ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
		  		 @Override
		   public void onClick(View v) {
                // Yes closes the quiz with the same slide transition used by the result buttons.
                // No only dismisses the dialog, so the current question and score stay as they
                // were.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		   exitDialog.dismiss();
		   }
		  });
		  ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
			  public void onClick(View v) {
			   exitDialog.dismiss();
			   }
		  });
		  exitDialog.show();
		  Window window = exitDialog.getWindow();
		  window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		  window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	    
		}
}
