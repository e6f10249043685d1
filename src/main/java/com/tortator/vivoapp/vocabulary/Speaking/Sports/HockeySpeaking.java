/*
 * Runs a picture-naming quiz that the learner answers by voice. Each round shows a shuffled
 * picture from BuildHockey.topics, sends the learner to the platform speech recognizer, and grades
 * the first transcription against that picture's name. setData must run before setQuestionView,
 * which reads the shuffled array at qid and then advances qid, so qid always indexes the next
 * unshown picture. getAnswer updates score or fals, plays feedback sounds through the one shared
 * player, and after a short delay either shows the next picture or, once qid reaches qNum, swaps
 * in the result layout. That layout shows a looping face animation chosen by score band and saves
 * the percentage in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Sports;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildHockey;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each picture gets exactly one graded attempt, because both branches of getAnswer go on to the
 * next picture. Right after grading, score plus fals therefore equals qid.
 */
public class HockeySpeaking extends Activity {								
	
	TextView textResult, scoreResult, scoreResultwrong, correct, wrong, info;
	ImageView imageResult,correctround, falseround;
	

	ImageView txtQuestion;
	Button again, toTopics;
	ImageButton speak;
	
	/**
	 * imageList and image hold the same shuffled drawable ids. image is the array that
	 * setQuestionView indexes with qid.
	 */
	public List<Integer> imageList;
	public int[] image;
	int[] pizzaImages;
	public String answer;
	/**
	 * qid is the index of the next picture to show, qNum the number of pictures per round, score
	 * the count of correct answers, and sound the raw resource id of the current picture's
	 * pronunciation.
	 */
	int qid=0, qNum = 23,score = 0, sound;
	int fals = 0;	
	/**
	 * Name of the current picture, set by setQuestionView and compared in getAnswer.
	 */
	String dataAnsw;
	/**
	 * Only one MediaPlayer is kept at a time. Every new sound first resets and releases the
	 * previous one, so players are not left holding resources.
	 */
	MediaPlayer player;
	/**
	 * Preferences file and key under which result() stores the percentage. spokenText holds the
	 * last lowercased transcription.
	 */
	String mainkey="sport7", key="hock_score", spokenText;

	
	//setup data using custom class
		private void setData(){
		//shuffle the question images
		
		imageList = new ArrayList<Integer>();
		int i;
	    // Collects the image id of every topic, in topic order.
	    for (i = 0; i < BuildHockey.topics.length; i++) {
	        imageList.add(BuildHockey.topics[i].getImageResourceId());  
	    }
	    // The shuffle gives a new picture order each time the activity starts. The list is then
	    // copied into a plain int array.
	    Collections.shuffle(imageList);
	    image = new int[imageList.size()];
	    for (i = 0; i < image.length; i++) {
	        image[i] = imageList.get(i);
	    }
		}
	
	
	//set information to view for each Question
		private void setQuestionView(){	
			 // Only the length of this array is used, one slot per topic, and it bounds the scan
			 // below.
			 pizzaImages = new int[BuildHockey.topics.length];
			 for(int i=0; i<pizzaImages.length; i++) {
					int imageD =BuildHockey.topics[i].getImageResourceId();
						// Finds the topic that owns the picture about to be shown. If several
						// topics share an id, the last match wins. If none match, sound and
						// dataAnsw keep the previous picture's values.
						if (image[qid] == imageD) {
							sound =BuildHockey.topics[i].getSound();
							dataAnsw =BuildHockey.topics[i].getName();
							
			
					}
				}
					// Precondition: qid must be below image.length. getAnswer calls this only
					// while qid < qNum, so a round reads the first qNum shuffled entries.
					txtQuestion.setImageResource(image[qid]);
					// qid is advanced after the picture is displayed, so once the last picture is
					// on screen qid equals qNum. getAnswer uses exactly that test to end the
					// round.
					qid++;

		}
	


