/*
 * Runs a spoken vocabulary quiz in which each round shows a shuffled occupation picture, sends the
 * user to the system speech recognizer, and checks the top recognized phrase against that
 * picture's name. setData builds the shuffled order once, and setQuestionView loads the next
 * picture with its name and sound into shared fields and advances qid. getAnswer scores each reply
 * and, after short Handler delays, either loads the next picture or calls result. The counters
 * score, fals and qid are shared by these methods and by the Runnables they post on the main
 * thread. After qNum answers, result swaps in the result layout, shows a rating band and saves a
 * percentage to shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Work;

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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Professions2Speaking extends Activity {


	/**
	 * Request code passed to startActivityForResult, so onActivityResult handles only the
	 * recognizer's reply.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;

	ImageButton speak;
	TextView correct;
	TextView wrong;
	TextView info;
	String spokenText;
	ImageView txtQuestion,correctround,falseround;
	/**
	 * Image resource ids of every topic in BuildOccupations2, shuffled by setData and then copied
	 * into image.
	 */
	public List<Integer> imageList;
	/**
	 * Shuffled question order read by setQuestionView at index qid; it is filled once per activity
	 * instance, so each screen of the quiz asks in a new order.
	 */
	public int [] image;
	public String answer;

	/**
	 * Correct answers so far; result uses it for both the rating band and the saved percentage.
	 */
	int score = 0;
	/**
	 * Index of the next picture to show, and also the count of pictures shown so far, because
	 * setQuestionView increments it right after displaying one.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Number of answers before the quiz ends; getAnswer compares qid with it, and result divides
	 * by it.
	 */
	int qNum = 24;
	/**
	 * Raw sound resource of the current word, set by setQuestionView and played after a wrong
	 * answer.
	 */
	int sound;
	/**
	 * Expected name for the current picture, set by setQuestionView and compared in getAnswer.
	 */
	String dataAnsw;
	
	 /**
	  * Preference file and key under which result stores the percentage; each finished quiz
	  * overwrites the previous value.
	  */
	 String mainkey = "work7";
     String key = "prof2_score";
	
	
	private void setData()
	{
		// Collects the image id of every topic in array order, then shuffles the list so the
		// question order differs between runs.
		imageList = new ArrayList<Integer>();
        for(int i=0;i<BuildOccupations2.topics.length;i++)
        {
        	imageList.add(BuildOccupations2.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        // Copies the shuffled list into a plain int array so later lookups index it directly by
        // qid.
        image = new int[imageList.size()];
        for(int i=0 ; i < image.length ; i++)
        {
        	image[i] = imageList.get(i);
        }
	}
	
	int[] pizzaImages;
	  /**
	   * Loads the picture at image[qid] and recovers its name and sound by scanning every topic
	   * for the matching image id. If two topics shared an image id, the last one scanned would
	   * supply the name and sound.
	   */
	  private void setQuestionView()
	{
		
		// This array only supplies the loop bound, which equals the number of topics.
		pizzaImages = new int[BuildOccupations2.topics.length];
        for(int i=0;i<pizzaImages.length;i++)
        {
        	int imageD = BuildOccupations2.topics[i].getImageResourceId();
        	if(image[qid] == imageD){
        		sound = BuildOccupations2.topics[i].getSound();
        		dataAnsw = BuildOccupations2.topics[i].getName();	
        	}
        }
    
		txtQuestion.setImageResource(image[qid]);      
        // The increment happens after display, so a qid of 1 means the first picture is on screen;
        // getAnswer relies on this when it compares qid with qNum.
        qid++;
	}
	TextView textResult, scoreResult, scoreResultwrong;
	Button again, toTopics;
	ImageView imageResult;
	/**
	 * Ends the quiz by replacing the quiz layout with the result layout, so the quiz views held in
	 * fields are no longer on screen. It then fills in the rating, saves the score and wires the
	 * two buttons.
	 */
	private void result()
	{
		setContentView(R.layout.activity_result);

		// The new layout has a fresh view tree, so the font has to be applied again from its root.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner,bariol);

		
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);

		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// Must run after the findViewById calls above, because animation writes into textResult,
		// scoreResult, scoreResultwrong and imageResult.
		animation();
		
		///////////////////////////Save Score
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can start
        // another activity.
        editor.commit();
		
		again.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Starts a new instance of this activity and finishes the current one, so the
				// shuffle is new and all counters start again from zero.
				Intent intent = new Intent(Professions2Speaking.this, Professions2Speaking.class);
				startActivity(intent);
				finish();

				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Returns to the work speaking topic list and closes the quiz.
				Intent intent = new Intent(Professions2Speaking.this, ActivityWorkSpeaking.class);
				startActivity(intent);
				finish();

				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	/**
	 * Chooses one of five rating bands from score, namely 0 to 5, 6 to 10, 11 to 15, 16 to 20 and
	 * above 20. The bands do not overlap, so exactly one block runs for any non-negative score.
	 * Each block sets the texts and loops an eleven-frame animation at 70 ms per frame, about 770
	 * ms per cycle. For example, a score of 12 falls into the third band, "Fairly good."
	 */
	private void animation()
	{
		if (score>=0&&score<=5)
		{	
				textResult.setText("Not good at all.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  " + fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0000), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0001), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0002), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0003), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0004), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0005), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0006), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0007), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0008), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0009), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0010), 70);
				// Not one-shot, so the frames repeat for as long as the result screen is shown.
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();

		}
		if	(5 < score&&score<=10)
		{
				textResult.setText("Poor, below the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0000), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0001), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0002), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0003), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0004), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0005), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0006), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0007), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0008), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0009), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0010), 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();

		}
		if	(10 < score&&score<=15)
		{
				textResult.setText("Fairly good.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0000), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0001), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0002), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0003), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0004), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0005), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0006), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0007), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0008), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0009), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0010), 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();

		}
		if	(15 < score&&score<=20)
		{
				textResult.setText("Good, above the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();

		}
			if	 (20 < score)
		{	
				textResult.setText("Excellent score!");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0000), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0001), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0002), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0003), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0004), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0005), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0006), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0007), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0008), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0009), 70);
				frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0010), 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();

		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The quiz layout must be set before the findViewById calls below, which all look up views
		// in it.
		setContentView(R.layout.speak_test_work);
		
		ViewGroup contaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(contaner,bariol);

		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview=(AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Ads load unless the int stored under "pref" in the "request" preferences equals 77; if
		// nothing is stored, the default of 0 lets them load.
		SharedPreferences preferences = getSharedPreferences("request",MODE_PRIVATE);
		int status = preferences.getInt("pref",0);
        if ( status== 77) {
			mAdview.setVisibility(View.GONE);
		} 
		else
       {
        mAdview.loadAd(adRequest);
       }
		
		txtQuestion = (ImageView)findViewById(R.id.ImageView0);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		speak = (ImageButton)findViewById(R.id.speak);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		info = (TextView)findViewById(R.id.info_text);
		
		// Order matters: setQuestionView reads image, which setData fills, and it also sets qid to
		// 1 for the first question.
		setData();
		setQuestionView();
		
		speak.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens the recognizer; the answer comes back later through
                // onActivityResult.
                displaySpeechRecognizer();
            }
        });
	}
	/**
     * Fire an intent to start the speech recognition activity.
     */
	private void displaySpeechRecognizer() {
		try {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			// Asks the recognizer for US English, matching the English names the answers are
			// compared with.
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
			startActivityForResult(intent, SPEECH_REQUEST_CODE);
		} 
		catch (ActivityNotFoundException e) {
			
			final Dialog exitDialog;

			LayoutInflater layoutInflater = LayoutInflater.from(this);
			View ExitDialogView = layoutInflater.inflate(R.layout.speech_download, null);
			exitDialog = new Dialog(this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);
			Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
			TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
			bar.setTypeface(bariol);
			Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final String appPackageName = "com.google.android.googlequicksearchbox";
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
					exitDialog.dismiss();
				}
			});

			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					exitDialog.dismiss();
				}
			});
			
			exitDialog.show();
			// The window is adjusted after show so that the dialog fills the screen width, takes
			// only the height it needs, and uses a transparent background in place of the theme's
			// default.
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			
		}
	}
	
	/**
     * Callback for speech recognition activity
     */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed recognition is ignored, so it counts neither as right nor as
		// wrong.
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) 
		{
            // Only the recognizer's first, top-ranked result is used, and it is lowercased to
            // match the lowercased comparison in getAnswer.
            spokenText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
		}
        super.onActivityResult(requestCode, resultCode, data);
    }
		MediaPlayer player;
		
		/**
		 * Scores one spoken reply against dataAnsw. A right answer increments score, plays a click
		 * and moves on almost at once. A wrong answer increments fals, plays a buzz, then plays
		 * the word's own sound after 800 ms and moves on after 2000 ms. In both cases qid equal to
		 * qNum means the last question was just answered, so result runs instead of loading
		 * another picture.
		 */
		public void getAnswer(String AnswerString){
		final Handler anim1 = new Handler();
		// A plural is also accepted: for a name "Teacher", both "teacher" and "teachers" match.
		String dataAnsw2 = dataAnsw + "s";
		if (dataAnsw.toLowerCase().equals(AnswerString)||dataAnsw2.toLowerCase().equals(AnswerString)) {			
			score++;
		    correct.setText(": "+ score);
		    // Any earlier player is released before a new one is created, so at most one player is
		    // held in the field at a time.
		    if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player =MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			
			// Pulses the green marker as feedback.
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
			
			if (qid == qNum)
			{
				result();
			}
			if(qid<qNum)
			{	
		    		final View qView = findViewById(R.id.question_view);
		    		Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
		     		FdSc1.setInterpolator(new AccelerateInterpolator());
		    		qView.startAnimation(FdSc1);
				       // The button stays disabled until the next picture is loaded, so a second
				       // reply cannot be scored against the question that is being replaced.
				       speak.setEnabled(false);
				       final Handler anim2 = new Handler();
					       // The 200 ms delay lets the flash_next_1 exit animation play before the
					       // picture is swapped and the entry animation starts.
					       anim2.postDelayed(new Runnable() {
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
		}else{
			fals++;	
			wrong.setText(": "+fals);			
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player =MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
			
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
			
				// Waits 800 ms so the wrong-answer buzz can play before the correct pronunciation
				// of the word.
				anim1.postDelayed(new Runnable() {


				      public void run() {
				   		// The activity may have been closed during the delay; in that case no
				   		// player is created, since onDestroy has already released the one it held.
				   		if (isDestroyed()) return;

				   		if (player != null) {
				    			player.reset();
				    			player.release();
				    			player = null;
						}
				    		// sound still belongs to the current question, because setQuestionView
				    		// only runs after the later 2000 ms delay.
				    		player =MediaPlayer.create(getApplicationContext(), sound);
				    		player.start();
				      }


				    }, 800);
			
			
			// Disabled for the whole 2000 ms pause plus the transition, so the user hears the
			// answer before the next question can be tried.
			speak.setEnabled(false);
			final Handler anim3 = new Handler();
			// The 2000 ms delay leaves time for the 800 ms playback of the word to start before
			// the view moves on or result replaces the layout.
			anim3.postDelayed(new Runnable() {


			      public void run() {
			    	  
						if (qid == qNum)
					{
						result();
					}
					   
					if(qid<qNum)
					{
			    		final View qView = findViewById(R.id.question_view);
			    		Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
			    		FdSc1.setInterpolator(new AccelerateInterpolator());
			    		qView.startAnimation(FdSc1);
			    		 
			            final Handler anim2 = new Handler();
					       anim2.postDelayed(new Runnable() {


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


			    }, 2000);
			
			
		}
	}
	@Override
	public void onBackPressed() { 

		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View ExitDialogView = layoutInflater.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question mark to 120% about its own centre and back, repeating without end,
		// for as long as the dialog is shown.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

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
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish is called before the dialog is dismissed; the transition is overridden
				// right after finish so the slide animation applies to this exit.
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	    	   	 exitDialog.dismiss();
	    		}
			});
		
			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View v) {
			exitDialog.dismiss();
			}
		});
		exitDialog.show();
		
		// The window is adjusted after show so that the dialog fills the screen width, takes only
		// the height it needs, and uses a transparent background.
		Window window = exitDialog.getWindow();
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
