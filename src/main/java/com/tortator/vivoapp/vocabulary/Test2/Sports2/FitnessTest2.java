/*
 * Runs a picture quiz over the fitness topics. Each round shows one topic name and four images,
 * and the player taps the image that matches the name. setData shuffles every topic image id once,
 * and setQuestionView reads the next id in that order as the right answer and mixes in three other
 * topics' images. getAnswer scores the tap and either schedules the next round or calls result.
 * The counters score, fals and qid are shared by all of these, and qid is advanced inside
 * setQuestionView, so getAnswer always sees it already counting the question on screen.
 */
package com.tortator.vivoapp.vocabulary.Test2.Sports2;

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
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildFitness;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FitnessTest2 extends Activity {
	/**
	 * Correct taps in this run; it is only ever incremented, so it never goes below zero, which
	 * the tier checks in animation rely on.
	 */
	int score = 0;
    /**
     * Index in image of the next question to draw; setQuestionView increments it after drawing.
     */
    int qid = 0;
    int fals=0;
    /**
     * Questions per run: getAnswer compares qid to it to end the quiz, and result divides by it
     * for the percentage. image must hold at least this many ids, because setQuestionView reads
     * image[qid].
     */
    int qNum = 22;

    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    Button again;
    Button toTopics;
    TextView correct;
    TextView wrong;
 
   
    TextView info;
    MediaPlayer player;
 
    ImageView correctround;
    ImageView falseround;
	/**
	 * Every topic's image id once, in shuffled order; walking it by qid gives the question order.
	 */
	public int[] image; 
	/**
	 * Name of the topic whose image is the current right answer; it is shown in info as the
	 * prompt.
	 */
	public String answer;
	CardView button1;
	CardView button2;
	CardView button3;
	CardView button4;
	 int[] pizzaImages;
	 /**
	  * Image ids now on the four cards; the click listeners read these fields at tap time, so they
	  * always match the current round.
	  */
	 int  but1,but2,but3,but4;
	 /**
	  * Image id of the current right answer; getAnswer compares the tapped card's id against it.
	  */
	 int now;
	 ImageView txtQuestion;
	CardView qCard;
	 
	TextView textResult,scoreResult,scoreResultwrong;
	 ImageView imageResult;
	 public List<Integer> imageList;
	 /**
	  * Preferences file and key under which result stores the last percentage.
	  */
	 String mainkey = "sport5";
	 String key = "fitt_score";	    
	 
	
	private void setData() {
		 imageList = new ArrayList<>();
		
		// Each topic adds its image id once, and the shuffle gives each run a new order; because
		// qid only moves forward, an id is asked at most once per run unless two topics share it.
		for (int i = 0; i < (BuildFitness.topics.length); i++) {
			imageList.add(BuildFitness.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i).intValue();
		}
	}
	private void setQuestionView() {
        // Must be read before qid is incremented at the end of this method.
        now=image[qid];
        pizzaImages = new int[(BuildFitness.topics.length)];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
        	int imageD = BuildFitness.topics[i].getImageResourceId();
            // The topic matching the question supplies the name, and every other topic becomes a
            // candidate distractor, so the right image never appears on two cards.
            if(image[qid] == imageD)
            	answer = BuildFitness.topics[i].getName();
            else  		
            	imageId.add(BuildFitness.topics[i].getImageResourceId());
            }      
        // This needs at least three other topics, because posNum[0..2] are read below.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList gives a fixed-size view backed by posNum, so shuffling the view reorders
        // posNum itself; its first three entries are then random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]
                };
        // The same in-place trick places the right image on a random card: if buttonInt becomes
        // {d2, right, d1, d3}, then but2 holds the right id and tapping button2 scores.
        Collections.shuffle(Arrays.asList(buttonInt));
        
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
          info.setText(answer);
        
     image1.setImageResource(but1);
     image2.setImageResource(but2);
    image3.setImageResource(but3);
    image4.setImageResource(but4);
              
        // After the 22nd question is drawn, qid is 22, which is the value getAnswer tests to
        // finish.
        qid++;

    }
	 private void result() { 
			// Replaces the whole quiz screen, so the result views are looked up here, after the
			// swap.
			setContentView(R.layout.activity_result);
			ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
			Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
			Parameters.setAppFont(mContaner, bariol);
		
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

		imageResult =  (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		 toTopics = (Button) findViewById(R.id.backToTopics);
	
		// Must follow the findViewById calls above, since animation writes into textResult,
		// scoreResult, scoreResultwrong and imageResult.
		animation();  
		// Integer division truncates: 17 correct gives 1700 / 22 = 77.
		int p =	(score * 100 / qNum);
		 SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
	        SharedPreferences.Editor editor = sp.edit();
	        // Overwrites any earlier value, not the best one; commit writes synchronously before
	        // the buttons are wired.
	        editor.putInt(key, p);
	        editor.commit();  
       	   
	        again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts a fresh instance, so score, counters and question order all start over,
				// then finishes this one.
				Intent intent = new Intent(FitnessTest2.this, FitnessTest2.class);
				startActivity(intent);
				FitnessTest2.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}

		});
	        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Leaves for the sports test screen and closes the quiz.
            	Intent intent = new Intent(FitnessTest2.this, ActivitySportsTest2.class);
                startActivity(intent);
                FitnessTest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });  } 
		private void animation() {
		// Tiers are 0–5, 6–10, 11–15, 16–18 and 19 and above; the ranges do not overlap and score
		// is never negative, so exactly one branch runs. Each branch builds an 11-frame animation
		// at 70 ms a frame, about 770 ms per cycle.
		if((score>=0)&&(score<=5))
				{textResult.setText("Not good at all." );
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+ " CORRECT  "+fals+" WRONG");
				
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
    		    
    		    // Loops the frames for as long as the result screen stays up.
    		    frameAnimation.setOneShot(false);
    		    imageResult.setBackgroundDrawable(frameAnimation);
    		    frameAnimation.start();
				} 
		// For example, 8 correct lands here and shows the sad frames.
		if((5<score)&&(score<=10))
				{textResult.setText("Poor, below the average." );
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+ " CORRECT  "+fals+" WRONG");
				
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
		// For example, 13 correct out of 22 lands here.
		if((10<score)&&(score<=15))
				{
			textResult.setText("Fairly good." );
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+ " CORRECT  "+fals+" WRONG");
				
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
    		    frameAnimation.start(); } 
		// For example, 17 correct lands here, which is the 77 percent case above.
		if((15<score)&&(score<=18))
				{
			textResult.setText("Good, above the average." );
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+ " CORRECT  "+fals+" WRONG");
				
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
    		    frameAnimation.start(); } 
		// Covers 19 to 22 correct, the top of the possible range with 22 questions.
		if((18<score))
				{
			textResult.setText("Excellent score!" );
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+ " CORRECT  "+fals+" WRONG");
				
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
    		    frameAnimation.start(); } 

				}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_test_sport);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
				    // Sets up the banner ad before the quiz views are wired.
				    MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
			         AdView mAdview=(AdView)findViewById(R.id.adView);
			      AdRequest adRequest=new AdRequest.Builder().build();
						SharedPreferences prefs = getSharedPreferences("request",	0);
						int x = prefs.getInt("pref", 0);
						// When the int stored under "pref" in "request" equals 77, the banner is
						// hidden and no ad is requested; a missing key reads as 0, so the ad
						// loads.
						if(x==77){ mAdview.setVisibility(View.GONE);}
						else{
			         mAdview.loadAd(adRequest);}
	       
		// объявление  переменных
		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
	      image3 = (ImageView) findViewById(R.id.ImageView3);
	      image4 = (ImageView) findViewById(R.id.ImageView4);
	      correctround = (ImageView) findViewById(R.id.correctround);
	      falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);   
        info = (TextView) findViewById(R.id.info_text);
		        
		// setData must run first, because setQuestionView reads the image array it fills.
		setData();
		setQuestionView();
	
			// Each card passes the id it shows in the current round, read from the field at tap
			// time.
			button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getAnswer(but1);
			}
		});
	button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getAnswer(but2);
			}
		});
	button3.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			getAnswer(but3);
		}
	});
	button4.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			getAnswer(but4);
		}
	});
	}
	
	public void getAnswer(Integer AnswerString) {
		// The int and Integer comparison unboxes, so it compares the id values.
		if (now == AnswerString) {
final			Animation SCALE;
	        score++;
	        correct.setText(": " + score);
	        // Releases the previous player before creating a new one, so at most one MediaPlayer
	        // is held between taps.
	        if (player != null) {
	            player.reset();
	            player.release();
	            player = null;
	        }
	        
	        player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
	        player.start();
	        
	        SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
	        correctround.startAnimation(SCALE);
	    } else {
	        fals++;
	       wrong.setText(": " + fals);
	       if (player != null) {
	            player.reset();
	            player.release();
	            player = null;
	        }
	        
	        player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
	        player.start();
		final Animation SCALE;
	        
	        SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
	        falseround.startAnimation(SCALE);
	    }
		
		// qid already counts the question just answered, so equality means it was the last one.
		if (qid == qNum) {
			result();
		}
		 // Skipped after result runs, because qid equals qNum there.
		 if (qid < qNum) {
			 
			 final View qView = findViewById(R.id.question_view);
        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
	        FdSc1.setInterpolator(new AccelerateInterpolator());
	        qView.startAnimation(FdSc1);
	        // Cards stay disabled during the 200 ms switch so that a second tap cannot be scored
	        // against the old now or draw two questions.
	        button1.setEnabled(false);
	        button2.setEnabled(false);
	        button3.setEnabled(false);
	        button4.setEnabled(false);
	        Handler anim2 = new Handler(); // анимация смены вопроса
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                	// The next question is drawn 200 ms after the outgoing animation starts; the
                	// cards are re-enabled only once it is drawn.
                	setQuestionView();
                	button1.setEnabled(true);
                	button2.setEnabled(true);
                	button3.setEnabled(true);
                	button4.setEnabled(true);
                	
                	Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
	                FdSc2.setInterpolator(new DecelerateInterpolator());
	                qView.startAnimation(FdSc2);
                	
                }
            }, 200); 
		 }
	}
	@Override
    public void onBackPressed() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View ExitDialogView = inflater.inflate(R.layout.exit_quiz,null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// The question mark pulses between 100 and 120 percent around its centre, taking 500 ms
		// each way and reversing forever.
		Animation scale = new ScaleAnimation(1.0f, 1.20f, 1.0f, 1.20f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
	   
	    Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishes the activity with the same slide transition used elsewhere, then
				// dismisses the dialog.
				FitnessTest2.this.finish();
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
		// Для того. что бы можно было установить ширину диалогового окна
		Window window = exitDialog.getWindow();
		// A transparent window background lets the inflated layout draw its own shape.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }	
}
