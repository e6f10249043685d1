/*
 * Runs a spoken vocabulary quiz: the pictures in BuildInjuries.topics are shuffled and shown one
 * at a time, and the text from speech recognition is compared with the name of the pictured topic.
 * setData must run before setQuestionView, which reads the shuffled array at qid and then advances
 * qid. getAnswer updates score or fals, plays feedback, and then either loads the next picture or,
 * once qid reaches qNum, calls result. result swaps in a result layout, stores the percentage in
 * preferences, and lets animation pick a message and a looping frame animation by score band. The
 * fields qid, score, fals, dataAnsw, sound and the single MediaPlayer are the state these methods
 * share.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Health;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InjuriesSpeaking extends Activity{
	ImageButton speak;
	/**
	 * Passed to startActivityForResult and checked again in onActivityResult, so only recognizer
	 * results reach getAnswer.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;

	/**
	 * Only its length is read, as the loop bound in setQuestionView, which allocates it again on
	 * every call.
	 */
	int[] pizzaImages;
    public List<Integer> imageList;
    /**
     * Shuffled copy of every topic's image id; the entry at qid is the next question to show.
     */
    public int[] image;
    public String answer;
    /**
     * The only player held; each new sound releases the previous one first, so at most one is
     * alive and onDestroy can release it.
     */
    MediaPlayer player;
    /**
     * Set together with dataAnsw in setQuestionView for the picture on screen: the raw id of its
     * pronunciation, played after a wrong answer.
     */
    int sound;
    TextView correct,wrong;
    ImageView correctround;
    ImageView falseround;
    /**
     * score and fals count correct and wrong answers, qid counts pictures shown so far, and qNum
     * is the round length. With one answer per picture, score + fals equals qNum when result runs,
     * for example 13 correct and 7 wrong.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    int qNum = 20;
    /**
     * Name of the current topic; getAnswer matches the spoken text against it.
     */
    String dataAnsw;
    TextView info;
    TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
    ImageView txtQuestion;
    Button again;
    
    String spokenText;
    
    Button toTopics;
    
    /**
     * Preference file and key under which result stores the last percentage; each finished round
     * overwrites the earlier value.
     */
    String mainkey = "health7";
	String key = "inj_score";
    
	private void setData(){
        // Collects every topic's image id in topic order, then shuffles, so each new instance asks
        // the pictures in a fresh random order.
        imageList=new ArrayList<Integer>();
        for(int i=0;i<BuildInjuries.topics.length;i++){
			imageList.add(BuildInjuries.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        // Copied into a primitive array so setQuestionView can index it directly by qid.
        image=new int[imageList.size()];
        
        for(int i=0;i<image.length;i++){
            image[i]=imageList.get(i);
        }
    }
    
	private void setQuestionView()
    {
        
		// Linear search over every topic for the one whose image id equals the current shuffled
		// id, to take its sound and name. If two topics shared an id the later one would win, and
		// if none matched, the previous question's sound and name would stay.
		pizzaImages = new int[BuildInjuries.topics.length];
        for(int i = 0 ;i<pizzaImages.length;i++){

			int imageD= BuildInjuries.topics[i].getImageResourceId();

            if(image[qid]==imageD){
                sound = BuildInjuries.topics[i].getSound();
                dataAnsw = BuildInjuries.topics[i].getName();
            }
        }

        // image[qid] requires qid below image.length, so the topics need at least qNum entries for
        // a full round. After the increment qid equals the number of pictures shown, which
        // getAnswer compares with qNum.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }
    
	private void result(){
		// Replaces the quiz layout inside the same activity, so every result view has to be looked
		// up again here before use.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
  		Parameters.setAppFont(mContaner,bariol);
		
		textResult=(TextView)findViewById(R.id.textResult);
		scoreResult=(TextView)findViewById(R.id.scoreResult);
		scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
		imageResult=(ImageView)findViewById(R.id.ImageResult);
		
		again=(Button)findViewById(R.id.testAgain);
		toTopics = (Button)findViewById(R.id.backToTopics);

		// animation writes into the views found above, so it must run after these lookups.
		animation();
		// Whole percentage of qNum: 13 correct gives 13 * 100 / 20 = 65, and 20 correct gives 100.
		int percent = (score * 100)/qNum;

		// call SharedPreferences
			SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
			// commit writes synchronously, so the value is stored before either button can leave
			// the screen.
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(key,percent);
			editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Starts a fresh instance of this screen, with counters at zero and a new shuffle,
				// then finishes this one.
				Intent intent = new Intent(InjuriesSpeaking.this, InjuriesSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Returns to the health speaking topic list and closes the quiz.
				Intent intent = new Intent(InjuriesSpeaking.this, ActivityHealthSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});
	}

	/**
	 * Score bands, tested in order: 0 to 5, 6 to 9, 10 to 13, 14 to 16, and 17 or more. The ranges
	 * don't overlap, so for any score from zero up exactly one block runs; a score of 14, for
	 * instance, shows "Good, above the average." with the thumb-up frames. Each block builds 11
	 * frames at 70 ms each, a 770 ms cycle.
	 */
	private void animation(){
		
		if (score>=0&& score<=5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");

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
			// Not one-shot, so the 770 ms cycle repeats until the screen is left.
			frameAnimation.setOneShot(false);
			
			// The frames are shown as the view's background and started at once, while the result
			// layout is already set.
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		
		if (5 < score && score<=9) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");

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
		
		if (9 < score && score<=13) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");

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
		
		if (13 < score && score<=16) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");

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
		
		if (16<score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");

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
    
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the quiz layout, then applies the bundled font to every view under the root.
        setContentView(R.layout.speak_test_health);
        
        ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
	  		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	  		Parameters.setAppFont(mContaner,bariol);
	  		
	  		
	  		MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
	  		AdView mAdview = (AdView)findViewById(R.id.adView);
	  		AdRequest adRequest = new AdRequest.Builder().build();
	  		SharedPreferences pref;
	  			
	  		// A stored int of 77 under "request" and "pref" hides the banner; any other value,
	  		// including a missing one that reads as 0, loads an ad.
	  		pref = getSharedPreferences("request", MODE_PRIVATE);
	  		int tye=pref.getInt("pref", 0);
	  		
	  			if(tye==77){	
	  			  	mAdview.setVisibility(View.GONE);
	  		}
	  		else{
	  			mAdview.loadAd(adRequest);
		  	}
        
        txtQuestion=(ImageView)findViewById(R.id.ImageView0);
        correctround = (ImageView)findViewById(R.id.correctround);
        
        falseround = (ImageView)findViewById(R.id.falseround);
        
        speak = (ImageButton)findViewById(R.id.speak);
        correct =(TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
    	
        info = (TextView)findViewById(R.id.info_text);
        // setData has to come first because setQuestionView reads image; after this the first
        // picture is on screen and qid is 1.
        setData();
        setQuestionView();
        
        
        speak.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
              displaySpeechRecognizer();
            }
          });

    }
    
    private void displaySpeechRecognizer() {
        try{
	  	        // Asks the platform recognizer for US English; its answer comes back through
	  	        // onActivityResult with SPEECH_REQUEST_CODE.
	  	        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
	  	        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"en-US");
	              startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } 
        catch (ActivityNotFoundException ex){
	      	 // Reached when no installed activity handles the recognizer intent. The dialog offers
	      	 // the store page of the speech search app: yes opens it with ACTION_VIEW and
	      	 // dismisses, no only dismisses.
	      	 LayoutInflater inflater = LayoutInflater.from(this);
	     		final View ExitDialogView = inflater.inflate(R.layout.speech_download, null);
	     		final Dialog exitDialog =new Dialog(this, R.style.Dialog);
	     		
	     		exitDialog.setContentView(ExitDialogView);
	     		
	     		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	     		TextView bar=(TextView)ExitDialogView.findViewById(R.id.swipetx);
	     		bar.setTypeface(bariol);
	    		  
	    		  	Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
	    		  	yes.setTypeface(bariol);
	    		  	
	    		  	Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
	    		  	no.setTypeface(bariol);
	      
	     		
	     		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener()
	     		{   
	     		   @Override
	     		   public void onClick(View ExitDialogView)
	     		   {
	     			   String appPackageName = "com.google.android.googlequicksearchbox";
	     			   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
	     		      	 exitDialog.dismiss();
	     		   }
	     		});
	     		
	     		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener()
	     		{   
	     		   @Override
	     		   public void onClick(View ExitDialogView)
	     		   {
	     		      exitDialog.dismiss();
	     		   }
	     		});
	     		
	     		exitDialog.show();
	     		// The window is adjusted after show(): a transparent background so the layout's
	     		// own shape shows, full width, with height wrapped to content.
	     		Window window = exitDialog.getWindow();
	     		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	     		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
       				     	  
     	}
    }
    
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only results that completed OK are scored; a cancelled recognizer leaves score, fals
            // and the current question as they are.
            if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
                List<String> results = data.getStringArrayListExtra(
                                        RecognizerIntent.EXTRA_RESULTS);
                // The first entry of EXTRA_RESULTS is used, lowercased so it can match the
                // lowercased forms built in getAnswer.
                spokenText = results.get(0);
                spokenText = spokenText.toLowerCase();
                info.setText(spokenText);
                
                getAnswer(spokenText);
            }
           super.onActivityResult(requestCode, resultCode, data);
        }
        
        
        public void getAnswer(String AnswerString){
			
        	// Accepts the whole spoken text only when it equals the name or the name with "s"
        	// appended, both lowercased. With a name of "Burn", "burn" and "burns" score, but "a
        	// burn" and "burned" count as wrong.
        	String dataAnsw2 = dataAnsw + "s";

			if(dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)){
              score++;
              correct.setText(": "+score);
              
              // The previous feedback or word player is released before a new one is created.
              if(player!=null)
				{
					player.reset();
					player.release();
					player=null;
				}
              
              player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
              player.start();
              
              Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
              correctround.startAnimation(SCALE);
              
              // After the last picture the result screen appears at once. Otherwise the question
              // view plays its outgoing animation and, 200 ms later, the next picture loads with
              // its incoming animation.
              if(qid==qNum){
                     result();
              }
              else{
            	  if(qid<qNum)
            	  { 
            		  	final View qView = findViewById(R.id.question_view);
            		  	Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            		  	FdSc1.setInterpolator(new AccelerateInterpolator());
            		  	qView.startAnimation(FdSc1);
            		  	// Speak stays disabled for those 200 ms so a second answer can't be scored
            		  	// against the picture that is leaving.
            		  	speak.setEnabled(false);
            		  	Handler anim2 = new Handler();
            		  	anim2.postDelayed(new Runnable() {
            		  		@Override
            		  		public void run() {
            		  		
            		  			setQuestionView();
            		  			speak.setEnabled(true);
        	                 	info.setText("Pronounce the Answer:");
            		  	        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
            		  	        FdSc2.setInterpolator(new DecelerateInterpolator());
            		  	        qView.startAnimation(FdSc2);
            		  		}
            		  		}, 200);
            	  }
              }
          }
          else{
              // Wrong answer: timeline is the wrong sound at 0 ms, the correct word at 800 ms,
              // moving on at 2000 ms and the next picture at 2200 ms.
              fals++;
              wrong.setText(": "+fals);
              
              if(player!=null)
				{
					player.reset();
					player.release();
					player=null;
				}
              
              player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
              player.start();
              
              Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
              falseround.startAnimation(SCALE);
              	
              	// play the correct pronunciation after the wrong-answer sound
              	Handler anim1 = new Handler();
	  		    anim1.postDelayed(new Runnable() {
	
	  		    	@Override
	                public void run() {		
	  		    		if (isDestroyed()) return;
	  		    		if(player!=null)
	    				{
	    					player.reset();
	    					player.release();
	    					player=null;
	    				}
	  		    		// sound is read when this runs; it only changes in setQuestionView, which
	  		    		// waits for the 2000 ms step, so this is still the missed word's
	  		    		// pronunciation.
	  		    		player = MediaPlayer.create(getApplicationContext(), sound);
	  		    		player.start();
	  		    		}
	  	          }, 800);
	            	
              // Disabled here and turned back on only in the inner runnable, after the next
              // picture has loaded.
              speak.setEnabled(false);
              Handler anim3 = new Handler();
      		    anim3.postDelayed(new Runnable() {
      		    	@Override
      		    	public void run() {
      		    		// Speak is disabled during this 2000 ms wait, because dataAnsw only changes
      		    		// in setQuestionView and another answer would be scored against this question.
      		    		if(qid==qNum){
    		                  result();
    		          }
    		         else{if(qid<qNum){ 

    		          // Same outgoing animation and 200 ms delay as the correct branch, so both
    		          // paths reach the next picture the same way.
    		          final View qView = findViewById(R.id.question_view);
    		          Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
    		          FdSc1.setInterpolator(new AccelerateInterpolator());
    		          qView.startAnimation(FdSc1);
    	   		  	
    		          	Handler anim2 = new Handler();
    	   		  		anim2.postDelayed(new Runnable() {
    	   		  			@Override
    	   		  			public void run() {
    	   		  				
    	   		    setQuestionView();
    	   		    speak.setEnabled(true);
    	   		    info.setText("Pronounce the Answer:");
    	   		    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
    	   		    FdSc2.setInterpolator(new DecelerateInterpolator());
    	   		    qView.startAnimation(FdSc2);
    	   		  		}
    	   		  		}, 200);
	        	  }}
      		    	}
      		    	}, 2000);
          }
        }

