/*
 * Runs a 26-question picture quiz built from BuildBike.topics, where each round shows one topic
 * name and four images, one of them matching that name. setData shuffles every topic's image id
 * once into a question order. setQuestionView then draws the question at qid and advances it, and
 * getAnswer scores each tap and either schedules the next question or calls result. result swaps
 * in the result layout, lets animation choose a message and a looping frame animation by score
 * band, and saves the percentage to shared preferences. Pressing back opens a confirmation dialog
 * instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Transports2;

import android.app.Activity;
import android.app.Dialog;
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

/**
 * The quiz state lives in plain fields shared by every method: qid, now, score, fals and but1 to
 * but4. A restart therefore launches a new instance rather than resetting this one.
 */
public class BikeTest2 extends Activity {

	ImageView txtQuestion;
	ImageView image1;
	ImageView image2;
	ImageView image3;
	ImageView image4;
	/**
	 * These two badges pulse with the scale animation after a right answer or a wrong one.
	 */
	ImageView correctround;
	ImageView falseround;
	ImageView imageResult;

	CardView button1;
	CardView button2;
	CardView button3;
	CardView button4;
	CardView qCard;

	/**
	 * Only one MediaPlayer is kept at a time; getAnswer releases the previous one before it
	 * creates the next sound.
	 */
	MediaPlayer player;

	/**
	 * These counters show the running totals as ": n", and getAnswer updates them after each tap.
	 */
	TextView correct;
	TextView info;
	TextView wrong;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;

	Button again;
	Button toTopics;

//---------------------------------------------------------------

	public List<Integer> imageList;
	/**
	 * The shuffled question order, filled by setData. It must hold at least qNum entries, because
	 * setQuestionView reads image[qid] for every qid from 0 to qNum - 1.
	 */
	public int[] image;
	/**
	 * The name of the topic whose image is the current correct answer; it is shown in info.
	 */
	public String answer;

//---------------------------------------------------------------

	int qid = 0;  // Questions ID
	/**
	 * Quiz length: result runs once qid reaches this value. The score bands in animation are
	 * absolute counts tuned to it.
	 */
	int qNum=26;   // Question Number
	int fals=0;	   // False Score
	int score = 0; // Score
	/**
	 * The image id of the question currently on screen; getAnswer compares the tapped card's id
	 * against it.
	 */
	int now;

	/**
	 * Shared-preferences file and key under which result stores the last percentage.
	 */
	String mainkey="trans5";
	String key="bike_score";


