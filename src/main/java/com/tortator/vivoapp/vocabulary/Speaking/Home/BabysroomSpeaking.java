/*
 * Runs a spoken vocabulary quiz: pictures of the words in BuildBabysroom.topics are shuffled and
 * shown one at a time, and the learner names each aloud through the platform speech recognizer.
 * onCreate builds the shuffled order with setData and shows the first picture with
 * setQuestionView, which also records that picture's word and sound and then advances qid. The
 * speak button launches recognition, and onActivityResult passes the first transcript to
 * getAnswer. getAnswer counts the answer right or wrong, plays feedback and, after a delay, shows
 * the next picture. Once qid reaches qNum, result swaps in the result layout, shows a verdict for
 * the score and saves the percentage to shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Home;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBabysroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields hold the quiz state shared by all callbacks; the delayed Handler runnables are created on
 * the main thread, so they run there too and never overlap with the click and result callbacks.
 */
public class BabysroomSpeaking extends Activity {


	/**
	 * Request code passed to startActivityForResult; onActivityResult scores a reply only if it
	 * comes back with this code and RESULT_OK.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;

	/**
	 * At most one feedback player is held at a time: each use releases the previous one before
	 * creating the next, and onDestroy releases the last.
	 */
	MediaPlayer player;
	
	ImageView txtQuestion;
	TextView scoreResult;
	TextView scoreResultwrong;
	TextView correct;
	TextView wrong;
	TextView info;
	TextView textResult;
	
	ImageButton speak;
	Button again;
	Button toTopics;
	
	ImageView correctround;
	ImageView falseround;
	ImageView imageResult;
	
	public List<Integer> imageList;
	
	String spokenText;
	public String answer;	
	/**
	 * Shuffled drawable ids, one per topic entry; image[qid] is the next picture to show.
	 */
	public int[] image;
	
	int[] pizzaImages;
	/**
	 * Name of the word now on screen, set by setQuestionView and compared with the transcript in
	 * getAnswer.
	 */
	String dataAnsw;
	
	int score =  0;
	/**
	 * Index of the next picture. It is incremented right after a picture is shown, so while the
	 * learner answers question k (counting from 1), qid equals k.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Raw resource id of the current word's recording, replayed after a wrong answer.
	 */
	int sound;
	/**
	 * Number of questions asked before the result screen, and the divisor for the saved
	 * percentage.
	 */
	int qNum = 33;
		
