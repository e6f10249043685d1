/*
 * Runs a speaking quiz: it shows pictures from BuildGames.topics in shuffled order, sends the
 * learner's spoken answer through the platform speech recognizer, and counts each answer as right
 * or wrong. onCreate builds the shuffled order and shows the first picture. Each recognizer result
 * goes from onActivityResult into getAnswer, which scores it, plays feedback sounds and, after a
 * short delay, calls setQuestionView for the next picture. The instance counters qid, score and
 * fals drive this loop. Once qid reaches qNum the screen switches to the result layout, which
 * stores the percentage in shared preferences and offers a retry or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Leisure;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.view.View.OnClickListener;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields, so a retry starts a new instance of this activity
 * rather than resetting those fields in place.
 */
public class GamesSpeaking extends Activity {

	
	/**
	 * Request code passed to startActivityForResult; onActivityResult handles a result only when
	 * it comes back with this code and RESULT_OK.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	
    ImageView falseround, correctround;
    Button again, toTopics;
    TextView textResult,scoreResultwrong,scoreResult;
    TextView correct,wrong,info;
    int [] pizzaImages;
    MediaPlayer player;
    /**
     * sound is the raw resource id of the current word's audio. qid is the index of the next
     * picture in image, so it is one past the picture on screen. fals counts wrong answers. qNum
     * is the number of pictures asked per run, and also the divisor for the stored percentage.
     */
    int sound,score=0,qid=0, fals=0,qNum = 13;
    /**
     * Name of the topic whose picture is on screen; setQuestionView sets it and getAnswer compares
     * the recognized text against it.
     */
    String dataAnsw;
    ImageButton speak;
    String spokenText;
    public List<Integer>imageList;
    /**
     * The shuffled picture order as a plain array, indexed by qid.
     */
    public int[] image;
    ImageView txtQuestion, imageResult;
    
	/**
	 * Preferences file name and key under which result() stores the percentage of correct answers.
	 */
	String mainkey = "leisure7";
	String key ="gam_score";
	public String answer;
	
	 /**
	  * Copies each topic's image resource id into a list, shuffles it, then copies it into image,
	  * so each run asks the pictures in a new order. The topics array must hold at least qNum
	  * entries, because setQuestionView reads image[qid] for qid up to qNum - 1.
	  */
	 private void setData()
     {
         imageList = new ArrayList<Integer>();
         for (int i = 0; i < BuildGames.topics.length; i++) {
        	 imageList.add(BuildGames.topics[i].getImageResourceId());
         }
         Collections.shuffle(imageList);
         image = new int[imageList.size()];
         for (int i = 0; i < image.length; i++) {
        	 image[i] = imageList.get(i);
         }
     }
	 
	 /**
	  * Scans every topic for the one whose image id equals image[qid] and takes its sound and
	  * name, so the answer and audio follow the shuffled picture rather than the topic order. If
	  * two topics shared an id, the later one would win. It then shows the picture and advances
	  * qid, so in getAnswer qid == qNum means the last picture has just been answered.
	  */
	 private void setQuestionView()
	 {
		 
		// Only this array's length is used, as the loop bound over the topics.
		pizzaImages = new int[BuildGames.topics.length];
		
		for(int i=0; i < pizzaImages.length; i++){
			
		    int imageD =  BuildGames.topics[i].getImageResourceId();
		    
		    if(image[qid] == imageD)
		    {
			    sound = BuildGames.topics[i].getSound();
			    dataAnsw = BuildGames.topics[i].getName();
		    }
		}
		
		txtQuestion.setImageResource(image[qid]);
		qid++;

	 }
	
