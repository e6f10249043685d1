/*
 * A spoken picture quiz: it shuffles the weather topics' image ids, shows one picture at a time,
 * and sends the learner to the platform speech recognizer to say its name. onCreate builds the
 * shuffled order with setData and shows the first picture with setQuestionView. Each recognizer
 * reply reaches onActivityResult, which passes the lowercased first hit to getAnswer. getAnswer
 * updates the counters, plays sounds and, after timed delays, either shows the next picture or,
 * once qid reaches qNum, calls result, which swaps to the result layout, stores the percentage and
 * plays an animated verdict.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Environment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWeather;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeatherSpeaking extends Activity {
/**
 * Count of correct answers; result turns it into the stored percentage and animation uses it to
 * pick the verdict band.
 */
int score=0;		
/**
 * Index into image of the next picture to show; setQuestionView reads it and then increments it,
 * so after a call it equals the number of pictures shown so far.
 */
int qid=0;

/**
 * Count of wrong answers, shown next to the correct count on the result screen.
 */
int fals = 0;


/**
 * Passed to startActivityForResult and checked again in onActivityResult so that only the
 * recognizer's reply is treated as an answer.
 */
private static final int SPEECH_REQUEST_CODE = 0;
ImageView correctround, falseround;
TextView correct, wrong, info, scoreResult, scoreResultwrong, textResult;
ImageButton speak;
ImageView txtQuestion, imageResult;
Button again, toTopics;

String spokenText;
/**
 * Image ids of all topics in shuffled order; image holds the same ids in the same order and is
 * what qid indexes.
 */
public List<Integer> imageList;
public int[] image;

public String answer;
/**
 * Name of the topic currently shown, set by setQuestionView and compared against the spoken text
 * in getAnswer.
 */
String dataAnsw;
/**
 * One player is kept at a time: every new sound resets and releases the previous one first, and
 * onDestroy releases the last.
 */
MediaPlayer player;
/**
 * Sound resource of the current topic, played after a wrong answer so the learner hears the
 * expected word.
 */
int sound;
/**
 * Questions per round: it ends the round when qid reaches it and is the denominator of the stored
 * percentage.
 */
int qNum = 22;


/**
 * Preferences file and key under which result writes the round's percentage.
 */
String mainkey="environment7";// id of preferences
String key="weather_score";//type of preferences

/**
 * Collects each topic's image id, shuffles the list so each run gets a new order, then copies it
 * into an int array in that shuffled order.
 */
private void setData(){
	
	imageList= new ArrayList<>();
	
	for(int i=0;i<BuildWeather.topics.length;i++){
	    imageList.add(BuildWeather.topics[i].getImageResourceId());
	}
	//shuffle
	 Collections.shuffle(imageList);
	
	// Same length as the topic list, one slot per topic.
	image= new int[imageList.size()];
	for(int i=0;i<image.length;i++){
		image[i]=imageList.get(i);
		
	}
}

/**
 * Finds the topic whose image id equals image[qid] by scanning every topic, takes its sound and
 * name, shows the picture and advances qid. If two topics shared an image id, the later one in the
 * topic list would supply the name and sound.
 */
private void setQuestionView(){
pizzaImages = new int[BuildWeather.topics.length];
for(int i=0;i<pizzaImages.length;i++){

		 int imageD= BuildWeather.topics[i].getImageResourceId(); 


				 if(image[qid]==imageD){
					 sound=BuildWeather.topics[i].getSound();
					 dataAnsw=BuildWeather.topics[i].getName();
				 }
	
}
		// Picture and answer are updated together here, so dataAnsw and sound always belong to the
		// picture on screen.
		txtQuestion.setImageResource(image[qid]);
		// Incremented after showing, so when getAnswer finds qid equal to qNum the picture just
		// answered was the last one.
		qid++;

}


int[] pizzaImages;

