/*
 * Runs a 25-round picture quiz over the office vocabulary in BuildOffice.topics, then shows and
 * stores the result. onCreate shuffles the topic images with setData and shows the first round
 * with setQuestionView. Each answer button's click goes through getAnswer, which scores the first
 * click of a round and, 800 ms later, shows either the next round or result(). A "num" flag in the
 * "test_num" preferences, reset to 0 by setQuestionView and set to 1 by getAnswer, is what limits
 * scoring to the first click of each round. result() replaces the quiz layout with the result
 * layout, where animation() picks a looping picture by score band, and saves the percentage.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestWork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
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
 * Quiz state lives in fields shared by the click handlers, the delayed callbacks posted from
 * getAnswer, and result().
 */
public class OfficeTestActivity extends Activity {

	public String[] buttonTx;
	/**
	 * Name of the topic whose image is on screen; getAnswer compares the clicked button's text
	 * with it.
	 */
	public String answer;

	/**
	 * Topic image resource ids in shuffled order; round k shows image[k-1], so the array must hold
	 * at least qNum entries.
	 */
	public int[] image;
	public List<Integer> imageList;

	/**
	 * Count of first clicks that were right; fals counts first clicks that were wrong, and both
	 * feed the counters on screen and the result.
	 */
	int score = 0;
	/**
	 * Index of the next image to show; setQuestionView raises it after each round, so while round
	 * k is on screen it equals k.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Number of rounds, and also the divisor for the saved percentage.
	 */
	int qNum = 25;

	/**
	 * Sound for the last answer; it is released before the next one is created.
	 */
	MediaPlayer player;

	TextView correct;
	TextView wrong;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	Button again;
	Button toTopics;

	ImageView txtQuestion;
	Button button1, button2, button3, button4;
	ImageView correctround, falseround;
	ImageView imageResult;

	/**
	 * Preferences file and key under which result() stores the percentage score.
	 */
	String mainkey = "work";
	String key = "off_score";

	/*** получаем картинки из BuildOffice и перемешиваем их ***/

	private void setData() {
		// Collects the image id of every topic in BuildOffice.topics order, shuffles the list,
		// then copies it into the int array that setQuestionView reads.
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildOffice.topics.length; i++) {
			imageList.add(BuildOffice.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int j = 0; j < image.length; j++) {
			image[j] = imageList.get(j);
		}
	}

	/*** получить вопроса и правильный ответ с индекса ***/

	private void setQuestionView() {
		List<String> engList = new ArrayList<String>();

		for (int j = 0; j < BuildOffice.topics.length; j++) {

			// The topic whose image matches image[qid] supplies the answer, and every other topic
			// name becomes a candidate distractor; if two topics shared an image id, the later one
			// would set the answer and neither would be a distractor.
			if (image[qid] == BuildOffice.topics[j].getImageResourceId()) {
				answer = BuildOffice.topics[j].getName();
			} else {
				engList.add(BuildOffice.topics[j].getName());

			}
		}
		Collections.shuffle(engList);
		// Three distractors are taken from the front of the shuffled list, so BuildOffice.topics
		// needs at least four entries or eng[2] is out of range.
		String[] eng = engList.toArray(new String[engList.size()]);

		String[] buttonTx = { answer, eng[0], eng[1], eng[2] };
		// Arrays.asList returns a list backed by the array, so shuffling butList reorders buttonTx
		// itself and the correct answer lands on a random button.
		List<String> butList = Arrays.asList(buttonTx);
		Collections.shuffle(butList);
		txtQuestion.setImageResource(image[qid]);
		// Each background is reset to the neutral drawable, clearing the green or red left from
		// the previous round.
		button1.setText(buttonTx[0]);
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);
		// Writing 0 to "num" marks the new round as unanswered, so getAnswer will score the next
		// click.
		SharedPreferences sp = getSharedPreferences("test_num",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();
		// Raised after the image is shown, so from here qid equals the number of rounds shown so
		// far; getAnswer compares it with qNum.
		qid++;
	}

	/*** метод result() для размещения результата ***/

