/*
 * Runs a fixed-length picture quiz: each round shows one topic name and four images, and the
 * player taps the image that matches it. setData shuffles every topic image once into image.
 * setQuestionView then reads image[qid] as the target, draws three other topic images as
 * distractors, shuffles all four onto the cards and advances qid. Each tap goes to getAnswer,
 * which counts a right or wrong answer, plays a sound, and either schedules the next round or,
 * after qNum answers, calls result. result swaps in the result layout, picks a feedback animation
 * by score band and saves the percentage to SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Test2.Leisure2;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildOutdooractivities;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OutdoorActTest2 extends Activity{
	/**
	 * Topic image resource ids in shuffled order; setData only uses this list to fill image.
	 */
	public List<Integer> imageList;
	/**
	 * Question order for the whole quiz, one entry per topic; image[qid] is the next target, so it
	 * needs at least qNum entries or setQuestionView indexes past its end.
	 */
	public int[] image;
	public String answer;
	CardView button1,button2,button3,button4;
	ImageView image1,image2,image3,image4,correctround,falseround;
	CardView qCard;
	TextView correct,wrong,info;

	/**
	 * score and fals count right and wrong taps; together they equal the number of rounds answered
	 * so far.
	 */
	int score = 0;
	/**
	 * Index of the next question to show. setQuestionView increments it after displaying a round,
	 * so while a round is on screen qid is one past that round's index.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Rounds per quiz and the divisor for the stored percentage; the topic list must have at least
	 * this many entries.
	 */
	int qNum=21;
	ImageView txtQuestion;
	int[]pizzaImages;
	/**
	 * Resource id of the current target image, compared against the tapped card's id in getAnswer.
	 */
	int now;
	/**
	 * Resource ids shown on the four cards. The click listeners read them at tap time, so they
	 * always match the round currently on screen.
	 */
	int but1,but2,but3,but4;


	TextView textResult,scoreResult,scoreResultwrong;
	ImageView imageResult;
	Button again,toTopics;
	MediaPlayer player;

	/**
	 * SharedPreferences file name and the int key under which result stores the percentage.
	 */
	String mainkey="leisure5" ;
	String key = "out_score";


	/**
	 * Builds the question order once per Activity: every topic's image id is collected and
	 * shuffled, so each topic is the target once per quiz.
	 */
	private void setData() {
		imageList=new ArrayList<Integer>();
		int imageId;
		for (int i = 0; i < BuildOutdooractivities.topics.length; i++) {
			imageId=(BuildOutdooractivities.topics[i].getImageResourceId());
			imageList.add(imageId);
		}
		Collections.shuffle(imageList);
		image=new int[imageList.size()];
		for(int i = 0;i < image.length;i++){
			image[i]=imageList.get(i);
		}
	}
	/**
	 * Prepares the round for image[qid]. The topic whose image id matches supplies the name in
	 * answer, and every other topic's id becomes a distractor candidate. If two topics shared an
	 * id, the later name would win and neither would be a candidate. At least three candidates,
	 * meaning four topics, are needed for posNum[2].
	 */
	private void setQuestionView() {
		now=image[qid];
		pizzaImages = new int[BuildOutdooractivities.topics.length];
		List<Integer> imageId = new ArrayList<Integer>();
		int imageD;
		for (int i = 0; i < pizzaImages.length; i++) {
			imageD=(BuildOutdooractivities.topics[i].getImageResourceId());
			if(image[qid]==imageD){
				answer=BuildOutdooractivities.topics[i].getName();
			}else{
				imageId.add(BuildOutdooractivities.topics[i].getImageResourceId());
			}
		}

		// Arrays.asList is a view over posNum, so shuffling the list reorders the array itself;
		// its first three entries are then three random, distinct distractors.
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		Collections.shuffle(Arrays.asList(posNum));
		// Target plus three distractors, shuffled through the same view trick so the correct
		// card's position is random each round.
		Integer[] buttonInt={image[qid],posNum[0],posNum[1],posNum[2]};
		Collections.shuffle(Arrays.asList(buttonInt));
		but1=buttonInt[0];
		but2=buttonInt[1];
		but3=buttonInt[2];
		but4=buttonInt[3];

		// Only the name is shown as text; the player has to match it to one of the four images.
		info.setText(answer);
		image1.setImageResource(but1);
		image2.setImageResource(but2);
		image3.setImageResource(but3);
		image4.setImageResource(but4);


		// Advanced after display, so the qid == qNum check in getAnswer sees the count of rounds
		// already shown.
		qid++;
	}


	/**
	 * Ends the quiz inside the same Activity by replacing the layout. After this the quiz views
	 * looked up in onCreate are no longer on screen.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		// The font is applied again because setContentView built a new view hierarchy that has not
		// been styled yet.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult= (TextView) findViewById(R.id.textResult);
		scoreResult= (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong= (TextView) findViewById(R.id.scoreResultwrong);
		imageResult= (ImageView) findViewById(R.id.ImageResult);
		again =(Button)findViewById(R.id.testAgain);
		toTopics =(Button)findViewById(R.id.backToTopics);

		animation();

		// Integer division truncates: 15 right out of 21 gives 1500/21 = 71, and a full run gives
		// 100.
		int percent=score*100/qNum;

		SharedPreferences sp;
		sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the percentage is stored before either button can start
		// another Activity.
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Restarts the quiz as a fresh Activity, so setData reshuffles and all counters
				// start again from zero.
				Intent intent = new Intent(OutdoorActTest2.this,OutdoorActTest2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(OutdoorActTest2.this,ActivityLeisureTest2.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});

	}
	/**
	 * Chooses one of five bands by score: 0–5, 6–10, 11–14, 15–17 and above 17. For example, 12
	 * right falls in the third band. Each band sets the same labels with its own message and loops
	 * an eleven-frame animation at 70 ms per frame.
	 */
	private void animation() {
		if(score >= 0 && score <= 5){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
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
			// Not one-shot, so the frames loop for as long as the result screen is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(5 < score && score <= 10){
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(10 < score && score <= 14){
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(14 < score && score <= 17){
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if(17 < score){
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_test_leisure);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);


		MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview;
		mAdview=(AdView)findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		// An int stored under "pref" in the "request" file decides the banner. If it equals 77,
		// the ad view is hidden and no request is made. Any other value, including the default 0
		// when the key is absent, loads an ad.
		SharedPreferences mSettings = this.getSharedPreferences("request", 0);
		int x = mSettings.getInt("pref", 0);
		if (x == 77) {
			mAdview.setVisibility(View.GONE);
		}else {
			mAdview.loadAd(adRequest);
		}

		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		image1 = (ImageView) findViewById(R.id.ImageView1);
		image2 = (ImageView) findViewById(R.id.ImageView2);
		image3 = (ImageView) findViewById(R.id.ImageView3);
		image4 = (ImageView) findViewById(R.id.ImageView4);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		button1 = (CardView) findViewById(R.id.button1);
		button2 = (CardView) findViewById(R.id.button2);
		button3 = (CardView) findViewById(R.id.button3);
		button4 = (CardView) findViewById(R.id.button4);
		qCard = (CardView) findViewById(R.id.question_card);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		info = (TextView) findViewById(R.id.info_text);


		// setData must run first because setQuestionView reads image, which is null until setData
		// fills it.
		setData();
		setQuestionView();


		// Each listener passes the id on its card; getAnswer decides right or wrong by comparing
		// it with now.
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
	}


	/**
	 * Called once per tap. The Integer parameter is unboxed when compared with the int now, so the
	 * check is by value. Trace: onCreate shows round one and leaves qid at 1, each later round
	 * raises it, and the 21st tap arrives with qid at 21 and ends the quiz.
	 */
	public void getAnswer(Integer AnswerString) {
		if (now==AnswerString) {
			score++;
			correct.setText(": " + score);
			// The previous sound is released before a new player is created, so a quick run of
			// taps keeps at most one player alive.
			if (player != null) {
				player.reset();
				player.release();
				player =null;
			}
			player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
		} else {
			fals++;
			wrong.setText(": " + fals);
			if (player != null) {
				player.reset();
				player.release();
				player =null;
			}
			player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
		}
		// After result() swaps the layout, qid still equals qNum, so the following branch is
		// skipped and no further round is scheduled.
		if (qid == qNum) {
			result();
		}
		if (qid < qNum) {
			final View qView = findViewById(R.id.question_view);
			final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1);

			// The cards stay disabled during the 200 ms transition, so a second tap cannot count
			// twice for the same round.
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			// After the delay the next round is built, the cards are enabled again, and the second
			// half of the flash animation plays on the same view.
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run() {
					setQuestionView();
					button1.setEnabled(true);
					button2.setEnabled(true);
					button3.setEnabled(true);
					button4.setEnabled(true);
					Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
					FdSc2.setInterpolator(new DecelerateInterpolator());
					qView.startAnimation(FdSc2);
				}
			}, 200);
		}
	}

	/**
	 * Back is intercepted without calling super, so leaving mid-quiz needs confirmation in a
	 * dialog. Nothing is saved when leaving this way.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
		// repeating until the dialog closes.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				// Yes closes the quiz Activity with the same slide transition used by the result
				// buttons, then dismisses the dialog.
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				exitDialog.dismiss();
			}
		});

		exitDialog.show();
		// The transparent background and full-width layout are set after show, once the dialog's
		// window exists.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
	}

}
