/*
 * Runs a twenty-question speaking quiz in which each question shows a verb picture and the learner
 * says the word aloud through the platform speech recognizer. setData shuffles the picture ids
 * from BuildEducationVerbs.topics once, and setQuestionView shows the picture at qid, looks up its
 * expected name and pronunciation sound, and advances qid. onActivityResult passes the
 * recognizer's top result to getAnswer, which updates score or fals and plays feedback. It then
 * either loads the next question after a short delay or, once qid reaches qNum, calls result.
 * result swaps in a result layout, picks a feedback animation by score, and stores the percentage
 * in preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Education;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fields hold quiz state shared by the click listeners, the recognizer callback and the
 * delayed Handler runnables, which all run on the main thread.
 */
public class EducationVerbsSpeaking extends Activity {

	/**
	 * Working list used only by setData to shuffle the picture ids before they are copied into
	 * image.
	 */
	public List<Integer> imageList;
	ImageView imageResult;
	/**
	 * Question order for this run: image[qid] is the picture of the next question, and the length
	 * equals the number of topics.
	 */
	public int [] image;
	ImageView txtQuestion;
	/**
	 * Only sized to the topic count, giving the bound for the lookup loop in setQuestionView.
	 */
	int [] pizzaImages;
	TextView textResult,scoreResult,scoreResultwrong;
	/**
	 * Count of correct answers; result maps it to a feedback band and divides it by qNum for the
	 * stored percentage.
	 */
	int score = 0;
	Button again,toTopics;
	/**
	 * qid is the index of the next picture to show, so after each setQuestionView it equals the
	 * number of questions shown so far; fals counts wrong answers.
	 */
	int qid = 0, fals=0;
	/**
	 * Quiz length: the end-of-quiz check compares qid against it, and it is the divisor of the
	 * saved percentage.
	 */
	int qNum= 20;
	String key,mainkey;
	/**
	 * Raw resource id of the current word's pronunciation, played 800 ms after a wrong answer.
	 */
	int sound;
	public String answer;
	TextView correct,wrong;	
	ImageView correctround,falseround;
	MediaPlayer player;
	/**
	 * Ties the recognizer's reply back to this screen in onActivityResult.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	ImageButton speak;
	TextView info;
	/**
	 * Expected word for the picture on screen, set by setQuestionView and compared in getAnswer.
	 */
	String dataAnsw;
	String spokenText;
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both keys must be set before result() runs, because it writes the percentage under them.
        key = "EV_score";
        mainkey="education7";
		
		setContentView(R.layout.speak_test_education);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        
        
		MobileAds.initialize(this.getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
    	AdView mAdview = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// A stored "pref" value of 77 hides the ad view and skips loading; any other value,
		// including the default 0 when the entry is missing, loads an ad.
		final SharedPreferences settings = this.getSharedPreferences("request",
				0);

		if (settings.getInt("pref", 0) == 77) {
			mAdview.setVisibility(View.GONE);
		}
		else mAdview.loadAd(adRequest);
        
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
     
      
        // setData must come first because setQuestionView indexes image[qid]; together they show
        // the first picture and leave qid at 1.
        setData();
        setQuestionView();
        
        
        // Each tap starts a recognizer round; the spoken text arrives later, asynchronously, in
        // onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
        
	}
    
    /**
     * Collects each topic's image id, shuffles the list so every run asks in a different order,
     * then copies the ids into the int array image.
     */
    private void setData() {

		imageList = new ArrayList<>();

		for (int i = 0; i < BuildEducationVerbs.topics.length; i++) {

			imageList.add(BuildEducationVerbs.topics[i].getImageResourceId());
		}

		Collections.shuffle(imageList);

		image = new int[imageList.size()];

		for (int j = 0; j < image.length; j++) {

			image[j] = imageList.get(j);
		}
	}	
 
    /**
     * Scans every topic for the one whose image id equals image[qid] and takes its sound and name;
     * the loop does not break, so if two topics shared an id the last one would win.
     */
    private void setQuestionView() {

		pizzaImages = new int[BuildEducationVerbs.topics.length];

		for (int i = 0; i < pizzaImages.length; i++) {

			int imageD = BuildEducationVerbs.topics[i].getImageResourceId();

			if (image[qid] == imageD) {

				sound = BuildEducationVerbs.topics[i].getSound();
				dataAnsw = BuildEducationVerbs.topics[i].getName();
			}
		}
		
		// Uses qid before the increment below; on the first call this shows image[0] and qid
		// becomes 1.
		txtQuestion.setImageResource(image[qid]);
		
		// After the increment qid counts the pictures shown, so qid == qNum in getAnswer means the
		// answer just given was for the twentieth picture.
		qid++;
	}
    
    /**
     * Replaces the whole quiz layout, so the speak button and counters are no longer on screen
     * from this point.
     */
    @SuppressLint("SetTextI18n")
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
		