	/**
	 * Collects each topic's image id and shuffles the list, so every launch asks the questions in
	 * a different order. The list is then copied into an int array for indexed access.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for(int i=0; i<BuildBike.topics.length; i++ ){
			imageList.add(BuildBike.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int j = 0; j < image.length; j++) {
			image[j] = imageList.get(j).intValue();

		}
	}

	/**
	 * Only its length is used, as the topic count that bounds the loop in setQuestionView.
	 */
	int[] pizzaImages;
	/**
	 * Splits the topics into the one whose image equals image[qid], which supplies answer, and all
	 * the others, which become distractor ids. Three of the distractors plus the correct id fill
	 * the four cards. At least four topics are needed, or posNum[2] is out of range.
	 */
	private void setQuestionView(){
		now = image[qid];
        pizzaImages = new int[BuildBike.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildBike.topics[i].getImageResourceId();
			// Matching is by image id. If two topics shared an id, the later name would win and
			// neither would be a distractor.
			if (image[qid] == imageD) {
				answer =BuildBike.topics[i].getName();

			} else {

				imageId.add(BuildBike.topics[i].getImageResourceId());

			}
		}

        Integer[] posNum =imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so this shuffles the array itself, and its first
        // three slots become three random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        // The correct id always sits at index 0 here, so the second shuffle is what hides its card
        // position.
        Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2] };
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        // Only the name is shown as the prompt; the player must pick the matching image.
        info.setText(answer);
		image1.setImageResource(but1);
		image2.setImageResource(but2);
		image3.setImageResource(but3);
		image4.setImageResource(but4);
		// Incremented after drawing, so while question k (counting from 1) is on screen qid equals
		// k. The check in getAnswer relies on this.
		qid++;
	}

	/**
	 * Replaces the quiz layout with the result layout on the same activity, so every view field
	 * used afterwards has to be looked up again here.
	 */
	private void result() {
		// Show result screen
		setContentView(R.layout.activity_result);
		// The font is applied again because the new layout's views do not have it yet.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // calculate percent
        int percent = score * 100 / qNum;
        // percent uses integer division, so it truncates. For example, 20 correct of 26 gives 2000
        // / 26 = 76. Each finished quiz overwrites the value stored before it.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the score is stored before either button can leave this
		// screen.
		editor.commit();

		// again button
		again.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Starts a fresh instance and finishes this one, which resets every field to
					// its initial value along with a new question order.
					Intent intent = new Intent(BikeTest2.this,BikeTest2.class);
					startActivity(intent);
					finish();
					overridePendingTransition( R.anim.pull_right2,R.anim.push_left2);

				}
			});

		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to the transport test topic list and closes this quiz.
				Intent intent = new Intent(BikeTest2.this,ActivityTransportTest2.class);
				startActivity(intent);
				finish();
				overridePendingTransition( R.anim.pull_right2,R.anim.push_left2);

			}
		});
		}

	/**
	 * Picks one of five bands from the absolute number of correct answers: 0 to 6, 7 to 11, 12 to
	 * 16, 17 to 21, and 22 or more. The bands do not overlap, so exactly one branch runs for any
	 * non-negative score. For example, a score of 17 fails 16 < score in the third branch and
	 * lands in the Good band.
	 */
	private void animation () {
		// Animation
		if(score>=0 && score<=6){ //Low Level
				// Every band writes the same score line, which shows both the correct and wrong
				// counts.
				textResult.setText("Not good at all.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT" +"  "+fals + " WRONG");

				// Each band builds an 11-frame animation at 70 ms per frame, about 770 ms per
				// cycle.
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
				// With one-shot off, the frames loop for as long as the result screen is shown.
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);

				frameAnimation.start();
			}

			// This band covers 7 to 11 correct answers.
			if(6<score && score<=11){ //Poor Level
				textResult.setText("Poor, below the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT" +"  "+fals + " WRONG");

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

			// This band covers 12 to 16 correct answers.
			if(11<score && score<=16){ //Fair Level
				textResult.setText("Fairly good.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT" +"  "+fals + " WRONG");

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

			// This band covers 17 to 21 correct answers.
			if(16<score && score<=21){ //Good Level
				textResult.setText("Good, above the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT" +"  "+fals + " WRONG");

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
			// This band covers 22 or more correct answers, up to the full qNum.
			if( 21<score){ //Excellent Level
				textResult.setText("Excellent score!");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score + " CORRECT" +"  "+fals + " WRONG");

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
	 * Sets up the quiz layout, the font and the ad, looks up the views, then draws the first
	 * question and wires the four cards to getAnswer.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_test_transport);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences preferences = getSharedPreferences("request", MODE_PRIVATE);
		// When the stored "pref" value equals 77, the ad view is hidden and no ad request is made.
		if (preferences.getInt("pref", 0) == 77) {
			mAdview.setVisibility(View.GONE);

		} else {
			mAdview.loadAd(adRequest);
		}
		txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		image1 = (ImageView) findViewById(R.id.ImageView1);
		image2 = (ImageView) findViewById(R.id.ImageView2);
		image3 = (ImageView) findViewById(R.id.ImageView3);
		image4 = (ImageView) findViewById(R.id.ImageView4);
		correctround =(ImageView) findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);

		button1 = (CardView) findViewById(R.id.button1);
		button2 = (CardView) findViewById(R.id.button2);
		button3 = (CardView) findViewById(R.id.button3);
		button4 = (CardView) findViewById(R.id.button4);
		qCard = (CardView) findViewById(R.id.question_card);

		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		info = (TextView) findViewById(R.id.info_text);

		// This order is required: setQuestionView reads the image array that setData fills.
		setData();
		setQuestionView();

		// Each listener reads the but field at click time, so it always reports the id currently
		// drawn on that card.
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
	 * The image ids drawn on cards 1 to 4 for the current question. setQuestionView reassigns them
	 * on every draw.
	 */
	int but1,but2,but3,but4;

	/**
	 * Scores one tap against now, plays the matching sound and badge animation, and then either
	 * ends the quiz or moves to the next question.
	 */
	public void getAnswer (Integer AnswerString)
	{
		// The Integer argument is unboxed, so this is a numeric comparison of resource ids.
		if(now == AnswerString){
			score++;
			correct.setText( ": "+ score);
			// The previous player is reset and released before a new one is created, so rapid
			// answers do not pile up players.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);



		}else{
			// fals counts wrong taps, so score + fals always equals the number of questions
			// answered.
			fals++;
			wrong.setText( ": "+ fals);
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
		// After the last question qid equals qNum, so result replaces the layout and no further
		// question is scheduled.
		if(qid==qNum) {
			result();
		}
		// Runs only while questions remain. It starts flash_next_1 on the current view; the
		// delayed task then redraws and plays flash_next_2.
		if(qid<qNum) {
			final View qView = findViewById(R.id.question_view);
			Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1); //start animation

			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			Handler anim2 = new Handler();
			// The next question is drawn after 200 ms, so the flash_next_1 animation plays over
			// the old images before they change. The cards are disabled during this delay, so a
			// quick second tap is not scored against the same now.
			anim2.postDelayed(new Runnable() {
				public void run() {
					// The new question is drawn before the cards are enabled again, so no tap can
					// reach stale but values.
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
	 * Does not call the default back handling, so the activity closes only through the dialog's
	 * yes button.
	 */
	@Override
	public void onBackPressed() {

		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null );
		final Dialog exitDialog = new Dialog(BikeTest2.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm =(ImageView)ExitDialogView.findViewById(R.id.question);
		// The question-mark image pulses from 1 to 1.2 times its size around its centre, reversing
		// every 500 ms, for as long as the dialog is open.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);     // animation duration in milliseconds
		scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);    // repeat animation infinitly
		scale.setInterpolator(new AccelerateDecelerateInterpolator());      // slow down near the ends
		qm.setAnimation(scale);
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		// Yes finishes the quiz without saving a score, because result is the only method that
		// writes one.
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                exitDialog.dismiss();
			}
		});

        exitDialog.show();
        // The window is adjusted after show(): its background becomes transparent and its width
        // fills the screen, with the height wrapping the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


	}

	}
