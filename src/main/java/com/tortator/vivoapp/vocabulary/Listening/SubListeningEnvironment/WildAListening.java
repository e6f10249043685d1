/*
 * Runs a listening quiz over the wild-animal topics: each round shows one animal picture and, a
 * second later, plays either that animal's own sound or another animal's sound, and the player
 * judges whether they match. setData shuffles the picture order once, and setQuestionView prepares
 * and plays each round and advances qid. The two button handlers score each answer, then either
 * load the next round after a 200 ms slide or call result once qNum rounds are done. result swaps
 * in the result layout, stores the percentage score in shared preferences and lets the player
 * restart or leave. The fields score, fals, qid, sound, random and player are shared by all these
 * steps.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWildAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One instance runs one quiz from its start to its result; the again button launches a fresh
 * instance instead of resetting these fields in place.
 */
public class WildAListening extends Activity{

	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	Button again, toTopics;

	public String answer;
	/**
	 * Counts of rounds answered right and wrong; their sum is the number of rounds answered so
	 * far, and result shows both.
	 */
	int score =0;
	/**
	 * Index into image of the next picture to show; setQuestionView reads image[qid] and then
	 * increments it, so once the first round is on screen it is 1.
	 */
	int qid=0;
	int fals=0;
	/**
	 * Rounds per quiz; image must hold at least this many pictures, because the last round reads
	 * image[qNum - 1]. After the 38th round is shown qid equals 38, so the next answer goes to
	 * result instead of another round.
	 */
	int qNum=38;
	TextView  textL, correct, wrong;
	Button button1, button2;
	/**
	 * sound is the raw resource id of the current picture's own sound and random is the one
	 * actually played; a round's right answer depends only on whether the two are equal.
	 */
	int sound,random;
	String info;
	/**
	 * Preference file and key under which result stores the last percentage; each finished quiz
	 * overwrites the previous value.
	 */
	String mainkey = "environment2";
	String key = "wild_score";
	/**
	 * txtQuestion shows the round's picture; correctround and falseround are the marks scaled on a
	 * right or wrong answer.
	 */
	ImageView txtQuestion,correctround,falseround;
	public int [] image;
	public List<Integer> imageList;
	CardView card;
	/**
	 * One shared player for prompt and answer sounds; each answer and each new prompt releases the
	 * previous instance first, and onDestroy releases whatever is left.
	 */
	MediaPlayer player;
	/**
	 * Fills image with every topic's picture id in shuffled order, so each quiz presents the
	 * pictures in a different sequence; if no two topics share a picture id, no picture repeats
	 * within one quiz.
	 */
	private void setData(){
		imageList = new ArrayList<Integer>();
		for(int i=0; i<BuildWildAnimals.topics.length;i++){
			imageList.add(BuildWildAnimals.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i=0; i<image.length; i++){
			image[i] =imageList.get(i);
		}
	}
	/**
	 * Finds the topic whose picture is image[qid] and keeps its sound and name, while every other
	 * topic's sound goes into imageId as a candidate wrong sound. At least two topics are needed,
	 * or get(0) below is called on an empty list and throws.
	 */
	private void setQuestionView(){
		int[] pizzaImages = new int[BuildWildAnimals.topics.length];
		List<Integer> imageId = new ArrayList<Integer>();
		int imageD;
		for(int i = 0; i < pizzaImages.length; i++) {
			imageD = BuildWildAnimals.topics[i].getImageResourceId();
			if(image[qid]==imageD) {
				sound = BuildWildAnimals.topics[i].getSound();
				info = BuildWildAnimals.topics[i].getName();
			}else {
				imageId.add(BuildWildAnimals.topics[i].getSound());
			}
		}
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		List<Integer> posNumIndex = Arrays.asList(posNum);
		Collections.shuffle(posNumIndex);
		// One shuffled wrong sound is paired with the right one and the pair is shuffled again, so
		// random is the right sound about half the time; for example with the pair {wrong, right},
		// either order is equally likely and index 0 decides.
		Integer[] shuf = new Integer[] {posNumIndex.get(0),sound};
		List<Integer> numIndex = Arrays.asList(shuf);
		Collections.shuffle(numIndex);

		// The picture shows at once; its sound is posted to play one second later.
		txtQuestion.setImageResource(image[qid]);
		random = numIndex.get(0);
		Handler handler =new Handler();
		handler.postDelayed(new Runnable(){
			@Override
			public void run(){
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// Any earlier player, such as one still playing the previous answer's feedback
				// sound, is released before the prompt sound replaces it.
				if(player!=null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),random);
				player.start();
			}
		},1000);
		// Advanced only after image[qid] has been used, so qid counts the rounds shown so far,
		// which the click handlers compare with qNum.
		qid++;
	}