		// Integer percentage that truncates: a score of 13 gives 1300 / 20 = 65, and a score of 7
		// gives 700 / 20 = 35.
		int percent = (score * 100) / qNum ;
		
		// commit writes synchronously, and each finished quiz overwrites the previous value under
		// key rather than keeping the best.
		SharedPreferences sp = this.getSharedPreferences(mainkey, MODE_PRIVATE);

		SharedPreferences.Editor editor;

		editor = sp.edit();

		editor.putInt(key, percent);

		editor.commit();
		
			
		// Starts a fresh instance, whose onCreate reshuffles and resets every counter, and
		// finishes this one so the back stack does not grow.
		again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EducationVerbsSpeaking.this,
                        EducationVerbsSpeaking.class);
                startActivity(intent);
                 finish();
                 overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
				
			}
		});
		
		
		// Returns to the topic list screen and finishes the quiz.
		toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EducationVerbsSpeaking.this,
                        ActivityEducationSpeaking.class);
                startActivity(intent);
                 finish();
                 overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
				
			}
		});
    	
    }
    
    /**
     * Picks one of five feedback bands from score: 0–4, 5–8, 9–12, 13–16 and 17 or more. The
     * ranges do not overlap, so exactly one branch runs for any non-negative score; for example,
     * 13 correct falls in the fourth band. Each branch sets the texts and a looping eleven-frame
     * animation at 70 ms per frame, about 770 ms per cycle.
     */
    private void animation() {
		
	      	if ( score  >= 0 && score <= 4 ) {
		        
	      		textResult.setText("Not good at all.");
	      		scoreResult.setText("YOUR SCORE IS:");
	      		scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG"); 
		 		  AnimationDrawable frameAnimation = new AnimationDrawable();
		 		 
		 		  frameAnimation.addFrame(
		 		    this.getResources().getDrawable(R.drawable.crying0000), 70);
		 		  frameAnimation.addFrame(
		 				    this.getResources().getDrawable(R.drawable.crying0001), 70);
		 		  frameAnimation.addFrame(
		 				    this.getResources().getDrawable(R.drawable.crying0002), 70);
		 		  frameAnimation.addFrame(
		 				    this.getResources().getDrawable(R.drawable.crying0003), 70);
		 		  frameAnimation.addFrame(
		 				    this.getResources().getDrawable(R.drawable.crying0004), 70);
		 		  frameAnimation.addFrame(
		 				    this.getResources().getDrawable(R.drawable.crying0005), 70);
		 		  frameAnimation.addFrame(
		 				    this.getResources().getDrawable(R.drawable.crying0006), 70);
		 		  frameAnimation.addFrame(
		 				    this.getResources().getDrawable(R.drawable.crying0007), 70);
		 		  frameAnimation.addFrame(
		 				    this.getResources().getDrawable(R.drawable.crying0008), 70);
		 		  frameAnimation.addFrame(
		 				    this.getResources().getDrawable(R.drawable.crying0009), 70);
		 		  frameAnimation.addFrame(
		 				    this.getResources().getDrawable(R.drawable.crying0010), 70);
		 		  // With one-shot off the frames repeat for as long as the result screen is shown.
		 		  frameAnimation.setOneShot(false);
		 		 
		 		  // The animation is set as the background and started immediately, so it plays
		 		  // without waiting for any other event.
		 		  imageResult.setBackgroundDrawable(frameAnimation);
		 		 
		 		  frameAnimation.start();
	              }
		    if ( 4  <   score && score <= 8 ) {
			        
		    	textResult.setText("Poor, below the average.");
			    scoreResult.setText("YOUR SCORE IS:");
			    scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
	      		  AnimationDrawable frameAnimation = new AnimationDrawable();
	             
	      		  frameAnimation.addFrame(
	      		    this.getResources().getDrawable(R.drawable.sad0000), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.sad0001), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.sad0002), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.sad0003), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.sad0004), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.sad0005), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.sad0006), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.sad0007), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.sad0008), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.sad0009), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.sad0010), 70);
	      		  frameAnimation.setOneShot(false);
	      		 
	      		  imageResult.setBackgroundDrawable(frameAnimation);
	      		 
	      		  frameAnimation.start();
	      		  }
			if ( 8  <   score && score <= 12 ) {
		        
				textResult.setText("Fairly good.");
				scoreResult.setText("YOUR SCORE IS:");   
				scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
	      		  AnimationDrawable frameAnimation = new AnimationDrawable();
	             
	      		  frameAnimation.addFrame(
	      		    this.getResources().getDrawable(R.drawable.smile0000), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.smile0001), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.smile0002), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.smile0003), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.smile0004), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.smile0005), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.smile0006), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.smile0007), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.smile0008), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.smile0009), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.smile0010), 70);
	      		  frameAnimation.setOneShot(false);
	      		 
	      		  imageResult.setBackgroundDrawable(frameAnimation);
	      		 
	      		  frameAnimation.start();
				}
    		if ( 12  <   score && score <= 16 ) {
        
    			textResult.setText("Good, above the average.");   
    			scoreResult.setText("YOUR SCORE IS:"); 
    			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
      		  AnimationDrawable frameAnimation = new AnimationDrawable();
             
      		  frameAnimation.addFrame(
      		    this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
      		  frameAnimation.addFrame(
      				    this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
      		  frameAnimation.addFrame(
      				    this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
      		  frameAnimation.addFrame(
      				    this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
      		  frameAnimation.addFrame(
      				    this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
      		  frameAnimation.addFrame(
      				    this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
      		  frameAnimation.addFrame(
      				    this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
      		  frameAnimation.addFrame(
      				    this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
      		  frameAnimation.addFrame(
      				    this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
      		  frameAnimation.addFrame(
      				    this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
      		  frameAnimation.addFrame(
      				    this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
      		  frameAnimation.setOneShot(false);
      		 
      		  imageResult.setBackgroundDrawable(frameAnimation);
      		 
      		  frameAnimation.start();
			}
    		if ( 16  <   score ) {
            
	            textResult.setText("Excellent score!");            
			    scoreResult.setText("YOUR SCORE IS:"); 
			    scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
	      		  AnimationDrawable frameAnimation = new AnimationDrawable();
	             
	      		  frameAnimation.addFrame(
	      		    this.getResources().getDrawable(R.drawable.happy0000), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.happy0001), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.happy0002), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.happy0003), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.happy0004), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.happy0005), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.happy0006), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.happy0007), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.happy0008), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.happy0009), 70);
	      		  frameAnimation.addFrame(
	      				    this.getResources().getDrawable(R.drawable.happy0010), 70);
	      		  frameAnimation.setOneShot(false);
	      		 
	      		  imageResult.setBackgroundDrawable(frameAnimation);
	      		 
	      		  frameAnimation.start();
	      		 
	              }
	      		 
	      	 
	      	 
	      	}
    
    /**
     * Asks the system for English (US) recognition. If no installed activity handles the intent,
     * startActivityForResult throws ActivityNotFoundException, and a dialog is shown instead of a
     * recognizer.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

				startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException r) {
        	
    		LayoutInflater layoutInflater = LayoutInflater.from(this);
    		@SuppressLint("InflateParams") View ExitDialogView = layoutInflater.inflate(R.layout.speech_download, null);

    		final Dialog exitDialog = new Dialog(this,R.style.Dialog);
    		
    		exitDialog.setContentView(ExitDialogView);

            final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            
            TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
  
    		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
    				new View.OnClickListener() {
    					
    					@Override
    					public void onClick(View v) {
    			            String appPackageName="com.google.android.googlequicksearchbox";
    						// Opens the store page of the speech app through ACTION_VIEW, then
    						// closes the dialog.
    						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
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
    		
    		// The transparent background lets only the inflated layout's own shape show, and the
    		// window is stretched to full width with height fitting the content.
    		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
    				ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this screen's request code with RESULT_OK is handled; a cancelled recognition
        // leaves the question, score and qid unchanged, so the learner can simply tap speak again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // The first entry is the recognizer's best match; it is lower-cased because getAnswer
            // compares it with the lower-cased expected word.
            spokenText = results.get(0).toLowerCase();
            
            info.setText(spokenText);
            getAnswer(spokenText);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
	
    /**
     * Accepts the expected word or the word with "s" appended, lower-casing only the expected
     * side, since the spoken text is already lower-case. For example, a name of "Read" accepts
     * "read" or "reads"; a name containing spaces must be spoken with exactly the same words.
     */
    public void getAnswer(String AnswerString)
    {  
     
	    	String dataAnsw2 = dataAnsw + "s";
	    	
		    if (
	        	dataAnsw.toLowerCase().equals(AnswerString)
	        	||
	        	dataAnsw2.toLowerCase().equals(AnswerString)
	         )
	         {
		        
		        score++;
		        correct.setText(": " + score);
		        
		        // The previous player is reset and released first, so at most one MediaPlayer is
		        // held by this screen at a time.
		        if(player != null){
		            player.reset();
		            player.release();
		            player = null;
		        }
		           
		        player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

		        player.start();
		        
		        // The correct counter pulses with the scale animation.
		        Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
		        correctround.startAnimation(SCALE);

		
		        // When the last of the qNum pictures has been answered, the result screen replaces
		        // the quiz and the next-question branch below is skipped, because qid is then not
		        // less than qNum.
		        if(qid == qNum){
		        	result();
		        }
		       
		        if(qid < qNum){
		        	
	            final View qView = findViewById(R.id.question_view);
	            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext() , R.anim.flash_next_1);
	            FdSc1.setInterpolator(new AccelerateInterpolator());
	            qView.startAnimation(FdSc1);

	            // Speak stays disabled during the 200 ms transition, so a second recognition
	            // cannot be scored against the word that was just answered.
	            speak.setEnabled(false);
	            Handler anim2 = new Handler();
	            // After 200 ms the next picture is loaded and the view flashes back in with
	            // flash_next_2.
	            anim2.postDelayed(new Runnable() {
	                public void run() {
	        			setQuestionView();
	        			speak.setEnabled(true);
	        			
	        			info.setText("Pronounce the Answer:");
	        			
	                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext() , R.anim.flash_next_2);
	                    FdSc2.setInterpolator(new DecelerateInterpolator());
	                    qView.startAnimation(FdSc2);
		        		}
	            	}, 200);
		    	 	 
		        }
	
	         }
		    else
		    {
		        
		        // Wrong path: the counter rises, the wrong sound plays, and the question still
		        // advances, but only after the correct pronunciation has been played.
		        fals++;
		        wrong.setText(": " + fals);
		        
		        if(player != null){
		            player.reset();
		            player.release();
		            player = null;
		        }
		           
		        player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
		        
		        player.start();
		        
		        Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
		        // The wrong counter pulses with the same scale animation used for correct answers.
		        falseround.startAnimation(SCALE);
		        
		        
		        // play the correct pronunciation after the wrong-answer sound
		        Handler anim1 = new Handler();
		        		anim1.postDelayed(new Runnable()
		        		{
		        		    @Override
		        		    public void run()
		        		    {
		        		    	// Checked because this runnable can fire up to 800 ms after the
		        		    	// learner has already left the screen.
		        		    	if (isDestroyed()) return;
		        		    	if(player != null){
		        		            player.reset();
		        		            player.release();
		        		            player = null;
		        		        }
					        	// sound is read when the runnable runs, at 800 ms; the next
					        	// question only loads after 2000 + 200 ms, so it still belongs to
					        	// the missed word.
					        	player = MediaPlayer.create(getApplicationContext(), sound);
					    		player.start();
		        		    }
		        		}, 800);
	        		    
	        		    
	        		    
		        		// Timeline of a wrong answer: wrong sound at 0 ms, pronunciation at 800
		        		// ms, transition starts at 2000 ms, and the next picture appears at 2200
		        		// ms.
		        		speak.setEnabled(false);
		        		Handler anim3 = new Handler();
		        		anim3.postDelayed(new Runnable()
		        		{
		        		    @Override
		        		    public void run()
		        		    {
		        		    	// The same end-of-quiz check as the correct path, delayed so the
		        		    	// pronunciation can finish first. Speak is disabled during this delay,
		        		    	// so no further answer is scored against the current dataAnsw.
		        		    	if(qid == qNum){
		        		        	result();
		        		        }
		        		       
		        		        // Same two-step transition as the correct path: flash out, then
		        		        // load the next question and flash back in after 200 ms.
		        		        if(qid < qNum){
		        		        	
		        	            final View qView = findViewById(R.id.question_view);
		        	            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext() , R.anim.flash_next_1);
		        	            FdSc1.setInterpolator(new AccelerateInterpolator());
		        	            qView.startAnimation(FdSc1);

		        	            Handler anim2 = new Handler();
		        	            anim2.postDelayed(new Runnable() {
		        	                public void run() {
		        	        			setQuestionView();
		        	        			speak.setEnabled(true);
		        	        			
		        	        			info.setText("Pronounce the Answer:");
		        	        			
		        	                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext() , R.anim.flash_next_2);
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
     * Replaces the default back behaviour, since super is never called: back only opens a
     * confirmation dialog, and the quiz is left only through its yes button.
     */
    @Override
	public void onBackPressed() {
		
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		@SuppressLint("InflateParams") View ExitDialogView = layoutInflater.inflate(R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(this,R.style.Dialog);
		
		exitDialog.setContentView(ExitDialogView);

		ImageView qm =(ImageView)ExitDialogView.findViewById(R.id.question);
        
        // Pulses the question mark between 100% and 120% size around its centre, every 500 ms,
        // reversing on each repeat and never stopping.
        Animation scale = new ScaleAnimation(
        		1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		
		doyou.setTypeface(bariol);
		
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		
		yes.setTypeface(bariol);
		
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		
		no.setTypeface(bariol);
		

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// Finishes the quiz without saving anything, because only result() writes
						// the percentage.
						finish();
				        overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
						exitDialog.dismiss();
						
					}
				});
		
		
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						// No keeps the quiz running exactly as it was.
						exitDialog.dismiss();
						
					}
				});
		
		
		exitDialog.show();
		Window window = exitDialog.getWindow();
		
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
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
