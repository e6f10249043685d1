/*
 * Runs a listening quiz on the bike topic. Each round shows a picture from BuildBike.topics and,
 * one second later, plays either that picture's own sound or another topic's sound; the player
 * answers "matches" with button1 or "does not match" with button2. setData shuffles the images
 * once, then setQuestionView prepares each round from the shared fields image, qid, sound and
 * random. Both button handlers score the answer and call setQuestionView again after a short
 * slide, until qNum rounds are done. result then swaps in the result layout, picks a message and
 * looping frame animation by score band, and saves the percentage in shared preferences. One
 * MediaPlayer field serves every sound played, and the current player is released before each new
 * one and again in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningTransport;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildBike;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BikeListening extends Activity {
	/**
	 * Number of rounds answered correctly; result() turns it into a percentage, and animation()
	 * picks the result band from it.
	 */
	int score = 0;
	/**
	 * Index into image of the next picture. setQuestionView reads image[qid] and then increments
	 * it, so while a round is on screen qid is one past that round's picture and also counts the
	 * rounds shown so far.
	 */
	int qid = 0;
	/**
	 * Number of rounds answered wrongly, shown both during the quiz and on the result screen.
	 */
	int fals = 0;
	/**
	 * Rounds per quiz and divisor of the saved percentage. An answer given while qid equals qNum
	 * ends the quiz, and rounds read image[0] to image[qNum-1], so BuildBike.topics needs at least
	 * qNum entries.
	 */
	int qNum = 26;
	/**
	 * Preferences file and key under which result() stores the last percentage.
	 */
	String mainkey="trans2";
	String key="bike_score";
	TextView correct;
	TextView wrong;
	/**
	 * Sound resource of the topic whose picture is on screen this round.
	 */
	int sound;
	Button button1;
	Button button2;
	MediaPlayer player;
	TextView textL;
	/**
	 * Sound resource actually played this round: either sound or one other topic's sound, with
	 * even odds. The answer buttons compare it with sound.
	 */
	int random;
	public  List<Integer> imageList;
	/**
	 * Image resource ids of all topics in shuffled order, filled by setData and walked front to
	 * back through qid.
	 */
	public int[] image;
	public  String answer;
	ImageView txtQuestion;
	ImageView correctround;
	ImageView falseround;
	CardView card;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	Button again;
	Button toTopics;
	/**
	 * Name of the current round's topic, set together with sound in setQuestionView.
	 */
	String info;
	
	/**
	 * Collects every topic's image resource id and shuffles the list, so each quiz asks in a new
	 * order. It then copies the list into the int array image, which setQuestionView indexes, so
	 * it must run before the first round.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildBike.topics.length; i++) {
			imageList.add(BuildBike.topics[i].getImageResourceId());

		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = (int) imageList.get(i);
		}
	}
	/**
	 * Prepares the round for image[qid]: the matching topic supplies sound and info, and every
	 * other topic's sound becomes a candidate distractor. One distractor is drawn at random and
	 * paired with sound, so random ends up as the right or the wrong sound with even odds. The
	 * picture is shown at once, the chosen sound is scheduled for one second later, and qid moves
	 * on.
	 */
	private void setQuestionView() {
		int[] pizzaImages = new int[BuildBike.topics.length];
		List<Integer> imageId = new ArrayList<Integer>();
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildBike.topics[i].getImageResourceId();
			// Topics are matched by image resource id, so the sound kept is the one belonging to
			// the picture being shown.
			if (image[qid] == imageD) {
				sound = BuildBike.topics[i].getSound();
				info = BuildBike.topics[i].getName();
			} else
				imageId.add(BuildBike.topics[i].getSound());

		}
		// Shuffling the list view from Arrays.asList reorders posNum itself, so posNum[0] is a
		// random distractor; it exists only when there are at least two topics.
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		Collections.shuffle(Arrays.asList(posNum));
		// Example: if sound is S and posNum[0] is D, the shuffle leaves shuf as {D, S} or {S, D},
		// and random takes whichever lands first.
		Integer[] shuf = { posNum[0], sound };
		Collections.shuffle(Arrays.asList(shuf));
		// The picture changes immediately, while the card slides in from the right in the button
		// handlers.
		txtQuestion.setImageResource(image[qid]);
		random = shuf[0];



		// The runnable reads the field random when it runs, not when it is posted, so it plays
		// whatever round is current after the 1000 ms.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				// The previous player is released first, so only one MediaPlayer is held at a
				// time.
				if(player!=null){
					player.reset();
					player.release();
					player=null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
			}}, 1000 );


		qid++;

	}
	/**
	 * Replaces the quiz layout with the result layout, so the quiz views bound in onCreate leave
	 * the screen. It binds the result views before calling animation(), which writes to them.
	 */
	private void result(){

		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult=(TextView) findViewById(R.id.textResult);
		scoreResult=(TextView) findViewById(R.id.scoreResult);
		scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
		imageResult=(ImageView)findViewById(R.id.ImageResult);
		again=(Button) findViewById(R.id.testAgain);
		toTopics=(Button) findViewById(R.id.backToTopics);
		animation();

		// Integer division truncates: 20 correct of 26 gives 2000/26 = 76.
		int percent=score*100/qNum;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button below can
        // finish this activity.
        editor.commit();

		// Restarts the quiz as a fresh instance of this activity, which reruns setData with a new
		// shuffle and counters back at zero.
		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(BikeListening.this,BikeListening.class);
				startActivity(intent);                  
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}    
		}
		);
		// Returns to the transport listening menu and ends this quiz.
		toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(BikeListening.this,ActivityTransportListening.class);
				startActivity(intent);                  
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}    
		}
		);
	}
	/**
	 * Chooses a message and an 11-frame looping animation at 70 ms per frame by score band: 0-6,
	 * 7-11, 12-16, 17-21, and 22 or more. score only ever increases from 0, and the bands neither
	 * overlap nor leave gaps, so exactly one branch runs.
	 */
	private void animation(){
		if (score >= 0 && score <= 6 ) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			// The counts shown come straight from score and fals, not from the saved percentage.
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


			// Set the animation to run only once or continuous.
			frameAnimation.setOneShot(false);
			// The animation is set as imageResult's background, so it sits behind any image
			// content the view has.
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
		if (6 < score && score <= 11) {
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

			// Set the animation to run only once or continuous.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
		if (11 < score && score <= 16) {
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

			// Set the animation to run only once or continuous.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
		if (16 < score && score <= 21) {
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

			// Set the animation to run only once or continuous.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
		// Open-ended top band; with qNum at 26 it covers 22 to 26 correct.
		if (21 < score ) {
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

			// Set the animation to run only once or continuous.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
	}

	/**
	 * Builds the quiz screen, hides or loads the banner ad, binds the views and starts the first
	 * round. The views must be bound before setQuestionView, since it sets txtQuestion's image,
	 * and setData must run before it, since it fills image.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_transport);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner is hidden when the int stored under "pref" in the "request" preferences
		// equals 77; otherwise an ad is requested. A missing value reads as 0.
		SharedPreferences sp=getSharedPreferences("request",Activity.MODE_PRIVATE);
		int result=sp.getInt("pref",0);
		if(result==77){
			mAdview.setVisibility(View.GONE);
		}else{
			mAdview.loadAd(adRequest);
		}
		txtQuestion=(ImageView) findViewById(R.id.ImageView1);
		correctround=(ImageView) findViewById(R.id.correctround);
		falseround=(ImageView) findViewById(R.id.falseround);
		textL=(TextView) findViewById(R.id.textListen);
		button1=(Button) findViewById(R.id.button1);
		button2=(Button) findViewById(R.id.button2);
		correct=(TextView) findViewById(R.id.correct);
		wrong=(TextView) findViewById(R.id.wrong);
		card=(CardView) findViewById(R.id.card_view);

		setData();

		setQuestionView();
		// button1 is scored correct when the sound played belongs to the picture (random equals
		// sound), and wrong otherwise.
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (random==sound) {

					score++;
					correct.setText(": "+score);
					if(player!=null){
						player.reset();
						player.release();
						player=null;
					}
					// The feedback sound reuses the shared player, so it cuts off the round's
					// sound if that is still playing.
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				}
				else{
					fals++;
					wrong.setText(": "+fals);
					if(player!=null){
						player.reset();
						player.release();
						player=null;}
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				}

				// qid already counts the rounds shown, so this holds after each of the first
				// qNum-1 answers and the qNum-th answer goes to result(). With qNum at 26, after
				// the 26th answer qid is 26 and the quiz ends.
				if(qid<qNum){
					button1.setEnabled(false);
					button2.setEnabled(false);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);
					Handler anim = new Handler();
					// Both buttons stay disabled within these 200 ms, so a round is scored once
					// and qid cannot run ahead of the rounds answered.
					anim.postDelayed(new Runnable() {
						public void run() {
							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}}, 200 );}
				else{

					result();
				}

			}
		});
		// button2 is the inverse of button1: it is correct when the played sound belongs to
		// another topic and wrong when it matches the picture.
		button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (random==sound) {
					fals++;
					wrong.setText(": "+fals);
					if(player!=null){
						player.reset();
						player.release();
						player=null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
					
				} 
				else{
					score++;
					correct.setText(": "+score);
					if(player!=null){
						player.reset();
						player.release();
						player=null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
					
				}
				// Same round flow as in button1, with both buttons disabled until the next round
				// is ready.
				if(qid<qNum){
					button1.setEnabled(false);
					button2.setEnabled(false);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);
					Handler anim = new Handler();
					anim.postDelayed(new Runnable() {
						public void run() {
							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}}, 200 );}
				else{

					result();
				}
			}
		});

		// Tapping the card replays the current round's sound. Because random changes as soon as
		// setQuestionView runs, a tap during the one-second delay already plays the new round's
		// sound.
		card.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if(player!=null){
					player.reset();
					player.release();
					player=null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
			}});

	}
	/**
	 * Replaces the default back behaviour with a confirmation dialog; super is not called, so
	 * pressing back alone never leaves the quiz.
	 */
	public void onBackPressed(){
	    final View ExitDialogView=LayoutInflater.from(BikeListening.this).inflate(R.layout.exit_quiz,null);
		final Dialog exitDialog=new Dialog(this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm=(ImageView)ExitDialogView.findViewById(R.id.question) ;


		// Pulses the question image between full size and 1.2 times its size around its centre,
		// 500 ms each way, reversing with no end.
		Animation scale = new ScaleAnimation(
				1f,1.2f,
				1f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doYouText=(TextView)ExitDialogView.findViewById(R.id.doyou);
		doYouText.setTypeface(bariol);
		Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

	    // Yes closes the quiz without reaching result(), so no percentage is saved.
	    ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				exitDialog.dismiss();
			}     
		});
	    
	    ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				exitDialog.dismiss();
				
			}     
		});
	    // The window background and width are set on the dialog's window after show(): full screen
	    // width, content height, and a transparent background around the dialog's own layout.
	    exitDialog.show();
	    Window window =exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

	}

	

	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