private void result(){
	// Replaces the quiz layout, so the result views must be looked up again below before animation
	// writes to them.
	setContentView(R.layout.activity_result);
	
//	FOR BUTTONS FONT
	ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

	 Typeface bariol= Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
	Parameters.setAppFont(mContaner, bariol);
	
   textResult=(TextView)findViewById(R.id.textResult); 
   scoreResult=(TextView)findViewById(R.id.scoreResult); 
   scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong); 
   imageResult=(ImageView)findViewById(R.id.ImageResult); 
   

   again=(Button) findViewById(R.id.testAgain);
   toTopics=(Button) findViewById(R.id.backToTopics);
   
   // Must follow the findViewById calls above, since animation sets text and a background on those
   // views.
   animation();
	
	// Integer division: 11 correct gives 1100 / 22 = 50, and 15 correct gives 1500 / 22 = 68 after
	// the fraction is dropped.
	int percent=score*100/qNum;
	//add to shared pref
	SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
	SharedPreferences.Editor editor = sp.edit();
	editor.putInt(key, percent);
	// commit writes synchronously and overwrites the earlier value, so the key holds the latest
	// round's percentage, not the best one.
	editor.commit();
	
	again.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
	           // Starts a new instance of this screen and finishes the current one, so setData
	           // reshuffles and all counters start again from zero.
	           Intent intent = new Intent(WeatherSpeaking.this, WeatherSpeaking.class);
	  		startActivity(intent);    
	  		finish();
	  		overridePendingTransition(R.anim.pull_right2 , R.anim.push_left2);
		}
	});
	toTopics.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
            // Returns to the environment speaking topic list and closes this screen.
            Intent intent = new Intent(WeatherSpeaking.this, ActivityEnvironmentSpeaking.class);
   		 startActivity(intent);    
   		finish();
   		overridePendingTransition(R.anim.pull_right2 , R.anim.push_left2);
		}
	});
}
/**
 * Chooses one of five bands by score: 0 to 5, 6 to 10, 11 to 13, 14 to 17 and above 17. The bands
 * do not overlap, so only one branch runs; for example a score of 12 fails the first two tests and
 * matches the third, "Fairly good.". Each branch sets the verdict texts and builds an eleven-frame
 * animation at 70 ms per frame, a 770 ms cycle.
 */
