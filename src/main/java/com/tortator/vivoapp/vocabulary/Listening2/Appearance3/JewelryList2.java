/*
 * Runs a listening quiz of qNum rounds. Each round plays a recorded word and shows six jewellery
 * pictures, one of which matches the sound. setData shuffles every topic image once into image.
 * setQuestionView takes image[qid] as the answer, fills the six cards with it and five other
 * pictures, schedules the word's sound and advances qid. Each card tap goes to getAnswer, which
 * scores it against now, then either builds the next round after a short fade or, once qid reaches
 * qNum, switches to result, which shows a graded message and animation and stores the percentage
 * in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildJewellery;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JewelryList2 extends Activity {

	/**
	 * Raw sound resource of the current round's answer, found in setQuestionView and replayed by
	 * the play button.
	 */
	int sound;
	TextView scoreResult;
	TextView textResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	/**
	 * Every topic image id in shuffled order; rounds read it from index 0 upward, so it needs at
	 * least qNum entries.
	 */
	public int[] image;
	public List<Integer> imageList;
	int[] pizzaImages;
	CardView button1;
	CardView button2;
	CardView button3;
	CardView button4;
	CardView button5;
	CardView button6;
	ImageView image1;
	ImageView image2;
	ImageView image3;
	ImageView image4;
	ImageView image5;
	ImageView image6;
	ImageView correctround;
	ImageView falseround;
	TextView correct;
	TextView wrong;
	Button play;
	Button again;
	Button toTopics;

	public String answer;

	/**
	 * score and fals count right and wrong taps; both are shown on the result screen, but only
	 * score feeds the saved percentage.
	 */
	int score = 0;
	/**
	 * qid is the index of the next round to build; setQuestionView increments it, so while a round
	 * is on screen it equals the number of rounds shown so far.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Number of rounds; getAnswer ends the quiz when qid reaches it.
	 */
	int qNum = 30;

	/**
	 * Preferences file and key under which result stores the percentage score.
	 */
	String mainkey = "appear6";
	String key = "jewelry_score";

	/**
	 * now holds the correct image id of the shown round; but1 to but6 hold the ids drawn on the
	 * six cards, in the same order as image1 to image6.
	 */
	int now,but1,but2,but3,but4,but5,but6;

	/**
	 * One player shared by word playback, the replay button and the right and wrong sounds; each
	 * of these paths resets and releases the previous player before creating a new one, so two
	 * sounds never play at once.
	 */
	MediaPlayer player;
	
	private void setData() {

		// Collects the image id of each topic; setQuestionView later treats equal ids as the same
		// picture.
		imageList = new ArrayList<>();
		for (int i = 0; i < BuildJewellery.topics.length; i++) {

			imageList.add(BuildJewellery.topics[i].getImageResourceId());

		}

		// Shuffling once here fixes the order of all rounds, so a picture is asked only once
		// unless its id occurs twice among the topics.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++){
			image[i] = imageList.get(i);

			
		}
			
	}

	private void setQuestionView() {

		// The answer is read before qid is incremented at the end, so round n uses image[n].
		now = image[qid];

		pizzaImages = new int[BuildJewellery.topics.length];
		List<Integer> imageId = new ArrayList<>();
		// pizzaImages is only sized here; the loop runs once per topic.
		for (int i = 0; i < pizzaImages.length; i++) {

			int imageD = BuildJewellery.topics[i].getImageResourceId();

			// Matching by image id splits the topics: the matching one supplies the sound and all
			// others become distractors. With six topics, imageId ends with five entries.
			if (image[qid] == imageD) {

				sound = BuildJewellery.topics[i].getSound();

			} else

				imageId.add(BuildJewellery.topics[i].getImageResourceId());

		}

		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		// Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
		// its first five entries become random distractors. At least five non-matching topics are
		// needed, or building buttonInt throws ArrayIndexOutOfBoundsException.
		Collections.shuffle(Arrays.asList(posNum));

		Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2],
				posNum[3], posNum[4] };

		// Shuffles the answer in among the distractors; if it lands at buttonInt[3], it is drawn
		// on card four and stored in but4.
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

		// The word plays one second after the cards are set; by then sound already holds this
		// round's resource.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			public void run() {
				// Skips playback if the activity is gone or the result layout, which holds
				// testAgain, has replaced the quiz layout.
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				if (player != null) {
					// The previous player is reset and released before a new one is created for
					// this word.
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();

			}

		}, 1000);

		// Advancing here means the check qid == qNum in getAnswer is true on the answer to the
		// last round.
		qid++;

	}






	private void result() {
		// Replaces the quiz layout, so the cards found in onCreate are no longer shown and no
		// further answers arrive.
		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		// The font is applied again because setContentView replaced the views styled in onCreate.
		Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		
		// animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
		// runs only after they are looked up.
		animation();
		
		double s, qn;

		s = Integer.valueOf(score);
		qn = Integer.valueOf(qNum);
		// The cast truncates: 18 of 30 gives 60, while 1 of 30 gives 3.33, stored as 3.
		int percent = (int) (((s) * 100) / qn);

		SharedPreferences sp = getSharedPreferences(mainkey,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously and overwrites any earlier score under the same key, whether
		// it was higher or lower.
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Restarts the quiz as a fresh activity, so the counters and the image order start
				// over.
				Intent intent = new Intent(JewelryList2.this, JewelryList2.class);
				startActivity(intent);
				JewelryList2.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to the listening topic list and closes this quiz.
				Intent intent = new Intent(JewelryList2.this,
						ActivityAppearanceListening2.class);
				startActivity(intent);
				JewelryList2.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
		});

	}
	
	private void animation() {

		// The five ranges 0–5, 6–10, 11–15, 16–25 and above 25 do not overlap and cover every
		// score from 0 up, so exactly one branch runs; a score of 12 gives Fairly good. with the
		// smile frames.
		if (score >= 0 && score <= 5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

			// Builds an eleven-frame loop at 70 ms per frame, about 0.77 s per cycle, which
			// repeats because setOneShot is false.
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

		if (5 < score && score <= 10) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

		if (10 < score && score <= 15) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

		// This band is wider than the others, spanning ten scores from 16 to 25.
		if (15 < score && score <= 25) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

		if (25 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
		// The quiz layout must be set before the findViewById calls below and before
		// setQuestionView fills the cards.
		setContentView(R.layout.list_test_appearance);

		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences sharedPrefAd = getSharedPreferences("request", MODE_PRIVATE);
		boolean ad = (sharedPrefAd.getInt("pref", 0) == 77); // 77 Removed Ads
		if (ad) {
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


		// setData must run before setQuestionView, which reads image[qid].
		setData();


		setQuestionView();

		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Replays the current round's word; each setQuestionView call updates sound.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		});

		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each card passes the id it was given in setQuestionView rather than its
				// position, so getAnswer does not need to know which card holds the answer.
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

	public void getAnswer(Integer AnswerString) {
		// now is an int and AnswerString an Integer, so == unboxes the Integer and compares values
		// rather than references.
		if (now == AnswerString) {
			score++;
			correct.setText(": " + score);

			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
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

			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
		}

		// qid already counts the current round, so this fires on the answer to round qNum; the
		// right or wrong sound started above keeps playing over the result screen.
		if (qid == qNum) {
			result();
		}

		// Cards stay disabled for the 200 ms between the fade-out and setQuestionView, so a second
		// tap cannot score the same round twice.
		if (qid < qNum) {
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
			anim2.postDelayed(new Runnable() {
				public void run() {
					// Builds the next round while the view is faded out, then re-enables the cards
					// and fades the view back in.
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

		// Back does not leave directly; it asks for confirmation in a custom dialog.
		LayoutInflater layoutInflaterAndroid = LayoutInflater
				.from(JewelryList2.this);
		final View ExitDialogView = layoutInflaterAndroid.inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(JewelryList2.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);


		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		ScaleAnimation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
				.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		// The question mark pulses between 100% and 120% of its size around its centre, each
		// half-cycle lasting 500 ms, repeating while the dialog is shown.
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");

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
						// Leaving this way finishes without calling result, so no score is saved
						// for the unfinished quiz.
						JewelryList2.this.finish();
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

		// The window is styled after show, once the dialog has created and attached it: a
		// transparent background and full screen width.
		exitDialog.show();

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