	/**
	 * Preferences file and key under which result stores the percentage for this topic.
	 */
	String mainkey = "home7";
	String key = "baby_score";
	
	
	/**
	 * Collects every topic's image id, shuffles the list, then copies it into the int array image,
	 * so each run shows the entries in a new random order with each entry used once.
	 */
	private void setData() {

		imageList = new ArrayList<Integer>();
		
		for(int i=0; i<BuildBabysroom.topics.length; i++){
			imageList.add(BuildBabysroom.topics[i].getImageResourceId());
		}

		Collections.shuffle(imageList);

		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}

	}

	/**
	 * Finds the topic whose image id equals image[qid] and copies its sound and name. The loop
	 * does not stop early, so with equal ids the last matching topic wins, and with no match the
	 * previous word's values stay. qid must be below image.length, or the array read throws.
	 */
	private void setQuestionView() {
		int i, imageD;

		// The array is only sized here to bound the loop at the topic count.
		pizzaImages = new int[BuildBabysroom.topics.length];

		for (i = 0; i < pizzaImages.length; i++) {

			imageD = BuildBabysroom.topics[i].getImageResourceId();
			
			if (image[qid] == imageD) {
				sound = BuildBabysroom.topics[i].getSound();
				dataAnsw = BuildBabysroom.topics[i].getName();
				
			}
		}
		
		
		txtQuestion.setImageResource(image[qid]);

		// Advancing after display is what lets getAnswer compare qid with qNum: once the 33rd
		// picture is shown qid is 33, so the next answer ends the quiz.
		qid++;
	}

	
	/**
	 * Replaces the quiz layout with the result layout in the same activity, so the result views
	 * must be looked up afresh here.
	 */
	private void result() {

		setContentView(R.layout.activity_result);
		
		ViewGroup mContaner = (ViewGroup) findViewById(
				android.R.id.content).getRootView();
		
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
	
        // The font is applied again because setContentView replaced the tree styled in onCreate.
        Parameters.setAppFont(mContaner, bariol);
	
			
		textResult = (TextView)findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		
		again = (Button)findViewById(R.id.testAgain);
		toTopics = (Button)findViewById(R.id.backToTopics);
		
		
		// animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
		// must run after the lookups above.
		animation();
		
		// Integer division truncates: 20 correct out of 33 gives 2000 / 33 = 60.
		int percent = (score*100)/qNum;
	
		SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously and replaces any earlier value under the same key, so the
		// stored percentage is the latest run's, not the best.
		editor.commit();

		
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A new instance starts from the field initializers and onCreate, so score, fals,
				// qid and the shuffle all start over.
				Intent intent = new Intent(BabysroomSpeaking.this,
						BabysroomSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}

		});

		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Returns to the topic list; finish removes this result screen, so Back from the
				// list does not come here.
				Intent intent = new Intent(BabysroomSpeaking.this,
						ActivityHomeSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}

		});

	}

	/**
	 * Picks the verdict text and face animation from the raw correct count, not the percentage.
	 * Each band builds an 11-frame AnimationDrawable at 70 ms per frame, about 770 ms per cycle,
	 * loops it with setOneShot(false), sets it as the background of imageResult and starts it.
	 */
	private void animation() {

		if (0 <= score && score <= 7) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");			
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

		if (5 < score && score <= 12) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
						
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
		
		if (12 < score && score <= 17) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
						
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
		
		if (17 < score && score <= 27) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
								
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
		
		// With qNum at 33, this top band needs 28 or more correct answers.
		if (27 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
								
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
	 * Sets up fonts, the banner, the view references and the first question; setData must run
	 * before setQuestionView, which reads image[qid].
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_test_home);
		
		ViewGroup mContaner = (ViewGroup) findViewById(
				android.R.id.content).getRootView();
		
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
	
        Parameters.setAppFont(mContaner, bariol);
		
		// Initializes the Mobile Ads SDK with the app id before the banner request is built.
		MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		SharedPreferences getPrefs = getSharedPreferences("request",
				Context.MODE_PRIVATE);
		int point = getPrefs.getInt("pref", 0);
			
		// The banner is hidden when the value stored under pref in the request preferences equals
		// 77, and loaded otherwise; a missing value reads as 0, so the banner loads.
		if (point == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}
		
		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		
		speak = (ImageButton) findViewById(R.id.speak);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);

		info = (TextView)findViewById(R.id.info_text);


		// Generate shuffle numbers.
		setData();
		setQuestionView();

		
		// Each tap starts one recognition round; getAnswer disables the button while feedback
		// plays, so no second answer arrives before the next picture is shown.
		speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	displaySpeechRecognizer();
            }
        });

	}
	
	/**
	 * Asks for an English (US) transcript; the reply arrives in onActivityResult under
	 * SPEECH_REQUEST_CODE.
	 */
	private void displaySpeechRecognizer() {
		try {
			   Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			   intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

			   startActivityForResult(intent, SPEECH_REQUEST_CODE);
	   } catch(ActivityNotFoundException e){
		   final View ExitDialogView = LayoutInflater.from(BabysroomSpeaking.this)
					.inflate(R.layout.speech_download, null);
			final Dialog exitDialog = new Dialog(BabysroomSpeaking.this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);
			Typeface bariol = Typeface.createFromAsset(getAssets(),
	                "fonts/bariolbold2.otf");
		        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		        bar.setTypeface(bariol);

	        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		        yes.setTypeface(bariol);
		        
		    Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		        no.setTypeface(bariol); 
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									
									String appPackageName = "com.google.android.googlequicksearchbox";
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
		    // The transparent background and full-width layout are applied to the dialog window
		    // only after show.
		    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	   }

	}

	
	@Override
	   protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

		// A cancelled or failed recognition goes straight to the superclass and leaves the score
		// and the question unchanged.
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
			
		List results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		// Only the first entry of the recognizer's list is scored. Lowering its case lets it match
		// the lowercased names compared in getAnswer.
		spokenText = (String) results.get(0);
		spokenText = spokenText.toLowerCase();
			
		info.setText(spokenText);
		getAnswer(spokenText);
		
		}
		super.onActivityResult(requestCode, resultCode, data);		
	   }


	/**
	 * Accepts the word's name, or the name with s appended, both lowercased: a name Crib matches
	 * crib or cribs. The match is exact, so a transcript with extra words counts as wrong. A right
	 * answer moves on after 200 ms; a wrong one replays the word at 800 ms and moves on at 2000
	 * ms.
	 */
	public void getAnswer(String AnswerString) {

		String dataAnsw2 = dataAnsw+"s";
		
		if(dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)){

			score++;
			
			correct.setText(": "+score);
			
			// Releasing the previous player first keeps only one MediaPlayer alive. create returns
			// a player that is already prepared, so start can follow at once.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			
			Animation SCALE;
			SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
			
			// qid already counts the picture just answered, so equality means the last question is
			// done; the two checks below are exclusive.
			if (qid == qNum) {
				result();				
			}

			if (qid < qNum) {

				final View qView = findViewById(R.id.question_view);
				Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);

				// Stays disabled until the next picture is in place, 200 ms after the fade-out
				// starts.
				speak.setEnabled(false);
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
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

	}else{
			fals++;
			
			wrong.setText(": "+fals);
			
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
				
			
			Animation SCALE;
			SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
			
			Handler anim1 = new Handler();
			anim1.postDelayed(new Runnable() {
				public void run() {
					if (isDestroyed()) return;

					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					// sound is still the id of the missed word: setQuestionView replaces it only
					// in the 2000 ms callback, which runs after this one.
					player = MediaPlayer.create(getApplicationContext(), sound);
					player.start();

				}
			}, 800);

			// Disabled at once for the whole 2000 ms pause and the 200 ms swap after it, so no
			// answer is scored in between.
			speak.setEnabled(false);
			Handler anim3 = new Handler();
			anim3.postDelayed(new Runnable() {
				public void run() {

					// Same end check as the right-answer path. It runs only after the pause, so
					// the word's replay has started before any result screen appears.
					if (qid == qNum) {
						result();
					}

					if (qid < qNum) {

						final View qView = findViewById(R.id.question_view);
						Animation FdSc1 = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.flash_next_1);
						FdSc1.setInterpolator(new AccelerateInterpolator());
						qView.startAnimation(FdSc1);

						Handler anim2 = new Handler();
						anim2.postDelayed(new Runnable() {
							public void run() {

								setQuestionView();
								speak.setEnabled(true);
								info.setText("Pronounce the Answer:");

								Animation FdSc2 = AnimationUtils.loadAnimation(
										getApplicationContext(),
										R.anim.flash_next_2);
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
	 * Back asks for confirmation in a dialog instead of leaving directly; only Yes finishes the
	 * activity.
	 */
	@Override
	public void onBackPressed() {

		final View ExitDialogView = LayoutInflater.from(BabysroomSpeaking.this)
				.inflate(R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(BabysroomSpeaking.this,
				R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

		//ScaleAnimation starting / ending scale values
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

		//Set animation mDuration
		scale.setDuration(500);

		//Set animation to repeat
		scale.setRepeatMode(Animation.REVERSE);
		// Reversing forever makes the question mark pulse between 1.0 and 1.2 of its size around
		// its centre, 500 ms each way.
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
		
		Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView ext = (TextView) ExitDialogView.findViewById(R.id.doyou);
        ext.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
		
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						finish();
						// The transition override follows finish, so it applies to this exit.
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
	    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