//--------------------------- EXIT DIALOG -----------------------------------------------	
	
		@Override
		public void onBackPressed()
		{  
			// Back opens a confirmation dialog instead of calling super, so the quiz closes only
			// through its yes button.
			LayoutInflater inflater = LayoutInflater.from(this);
			final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
			final Dialog exitDialog = new Dialog(this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);
			
			ImageView qm =(ImageView)ExitDialogView.findViewById(R.id.question);
			// The question mark pulses from 1 to 1.2 times its size about its centre, 500 ms each
			// way, reversing forever while the dialog is open.
			Animation scale = new ScaleAnimation(1,1.2f,1,1.2f,Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f); 
		     scale.setDuration(500);
		     scale.setRepeatMode(Animation.REVERSE);
		     scale.setRepeatCount(Animation.INFINITE);
		     scale.setInterpolator(new AccelerateDecelerateInterpolator());
		     qm.setAnimation(scale);
			
			Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
			TextView doyou=(TextView)ExitDialogView.findViewById(R.id.doyou);
			doyou.setTypeface(bariol);
			  
		  	Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
		  	yes.setTypeface(bariol);
		  	
		  	Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
		  	no.setTypeface(bariol);
  
			
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener()
			{   
			   @Override
			   public void onClick(View ExitDialogView)
			   {
			   		// Finishes the quiz with the same slide transition as the result buttons, then
			   		// dismisses the dialog.
			   		finish();
			      	overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			      	 exitDialog.dismiss();
			   
			   }
			});
			
			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener()
			{   
			   @Override
			   public void onClick(View ExitDialogView)
			   {
			      exitDialog.dismiss();
			   }
			});
			
			exitDialog.show();
			// Set after show(), as in the recognizer dialog: transparent background, full width,
			// height wrapped to content.
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