    private void result(){
    	//set result view
        setContentView(R.layout.activity_result);
        // The result layout replaces the quiz layout, so the font is applied again and the quiz
        // views, including speak, are no longer on screen.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    Parameters.setAppFont(mContaner, bariol); 
	    //widget by id
	    textResult = (TextView) findViewById(R.id.textResult);
	    scoreResult = (TextView) findViewById(R.id.scoreResult);
	    scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
	    imageResult = (ImageView) findViewById(R.id.ImageResult);
	    again = (Button) findViewById(R.id.testAgain);
	    toTopics= (Button) findViewById(R.id.backToTopics);
	    //call function for apply animation
		animation();
		
        // Integer division truncates: 12 correct out of 23 gives 1200 / 23 = 52. commit writes
        // synchronously, so the value is stored before the buttons can start another screen.
        int percent = (score*100)/qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);		
	    SharedPreferences.Editor editor = sp.edit();
	    editor.putInt(key, percent);
	    editor.commit(); 
		
		
		
	    //set clicklisteners
        again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	  			// Restarting launches a fresh instance with a new shuffle and zeroed counters.
	  			// finish removes this one from the back stack.
	  			Intent intent = new Intent(HockeySpeaking.this, HockeySpeaking.class);
	    		startActivity(intent);
	    		finish();
	    		overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);	
			}
		});
        toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	  			// Returns to the sports speaking topic list and closes this screen, with the same
	  			// slide transition as the restart button.
	  			Intent intent = new Intent(HockeySpeaking.this, ActivitySportsSpeaking.class);
	    		startActivity(intent);
	    		finish();
	    		overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});
    }
    
    
    /**
     * Score bands are 0–5, 6–10, 11–15, 16–18, and 19 and up. score only ever increments from
     * zero, and the ranges do not overlap, so exactly one branch runs. Each branch builds an
     * 11-frame animation at 70 ms per frame, which is one 770 ms cycle.
     */
    private void animation(){
		//set background and text depending on score range
		if (score >=0 && score <= 5) {
				textResult.setText("Not good at all.");
				scoreResult.setText("YOUR SCORE IS:");
				// Shows both counters, for example "12 CORRECT  11 WRONG" after a full round of
				// 23.
				scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				Drawable drawable;
				drawable = getResources().getDrawable(R.drawable.crying0000);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.crying0001);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.crying0002);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.crying0003);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.crying0004);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.crying0005);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.crying0006);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.crying0007);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.crying0008);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.crying0009);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.crying0010);
				frameAnimation.addFrame(drawable, 70);
				// A looping animation keeps cycling for as long as the result view stays on
				// screen.
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();				
		}
		if(5 < score && score <= 10) {
				textResult.setText("Poor, below the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				Drawable drawable;
				drawable = getResources().getDrawable(R.drawable.sad0000);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.sad0001);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.sad0002);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.sad0003);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.sad0004);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.sad0005);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.sad0006);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.sad0007);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.sad0008);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.sad0009);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.sad0010);
				frameAnimation.addFrame(drawable, 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();				
		}
		if(10< score && score <= 15) {
				textResult.setText("Fairly good.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				Drawable drawable;
				drawable = getResources().getDrawable(R.drawable.smile0000);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.smile0001);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.smile0002);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.smile0003);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.smile0004);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.smile0005);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.smile0006);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.smile0007);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.smile0008);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.smile0009);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.smile0010);
				frameAnimation.addFrame(drawable, 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();				
		}
		if (15< score && score <= 18) {
				textResult.setText("Good, above the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				Drawable drawable;
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00000);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00001);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00002);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00003);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00004);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00005);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00006);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00007);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00008);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00009);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.thumbup_1_00010);
				frameAnimation.addFrame(drawable, 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();		
		}
		if (18< score) {
				textResult.setText("Excellent score!");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				Drawable drawable;
				drawable = getResources().getDrawable(R.drawable.happy0000);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.happy0001);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.happy0002);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.happy0003);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.happy0004);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.happy0005);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.happy0006);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.happy0007);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.happy0008);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.happy0009);
				frameAnimation.addFrame(drawable, 70);
				drawable = getResources().getDrawable(R.drawable.happy0010);
				frameAnimation.addFrame(drawable, 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();				
		}
	}
    
    
    
    
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_sport);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    Parameters.setAppFont(mContaner, bariol); 	
	    
	    
	    
	    MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		SharedPreferences preff = getSharedPreferences("request", 0);
		int requested = preff.getInt("pref", 0);
		// The banner is hidden, and no request is made, only when the stored value is exactly 77.
		// A missing key reads as 0, so the ad is loaded by default.
		if (requested == 77) {
			mAdview.setVisibility(View.GONE);
		}
		else
		{
			mAdview.loadAd(adRequest);
		}
			
		
		
		//find widget by id
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
	    //set questions
		setData();
		//display question to screen
		setQuestionView();
		

		// Each press opens the recognizer. Grading happens later, in onActivityResult, not here.
		speak.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				displaySpeechRecognizer();
			}
		});


		
	}
    
    
	/**
	 * Request code that comes back in onActivityResult and separates the recognizer's reply from
	 * any other result.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;

	/**
	 * Asks for an en-US transcription. If no installed activity handles ACTION_RECOGNIZE_SPEECH,
	 * startActivityForResult throws ActivityNotFoundException, and a dialog offers to open the
	 * store page of the package named in appPackageName instead.
	 */
	private void displaySpeechRecognizer() {
	    try {
	    
	        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");	    
	        startActivityForResult(intent, SPEECH_REQUEST_CODE);
	    	    }catch (ActivityNotFoundException a) {
	    	    	View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
	    	    	final Dialog exitDialog = new Dialog(this, R.style.Dialog);
	    	    	exitDialog.setContentView(ExitDialogView);
	    	    	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    		    

				    TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
				    bar.setTypeface(bariol);
				    
				    Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
				    yes.setTypeface(bariol);
				    Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
				    no.setTypeface(bariol);
				    
	    	    	
	    	    	
	    	    	((Button) ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
	    	    	    public void onClick(View v) {
	  
	    	    			String appPackageName = "com.google.android.googlequicksearchbox";
	    	    	    	// The store link opens through ACTION_VIEW, and the dialog closes only
	    	    	    	// after that launch call returns.
	    	    	    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
	  
	    	    	    	exitDialog.dismiss();

	    	    	    }
	    	    	});

	    	    	((Button) ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
	    	    	    public void onClick(View v) {
	  
	    	    	    	exitDialog.dismiss();

	    	    	    }
	    	    	});
				    
				    
					exitDialog.show();
					// The window background and size are set after show. The dialog then spans the
					// screen width over a transparent background, with height fitted to its
					// content.
					Window window =exitDialog.getWindow();
					window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

	    	    }


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	    // Cancelled or unrelated results are ignored. Only the first alternative is graded,
	    // lowercased to match the lowercased comparison in getAnswer.
	    if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
	        List<String> results = data.getStringArrayListExtra(
	                RecognizerIntent.EXTRA_RESULTS);
			spokenText = results.get(0);
				spokenText = spokenText.toLowerCase();
				
	        // Echoes what the recognizer heard, so the learner can see why an answer failed.
	        info.setText(spokenText);
	        
		    getAnswer(spokenText);
		    
	        
	    }
	    // super runs for every result, whether or not this code handled it.
	    super.onActivityResult(requestCode, resultCode, data);
	}	
	
    /**
     * Accepts the name or the name plus "s", both lowercased, compared by whole-string equality
     * with the transcription. For example, a name "Stick" accepts "stick" or "sticks" but not "a
     * stick" or "stick.".
     */
    public void getAnswer(String AnswerString){
    	//----Get user answer----
    	String dataAnsw2 = dataAnsw + "s";
		if(dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)){
            score++;
            
			correct.setText(": " +score);
			//right sound
			if(player != null)	{
			    player.reset();
			    player.release();
			    player = null;
			}
		    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
		    player.start();
		      
		      
		    //animation scale
		  	Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
		    correctround.startAnimation(SCALE);	

            // After the last picture qid equals qNum and the result screen replaces the quiz.
            // result() leaves qid unchanged, so the two tests below never both run.
            if(qid == qNum)
            {
            	//setting result view	
            	result();		
            }
            if(qid < qNum)
            {
        		View qView = findViewById(R.id.question_view);
        		Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
        		FdSc1.setInterpolator(new AccelerateInterpolator());
        		qView.startAnimation(FdSc1);
        		

        		// speak stays disabled for the 200 ms between the fade-out and the next picture,
        		// so a second answer cannot be graded against the old name.
        		speak.setEnabled(false);
        		Handler anim2 = new Handler();
        		anim2.postDelayed(new Runnable() {
        			public void run() {
                        // Advances qid and loads the next picture's name and sound before
                        // re-enabling speak.
                        setQuestionView();
                        speak.setEnabled(true);
            			info.setText("Pronounce the Answer:");
        				Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
        				FdSc2.setInterpolator(new DecelerateInterpolator());
        				qView.startAnimation(FdSc2); 	
        			}
        		}, 200);
            }
		}else{
			// A wrong answer also ends the picture. Only fals and the wrong counter change here.
			fals++;
			wrong.setText(": "+fals);
			//wrong sound
			if(player != null)	{
			    player.reset();
			    player.release();
			    player = null;
			}
		    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
		    player.start();
		      
		    //animation scale
		  	Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
		    falseround.startAnimation(SCALE);	
		    //play the correct word after a short delay
			Handler anim1 = new Handler();
			// Timeline after a wrong answer: the wrong sound plays at 0 ms, the correct
			// pronunciation at 800 ms, the fade-out or result screen at 2000 ms, and the next
			// picture at 2200 ms. sound still belongs to the current picture at 800 ms, because
			// setQuestionView runs only at 2200 ms.
			anim1.postDelayed(new Runnable() {
				public void run() {
					// If the screen was closed during the wait, onDestroy has already run, so no
					// new player is created that nothing would release.
					if (isDestroyed()) return;

					//pronunciation of the answer
					if(player != null)	{
					    player.reset();
					    player.release();
					    player = null;
					}
				    player = MediaPlayer.create(getApplicationContext(), sound);
				    player.start();
						
				}
			}, 800);
            
            

			speak.setEnabled(false);
			// Advancing waits 2000 ms so the learner hears the correct pronunciation before the
			// next picture appears. The speak button is disabled during this wait.
			Handler anim3 = new Handler();
			anim3.postDelayed(new Runnable() {
				public void run() {
		            // The same end-of-round test as the correct path, run only once the
		            // pronunciation has had time to play.
		            if(qid == qNum)
		            {
		            	//setting result view	
		            	result();
		            }
		            if(qid < qNum)
		            {
			    		View qView = findViewById(R.id.question_view);
			    		Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
			    		FdSc1.setInterpolator(new AccelerateInterpolator());
			    		qView.startAnimation(FdSc1);
			    		

			    		Handler anim2 = new Handler();
			    		anim2.postDelayed(new Runnable() {
			    			public void run() {
                                setQuestionView();
                                // speak comes back only once the next picture and its answer data
                                // are in place.
                                speak.setEnabled(true);
                    			info.setText("Pronounce the Answer:");
			    				Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
			    				FdSc2.setInterpolator(new DecelerateInterpolator());
			    				qView.startAnimation(FdSc2); 	
			    			}
			    		}, 200);
		            }
						
				}
			}, 2000);
		}
		
}
    

	@Override
	public void onBackPressed() {
		
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		// add animation question mark
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 1.0 and 1.2 scale around its centre, 500 ms each way,
		// reversing forever.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
	    
	    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
	    doyou.setTypeface(bariol);
	    
	    Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
	    yes.setTypeface(bariol);
	    Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
	    no.setTypeface(bariol);
	    
		
		
		((Button) ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {

		    	// finish comes before the transition override, so the closing slide uses the
		    	// custom animations.
		    	finish();
		    	overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				exitDialog.dismiss();

		    }
		});

		((Button) ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {

		    	exitDialog.dismiss();

		    }
		});
	    
	    
		exitDialog.show();
		
		Window window =exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		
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