	/**
	 * Replaces the quiz layout with the result layout, so the question views and speak button held
	 * in fields are no longer on screen. The percentage uses integer division: 10 correct of 13
	 * gives 1000 / 13 = 76. commit() writes it synchronously.
	 */
	private void result ()
	{
		setContentView(R.layout.activity_result);

		// The font is applied again because setContentView has just replaced the whole view tree.
		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		
		Parameters.setAppFont(mContaner, bariol);
		textResult =(TextView)findViewById(R.id.textResult);
		scoreResult= (TextView)findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
		imageResult =(ImageView)findViewById(R.id.ImageResult);
		again = (Button)findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		
		// animation() writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
		// has to run after they are looked up above.
		animation();
		int percent = (score * 100)/qNum;
		
		SharedPreferences	 sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		
		editor.putInt(key, percent);
		editor.commit();
		
		// Retry starts a new instance of this activity and finishes the current one. The new
		// instance starts score, fals and qid from zero and uses a fresh shuffle.
		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GamesSpeaking.this , GamesSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing after starting ActivityLeisureSpeaking keeps Back from returning to
				// the completed quiz.
				Intent intent = new Intent(GamesSpeaking.this , ActivityLeisureSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}
	
	/**
	 * Picks the message and the looping frame animation from the number correct: 0–4, 5–6, 7–9,
	 * 10–11, or 12 and up. The ranges don't overlap and score is never negative, so exactly one
	 * branch runs. For example, 8 correct lands in the 6 < score <= 9 band and shows "Fairly
	 * good.". Each animation has 11 frames of 70 ms, giving one 770 ms cycle that repeats because
	 * setOneShot is false.
	 */
	private void animation ()
	{
		if (score >= 0 && score <= 4){
	      	 textResult.setText("Not good at all.");;
	      	 scoreResult.setText("YOUR SCORE IS:");
	      	 scoreResultwrong.setText(score + " CORRECT  "+fals+ " WRONG" );
	      	 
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
	      		 
	      		// The frame animation is set as the background of imageResult and started at once,
	      		// so it plays as soon as the result screen appears.
	      		imageResult.setBackgroundDrawable(frameAnimation);
                 frameAnimation.start();
		      }
		      if(4 < score && score  <= 6){
		      	 textResult.setText("Poor, below the average.");
		      	 scoreResult.setText("YOUR SCORE IS:");
		      	 scoreResultwrong.setText(score + " CORRECT  "+fals+ " WRONG" );
		      	 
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
		      if(6 < score && score <= 9){
		      	 textResult.setText("Fairly good.");
		      	 scoreResult.setText("YOUR SCORE IS:");
		      	 scoreResultwrong.setText(score + " CORRECT  "+fals+ " WRONG" );
		      	 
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
		      if(9 < score  && score <= 11){
		      	 textResult.setText("Good, above the average.");
		      	 scoreResult.setText("YOUR SCORE IS:");
		      	 scoreResultwrong.setText(score + " CORRECT  "+fals+ " WRONG" );
		      	 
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
		      if(11 <score ){
		      	 textResult.setText("Excellent score!");
		      	 scoreResult.setText("YOUR SCORE IS:");
		      	 scoreResultwrong.setText(score + " CORRECT  "+fals+ " WRONG" );
		      	 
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
	 * Sets up the quiz screen and shows the first picture. setData must run before
	 * setQuestionView, because setQuestionView reads image[qid].
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.speak_test_leisure);
	
	ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	Parameters.setAppFont(mContaner, bariol);

	MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
	
	AdView mAdview = (AdView) findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	
	// The banner is hidden and no ad is requested only when the int under "pref" in the "request"
	// preferences equals 77. A missing key reads as 0, so an ad is loaded.
	SharedPreferences prefs = getSharedPreferences("request", Context.MODE_PRIVATE);

	 if(prefs.getInt("pref",0)  == 77){
		 mAdview.setVisibility(View.GONE);
	    } else {
	mAdview.loadAd(adRequest);
}
	txtQuestion= (ImageView)findViewById(R.id.ImageView0);
	correctround =(ImageView)findViewById(R.id.correctround);
	falseround =(ImageView)findViewById(R.id.falseround);
	speak =(ImageButton)findViewById(R.id.speak);
	correct = (TextView)findViewById(R.id.correct);
	wrong = (TextView)findViewById(R.id.wrong);
	info =(TextView)findViewById(R.id.info_text);
	
	setData();
	// Shows picture 0 and leaves qid at 1.
	setQuestionView();
	
    // A tap only launches the recognizer; the spoken answer arrives later in onActivityResult, not
    // in this listener.
    speak.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
            displaySpeechRecognizer();
        }
    });
}

	  /**
     * Fire an intent to start the speech recognition activity.
     */
    private void displaySpeechRecognizer()
    {
    	// If no app on the device handles ACTION_RECOGNIZE_SPEECH, startActivityForResult throws
    	// ActivityNotFoundException and the catch shows a dialog instead.
    	try{
	        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
	        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");//listen English only
	        
	        // The recognizer's answer comes back through onActivityResult tagged with
	        // SPEECH_REQUEST_CODE.
	        startActivityForResult(intent, SPEECH_REQUEST_CODE);
	        
    	} catch (ActivityNotFoundException e){
			View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download,null);
		       final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		        exitDialog.setContentView(ExitDialogView);

		         final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		        TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
		        bar.setTypeface(bariol);
		        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		        yes.setTypeface(bariol);
		        Button no =  (Button)ExitDialogView.findViewById(R.id.btn_no);
		        no.setTypeface(bariol);
		        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
		            @Override
		            public void onClick(View v) {
		            	// Yes opens the store page for the package named in appPackageName and
		            	// closes the dialog. The quiz stays on the current picture, so the learner
		            	// can try again after installing.
		            	final String appPackageName = "com.google.android.googlequicksearchbox"; 
		            	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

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
		        // The dialog window gets a transparent background and full width only after
		        // show().
		        final Window window = exitDialog.getWindow();
			    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		           window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
		        		   WindowManager.LayoutParams.WRAP_CONTENT);
    	}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the first recognizer match is used; it is lowercased, shown in info and passed to
        // getAnswer. A cancelled recognition fails the RESULT_OK check and leaves score, fals and
        // the picture unchanged.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            spokenText = results.get(0);
            spokenText = spokenText.toLowerCase();
            
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Accepts the spoken text when it equals the lowercased topic name or the lowercased name with
     * "s" appended. For example, a name "Card" accepts "card" and "cards". The test is exact
     * equality, so any extra spoken words make the answer wrong. AnswerString must already be
     * lowercase, as onActivityResult passes it.
     */
    public void getAnswer(String AnswerString){
        String dataAnsw2 = dataAnsw +"s";

        if(dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString))
	        {
	        	score++;
	        	correct.setText(": " + score);
	        	
	        	// Any earlier player is reset and released before a new one is created, so at most
	        	// one MediaPlayer is held and onDestroy has only that one to release.
	        	if(player !=null){
		            player.reset();
		           player.release();
		           player = null;
	        	}
	        	
		        player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
		        player.start();
		        Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
	        	
				correctround.startAnimation(SCALE);
	        	
	        	// qid == qNum means the last picture was just answered, so the result screen
	        	// replaces the quiz. The two checks can't both hold.
	        	if (qid == qNum)
	        	{
	        		result();	        		
	        	}

	        	if(qid < qNum)
	        	{
	        	        	
	        		// The question view plays its exit animation. After 200 ms the runnable loads
	        		// the next picture, enables speak again, resets the prompt and plays the entry
	        		// animation.
	        		final View qView = findViewById(R.id.question_view);
				
	        		Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
	        				R.anim.flash_next_1);
	        		FdSc1.setInterpolator(new AccelerateInterpolator());
	        		qView.startAnimation(FdSc1);
	        		
	        		// Disabling speak during the 200 ms stops a second tap from starting
	        		// recognition before the next picture is set.
	        		speak.setEnabled(false);
	        		Handler anim2 = new Handler();
       	   	    anim2.postDelayed(new Runnable() {
       	   	            @Override
       	   	            public void run() {
					    setQuestionView();
					    speak.setEnabled(true);
					   info.setText("Pronounce the Answer:");

					   Animation FdSc2 = AnimationUtils.loadAnimation(
							   getApplicationContext(), R.anim.flash_next_2);
					   FdSc2.setInterpolator(new DecelerateInterpolator());
					   qView.startAnimation(FdSc2);
				 
       	   	        }
       	        }, 200);
	        		
	        		
	        }
	    }
	    else{
	    		// A wrong answer is counted and the wrong sound plays. 800 ms later the current
	    		// word's own audio plays, so the learner hears the right answer.
	    		fals++;
	    		wrong.setText(": " + fals);
	     	       
	    	if(player !=null){
	            player.reset();
	           player.release();
	           player = null;
        	}
		       player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
		       player.start();
			   Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
	    	
			   falseround.startAnimation(SCALE);
			   Handler anim1 = new Handler();
 	    	   anim1.postDelayed(new Runnable() {
 	    	            @Override
 	    	            public void run() {
								// The delayed runnable can fire after the activity is destroyed;
								// this check stops it from creating a player then.
								if (isDestroyed()) return;
 	    	            	
								if(player !=null){
							        player.reset();
							       player.release();
							       player = null;
								}
						       // sound still holds the current picture's audio because
						       // setQuestionView is not called until the 2000 ms runnable has run.
						       player = MediaPlayer.create(getApplicationContext(), sound);
						       player.start();

 	    	            }
 	        }, 800);	      
	       	speak.setEnabled(false);
	       	// The 2000 ms wait leaves time for both sounds before moving on. The speak button
	       	// is disabled in the meantime, so no other answer can count against the same
	       	// picture and schedule a second advance.
	       	Handler anim3 = new Handler();
    	    anim3.postDelayed(new Runnable() {
    	            @Override
    	            public void run() {		
    		
			        	// Same finish-or-advance step as the correct path, run after the pause.
			        	// The next picture appears 2000 + 200 = 2200 ms after a wrong answer,
			        	// against 200 ms after a right one.
			        	if(qid == qNum)
			        	{
			        		result();	        		
			        	}
			        	if(qid < qNum)
			        	{
			        		
			        	final View qView = findViewById(R.id.question_view); 
						Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.flash_next_1);
						FdSc1.setInterpolator(new AccelerateInterpolator());
						qView.startAnimation(FdSc1);
						
			        	Handler anim2 = new Handler();
			       	   	anim2.postDelayed(new Runnable() {
			       	   	            @Override
			       	   	            public void run() {
							setQuestionView();
							speak.setEnabled(true);
							info.setText("Pronounce the Answer:");
							Animation FdSc2 = AnimationUtils.loadAnimation(
									getApplicationContext(), R.anim.flash_next_2);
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
	 * Back asks for confirmation in a dialog instead of leaving at once. Leaving through the
	 * dialog finishes the activity without calling result(), so an unfinished run stores no
	 * percentage.
	 */
	@Override
    public void onBackPressed(){
         View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
         
        final ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Grows the question-mark image to 1.2 times its size around its centre over 500 ms, then
        // shrinks it back on the reverse pass, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, (float)1.2, 1, (float)1.2, Animation.RELATIVE_TO_SELF, (float)0.5, Animation.RELATIVE_TO_SELF, (float)0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

              Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
             TextView dayou = (TextView)ExitDialogView.findViewById(R.id.doyou);
             dayou.setTypeface(bariol);
              Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
             yes.setTypeface(bariol);
              Button no =  (Button)ExitDialogView.findViewById(R.id.btn_no);
             no.setTypeface(bariol);
             ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                        // Yes finishes the activity with the same slide transition used elsewhere
                        // in this file, then dismisses the dialog.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                         exitDialog.dismiss();
                }
             });
             ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // No only dismisses the dialog, so the quiz continues on the same picture
                     // with its counts unchanged.
                     exitDialog.dismiss();
                 }
             });
             exitDialog.show();
             final Window window = exitDialog.getWindow();
             window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                             WindowManager.LayoutParams.WRAP_CONTENT);

     }

	

	// The word is played after a delay, so a screen left before then must not start a player;
	// the one it holds is released here.
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (player != null)
		{
			player.release();
			player = null;
		}
	}
}