private void animation() {
	
	if(score>=0&&score<=5){
		    textResult.setText("Not good at all.");
		    scoreResult.setText("YOUR SCORE IS:");
		    scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
			
			
			
			// Not one-shot, so the frames repeat for as long as the result screen is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(5 < score && score <= 10){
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
		if(10 < score && score <= 13){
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
		if(13 < score && score <= 17){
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
		if(17 < score ){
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The quiz layout supplies every view looked up below; result later replaces it with
		// another layout.
		setContentView(R.layout.speak_test_environment);
		
		//FOR BUTTONS FONT
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

	 Typeface bariol= Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
	// Applies the bundled font to every view under the root of the current layout.
	Parameters.setAppFont(mContaner, bariol);
		
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");	
		AdView mAdview = (AdView) findViewById(R.id.adView);
		
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		
		// Reads an int stored under "pref" in the "request" preferences, defaulting to 0; when it
		// equals 77 the banner is hidden and no ad request is sent, otherwise the banner loads.
		SharedPreferences request=getSharedPreferences("request", Activity.MODE_PRIVATE);
		int remmove=request.getInt("pref", 0);
		
		if(remmove==77){
			mAdview.setVisibility(View.GONE);
		}else{
			mAdview.loadAd(adRequest);
		}

		txtQuestion=(ImageView)findViewById(R.id.ImageView0);
		
		correctround=(ImageView)findViewById(R.id.correctround);
		falseround=(ImageView)findViewById(R.id.falseround);
		speak=(ImageButton)findViewById(R.id.speak);
		correct=(TextView)findViewById(R.id.correct); 
		wrong=(TextView)findViewById(R.id.wrong); 
		info=(TextView)findViewById(R.id.info_text); 
		
		
		// setData must run first, because setQuestionView reads image[qid] and would find no array
		// otherwise.
		setData();
		setQuestionView();
		// Each tap opens the recognizer; getAnswer disables this button during transitions so the
		// same picture cannot be answered twice.
		speak.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				displaySpeechRecognizer();
			}
		});
		}
	
	/**
	 * Asks the platform recognizer for US English speech. If no installed activity handles the
	 * intent, startActivityForResult throws ActivityNotFoundException and a dialog is shown
	 * instead.
	 */
	private void displaySpeechRecognizer() {
		try {
	    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
	    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
	    startActivityForResult(intent, SPEECH_REQUEST_CODE);
		} catch (ActivityNotFoundException a) {
			
			//Alert dialog 
		
	        View ExitDialogView = LayoutInflater.from(this)
					.inflate(R.layout.speech_download, null);

			final Dialog exitDialog = new Dialog(this, R.style.Dialog);

			exitDialog.setContentView(ExitDialogView);
			
			Typeface bariol = Typeface.createFromAsset(getAssets(),
					"fonts/bariolbold2.otf");
			
			TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
	        bar.setTypeface(bariol); //SET FONT;
			
			Button yes=(Button) ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol); //SET FONT;
			
			Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol); //SET FONT;

			
			// Yes opens the store page for the package named in the string through ACTION_VIEW,
			// then closes the dialog; No only closes it.
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							String appPackageName = "com.google.android.googlequicksearchbox";

							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("https://play.google.com/store/apps/details?id="
											+ appPackageName)));
							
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


			// The window is styled after show(): a transparent background so only the inflated
			// layout's own shape is visible, full width and content height.
			exitDialog.show();
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			 final int Width = ViewGroup.LayoutParams.MATCH_PARENT;
		        final int Height = ViewGroup.LayoutParams.WRAP_CONTENT;

		window.setLayout(Width, Height);
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    
	    // A cancelled or failed recognition, or any other request code, leaves the quiz state
	    // untouched and counts no answer.
	    if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
	        List<String> results = data.getStringArrayListExtra(
	                RecognizerIntent.EXTRA_RESULTS);
	         // Only the first entry in the result list is used; it is lowercased so it can be
	         // compared with the lowercased topic name.
	         spokenText = results.get(0).toLowerCase();
	        info.setText(spokenText);	
	        getAnswer(spokenText);
	    }
	    super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	
	
