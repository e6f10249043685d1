/*
 * Runs a 22-round listening quiz in which a reptile word is played aloud and the player taps the
 * matching picture among six cards. onCreate shuffles every image from BuildReptiles.topics into
 * image through setData, then setQuestionView fills the cards and schedules the word's sound. Each
 * tap goes to getAnswer, which scores it, plays a right or wrong click and, after a 200 ms fade,
 * calls setQuestionView again. The shared counter qid walks through image; once it reaches qNum,
 * result() swaps in a result layout, stores the percentage and shows a face animation chosen by
 * the score. Every sound goes through the single player field, and each new playback releases the
 * previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildReptiles;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReptilesList2 extends Activity {

	CardView button1, button2, button3, button4, button5, button6;
	ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
	/**
	 * but1 to but6 hold the image resource id shown on each card and are compared with now when a
	 * card is tapped; now is the correct id of the round on screen, and sound is the raw resource
	 * of its spoken word.
	 */
	int but1, but2, but3, but4, but5, but6, now, sound;
	TextView correct, wrong;
	MediaPlayer player;
	/**
	 * image is the shuffled question order; it must hold at least qNum entries, because
	 * setQuestionView reads image[qid] for every qid from 0 up to 21.
	 */
	public int[] image;
	public List<Integer> imageList;
	public String answer;
	/**
	 * score and fals count correct and wrong taps; qid counts rounds already set up, so while a
	 * round is on screen qid is one ahead of its index in image.
	 */
	int score = 0;
	int qid = 0;
	int fals = 0;
	/**
	 * Number of rounds in one quiz, and also the divisor of the percentage that result() stores.
	 */
	int qNum = 22;
	int[] pizzaImages;
	ImageView imageResult;
	TextView textResult;
	TextView scoreResult, scoreResultwrong;
	Button testAgain, backToTopics;
	Button play;
	/**
	 * Preference file and key under which result() saves the percentage of this quiz.
	 */
	String mainkey = "environment6";
	String key = "reptiles_score";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_test_environment);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		// The bold face is passed along with the root view so the whole quiz layout uses it;
		// result() repeats this for its own layout.
		Parameters.setAppFont(mContaner, bariol);

		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences prefs = getSharedPreferences("request", Context.MODE_PRIVATE);
		int ads = prefs.getInt("pref", 0);

		// A stored flag of 77 hides the banner instead of loading an ad
		if (ads == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}

		image1 = (ImageView) findViewById(R.id.ImageView1);
		image2 = (ImageView) findViewById(R.id.ImageView2);
		image3 = (ImageView) findViewById(R.id.ImageView3);
		image4 = (ImageView) findViewById(R.id.ImageView4);
		image5 = (ImageView) findViewById(R.id.ImageView5);
		image6 = (ImageView) findViewById(R.id.ImageView6);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		button1 = (CardView) findViewById(R.id.button1);
		button2 = (CardView) findViewById(R.id.button2);
		button3 = (CardView) findViewById(R.id.button3);
		button4 = (CardView) findViewById(R.id.button4);
		button5 = (CardView) findViewById(R.id.button5);
		button6 = (CardView) findViewById(R.id.button6);
		play = (Button) findViewById(R.id.play);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);

		// setData must run before setQuestionView, since the latter indexes image, which only
		// setData fills.
		setData();
		setQuestionView();

		// Replays the current word on demand; the old player is released first, so repeated taps
		// never leave several players alive or overlapping.
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();

			}
		});

		// Each card passes the id stored for it by the last setQuestionView, not the view itself,
		// so getAnswer only has to compare two ids.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but1);

			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but2);

			}
		});
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but3);

			}
		});
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but4);

			}
		});
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but5);

			}
		});
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but6);

			}
		});
	}

	/**
	 * Copies each topic's image id into a list, shuffles it and unboxes it into image. With 30
	 * topics, image holds 30 ids in random order and the quiz asks about the first 22.
	 */
	private void setData() {
		imageList = new ArrayList<>();
		for (int i = 0; i < BuildReptiles.topics.length; i++) {
			imageList.add(BuildReptiles.topics[i].getImageResourceId());

		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);

		}

	}

	private void setQuestionView() {
		now = image[qid];
		pizzaImages = new int[BuildReptiles.topics.length];
		List<Integer> imageId = new ArrayList<>();
		// Walks every topic once: the one whose image equals the question's supplies the sound,
		// and every other image becomes a possible wrong answer. If two topics shared an image id,
		// neither would be offered as a distractor and the later one's sound would be kept.
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildReptiles.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildReptiles.topics[i].getSound();

			} else {
				imageId.add(BuildReptiles.topics[i].getImageResourceId());

			}

		}
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		// Arrays.asList writes through to posNum, so this shuffle reorders the array itself and
		// its first five entries become random distractors; this needs at least six topics.
		Collections.shuffle(Arrays.asList(posNum));

		// The correct image plus five random wrong ones, in random order
		Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2],
				posNum[3], posNum[4] };
		// Shuffling again places the correct image on a random card; if it lands at buttonInt[3],
		// card 4 is the right one and but4 equals now.
		Collections.shuffle(Arrays.asList(buttonInt));

		but1 = buttonInt[0];
		but2 = buttonInt[1];
		but3 = buttonInt[2];
		but4 = buttonInt[3];
		but5 = buttonInt[4];
		but6 = buttonInt[5];
		image1.setImageResource(but1);
		image2.setImageResource(but2);
		image3.setImageResource(but3);
		image4.setImageResource(but4);
		image5.setImageResource(but5);
		image6.setImageResource(but6);

		// The word plays one second after the cards change, on the thread that created the
		// Handler; if the play button was tapped in that second, its player is released and
		// replaced by this one.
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

				player = MediaPlayer.create(getApplicationContext(),
						sound);
				player.start();

			}
		}, 1000);
		// Advancing qid only after image[qid] has been read is what makes getAnswer's qid == qNum
		// test fire right after the 22nd question is answered.
		qid++;

	}

	private void result() {
		// The quiz views are replaced here, so every view used below has to be looked up again in
		// the new layout.
		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		testAgain = (Button) findViewById(R.id.testAgain);
		backToTopics = (Button) findViewById(R.id.backToTopics);

		animation();

		// Integer division truncates: 17 correct out of 22 gives 1700 / 22 = 77. Each finished
		// quiz overwrites the value stored by the previous one.
		int percent = score * 100 / (qNum);
		SharedPreferences sp = getSharedPreferences(mainkey,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the percentage is saved before either button below can
		// leave the screen.
		editor.commit();
		
		testAgain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts this quiz again as a fresh activity, so the counters and the shuffle
				// begin anew, then finishes the current one.
				Intent intent = new Intent(ReptilesList2.this, ReptilesList2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

		backToTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to the topic list and finishes the quiz, so back from there does not
				// reopen this result screen.
				Intent intent = new Intent(ReptilesList2.this, ActivityEnvironmentListening2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});
	}

	/**
	 * Picks one of five bands by score: 0 to 5, 6 to 11, 12 to 15, 16 to 18 and above 18. The
	 * bands do not overlap, so exactly one branch runs for a score of zero or more. Each shows the
	 * same count text and an 11-frame loop at 70 ms a frame, about 770 ms per cycle; for 17
	 * correct and 5 wrong the fourth band runs.
	 */
	private void animation() {
		if (score >= 0 && score <= 5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT " + " " + fals
					+ " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0010), 70);
			// A looping animation keeps the face moving for as long as the result screen is shown.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (5 < score && score <= 11) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT " + " " + fals
					+ " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0010), 70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (11 < score && score <= 15) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT " + " " + fals
					+ " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0010), 70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (15 < score && score <= 18) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT " + " " + fals
					+ " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (18 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT " + " " + fals
					+ " WRONG");

			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0010), 70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
	}

	/**
	 * Scores one tap by comparing the tapped card's id with now; now is an int, so the Integer
	 * argument is unboxed and compared by value. Each branch updates its own counter and label,
	 * plays its click through the shared player and pulses its own indicator.
	 */
	public void getAnswer(Integer AnswerString) {
		if (now == AnswerString) {
			score++;
			correct.setText(": " + score);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);

		} else {

			fals++;
			wrong.setText(": " + fals);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(),
					R.raw.wrongsound);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
		}
		// After the 22nd answer qid equals qNum, so result() takes over and the block below is
		// skipped; both tests see the qid already advanced by setQuestionView.
		if (qid == qNum) {
			result();
		}
		if (qid < qNum) {
			// Cards stay disabled for the 200 ms between the fade-out and the next question, so a
			// second tap cannot score the same round twice.
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			button5.setEnabled(false);
			button6.setEnabled(false);
			final View qView = findViewById(R.id.question_view);
			Animation FdSc1 = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1);

			Handler anim2 = new Handler();
			// After 200 ms the next question is filled in, the cards are re-enabled and
			// question_view fades back in.
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					setQuestionView();
					button1.setEnabled(true);
					button2.setEnabled(true);
					button3.setEnabled(true);
					button4.setEnabled(true);
					button5.setEnabled(true);
					button6.setEnabled(true);

					Animation FdSc2 = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.flash_next_2);
					FdSc2.setInterpolator(new DecelerateInterpolator());
					qView.startAnimation(FdSc2);
				}
			}, 200);
		}
	}

	@Override
	public void onBackPressed() {
		// Asks before leaving instead of closing at once: yes finishes the quiz with the same
		// slide transition as the result buttons, while no only dismisses the dialog and the quiz
		// carries on.
		LayoutInflater inflater = LayoutInflater.from(ReptilesList2.this);
		final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(ReptilesList2.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between full and 120 percent size around its centre, 500 ms
		// each way, reversing without end.
		Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
				Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
				.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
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
						finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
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

		// The window is adjusted after show(): full width, wrapped height and a transparent
		// background, so only the inflated layout is drawn.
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
