/*
 * Runs a 33-round listening quiz over the jewellery topics. Each round shows one picture and,
 * after a second, plays either that picture's own word or one other topic's word; the learner taps
 * button1 for a match or button2 for a mismatch. setData fixes a shuffled picture order once, and
 * setQuestionView builds each round from that order and advances qid. The two button handlers
 * score the answer, then either queue the next round behind a card slide or call result, which
 * swaps in the result layout, stores a percentage and lets animation pick a message and looping
 * face by score. One MediaPlayer field is shared by the delayed playback, the feedback sounds, the
 * card's replay tap and onDestroy, and each of them releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningAppearance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildJewellery;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JewelryListening extends Activity{

	/**
	 * Picture resource ids of every topic, in shuffled order; setData uses it only to fill image.
	 */
	public List<Integer> imageList;
	
	ImageView txtQuestion, correctround, falseround;
	CardView card;
	TextView textL, correct, wrong;
	Button button1, again, toTopics, button2;
	/**
	 * The round order: image[qid] is the picture shown in the current round. Its length is the
	 * topic count, and qid reaches qNum - 1, so there must be at least qNum topics for every round
	 * to have a picture.
	 */
	public int image[];
	TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	
	/**
	 * score and fals count right and wrong answers. Each answered round adds to exactly one of
	 * them, so they sum to qNum when result runs.
	 */
	int score = 0;
	/**
	 * Index of the next picture. setQuestionView reads image[qid] and then increments it, so once
	 * round n is shown, qid is n; the answer handlers compare it with qNum.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Also the divisor of the stored percentage, so it must stay above zero and no larger than the
	 * topic count.
	 */
	int qNum = 33;   //Question quantity
	
	/**
	 * Preference file and key under which result stores the percentage of the finished attempt.
	 */
	String mainkey = "appear2";
	String key ="jewelry_score";
	
	/**
	 * The single player for every sound on this screen. Each place that starts a clip first resets
	 * and releases the current player, so clips never overlap and the old player's resources are
	 * freed.
	 */
	MediaPlayer player;
	/**
	 * Sound of the topic whose picture is shown, that is, the right word for the current round.
	 */
	int sound;
	
	String info;
	public String answer;
	
	