	/**
	 * Replaces the quiz layout with the result screen, so every result view has to be looked up
	 * again after setContentView.
	 */
	private void result(){
		setContentView(R.layout.activity_result);
		// The font is applied again because setContentView built a new view tree that does not
		// carry the typeface set in onCreate.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		animation();

		int percent;

		// Integer division truncates: 30 right out of 38 gives 3000 / 38 = 78, not 79. commit
		// writes the value synchronously before the buttons are wired.
		percent = (score*100/qNum);
		SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key,percent);
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Restarting launches a new instance and finishes this one, so all counters and
				// the shuffled order start over.
				Intent intent = new Intent(WildAListening.this, WildAListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Opens ActivityEnvironmentListening and finishes this screen, so back does not
				// return to the result.
				Intent intent = new Intent(WildAListening.this, ActivityEnvironmentListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	/**
	 * Chooses a message and a looping 11-frame face animation from the raw correct count, not the
	 * percentage: 0 to 8, 9 to 16, 17 to 24, 25 to 32, and 33 or more. score only ever grows from
	 * 0 and the ranges do not overlap, so exactly one branch runs; a score of 20, for example,
	 * falls in the third. Each frame shows for 70 ms, so one loop lasts 770 ms.
	 */
	private void animation(){
		if(score >=0 && score <=8){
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
			// setOneShot(false) keeps the frames repeating for as long as the result screen is
			// shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(8 < score  && score <=16){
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
		if(16 < score  && score <=24){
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
		if(24 < score  && score <=32){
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
		if(32 < score ){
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
	 * Builds the quiz screen, shows or hides the banner ad, looks up the views, shuffles the
	 * pictures and starts the first round, then wires the answer and replay handlers.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_environment);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		AdView mAdview= findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// When the int stored under pref in the request preferences equals 77 the banner is hidden
		// and no ad is requested; any other value, including the default 0 when nothing is stored,
		// loads an ad.
		SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
		int pref = sp.getInt("pref", 0);
		if (pref == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}

		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		textL = (TextView) findViewById(R.id.textListen);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		card = (CardView)findViewById(R.id.card_view);

		// setData has to run first because setQuestionView indexes image.
		setData();
		setQuestionView();

		// button1 counts as right when the played sound belongs to the picture; button2 below
		// mirrors it and counts as right when it does not.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(random==sound){
					score++;
					correct.setText(": " + score);

					// The prompt player, or an earlier feedback sound, is released before the
					// feedback sound is created, so only one player is held in this field.
					if(player!=null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				} else {
					fals++;
					wrong.setText(": " + fals);

					if(player!=null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				}

				// qid already counts the round just answered; while it is below qNum another round
				// follows, otherwise this was the last and result takes over.
				if (qid < qNum) {
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);
					// Both buttons stay disabled through the 200 ms slide, so a second tap cannot
					// score the same round twice or advance qid past a round unseen.
					button1.setEnabled(false);
					button2.setEnabled(false);
					Handler anim =new Handler();
					anim.postDelayed(new Runnable(){
						@Override
						public void run() {
							// The next round is loaded while the card is off screen and then slid
							// back in; its sound plays one second after this call.
							setQuestionView();

							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
							button1.setEnabled(true);
							button2.setEnabled(true);
						}
					},200);

				} else {
					result();
				}
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Here a matching sound means the player answered wrong, the reverse of button1.
				if(random==sound){
					fals++;
					wrong.setText(": " + fals);

					if(player!=null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				}else {
					score++;
					correct.setText(": " + score);

					if(player!=null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
					player.start();

					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				}
				if (qid < qNum) {
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);
					button1.setEnabled(false);
					button2.setEnabled(false);
					Handler anim =new Handler();
					anim.postDelayed(new Runnable(){
						@Override
						public void run() {
							setQuestionView();

							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
							button1.setEnabled(true);
							button2.setEnabled(true);

						}
					},200);

				} else {
					result();
				}
			}
		});

		// Tapping the card replays the current round's sound; random keeps its value until the
		// next setQuestionView call.
		card.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				player = MediaPlayer.create(getApplicationContext(),random);
				player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.reset();
						mp.release();
						// a released player must not be reset again by the next answer
						if (player == mp) {
							player = null;
						}
					}
				});
				player.start();
			}
		});
	}

	/**
	 * Asks for confirmation instead of leaving at once; super is not called, so the back key alone
	 * never closes the quiz.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this)
				.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = ExitDialogView.findViewById(R.id.question);

		// The pivot is relative to the icon itself, so the icon pulses around its own centre,
		// growing to 120% and back every 500 ms, forever.
		Animation	scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

		TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		// Yes finishes the activity with the slide transition and leaves before result, so nothing
		// is written to the score preferences; no only closes the dialog.
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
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
		// The window gets a transparent background, so only the inflated layout is drawn, and is
		// stretched to full width and as tall as its content.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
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
