/*
 * Runs a fifteen-round listening quiz: each round shows one picture from the BuildCamping topics
 * and, a second later, plays either that picture's own sound or one other topic's sound, chosen
 * with even odds. The player presses button1 if the sound matches the picture and button2 if it
 * does not. onCreate loads the layout and ad banner, calls setData once to shuffle the picture
 * order, then calls setQuestionView for the first round. Each answer updates the counters, plays a
 * feedback sound and either slides the card to the next round or calls result. The fields sound,
 * random and qid carry each round's state between these calls, and the single player field is
 * released before any new MediaPlayer is created. result swaps in the result layout, stores the
 * percentage score in shared preferences and picks one of five looping animations through
 * animation.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningLeisure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildCamping;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CampingListening extends Activity {

	public String answer;
	/**
	 * Picture resource ids in shuffled question order, filled by setData and indexed by qid; only
	 * the first qNum entries are ever shown, so the topics need at least that many pictures.
	 */
	public int[] image;
	public List<Integer> imageList;
	ImageView txtQuestion, correctround, falseround;
	Button button1, button2,again,toTopics;
	TextView correct, wrong, textL,textResult,scoreResult,scoreResultwrong;
	ImageView imageResult;
	CardView card;
	/**
	 * score counts right answers and fals wrong ones; both start at zero in every new instance,
	 * including the one started by the again button.
	 */
	int score = 0;
	/**
	 * Index of the next picture to show; setQuestionView advances it after showing a picture, so
	 * in the click handlers it equals the number of rounds shown so far.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * sound is the correct sound of the picture on screen; random is the sound actually played
	 * this round, equal to sound or to one distractor.
	 */
	int sound;
	int random;
	/**
	 * Number of rounds, and also the divisor for the stored percentage.
	 */
	int qNum = 15;
	/**
	 * mainkey names the preferences file and key names the entry in it that result overwrites.
	 */
	String mainkey="leisure2";
	String info,key = "cam_score";
	/**
	 * One player shared by question sounds, feedback sounds and card replays, so each use releases
	 * the previous one first.
	 */
	MediaPlayer player;

	/**
	 * Collects every topic's picture id, shuffles the list and copies it into the primitive array,
	 * so each launch asks the pictures in a new order.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildCamping.topics.length; i++) {
			imageList.add(BuildCamping.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i).intValue();
		}
	}

	/**
	 * Shows the picture at image[qid], chooses which sound to play and schedules it; the click
	 * handlers read the result of this choice through sound and random.
	 */
	private void setQuestionView() {

		int[] pizzaImages = new int[BuildCamping.topics.length];
		final List<Integer> imageId = new ArrayList<Integer>();
		// Topics are matched by picture id: the match supplies the correct sound and name, and
		// every other topic's sound joins the distractor pool; pizzaImages is used only for its
		// length.
		for (int i = 0; i < pizzaImages.length; i++) {
			final int imageD = BuildCamping.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildCamping.topics[i].getSound();
				info = BuildCamping.topics[i].getName();
			} else {
				imageId.add(BuildCamping.topics[i].getSound());
			}
		}

		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		// Shuffling the list view of posNum reorders the array itself, so posNum[0] is a random
		// distractor; this needs at least two topics, or the pool is empty.
		Collections.shuffle(Arrays.asList(posNum));

		final Integer[] shuf = { posNum[0], sound };

		// With two candidates the true sound ends up first about half the time. For example, if
		// sound is s3 and the distractor is s7, {s7, s3} may become {s3, s7}, making random s3, a
		// matching round.
		Collections.shuffle(Arrays.asList(shuf));

		txtQuestion.setImageResource(image[qid]);
		random = shuf[0];

		// Playback waits one second after the picture is set; by then the player may hold a
		// feedback sound, which is released before the question sound is created.
		final Handler handler = new Handler();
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

		// Advanced after the picture is set: after the fifteenth picture qid is 15, so the qid <
		// qNum test sends that round's answer to result.
		qid++;
	}

	/**
	 * Replaces the quiz layout with the result layout in the same activity, so every view used
	 * here is looked up again; the quiz views are then gone, which the delayed player in
	 * setQuestionView detects through testAgain.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner,bariol);
		textResult=(TextView) findViewById(R.id.textResult);
		scoreResult=(TextView) findViewById(R.id.scoreResult);
		scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
		imageResult=(ImageView) findViewById(R.id.ImageResult);
		again=(Button) findViewById(R.id.testAgain);
		toTopics=(Button) findViewById(R.id.backToTopics);
		// Must run after the lookups above, since it writes into textResult, scoreResult,
		// scoreResultwrong and imageResult.
		animation();
		// Integer division truncates: 11 right answers give 1100 / 15 = 73.
		final int percent=(score*100)/qNum;

	    // The percentage replaces the stored value on every finish, whether higher or lower;
	    // commit writes it synchronously before the buttons are wired.
	    SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
	    SharedPreferences.Editor editor = sp.edit();
	    editor.putInt(key, percent);  //{key , value }
	    editor.commit();

	    again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts a fresh instance and finishes this one, so setData reshuffles and all
				// counters start again from zero.
				Intent intent = new Intent(CampingListening.this,CampingListening.class);
			    startActivity(intent);
			    finish();
			    overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});
	    toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns to the leisure listening topics screen and finishes the quiz, so back
				// does not lead to the result again.
				Intent intent = new Intent(CampingListening.this,ActivityLeisureListening.class);
			    startActivity(intent);
			    finish();
			    overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});

	}
	/**
	 * Picks a message and a looping 11-frame animation from score. The ranges 0–4, 5–8, 9–10,
	 * 11–13 and 14 or more do not overlap, so exactly one block runs for any non-negative score.
	 * At 70 ms per frame one loop lasts 770 ms.
	 */
	private void animation(){

		/* Result for Score of Zero to Four*/
		if(score>=0&&score<=4){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			// Shows both counts, for example 9 right and 6 wrong read "9 CORRECT  6 WRONG".
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);
			// Not one-shot, so the frames keep cycling for as long as the result screen is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
			}

		/* Result for Score of Four to Eight*/
		if(4<score&&score<=8){
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
			}

		/* Result for Score of Eight to Ten*/
		if(8<score&&score<=10){
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
			}

		/* Result for Score of Ten to Thirteen*/
		if(10<score&&score<=13){
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			final  AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
			}

		/* Result for Score above Thirteen*/
		if(13<score){
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
			final AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
			}
	}

	/**
	 * Builds the quiz screen, applies the font to every view, then either hides the banner or
	 * requests an ad, binds the views and starts the first round; setData must come before
	 * setQuestionView, because setQuestionView indexes image.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_leisure);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner,bariol);

		// INITIALIZING THE ADMOB
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview;
		mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences gotadUnit = this.getSharedPreferences("request",
				Context.MODE_PRIVATE);
		// The stored int defaults to 0 when absent; only the value 77 hides the banner, and in
		// that case no ad request is sent.
		int chkvalue = gotadUnit.getInt("pref", 0);
		if (chkvalue == 77)
		{
			mAdview.setVisibility(View.GONE);
		}
	    else{
			mAdview.loadAd(adRequest);
		}
        //--------- ADMOB END -----------//

		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		textL = (TextView) findViewById(R.id.textListen);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		card = (CardView) findViewById(R.id.card_view);

		setData();
		setQuestionView();

		// button1 means the sound matches the picture: it scores when the played sound is the
		// picture's own.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (random == sound) {
					score++;
					correct.setText(": " + score);
	                // The feedback sound reuses the single player, so a question sound still
	                // playing is stopped and released first.
	                if (player != null) {
	                    player.reset();
	                    player.release();
	                    player = null;
	                }
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				} else {
					fals++;
					wrong.setText(": " + fals);
	                if (player != null) {
	                    player.reset();
	                    player.release();
	                    player = null;
	                }
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				}

				// Both buttons are disabled for the 200 ms transition, so a second tap cannot
				// score the same round twice or advance qid early.
				if (qid < qNum) {
					button1.setEnabled(false);
					button2.setEnabled(false);

					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					// After the slide-out, the next picture is set while the card is off screen,
					// then the card slides back in; that round's sound follows a second later.
					Handler anim = new Handler();
					anim.postDelayed(new Runnable() {
						@Override
						public void run() {
							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);

				} else {
					// On the last round the result layout replaces the quiz at once, with no card
					// transition.
					result();
				}
			}
		});

		// button2 means no match, so its scoring mirrors button1: it scores when the played sound
		// belongs to another topic.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (random == sound) {
					fals++;
					wrong.setText(": " + fals);
	                if (player != null) {
	                    player.reset();
	                    player.release();
	                    player = null;
	                }
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					falseround.startAnimation(SCALE);
				} else {
					score++;
					correct.setText(": " + score);
	                if (player != null) {
	                    player.reset();
	                    player.release();
	                    player = null;
	                }
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
					correctround.startAnimation(SCALE);
				}

				if (qid < qNum) {
					button1.setEnabled(false);
					button2.setEnabled(false);

					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					Handler anim = new Handler();
					anim.postDelayed(new Runnable() {
						@Override
						public void run() {
							setQuestionView();
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);
						}
					}, 200);

				} else {
					result();
				}
			}
		});

		// Replays random rather than sound, so the replay is the same sound first heard this
		// round, whether or not it matches.
		card.setOnClickListener(new View.OnClickListener() {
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
	 * Back asks for confirmation instead of leaving: a dialog shows a pulsing question mark, yes
	 * finishes the quiz and no only closes the dialog.
	 */
	@Override
	public void onBackPressed() {

				View ExitDialogView = LayoutInflater.from(this).inflate(
						R.layout.exit_quiz, null);

				final Dialog exitDialog = new Dialog(this,R.style.Dialog);

				exitDialog.setContentView(ExitDialogView);
				ImageView qm = (ImageView) ExitDialogView
						.findViewById(R.id.question);

				// Scales between 100% and 120% around the centre, reversing every 500 ms without
				// end, so the mark pulses.
				Animation scale = new ScaleAnimation(1f, 1.2f ,1f ,1.2f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF , 0.5f); // scale
				scale.setDuration(500); // animation duration in ms
				scale.setRepeatMode(ScaleAnimation.REVERSE);// Set the repeat mode
				scale.setRepeatCount(ScaleAnimation.INFINITE);// Set the repeat count
				scale.setInterpolator(new AccelerateDecelerateInterpolator());
				qm.setAnimation(scale);

				Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
				TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
				doyou.setTypeface(bariol);
				Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
				yes.setTypeface(bariol);
				Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
				no.setTypeface(bariol);

				ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Leaving here never reaches result, so the stored percentage
								// keeps its previous value.
								finish();
					            overridePendingTransition(	R.anim.pull_right2, R.anim.push_left2);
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

				// The dialog window's background is made transparent so only the inflated layout
				// shows, stretched to full width with its height wrapping the content.
				exitDialog.show();
				Window window = exitDialog.getWindow();
				window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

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