	private void result() {
		// Replaces the whole quiz layout, so the result views below have to be looked up fresh
		// from the new tree.
		setContentView(R.layout.activity_result);

		/*
		 * ШРИФТ
		 */

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		// The font is applied again because setContentView inflated a new view tree.
		Parameters.setAppFont(mContaner, bariol);

		/*
		 * Конец ШРИФТ
		 */

		// activity_result
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

		imageResult = (ImageView) findViewById(R.id.ImageResult);

		// buttons score
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// Must run after the text views and imageResult are found, since animation() writes to
		// them.
		animation();

		// Integer division rounds down: 18 right out of 25 gives 1800 / 25 = 72, and 17 right
		// gives 68.
		int percent = score * 100 / qNum;
		// putInt overwrites any earlier value under "off_score" in the "work" file, so only the
		// latest run of this quiz is kept.
		SharedPreferences sp2 = getSharedPreferences(mainkey,
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor2 = sp2.edit();
		editor2.putInt(key, percent);
		editor2.commit();

		again.setOnClickListener(new OnClickListener() {

			// Starts this same quiz as a new instance, where setData reshuffles and every counter
			// starts again from zero; finishing the current instance takes it off the back stack.
			@Override
			public void onClick(View v) {
				Intent nextScr = new Intent(OfficeTestActivity.this,
						OfficeTestActivity.class);
				startActivity(nextScr);
				OfficeTestActivity.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}

		});

		toTopics.setOnClickListener(new OnClickListener() {

			// Opens ActivityWorkTest and closes the quiz, using the same slide transition as the
			// restart.
			@Override
			public void onClick(View v) {
				Intent nextScr = new Intent(OfficeTestActivity.this,
						ActivityWorkTest.class);
				startActivity(nextScr);
				OfficeTestActivity.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

	}

	/**
	 * Picks one of five score bands and shows its caption, the right and wrong counts, and a
	 * looping frame animation. The bands are 0–5, 6–10, 11–15, 16–21 and 22 up; for example a
	 * score of 16 falls in the thumb-up band. The conditions do not overlap, so exactly one branch
	 * runs for any score from 0 up.
	 */
	private void animation() {
		/*
		 * анимация результата
		 */

		if (score >= 0 && score <= 5) {
			textResult.setText("Not good at all.");

			scoreResult.setText("YOUR SCORE IS:");

			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// Eleven frames at 70 ms each make one cycle of 770 ms.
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

			// Not one-shot, so the cycle repeats for as long as the result screen is shown.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
			
		}
		if (5 < score && score <= 10) {
			textResult.setText("Poor, below the average.");

			scoreResult.setText("YOUR SCORE IS:");

			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		if (10 < score && score <= 15) {
			textResult.setText("Fairly good.");

			scoreResult.setText("YOUR SCORE IS:");

			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		if (15 < score && score <= 21) {
			textResult.setText("Good, above the average.");

			scoreResult.setText("YOUR SCORE IS:");

			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		// Top band, which with 25 rounds covers scores 22 to 25.
		if (21 < score) {
			textResult.setText("Excellent score!");

			scoreResult.setText("YOUR SCORE IS:");

			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
	 * Builds the quiz screen, sets up the banner ad and shows the first round.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_work);

		/*
		 * ШРИФТ
		 */

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		/*
		 * Конец ШРИФТ
		 */

		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// The banner is hidden when the "pref" value in the "request" preferences equals 77; any
		// other value, including the default 0 when the key is absent, loads an ad.
		SharedPreferences requestP = getSharedPreferences("request",
				Activity.MODE_PRIVATE);
		int re = requestP.getInt("pref", 0);

		if (re == 77) {
			mAdview.setVisibility(View.GONE);
		} else {
			mAdview.loadAd(adRequest);
		}

		// setData fills only the image array and touches no views, but it must come before
		// setQuestionView, which reads image[0].
		setData();
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);

		falseround = (ImageView) findViewById(R.id.falseround);

		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		// The buttons and the image view must already be found, since setQuestionView writes to
		// them; this call shows round 1 and leaves qid at 1.
		setQuestionView();
		/*
		 * событие для кнопок
		 */

		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Colours the clicked button green or red at once; getAnswer then does the scoring
				// and, on a wrong pick, also marks the correct button. Later clicks in the same
				// round still recolour buttons but are not scored.
				if (button1.getText().toString().equals(answer)) {
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button1.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button1.getText().toString());
			}
		});

		button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (button2.getText().toString().equals(answer)) {
					button2.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button2.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button2.getText().toString());
			}
		});

		button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (button3.getText().toString().equals(answer)) {
					button3.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button3.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button3.getText().toString());
			}
		});

		button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (button4.getText().toString().equals(answer)) {
					button4.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button4.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button4.getText().toString());
			}
		});
	}

	// проверка правильного ответа
	public void getAnswer(String AnswerString) {

		// The click is scored only while the "num" flag is 0, and scoring sets it to 1; later
		// clicks in the same round change no counters. Example: a wrong click followed by the
		// right click in one round raises fals by one and leaves score unchanged.
		int first = 0;
		SharedPreferences sp = getSharedPreferences("test_num",
				Activity.MODE_PRIVATE);
		first = sp.getInt("num", 0);
		if (answer.equals(AnswerString)) {
			if (first == 0) {
				score++;

				correct.setText(": " + score);

				// Releases the previous sound before creating the new one, so only one MediaPlayer
				// is held at a time.
				if (player != null) {

					player.reset();
					player.release();
					player = null;

				}

				player = MediaPlayer.create(getApplicationContext(),
						R.raw.rightanswerclick);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(this,
						R.anim.scale);
				correctround.startAnimation(SCALE);

				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();

			}
		} else {

			if (first == 0) {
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
				Animation SCALE = AnimationUtils.loadAnimation(this,
						R.anim.scale);
				falseround.startAnimation(SCALE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
			}
			// The correct button is marked green on every wrong click, first or not, so the player
			// sees the answer before the round changes.
			if (button1.getText().toString().equals(answer)) {
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if (button2.getText().toString().equals(answer)) {
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if (button3.getText().toString().equals(answer)) {
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			}if (button4.getText().toString().equals(answer)) {
				button4.setBackgroundResource(R.drawable.testbutton_correct);
			}
		}
		// When round k is answered qid equals k, so an answer to rounds 1 to 24 leads to the next
		// question, and the answer to round 25 leads to result(). The 800 ms delay keeps the
		// coloured buttons on screen while the sound plays, before the screen changes.
		if (qid < qNum) {
			// Only the scored click schedules the next round; later clicks in the same round post
			// nothing here.
			if (first == 0) {
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
					@Override
					public void run() {
						setQuestionView();
					}
				}, 800);
			}

		} else {
			// The result screen appears after the same 800 ms delay.
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					result();
				}
			}, 800);
		}
	}

	/*
	 * Обработка нажатии на системную кнопку back, для вывода нового диалога
	 */

	@Override
	public void onBackPressed() {
		// Replaces the default back action, which is not called, with a dialog that asks whether
		// to leave the quiz; only its yes button closes the activity.
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View ExitDialogView = layoutInflater.inflate(R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		/*
		 * АНИМАЦИЯ ЗНАКА ВОПРОСА В ДИАЛОГЕ
		 */

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question-mark image between 1.0 and 1.2 around its centre, 500 ms each way,
		// reversing and repeating without end.
		Animation scale = new ScaleAnimation(1, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		/*
		 * ШРИФТ В ДИАЛОГЕ
		 */

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		// The dialog has its own view tree, so the font is set directly on its three text views.
		TextView doyou = ((TextView) ExitDialogView.findViewById(R.id.doyou));
		doyou.setTypeface(bariol);

		Button btn_yes = ((Button) ExitDialogView.findViewById(R.id.btn_yes));
		btn_yes.setTypeface(bariol);

		Button btn_no = ((Button) ExitDialogView.findViewById(R.id.btn_no));
		btn_no.setTypeface(bariol);

		/*
		 * ЭФФЕКТ НАЖАТИИ НА КЛАВИШУ YES
		 */

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Leaves without saving anything, since the score is stored only by
						// result().
						OfficeTestActivity.this.finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
						exitDialog.dismiss();
					}
				});

		/*
		 * ЭФФЕКТ НАЖАТИИ НА КЛАВИШУ NO
		 */

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});

		/*
		 * Конец Обработка нажатии на системную кнопку back, для вывода нового
		 * диалога
		 */

		exitDialog.show();

		/*
		 * Параметры диалога
		 */

		Window window = exitDialog.getWindow();
		// A transparent window background lets the layout's own shape show, and the window is
		// stretched to full width with a wrapped height; these are set after show().
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
	}
}
