/*
 * Runs a spoken picture quiz over the footwear topics in BuildFootwear. setData fixes a shuffled
 * order of image ids, and setQuestionView shows the next picture and records that topic's name and
 * sound. The speak button launches the platform speech recognizer, and onActivityResult hands the
 * top hypothesis to getAnswer. getAnswer scores the answer, plays feedback and, after timed
 * delays, shows the next picture. Once qid reaches qNum, result swaps in the result layout, saves
 * the percentage to SharedPreferences, and animation picks a looping face by score band.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Appearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildFootwear;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FootwearSpeaking extends Activity {

	/**
	 * Request code given to startActivityForResult; onActivityResult only scores results that come
	 * back with this code and RESULT_OK.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	ImageView txtQuestion, correctround, falseround;
	ImageButton speak;
	Button again, toTopics;
	/**
	 * Only sized to the topic count so setQuestionView has a loop bound; its contents are never
	 * read.
	 */
	int[] pizzaImages;
	/**
	 * Raw resource id of the shown topic's audio, set by setQuestionView and played in getAnswer
	 * after a wrong answer.
	 */
	int sound;
	TextView info, correct, wrong, textResult, scoreResult,scoreResultwrong;
	/**
	 * Question order: the topic image ids after shuffling, read by setQuestionView at index qid.
	 */
	public int[] image;
	MediaPlayer player;
	public List<Integer> imageList ;
	public String answer;
	/**
	 * Name of the topic whose picture is on screen; getAnswer compares the spoken text against it.
	 */
	String dataAnsw;
	ImageView imageResult;
	/**
	 * score counts correct answers and fals counts wrong ones. qid is the number of pictures
	 * already shown, not the current index. qNum is how many answers end the quiz.
	 */
	int score = 0;
	int qid = 0;
	int fals = 0;
	int qNum = 30;
	String spokenText;
	/**
	 * Preference file and key under which result stores the final percentage.
	 */
	String mainkey = "appear7"; 
	String key = "foot_score";

	/**
	 * Builds a fresh random question order on every launch. Ids are collected into a list so
	 * Collections.shuffle can reorder them, then copied into the int array. setQuestionView needs
	 * at least qid+1 entries here.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildFootwear.topics.length; i++) {
			imageList.add(BuildFootwear.topics[i].getImageResourceId());
		}
        Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for(int i = 0; i < image.length; i++){
			image[i] = imageList.get(i);
		}
	}
	/**
	 * Finds the topic whose image id equals image[qid] by a linear scan, and takes its sound and
	 * name as the expected answer. If two topics shared an id, the later one would win. If none
	 * matched, sound and dataAnsw would keep the previous question's values.
	 */
	private void setQuestionView() {
		pizzaImages = new int[BuildFootwear.topics.length];
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildFootwear.topics[i].getImageResourceId();
			if (image[qid]==imageD){
				sound = BuildFootwear.topics[i].getSound();
				dataAnsw = BuildFootwear.topics[i].getName();
				
			}
			
		}

		txtQuestion.setImageResource(image[qid]);
		// Advancing after display makes qid equal the count shown. After the 30th picture qid is
		// 30, so answering it meets qid == qNum and leads to result.
		qid++ ;
	}
	/**
	 * Replaces the quiz layout in place, so the earlier view fields still point at detached views.
	 * The font is therefore applied again to the new root.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		
		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		

		// The score text and face come from animation; the views above must be bound first.
		animation();
		
		// Integer division truncates. With 20 correct out of 30, 2000/30 stores 66.
		int percent = score*100/qNum;
		SharedPreferences sp= getSharedPreferences(mainkey,MODE_PRIVATE);
		   SharedPreferences.Editor editor = sp.edit();
		    editor.putInt(key, percent);
		    // commit writes synchronously, so the percentage is on disk before either button can
		    // leave the screen.
		    editor.commit();

		// Starts a new instance for a fresh shuffle and zeroed counters, and finishes this one so
		// it is not left on the back stack.
		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(FootwearSpeaking.this, FootwearSpeaking.class);
				
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(FootwearSpeaking.this, ActivityAppearanceSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

	}

	
	/**
	 * Chooses one of five bands from score: 0–6, 7–12, 13–18, 19–24 and above 24. The bands are
	 * disjoint, so only one branch runs. Each builds eleven frames of 70 ms, a 770 ms cycle that
	 * repeats because one-shot is off. fals is shown alongside but does not affect the band.
	 */
	private void animation(){
		
		if (score>=0 && score<=6){	
			
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT  "+fals+" WRONG");
			
			AnimationDrawable frameAnimation=new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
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
		// Example: score 9 fails the first test (9 > 6) and matches here, giving the sad frames.
		if (6<score && score<=12){	
			
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT  "+fals+" WRONG");

			AnimationDrawable frameAnimation=new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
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
		if (12<score && score<=18){	
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT  "+fals+" WRONG");
			
			AnimationDrawable frameAnimation=new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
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
		if (18<score && score<=24){	
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT  "+fals+" WRONG");
			
			AnimationDrawable frameAnimation=new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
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
		if (24<score){	
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT  "+fals+" WRONG");
			
			AnimationDrawable frameAnimation=new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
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
	 * Sets up the quiz screen, shows or hides the banner ad, binds views and shows the first
	 * picture. Answering is only possible through the speak button after this.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_appearance);
		
		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		final Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
		// Parameters.setAppFont is given the root view so the font reaches every view in the quiz
		// layout.
		Parameters.setAppFont(mContaner, bariol);
		 
		MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

		final AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		SharedPreferences preferences = getSharedPreferences("request", 0);
        int check = preferences.getInt("pref", 0);
        // When the stored "pref" value equals 77 the banner is hidden and no ad is requested; with
        // no stored value the default 0 leads to loading the ad.
        if (check == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
		
		
		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		speak = (ImageButton) findViewById(R.id.speak);
		correct = (TextView) findViewById(R.id.correct);
		wrong= (TextView) findViewById(R.id.wrong);
		info = (TextView) findViewById(R.id.info_text);

		// setData must run first, because setQuestionView reads image[qid].
		setData();
		setQuestionView();

		
		speak.setOnClickListener(new View.OnClickListener() {
	         @Override
	         public void onClick(View arg0) {
	        	 
	             displaySpeechRecognizer();
	         }

	     });		

	}

		//speech recognition
		private void displaySpeechRecognizer() {
		    try {
		    	Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
			    startActivityForResult(intent, SPEECH_REQUEST_CODE);
		    } catch (ActivityNotFoundException x) {
		        
		    	final View ExitDialogView = LayoutInflater.from(FootwearSpeaking.this).inflate(R.layout.speech_download, null);
		    	  final Dialog exitDialog = new Dialog(FootwearSpeaking.this, R.style.Dialog);
		    	  exitDialog.setContentView(ExitDialogView);

		    	  Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
		    	  TextView  bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
		    	  bar.setTypeface(bariol);
		    	  
		    	  Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		    	  yes.setTypeface(bariol);
		    	  Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		    	  no.setTypeface(bariol);
		    	  
		    	  // Opens the store listing with an ACTION_VIEW intent, and closes the dialog
		    	  // either way.
		    	  ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
		    	    @Override
		    	    public void onClick(View v) {
		    	    	
		    	    	String appPackageName = "com.google.android.googlequicksearchbox";//package name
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

		    	  // The window background and width are set after show, once the dialog window
		    	  // exists. Transparent lets the layout's own shape show, and MATCH_PARENT spans
		    	  // the screen width.
		    	  exitDialog.show();
		    	  Window window = exitDialog.getWindow();
		    	  window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		    	  window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		    }
		}
		
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		    if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
		    	List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			    spokenText = results.get(0).toLowerCase();
			    info.setText(spokenText);
		    	
		    	getAnswer(spokenText);
		    }			    
		    super.onActivityResult(requestCode, resultCode, data);
		}
	

	/**
	 * Accepts the whole spoken string only if it equals the name or the name plus "s", both
	 * lowercased. For "Boot", "boot" and "boots" pass, but "a boot" fails. Any previous player is
	 * released before a new one is created, so at most one player is held.
	 */
	public void getAnswer(String AnswerString) {
		
		String dataAnsw2 = dataAnsw+"s";
		if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)){
			score++;
			correct.setText(": "+score);
			if (player!=null){
				player.reset();
				player.release();
				player=null;	
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
		    player.start();

		    Animation SCALE =AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
				
			// The correct answer to the last question goes straight to the result, without the
			// transition below.
			if (qid == qNum) {
				result();
	
			}
			if (qid < qNum) {
				
				// Flashes the question view out, then after 200 ms loads the next picture and
				// flashes it back in. speak stays disabled until then so a second answer cannot be
				// scored against the same picture.
				final View qView = findViewById(R.id.question_view);
				final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);
		         
				speak.setEnabled(false);
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
				
				public void run() {
				setQuestionView();
				speak.setEnabled(true);
				info.setText("Pronounce the Answer:");
				final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
				FdSc2.setInterpolator(new DecelerateInterpolator());
				qView.startAnimation(FdSc2);
				
				}
				}, 200);
				
				}
			
			}
			
		else {
			
			// A wrong answer still uses up the question. The error sound plays first and the
			// correct word after 800 ms. The move on waits 2000 ms, so the word has time to be
			// heard.
			fals++;
			wrong.setText(": " + fals);
			if (player!=null){
				player.reset();
				player.release();
				player=null;	
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
		    player.start();	
		    Animation SCALE =AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
			Handler anim1 = new Handler();
			anim1.postDelayed(new Runnable() {
				
				public void run() {
					// The delayed playback is skipped once the activity is destroyed, because the
					// handler still fires after leaving.
					if (isDestroyed()) return;
					if (player!=null){
						player.reset();
						player.release();
						player=null;			
					}
					player = MediaPlayer.create(getApplicationContext(), sound);
					player.start();	    
				    
				}
			  }, 800);
			
			// speak is disabled for the whole 2000 ms wait. It is only re-enabled when the next
			// picture is shown.
			speak.setEnabled(false);
			Handler anim3 = new Handler();
				anim3.postDelayed(new Runnable() {
					
					public void run() {
						if (qid == qNum) {
							result();
				
						}
						if (qid < qNum) {
							final View qView = findViewById(R.id.question_view);
							final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
							FdSc1.setInterpolator(new AccelerateInterpolator());
							qView.startAnimation(FdSc1);
					         
							Handler anim2 = new Handler();
							anim2.postDelayed(new Runnable() {
							
							public void run() {
							setQuestionView();
							speak.setEnabled(true);
							info.setText("Pronounce the Answer:");
							final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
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
	 * super.onBackPressed is not called, so Back only opens a confirmation dialog. Only the Yes
	 * button finishes the activity, with the same slide transition as the result buttons.
	 */
	public void onBackPressed() {
		 final View ExitDialogView = LayoutInflater.from(FootwearSpeaking.this).inflate(R.layout.exit_quiz, null);
	  	  final Dialog exitDialog = new Dialog(FootwearSpeaking.this, R.style.Dialog);
	  	  exitDialog.setContentView(ExitDialogView);
	  	  
	  	  ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		   // Pulses the question mark between 1.0 and 1.2 scale around its centre. Each half lasts
		   // 500 ms, reversing forever while the dialog is shown.
		   ScaleAnimation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2,
		           Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
		   scale.setDuration(500);
		   scale.setRepeatMode(Animation.REVERSE);
		   scale.setRepeatCount(Animation.INFINITE);
		   scale.setInterpolator(new AccelerateDecelerateInterpolator());		   
		   qm.setAnimation(scale);
	  	  
	  	Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
	  	TextView  bar = (TextView)ExitDialogView.findViewById(R.id.doyou);
	  	bar.setTypeface(bariol);
	  	  
	  	  Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
	  	  yes.setTypeface(bariol);

	  	  Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
	  	  no.setTypeface(bariol);
	  	  
	  	  ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
	  	    @Override
	  	    public void onClick(View v) {
	  	    	FootwearSpeaking.this.finish();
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
