/*
 * Runs a picture quiz over the words the user marked as favorites in five education word groups.
 * setData gathers the favorites from saved preferences into parallel image and name arrays and a
 * shuffled question order, and onCreate builds the screen and shows the first question through
 * setQuestionView. Each button tap goes through getAnswer, which scores only the first tap on a
 * question; it does this with a flag in the "test_num" preferences that setQuestionView clears.
 * getAnswer then schedules the next question or, after the last one, result(). result swaps in the
 * score layout, and animation() picks one of five feedback animations from the score.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEducation;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs2;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildMath;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildSchool;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildScience;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteEducationTest extends Activity {

	/**
	 * Names of all favorites in collection order, parallel to answerImage: answerButton[i] is the
	 * word for answerImage[i].
	 */
	public String[] answerButton;
	/**
	 * Correct name for the image now on screen; set by setQuestionView and compared with the
	 * tapped button text.
	 */
	public String answer;
	/**
	 * Image resource ids of all favorites in collection order, used only to look up the name that
	 * belongs to the question image.
	 */
	public int[] answerImage;
	/**
	 * Same ids as answerImage but shuffled; image[qid] is the next question to show, so this array
	 * is the question order.
	 */
	public int[] image;
	public String[] buttonTx;
	Button button1, button2, button3, button4;
	ImageView txtQuestion;
	/**
	 * score and fals count first taps that were right or wrong. qid counts questions already
	 * shown, so it is one past the index of the current question.
	 */
	int score = 0, qid = 0, fals = 0;
	TextView correct, wrong;
	/**
	 * At most one sound player is kept: getAnswer releases the old one before creating the next.
	 */
	MediaPlayer player;
	ImageView correctround, falseround;

	TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	Button again, toTopics;
	/**
	 * qNum is the number of favorites and so of questions; frL is qNum / 5 with integer division,
	 * the width of each score band in animation().
	 */
	int qNum, frL;
	/**
	 * Inserted into the text of the at-least-five dialog.
	 */
	String topic = "Education";
	/**
	 * Rebuilt by each setData call; imageList is shuffled in place only after its order has been
	 * copied into answerImage.
	 */
	public List<Integer> imageList;
	public List<String> engList;

    /**
     * Loads the saved favorite flags for five word groups and collects every entry whose flag is
     * 1. For each group, the flag for entry i is read from key "array_" + i in that group's own
     * preferences file. It is written into the shared static topic array before the filter reads
     * it back. Groups are appended in a fixed order: edu_verbs2, edu_verbs, math, school, science.
     */
    private void setData() {
        // Default 0 means an entry with no saved flag counts as not a favorite.
        SharedPreferences sps = getSharedPreferences("edu_verbs2", Context.MODE_PRIVATE);
        int size = BuildEducationVerbs2.topics.length;
        for (int i = 0; i < size; i++) {
            BuildEducationVerbs2.topics[i].setFav(sps.getInt("array_" + i, 0));
        }

        // Both lists grow together, so index k in each refers to the same entry.
        imageList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        for (int i = 0; i < BuildEducationVerbs2.topics.length; i++) {
            if (BuildEducationVerbs2.topics[i].getFav() == 1) {
                imageList.add(BuildEducationVerbs2.topics[i].getImageResourceId());
                engList.add(BuildEducationVerbs2.topics[i].getName());
            }
        }

        // The remaining groups repeat the same load-then-filter steps, each with its own
        // preferences file but the same "array_" + i keys.
        SharedPreferences sps1 = getSharedPreferences("edu_verbs", Context.MODE_PRIVATE);
        int size1 = BuildEducationVerbs.topics.length;
        for (int i = 0; i < size1; i++) {
            BuildEducationVerbs.topics[i].setFav(sps1.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildEducationVerbs.topics.length; i++) {
            if (BuildEducationVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildEducationVerbs.topics[i].getImageResourceId());
                engList.add(BuildEducationVerbs.topics[i].getName());
            }
        }


        SharedPreferences sps2 = getSharedPreferences("math", Context.MODE_PRIVATE);
        int size2 = BuildMath.topics.length;
        for (int i = 0; i < size2; i++) {
            BuildMath.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildMath.topics.length; i++) {
            if (BuildMath.topics[i].getFav() == 1) {
                imageList.add(BuildMath.topics[i].getImageResourceId());
                engList.add(BuildMath.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("school", Context.MODE_PRIVATE);
        int size3 = BuildSchool.topics.length;
        for (int i = 0; i < size3; i++) {
            BuildSchool.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildSchool.topics.length; i++) {
            if (BuildSchool.topics[i].getFav() == 1) {
                imageList.add(BuildSchool.topics[i].getImageResourceId());
                engList.add(BuildSchool.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("science", Context.MODE_PRIVATE);
        int size4 = BuildScience.topics.length;
        for (int i = 0; i < size4; i++) {
            BuildScience.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildScience.topics.length; i++) {
            if (BuildScience.topics[i].getFav() == 1) {
                imageList.add(BuildScience.topics[i].getImageResourceId());
                engList.add(BuildScience.topics[i].getName());
            }
        }

        // Example: 12 favorites give qNum 12 and frL 2.
        qNum = imageList.size();
        frL = qNum / 5;

        // The dialog only warns and finishes on tap; the rest of this method still runs, so the
        // arrays are built even with zero to four favorites.
        if(qNum < 5){
            atLeast();
        }

        // Copied in collection order before shuffling, so answerImage[k] and answerButton[k] stay
        // matched.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        for (int k = 0; k < answerImage.length; k++) {
            answerImage[k] = imageList.get(k);
            answerButton[k] = engList.get(k);
        }

        // Shuffling changes only the question order: image gets the shuffled ids, while the lookup
        // arrays keep the original pairing.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int j = 0; j < image.length; j++) {
            image[j] = imageList.get(j);
        }
    }

	/**
	 * Shows image[qid] with four choices and advances qid. The answer is found by matching the
	 * image id in answerImage, and every other name goes to the distractor list; the first three
	 * distractors after shuffling are used. With fewer than four favorites eng[0], eng[1] or
	 * eng[2] is out of range, and with none image[0] is, so the method throws an index exception
	 * that onCreate catches.
	 */
	private void setQuestionView() {
        List<String> engList2 = new ArrayList<>();
		for (int i = 0; i < answerImage.length; i++) {
			if (image[qid] == answerImage[i]) {
				answer = answerButton[i];
			} else {
                engList2.add(answerButton[i]);
			}
		}
		Collections.shuffle(engList2);
        String[] eng = engList2.toArray(new String[engList2.size()]);
		String[] buttonTx = { answer, eng[0], eng[1], eng[2] };
		// Arrays.asList is a fixed-size view backed by buttonTx, so shuffling the list reorders
		// the array itself and puts the answer on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));

		txtQuestion.setImageResource(image[qid]);
		button1.setText(buttonTx[0]);
		// Each background is reset because the previous question's taps left green or red
		// highlights.
		button1.setBackgroundResource(R.drawable.testbutton);
		button2.setText(buttonTx[1]);
		button2.setBackgroundResource(R.drawable.testbutton);
		button3.setText(buttonTx[2]);
		button3.setBackgroundResource(R.drawable.testbutton);
		button4.setText(buttonTx[3]);
		button4.setBackgroundResource(R.drawable.testbutton);

		// Clearing the flag to 0 marks this question as unanswered; getAnswer counts a tap only
		// while the flag is 0. commit writes synchronously, so the flag is stored before the
		// method returns.
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("num", 0);
		editor.commit();

		// Incremented after display: when qid reaches qNum, the last question is on screen.
		qid++;
		
	}

	/**
	 * Replaces the quiz layout with the result layout inside the same activity, runs the font
	 * setup again on the new view tree, and fills the views through animation(). The quiz buttons
	 * are no longer on screen after setContentView.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		animation();

		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starting a new instance and finishing this one runs setData again, so the quiz
				// is reshuffled and all counters start at zero.
				Intent intent = new Intent(FavoriteEducationTest.this,
						FavoriteEducationTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens ActivityEducationTest and closes this quiz, with the same slide transition
				// as the repeat button.
				Intent intent = new Intent(FavoriteEducationTest.this,
						ActivityEducationTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	/**
	 * Builds the quiz screen. setData runs before the views are looked up, which works because
	 * atLeast uses only its own dialog views. setQuestionView needs the image and buttons, so it
	 * runs after the lookups.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_education);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

        //ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // An ad loads unless the int under "pref" in the "request" preferences equals 77; in that
        // case the ad view is set to GONE and takes no space.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        int num = sp.getInt("pref", 0);

        if (num != 77) {
            mAdview.loadAd(adRequest);
        } else {
            mAdview.setVisibility(View.GONE);
        }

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

        // setQuestionView throws an IndexOutOfBoundsException, the base class of the array
        // exception, when there are fewer than four favorites. The buttons then get placeholder
        // labels and the at-least dialog opens. With fewer than five favorites setData has already
        // opened one, so two of these dialogs are shown.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            button1.setText("Apple");
            button2.setText("Orange");
            button3.setText("Banana");
            button4.setText("Mango");
            atLeast();
        }

		// Each button colors itself green or red on every tap, repeats included, then hands its
		// text to getAnswer, which decides whether the tap is scored.
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (button1.getText().toString().equals(answer)) {
					button1.setBackgroundResource(R.drawable.testbutton_correct);
				} else {
					button1.setBackgroundResource(R.drawable.testbutton_wrong);
				}
				getAnswer(button1.getText().toString());
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {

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

		button3.setOnClickListener(new View.OnClickListener() {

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

		button4.setOnClickListener(new View.OnClickListener() {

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

	/**
	 * Scores a tap by comparing the tapped text with answer. The "num" flag read here is 0 only
	 * for the first tap after setQuestionView. Only that tap changes score or fals, plays a sound,
	 * animates the counter icon and sets the flag to 1; later taps on the same question only
	 * re-highlight.
	 */
	public void getAnswer(String AnswerString) {
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		int first = sp.getInt("num", 0);
		if (answer.equals(AnswerString)) {
			if (first == 0) {
				score++;
				correct.setText(": " + score);
				// Releasing the previous player before creating a new one keeps quick answers on
				// consecutive questions from leaving several players alive.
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
			// On a wrong tap, whichever button holds the answer is also turned green, so the right
			// choice shows next to the red one.
			if (button1.getText().toString().equals(answer)) {
				button1.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if (button2.getText().toString().equals(answer)) {
				button2.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if (button3.getText().toString().equals(answer)) {
				button3.setBackgroundResource(R.drawable.testbutton_correct);
			}
			if (button4.getText().toString().equals(answer)) {
				button4.setBackgroundResource(R.drawable.testbutton_correct);
			}
		}

        // Example with qNum 10: after the tenth setQuestionView qid is 10, so a tap on that
        // question takes the else branch. While questions remain, only the first tap schedules the
        // next one, 800 ms later so the highlight stays visible.
        if (qid < qNum) {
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
			// Unlike the branch above, this one does not check first, so every tap on the last
			// question posts its own call to result().
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					result();
				}
			}, 800);
		}
	}

	/**
	 * Chooses a message and a looping 11-frame animation by splitting the scores from 0 to qNum
	 * into bands of width frL. Because score is an int, score < k * frL + 1 means score <= k *
	 * frL. Example with qNum 12 and frL 2: 0 to 2 crying, 3 to 4 sad, 5 to 6 smile, 7 to 8 thumbs
	 * up, 9 to 12 happy.
	 */
	private void animation() {
		// 0
		if (score >= 0 && score <= frL) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
			// Each frame shows for 70 ms, and setOneShot(false) makes the sequence loop for as
			// long as the result screen is open.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		// 1
		if (frL < score && score < (frL * 2) + 1) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
			frameAnimation
					.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		// 2
		if (frL * 2 < score && score < (frL * 3) + 1) {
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

		// 3
		if (frL * 3 < score && score < (frL * 4) + 1) {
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

		// 4
        if (frL * 4 < score) {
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
     * Shows a notice that at least five favorites are needed. Its only button finishes the
     * activity, so the quiz cannot be used until more words are marked. After show(), the dialog
     * window gets a transparent background and full width with a height that wraps its content.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // setCancelable(false) stops the back key from dismissing the dialog, which leaves the
        // button as the only way out.
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        finish();
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

	/**
	 * Does not call super, so back never closes the quiz directly. It opens a confirmation dialog:
	 * yes finishes with the slide transition, and no only dismisses the dialog.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% of its size around its center, 500 ms
		// each way, reversing without end and eased at both ends.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
		bar.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
						exitDialog.dismiss();
					}
				});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
