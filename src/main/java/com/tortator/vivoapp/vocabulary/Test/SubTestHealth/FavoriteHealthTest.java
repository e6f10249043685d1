/*
 * Runs a picture quiz over the words the user has marked as favorites in five health word lists,
 * then shows a graded result screen. onCreate calls setData, which reads each word's favorite flag
 * from a preference file per list and builds name and image arrays plus a shuffled question order.
 * setQuestionView then shows one image with four name buttons. Each button tap goes through
 * getAnswer, which uses the "num" key of the shared "test_num" preferences so that only the first
 * tap on a question is scored; after 800 ms it shows the next question or calls result(). result
 * swaps in the result layout, and animation() picks a verdict by comparing the score with fifths
 * of the question count; fewer than five favorites opens a blocking dialog that closes the
 * activity.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHealth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHospital;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHygienVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildOptician;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteHealthTest extends Activity {
     ImageView  correctround, falseround;
	 Button button1, button2, button3, button4, toTopics, again;
	 TextView wrong, correct, scoreResult,scoreResultwrong, textResult;
	 ImageView imageResult;
	 MediaPlayer player;
	 ImageView txtQuestion;
	 /**
	  * Count of correct first answers; shown in the correct counter during the quiz and graded by
	  * animation() at the end.
	  */
	 int score = 0;
	 /**
	  * Count of wrong first answers; shown beside the score on the result screen.
	  */
	 int fals = 0;
	 /**
	  * Index into image of the next question to show; setQuestionView increments it after
	  * displaying, so while a question is on screen qid equals the number of questions shown so
	  * far.
	  */
	 int qid = 0;
	 /**
	  * Name of the word pictured in the current question, set by setQuestionView and compared
	  * against button text on every tap.
	  */
	 public String answer;
	 /**
	  * Number of favorite words collected, which is also the number of questions asked.
	  */
	 int qNum;
	 /**
	  * Favorite names in collection order, parallel to answerImage, so index i of both arrays
	  * describes the same word.
	  */
	 public String[] answerButton;
	 public int[] answerImage;
	 public List<String> engList;
	 /**
	  * The same image ids as answerImage but shuffled; this is the question order that qid walks
	  * through.
	  */
	 public int[] image;
	 public List<Integer> imageList;
	 public String[] buttonTx;
	 /**
	  * One fifth of qNum, truncated; the width of each grading band in animation(). For 12
	  * favorites it is 2.
	  */
	 int frL;
     /**
      * Section name inserted into the minimum-favorites dialog message.
      */
     String topic = "Health";

	 /**
	  * Builds all question data from favorites. For each of the five word lists in a fixed order,
	  * it copies each stored flag onto the static topics entry, then appends the image id and name
	  * of every entry whose flag is 1. A word with no stored flag reads the default 0 and is left
	  * out.
	  */
	 private void setData() {
	     SharedPreferences sps= getSharedPreferences("BuildDentist", MODE_PRIVATE);
	        for (int i = 0, size = BuildDentist.topics.length; i < size; i++) {
	            BuildDentist.topics[i].setFav(sps.getInt("array_" + i, 0));
	        }

	        // The lists are created after the first list's flags are loaded, and every later list
	        // appends to them.
	        imageList = new ArrayList<Integer>();
	        engList = new ArrayList<String>();

	        for (int i = 0; i<BuildDentist.topics.length; i++)
	            if (BuildDentist.topics[i].getFav()==1) {
	                imageList.add(BuildDentist.topics[i].getImageResourceId());
	                engList.add(BuildDentist.topics[i].getName());
	            }

         SharedPreferences sps2= getSharedPreferences("BuildHospital", MODE_PRIVATE);
         for (int i = 0, size = BuildHospital.topics.length; i < size; i++) {
             BuildHospital.topics[i].setFav(sps2.getInt("array_" + i, 0));
         }

         for (int i = 0; i<BuildHospital.topics.length; i++)
             if (BuildHospital.topics[i].getFav()==1) {
                 imageList.add(BuildHospital.topics[i].getImageResourceId());
                 engList.add(BuildHospital.topics[i].getName());
             }

         SharedPreferences sps3= getSharedPreferences("BuildHygienVerbs", MODE_PRIVATE);
         for (int i = 0, size = BuildHygienVerbs.topics.length; i < size; i++) {
             BuildHygienVerbs.topics[i].setFav(sps3.getInt("array_" + i, 0));
         }

         for (int i = 0; i<BuildHygienVerbs.topics.length; i++)
             if (BuildHygienVerbs.topics[i].getFav()==1) {
                 imageList.add(BuildHygienVerbs.topics[i].getImageResourceId());
                 engList.add(BuildHygienVerbs.topics[i].getName());
             }

         SharedPreferences sps4= getSharedPreferences("BuildInjuries", MODE_PRIVATE);
         for (int i = 0, size = BuildInjuries.topics.length; i < size; i++) {
             BuildInjuries.topics[i].setFav(sps4.getInt("array_" + i, 0));
         }

         for (int i = 0; i<BuildInjuries.topics.length; i++)
             if (BuildInjuries.topics[i].getFav()==1) {
                 imageList.add(BuildInjuries.topics[i].getImageResourceId());
                 engList.add(BuildInjuries.topics[i].getName());
             }

         SharedPreferences sps5= getSharedPreferences("BuildOptician", MODE_PRIVATE);
         for (int i = 0, size = BuildOptician.topics.length; i < size; i++) {
             BuildOptician.topics[i].setFav(sps5.getInt("array_" + i, 0));
         }

         for (int i = 0; i<BuildOptician.topics.length; i++)
             if (BuildOptician.topics[i].getFav()==1) {
                 imageList.add(BuildOptician.topics[i].getImageResourceId());
                 engList.add(BuildOptician.topics[i].getName());
             }

	        qNum = imageList.size();
	        // Example: 12 favorites give qNum 12 and frL 2; 4 favorites give frL 0.
	        frL = qNum/5;
	        // With fewer than five favorites the blocking dialog is shown, but the method goes on
	        // and still builds the arrays.
	        if (qNum < 5) {
	            atLeast();
	        }

	        // Copied in collection order before the shuffle, so the pairing of image and name
	        // survives for setQuestionView to look up.
	        answerImage = new int[imageList.size()];
	        answerButton = new String[engList.size()];

	        for (int i = 0; i<answerImage.length; i++) {
	        	answerImage[i] = imageList.get(i);
                answerButton[i] = engList.get(i);
	        }

	        // Only the image order is shuffled; the names are matched back through answerImage,
	        // not by position in image.
	        Collections.shuffle(imageList);

	        image = new int[imageList.size()];

	        for (int i = 0; i<image.length; i++)
	        	image[i] = imageList.get(i);

	    }

	    /**
	     * Shows question qid. It scans answerImage for the id equal to image[qid] to find the
	     * answer, and collects every other name as a possible distractor. It then puts the answer
	     * and three random distractors on the buttons in random order, resets the "num" flag and
	     * advances qid.
	     */
	    private void setQuestionView() {

	    	List<String> engList2 = new ArrayList<String>();

	    	for (int i = 0; i<answerImage.length; i++) {
	    		// The match is by resource id; if two favorites share an image id, the last match
	    		// becomes answer and neither of them goes into the distractor pool.
	    		if(image[qid]==answerImage[i]) {
	    			answer = answerButton[i];
	    		} else {
	    			engList2.add(answerButton[i]);
	    		}
	        }

	    	// At least three other names are needed. With fewer, eng[2] or an earlier index throws
	    	// ArrayIndexOutOfBoundsException, which onCreate catches as an
	    	// IndexOutOfBoundsException. With no favorites, answer stays null and eng[0] throws.
	    	Collections.shuffle(engList2);

	    	String[] eng = (String[]) engList2.toArray(new String[engList2.size()]);

	    	String[] buttonTx = new String[] {answer, eng[0], eng[1], eng[2]};
	    	// Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself
	    	// and randomizes which button holds the answer.
	    	Collections.shuffle(Arrays.asList(buttonTx));

	    	txtQuestion.setImageResource(image[qid]);

	    	button1.setText(buttonTx[0]);
	    	// The backgrounds are reset because the previous question left a correct or wrong
	    	// drawable on the buttons.
	    	button1.setBackgroundResource(R.drawable.testbutton);
	    	button2.setText(buttonTx[1]);
	    	button2.setBackgroundResource(R.drawable.testbutton);
	    	button3.setText(buttonTx[2]);
	    	button3.setBackgroundResource(R.drawable.testbutton);
	    	button4.setText(buttonTx[3]);
	    	button4.setBackgroundResource(R.drawable.testbutton);

            // "num" = 0 marks the new question as not answered yet
            SharedPreferences sp= getSharedPreferences("test_num", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("num", 0);
            editor.commit();

	    	// Incremented after display, so getAnswer can compare qid with qNum to learn whether
	    	// the question just shown was the last; with qNum 5, qid is 5 once the fifth question
	    	// is showing.
	    	qid++;

	        }

	    /**
	     * Replaces the whole quiz layout with the result layout, so the question views found in
	     * onCreate are no longer on screen. It reapplies the font, looks up the result views and
	     * lets animation() fill them.
	     */
	    private void result() {
	        setContentView(R.layout.activity_result);

            ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            Parameters.setAppFont(mContaner, bariol);

	    	textResult = (TextView) findViewById(R.id.textResult);
	    	scoreResult = (TextView) findViewById(R.id.scoreResult);
            scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
	    	imageResult = (ImageView) findViewById(R.id.ImageResult);

	    	again = (Button) findViewById(R.id.testAgain);
	    	toTopics = (Button) findViewById(R.id.backToTopics);

	    	animation();

	   	   // Starts a fresh instance of this quiz and finishes this one, so every counter and the
	   	   // favorite set are rebuilt from the stored flags.
	   	   again.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     Intent intent = new Intent(FavoriteHealthTest.this, FavoriteHealthTest.class);
                     startActivity(intent);
                     finish();
                     overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                 }
             });

	     	// Leaves for the health test topic screen and finishes this quiz.
	     	toTopics.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     Intent intent = new Intent(FavoriteHealthTest.this, ActivityHealthTest.class);
                     startActivity(intent);
                     finish();
                     overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                 }
             });

	    }

	    /**
	     * The order matters: setData must run before setQuestionView because it fills image,
	     * answerImage and answerButton, and the buttons must be looked up before setQuestionView
	     * writes to them.
	     */
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.t_health);

            ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            Parameters.setAppFont(mContaner, bariol);

            MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
            AdView mAdview = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            // When the stored "pref" value equals 77, the banner is hidden and no ad request is
            // made; any other value, including the default 0, loads an ad.
            SharedPreferences settings= getSharedPreferences("request", 0);
            int dr = (settings.getInt("pref", 0));
            if (dr==77) {
                mAdview.setVisibility(View.GONE);
            } else {
                mAdview.loadAd(adRequest);}

	        setData();

            txtQuestion = (ImageView)findViewById(R.id.ImageView1);
            correctround = (ImageView)findViewById(R.id.correctround);
            falseround = (ImageView)findViewById(R.id.falseround);
            button1 = (Button)findViewById(R.id.button1);
	    	button2 = (Button)findViewById(R.id.button2);
	    	button3 = (Button)findViewById(R.id.button3);
	    	button4 = (Button)findViewById(R.id.button4);
		    correct = (TextView) findViewById(R.id.correct);
		    wrong = (TextView) findViewById(R.id.wrong);

	    	// With too few favorites setQuestionView throws; the buttons then get fixed labels and
	    	// the minimum-favorites dialog is shown.
	    	try{
	    	setQuestionView();}
	    	catch(IndexOutOfBoundsException e) {
	    		button1.setText("Apple");
		    	button2.setText("Orange");
		    	button3.setText("Banana");
		    	button4.setText("Mango");
		    	atLeast();
	    	}

	   	   // Each of the four handlers first colors its own button by whether its text equals
	   	   // answer, then passes the text to getAnswer for scoring and advancing; the other three
	   	   // handlers repeat this for their own buttons.
	   	   button1.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if(button1.getText().toString().equals(answer))
                         button1.setBackgroundResource(R.drawable.testbutton_correct);
                     else {
                         button1.setBackgroundResource(R.drawable.testbutton_wrong);

                     }

                     getAnswer(button1.getText().toString());

                 }
             });

	   	   button2.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if(button2.getText().toString().equals(answer))
                         button2.setBackgroundResource(R.drawable.testbutton_correct);
                     else {
                         button2.setBackgroundResource(R.drawable.testbutton_wrong);

                     }
                     getAnswer(button2.getText().toString());

                 }
             });

	   	   button3.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if(button3.getText().toString().equals(answer))
                         button3.setBackgroundResource(R.drawable.testbutton_correct);
                     else {
                         button3.setBackgroundResource(R.drawable.testbutton_wrong);
                     }

                     getAnswer(button3.getText().toString());

                 }
             });

	   	   button4.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if(button4.getText().toString().equals(answer))
                         button4.setBackgroundResource(R.drawable.testbutton_correct);
                     else {
                         button4.setBackgroundResource(R.drawable.testbutton_wrong);

                     }
                     getAnswer(button4.getText().toString());

                 }
             });

	       }

	    /**
	     * Scores a tap and schedules what comes next. The counter update, the sound, the scale
	     * animation and setting "num" to 1 happen only when "num" was still 0, that is, on the
	     * first tap of the question; later taps only recolor buttons.
	     */
	    public void getAnswer(String AnswerString) {

            // "num" is 0 until the first answer to the current question is counted
            SharedPreferences sp= getSharedPreferences("test_num", MODE_PRIVATE);
            final int first = sp.getInt("num", 0);

	        if (answer.equals(AnswerString)){
                if(first==0) {
		        	score++;
		        	correct.setText(": " + score);

		            // The previous player is released before a new one is created, so the field
		            // never holds more than one MediaPlayer.
		            if(player != null){
		                player.reset();
		                player.release();
		                player = null;
		            }
		            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
		         	player.start();

		         	Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
		         	correctround.startAnimation(SCALE);


                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt("num", 1);
                    editor.commit();
                }
	        	}

	        else  {
                if(first==0) {
	            	fals++;
		    	    wrong.setText(": " + fals);
		    	    if(player != null){
		    	           player.reset();
		    	           player.release();
		    	           player = null;
		    	        }
		    	    // The wrong-answer sound uses the same release-then-create order as the
		    	    // correct one.
		    	    player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
		    	  	player.start();

		    	  	Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
		         	falseround.startAnimation(SCALE);


                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt("num", 1);
                    editor.commit();
                }

	            // On a wrong tap the button holding the correct name is also marked, so the user
	            // sees the answer; this runs on every wrong tap, not only the first.
	            if (button1.getText().toString().equals(answer))
	               button1.setBackgroundResource(R.drawable.testbutton_correct);

	            if (button2.getText().toString().equals(answer))
	               button2.setBackgroundResource(R.drawable.testbutton_correct);

	            if (button3.getText().toString().equals(answer))
	               button3.setBackgroundResource(R.drawable.testbutton_correct);

	            if (button4.getText().toString().equals(answer))
	               button4.setBackgroundResource(R.drawable.testbutton_correct);

	        }

	            // first is the value read before this tap. A later tap on a question already
	            // answered falls into the empty branch, so at most one next-question post is
	            // queued per question. Example with qNum 5: once the third question is shown qid
	            // is 3, and 3 < 5, so the fourth question appears after 800 ms.
	            if (qid < qNum && first==0) {

                    Handler anim2 = new Handler();
                    anim2.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                        }
                    }, 800);

	           }else if (qid < qNum) {
                    // already answered: the next question is on its way
                } else {

                    // Reached once qid equals qNum, meaning the last question is showing. This
                    // branch does not check first, so each tap on the last question posts its own
                    // result() call.
                    Handler anim2 = new Handler();
                    anim2.postDelayed(new Runnable() {
                        public void run() {
                            result();
                        }
                    }, 800);

	               }

	    }
		/**
		 * Picks a verdict and a looping animation from score in bands of width frL: [0, frL],
		 * (frL, 2frL], (2frL, 3frL], (3frL, 4frL] and above 4frL. The conditions do not overlap,
		 * so exactly one band applies. With 12 questions (frL 2) that is 0–2, 3–4, 5–6, 7–8 and
		 * 9–12, so truncation widens the top band. With frL 0, a score of 0 takes the first band
		 * and any positive score takes the top one.
		 */
		private void animation(){
			if (0 <= score && score <= frL) {
	             textResult.setText("Not good at all.");
		         scoreResult.setText("YOUR SCORE IS:");
                 scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");

		         // Eleven frames of 70 ms each, looped; every band builds its own sequence the
		         // same way and sets it as the background of imageResult.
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

	        if (frL < score && score <= frL*2) {
	             textResult.setText("Poor, below the average.");
		         scoreResult.setText("YOUR SCORE IS:");
                 scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");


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

	        if (frL*2 < score && score <= frL*3) {
	             textResult.setText("Fairly good.");
		         scoreResult.setText("YOUR SCORE IS:");
                 scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");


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

	        if (frL*3 < score && score <= frL*4) {
	             textResult.setText("Good, above the average.");
		         scoreResult.setText("YOUR SCORE IS:");
                 scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");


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

	        if (frL*4 < score) {
	             textResult.setText("Excellent score!");
		         scoreResult.setText("YOUR SCORE IS:");
                 scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");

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
         * Shows a dialog that back or an outside tap cannot dismiss. Its only button finishes the
         * activity, so the quiz cannot go on with fewer than five favorites.
         */
        private void atLeast() {

            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            exitDialog.setCancelable(false);

            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
            bar.setTypeface(bariol);

            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    exitDialog.dismiss();
                }
            });

            exitDialog.show();

            // The window gets a transparent background and full width so only the inflated layout
            // is visible.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }

        /**
         * Back does not leave at once; it opens a confirmation dialog. The btn_yes view, held in
         * the variable no, finishes with the slide transition, while btn_no, held in yes, only
         * dismisses the dialog.
         */
        @Override
         public void onBackPressed(){
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            ImageView qm= (ImageView) ExitDialogView.findViewById(R.id.question);
            // Scales the question icon from 1 to 1.2 about its center over 500 ms, reversing
            // forever, so it pulses while the dialog is open.
            Animation scale =  new ScaleAnimation(1f,1.2f,1f,1.2f,Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(500);
            scale.setRepeatMode(Animation.REVERSE);
            scale.setRepeatCount(Animation.INFINITE);
            scale.setInterpolator(new AccelerateDecelerateInterpolator());
            qm.setAnimation(scale);

            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView Fname = (TextView) ExitDialogView.findViewById(R.id.doyou);
            Fname.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            no.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_no);
            yes.setTypeface(bariol);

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
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