//		setData creates imageList where will put random images
//		setQuestionView finds image in imageList and looks it's right answer,
//		then adds one false answer and shuffles both to pick the sound to play
	
	private void setData() {
		// Filled once per activity instance from onCreate, so the order holds for the whole
		// attempt; the again button starts a new instance and therefore gets a fresh shuffle.
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildJewellery.topics.length; i++) {
			// One entry per topic. If two topics share a picture id, both entries stay, and
			// setQuestionView then takes the sound of the later topic.
			imageList.add((int)(BuildJewellery.topics[i].getImageResourceId()));
		}
		Collections.shuffle(imageList);
		
		image = new int[imageList.size()];
		
		for(int i=0; i<image.length; i++){
			image[i] = imageList.get(i);
		}
	}
	
	
	
	/**
	 * Finds the topic whose picture equals image[qid] and keeps its sound and name. Every other
	 * topic's sound becomes a possible decoy, and if several topics match, the last match wins.
	 */
	private void setQuestionView(){
		// This array only supplies the loop bound, which is the topic count.
		int[] pizzaImages = new int[BuildJewellery.topics.length];
		List<Integer> imageId = new ArrayList<Integer>();
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildJewellery.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildJewellery.topics[i].getSound();
				info = BuildJewellery.topics[i].getName();
			} else {
				imageId.add((int) (BuildJewellery.topics[i].getSound()));
			}
		}
		// Shuffling the list view from Arrays.asList reorders the backing array in place, so
		// posNum[0] is a random decoy. This needs at least two topics, or the index fails.
		Integer posNum[] = imageId.toArray(new Integer[imageId.size()]);
		Collections.shuffle(Arrays.asList(posNum));
		
		// Holds two candidates, the decoy and the right sound, which are shuffled again, so the
		// played clip is the right word about half the time.
		Integer shuf[] = {
				posNum[0],
				(sound)
		};
		
		Collections.shuffle(Arrays.asList(shuf));

		txtQuestion.setImageResource(image[qid]);
		

		// random is the clip that is played and replayed by card taps. The buttons compare it with
		// sound: if the shuffle gives {sound, decoy}, random equals sound and only button1 scores;
		// if it gives {decoy, sound}, only button2 scores.
		random = shuf[0];
		
		// run reads the field random when it fires, not the value it had when posted, and it
		// starts nothing once the activity is gone or the result layout is shown.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();

			}
		}, 1000);
		// Incremented after the round is set up, so qid now counts the rounds shown.
		qid++;
	}
	
	/**
	 * The clip actually played this round: either sound or the decoy.
	 */
	int random;
	
	/**
	 * Set by the first tap on either answer button and cleared only when the next round is built,
	 * so extra taps during the 200 ms transition are ignored.
	 */
	boolean answering = false;
	
	/**
	 * Replaces the quiz layout within the same activity, so the quiz views leave the screen. The
	 * delayed playback detects this layout by its testAgain button.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts" + File.separator + "bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		
		animation();
		
		// Integer division truncates: 25 right out of 33 gives 2500 / 33 = 75.
		int percent = score*100/qNum;
		
		SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously and overwrites any earlier value for this key, so the latest
		// attempt is kept, not the best one.
		editor.commit();
		
		again.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starting a new instance and finishing this one resets score, fals, qid and the
				// picture order, since all quiz state lives in instance fields.
				Intent intent = new Intent(JewelryListening.this, JewelryListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Leaves the quiz for the appearance listening topic list, again with no way back
				// to this instance.
				Intent intent = new Intent(JewelryListening.this, ActivityAppearanceListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		
	}
	
	/**
	 * Picks one of five bands by score: 0–8, 9–15, 16–23, 24–30 and 31 up. Together they cover
	 * every score from 0 to qNum, so exactly one branch runs; for example, 20 right shows "Fairly
	 * good." with the smile frames.
	 */
	@SuppressLint("NewApi")
	private void animation() {
		if(score>= 0 && score<=8){ 
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// Eleven frames of 70 ms give a 770 ms cycle, and setOneShot(false) repeats it while
			// the result screen stays open; each band builds its frames the same way.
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
		if( 8<score && score<= 15){ 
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
		
		if( 15<score && score<= 23){ 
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
		if( 23<score && score<=30){ 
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
		if( 30<score){ 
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
	 * Sets up fonts, the ad banner and the quiz views before the first round, because
	 * setQuestionView and the handlers use those views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_appearance);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts" + File.separator + "bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		///Add Google Adds
		
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		
		// A stored value of exactly 77 under "pref" in the "request" preferences hides the banner
		// and makes no ad request; any other value, including the default 0 when nothing is
		// stored, loads an ad.
		SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
		int getPref = sp.getInt("pref", 0);
		if(getPref==77){
			mAdview.setVisibility(View.GONE);
		}
		else{
			mAdview.loadAd(adRequest);
		}
		
		///Google Adds End
		
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		textL = (TextView) findViewById(R.id.textListen);
		
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		
		card = (CardView) findViewById(R.id.card_view);
		
		// setData must run first because setQuestionView indexes image. This call shows round 0
		// and leaves qid at 1.
		setData();
		setQuestionView();
		
		button1.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View buttonview) {
				// Drops a second tap on either button until the next round is ready.
				if (answering) return;
				answering = true;
				// button1 is the "match" answer and is right only when the played clip is the
				// picture's own sound.
				if(random==sound){
					score = score + 1;
					correct.setText(": " + score);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					
					player = MediaPlayer
							.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					
					Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(),
		                    R.anim.scale);
					correctround.startAnimation(scaleAnim);
				}else{
					fals = fals + 1;
					wrong.setText(": " + fals);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer
							.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					
					Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(),
		                    R.anim.scale);
					falseround.startAnimation(scaleAnim);
				}
				
				// qid already counts the round just answered: with qNum 33, answering round 33
				// leaves qid at 33 and goes to the result, while earlier answers schedule another
				// round.
				if (qid < qNum) {
					Animation slideOut = AnimationUtils.loadAnimation(getApplicationContext(),
		                    R.anim.listening_to_left);
					
				
					slideOut.setInterpolator(new AccelerateInterpolator());
					
					card.startAnimation(slideOut);
					// The next round is built 200 ms after the slide-out starts, and then it
					// slides in. answering is cleared only there, so taps during the slide are
					// lost rather than queued.
					Handler anim = new Handler();
			        anim.postDelayed(new Runnable() {
			                public void run() {
			                		setQuestionView();
			                		answering = false;
			                		Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(),
			                                R.anim.listening_from_right);
			                		slideIn.setInterpolator(new DecelerateInterpolator());
			                		card.startAnimation(slideIn);
			                }
			        }, 200);
					
					
					

				} else {
					// answering is not cleared on this path, because the result layout takes the
					// place of these buttons.
					result();


				}
			}});
		
		button2.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View buttonview) {
				if (answering) return;
				answering = true;
				// button2 is the "no match" answer, mirroring button1: it scores only when the
				// played clip is the decoy.
				if(random==sound){
					fals = fals + 1;
					wrong.setText(": " + fals);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer
							.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					
					Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(),
		                    R.anim.scale);
					falseround.startAnimation(scaleAnim);
				}else {
					score = score + 1;
					correct.setText(": " + score);
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer
							.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					
					Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(),
		                    R.anim.scale);
					correctround.startAnimation(scaleAnim);
				}
				// Same transition and end test as button1.
				if (qid < qNum) {
					Animation slideOut = AnimationUtils.loadAnimation(getApplicationContext(),
		                    R.anim.listening_to_left);
					
				
					slideOut.setInterpolator(new AccelerateInterpolator());
					
					card.startAnimation(slideOut);
					Handler anim = new Handler();
			        anim.postDelayed(new Runnable() {
			                public void run() {
			                		setQuestionView();
			                		answering = false;
			                		Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(),
			                                R.anim.listening_from_right);
			                		slideIn.setInterpolator(new DecelerateInterpolator());
			                		card.startAnimation(slideIn);
			                }
			        }, 200);
					
					
					

				} else {
					result();


				}
			}});
		
		// Tapping the card replays the current round's clip from the start with a new player.
		// answering does not block this, so it works during transitions too.
		card.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				if (player != null) {

					player.reset();
					player.release();
					player = null;

				}

				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();
				
			}
			
		});
		
	}
	
	
	/**
	 * Replaces the default back action with a confirmation dialog, so the quiz stays open unless
	 * yes is tapped.
	 */
	@Override
	public void onBackPressed() {
		final Dialog ExitDialog;
		final View ExitDialogView = LayoutInflater.from(JewelryListening.this).inflate(R.layout.exit_quiz, null);
		 ExitDialog = new Dialog(JewelryListening.this,R.style.Dialog);
		 ExitDialog.setContentView(ExitDialogView);


		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		// Pulses the question image between 100% and 120% around its centre, 500 ms each way,
		// repeating until the dialog closes.
		Animation scale = new ScaleAnimation(1.0f, 1.2f , 1.0f, 1.2f,
		Animation.RELATIVE_TO_SELF, 0.5f,
		Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator ());
		qm.setAnimation(scale);
		
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts" + File.separator + "bariolbold2.otf");
		TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		
		
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing here skips result, so nothing is written to the preferences for this
				// attempt.
				JewelryListening.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
					ExitDialog.dismiss();
				}
			});
		
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {					
					ExitDialog.dismiss();
				}
			});
		
		ExitDialog.show();
		// The dialog's window is widened to full width with wrapped height, and its background is
		// made transparent once it has been shown.
		Window window = ExitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