public void getAnswer(String AnswerString) {
		// Accepts the name or the name plus "s", as exact lowercase matches only: if the name were
		// "Cloud", "cloud" and "clouds" count as correct but "cloudy" does not.
		String dataAnsw2=dataAnsw+"s";
		if (dataAnsw.toLowerCase().equals(AnswerString)||dataAnsw2.toLowerCase().equals(AnswerString)) {
		
			score++;
			correct.setText(": "+score);
			
			
			// Any earlier player is released before a new one is created, so at most one player is
			// held at once.
			if(player!=null){
			player.reset();
			player.release();
			player=null;
			
			}
			// The correct branch plays only the chime, not the word itself.
			player=MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			
			
			final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);

			
			
			
			// After a correct last answer the result screen is shown at once, with no delay.
			if(qid==qNum){
				
				result();
				
			}
			
			// Fades the question view out, disables the speak button, and 200 ms later loads the
			// next picture, re-enables the button and fades the view back in.
			if(qid<qNum){
				
				final View qView = findViewById(R.id.question_view);
				
				
				Animation FdSc1=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);
				speak.setEnabled(false);
				Handler anim2 = new Handler();
    			anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() 
                    {
                    
				setQuestionView();
				speak.setEnabled(true);
				info.setText("Pronounce the Answer:");
				
				
				Animation FdSc2=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
				FdSc2.setInterpolator(new DecelerateInterpolator());
				qView.startAnimation(FdSc2);
				
				
                    }
    			}, 200);
				
				

			}
			

		}else{
			 
				// Wrong branch: counts the miss and plays the wrong sound, then at 800 ms plays
				// the expected word and at 2000 ms moves on.
				fals++;
				wrong.setText(": "+fals);
				
				if(player!=null){
					player.reset();
					player.release();
					player=null;
					
					}
					player=MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					
					
					final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
					falseround.startAnimation(SCALE);
					
					Handler anim1 = new Handler();
	    			anim1.postDelayed(new Runnable() {
	                    @Override
	                    public void run()
	                    {
	                    	// If the screen has been destroyed within the 800 ms, no new player is
	                    	// created.
	                    	if (isDestroyed()) return;
	                    
	                    	
	                    	if(player!=null){
	        					player.reset();
	        					player.release();
	        					player=null;
	        					
	        					}
	        					// sound still belongs to the missed picture here, because
	        					// setQuestionView for the next one only runs after the 2000 ms
	        					// delay plus 200 ms.
	        					player=MediaPlayer.create(getApplicationContext(), sound);
	        					player.start();
	                    	
	                    	
	                    }
	    			}, 800);
					
					
					// Disabled for the whole wait, so no answer can be given while the expected
					// word plays.
					speak.setEnabled(false);
					Handler anim3 = new Handler();
	    			anim3.postDelayed(new Runnable() {
	                    @Override
	                    public void run() 
	                    {
	                    	
	                    	// Same end-of-round check as in the correct branch, but made after the
	                    	// 2000 ms delay so the expected word is heard before the result screen
	                    	// appears.
	                    	if(qid==qNum){
	                    	result();	
	                    	}
	                        
	                        if(qid<qNum){
	                        	
	                        	
	                        	final View qView = findViewById(R.id.question_view);
	          				
	          				
	          				Animation FdSc1=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
	          				FdSc1.setInterpolator(new AccelerateInterpolator());
	          				qView.startAnimation(FdSc1);
	          				Handler anim2 = new Handler();
	              			anim2.postDelayed(new Runnable() {
	                              @Override
	                              public void run() 
	                              {
	                              
	          				// Loads the next picture along with its name and sound, and only then
	          				// re-enables the speak button.
	          				setQuestionView();
	          				speak.setEnabled(true);
	          				info.setText("Pronounce the Answer:");
	          				
	          				
	          				Animation FdSc2=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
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
 * Back never leaves directly, because the default back handling is not called; it opens a
 * confirmation dialog whose Yes finishes the screen with a slide transition and whose No only
 * closes the dialog.
 */
@Override
public void onBackPressed() {

	//Alert dialog

	View ExitDialogView = LayoutInflater.from(this)
			.inflate(R.layout.exit_quiz, null);

	final Dialog exitDialog = new Dialog(this, R.style.Dialog);

	exitDialog.setContentView(ExitDialogView);
	
	
	
	//ANIMATION!!!
	ImageView qm=(ImageView)ExitDialogView.findViewById(R.id.question);

	// Scales the question icon from 1.0 to 1.2 about its centre over 500 ms, then reverses without
	// end, one full pulse per second.
	Animation scale= new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	scale.setDuration(500);
	scale.setRepeatMode(Animation.REVERSE);
	scale.setRepeatCount(Animation.INFINITE); 
	scale.setInterpolator(new AccelerateDecelerateInterpolator());
	qm.setAnimation(scale);
	
	
 Typeface bariol= Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
	TextView txt=(TextView) ExitDialogView.findViewById(R.id.doyou);
	txt.setTypeface(bariol);	
	
	Button yes=(Button) ExitDialogView.findViewById(R.id.btn_yes);
	yes.setTypeface(bariol); //SET FONT;
	
	Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
	no.setTypeface(bariol); //SET FONT;

	
	ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
			new View.OnClickListener() {

				@Override
				public void onClick(final View v) {
					
					
					 // Finishing first and then dismissing closes both the dialog and the quiz
					 // screen; the slide transition applies to the finish.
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
	// As in the speech dialog: transparent window background, full width, content height.
	window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	 final int Width = ViewGroup.LayoutParams.MATCH_PARENT;
     final int Height = ViewGroup.LayoutParams.WRAP_CONTENT;

window.setLayout(Width, Height);
	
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
