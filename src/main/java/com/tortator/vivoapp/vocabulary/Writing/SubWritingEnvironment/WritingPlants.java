/*
 * Runs a 25-question spelling quiz over the plant topics: each question shows a picture, plays its
 * word a second later, and the learner types the word. setData shuffles the picture ids once in
 * onCreate, then setQuestionView shows the picture at qid, looks up that picture's name and sound
 * in BuildPlants.topics and advances qid. processAnswer grades the typed text, updates the
 * tallies, and either schedules the next question or calls result. result swaps in the result
 * layout, picks a feedback animation for the score and saves the percentage in shared preferences.
 * A single MediaPlayer field is used for every playback and is released before each new one is
 * created.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEnvironment;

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
import android.text.InputType;
import android.view.KeyEvent;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildPlants;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingPlants extends Activity {

	/**
	 * Rebuilt at the topic count on each question; only its length is read, as the bound of the
	 * topic scan.
	 */
	int[] pizzaImages;
	/**
	 * Raw resource id of the current question's word, set by setQuestionView and played by the
	 * delayed runnable and the play button.
	 */
	int sound;
	TextView textL,wrong,correct;
	CardView card;
	/**
	 * Name of the current topic, which processAnswer compares against the typed text.
	 */
	String info;
	/**
	 * Count of correct answers; it decides the result band and the saved percentage.
	 */
	int score = 0;
	/**
	 * Index of the next picture to show; it is advanced as each question is displayed, so it also
	 * equals the number of questions shown so far.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Shuffled picture ids; their order is the question sequence for this run.
	 */
	public int[] image;
	public String answer;
	ImageView txtQuestion,correctround,falseround,imageResult;
	Button check,play,again, toTopics;
	EditText write;
	public List<Integer> imageList;
	/**
	 * The only player held; each playback releases it before creating a new one.
	 */
	MediaPlayer player;
	/**
	 * Questions per run and divisor of the saved percentage; image[qid] is read for qid up to num
	 * - 1, so the topic list must supply at least this many pictures.
	 */
	int num = 25;
	TextView textResult, scoreResult, scoreResultwrong;
	/**
	 * Preference file and key under which result stores the percentage.
	 */
	String mainkey = "environment3";
	String key = "plants_score3";

	// shuffle the plant images into a random question order
	private void setData() {
		// Collects every topic's image id, so the ids rather than the topic objects carry the
		// question order.
		imageList = new ArrayList<Integer>();
		for(int i=0; i<BuildPlants.topics.length; i++)
		{
			imageList.add(BuildPlants.topics[i].getImageResourceId());
		}

		// Shuffled once per activity start, so each run, including an "again" restart, asks in a
		// new order.
		Collections.shuffle(imageList);
		
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) 
		{
			image[i] = imageList.get(i);
		}
	}

	// show the current image, look up its word and sound, and play the sound
	private void setQuestionView() {
		// image[qid] is read before qid is advanced at the end, so this shows the next unasked
		// picture.
		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[BuildPlants.topics.length];
		for (int i = 0; i < pizzaImages.length; i++)
		{
			int imageD = BuildPlants.topics[i].getImageResourceId();

			// Finds the topic by image id; the loop does not stop at a match, so if two topics
			// shared an id the later one's sound and name would be used.
			if (image[qid] == imageD)
			{
				sound = BuildPlants.topics[i].getSound();
				info = BuildPlants.topics[i].getName();
			}
		}
		// The word plays one second after the picture appears; after an answer this lands about
		// 1.2 s later, and releasing the held player then cuts off any feedback sound still
		// playing.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable(){
			@Override
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if (player != null){
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		}, 1000);
		// Advanced after display so that processAnswer can compare it with num to know when the
		// run is over.
		qid++;
	}

	private void result()
	{
		// Replaces the quiz layout within the same activity, so the font and the view lookups are
		// redone for the new view tree.
		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);


		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// animation writes to the four result views found just above, so it must come after those
		// lookups.
		animation();
		// Integer percentage of num, truncated: 18 correct gives 18*100/25 = 72; multiplying first
		// keeps small scores from truncating to zero.
		int percent = score*100/num;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the score is stored before either button can finish the
		// activity.
		editor.commit();
		
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts this quiz again as a new activity, which reshuffles and begins every
				// counter at zero, then finishes this one.
				Intent intent = new Intent(WritingPlants.this, WritingPlants.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to the environment writing topic list, finishing the quiz.
				Intent intent = new Intent(WritingPlants.this, ActivityEnvironmentWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

			}
		});
	}

	/**
	 * Picks one of five bands by correct count: 0–5, 6–10, 11–15, 16–20 and 21 or more. The ranges
	 * do not overlap, so exactly one branch runs for any non-negative score; for example 13 shows
	 * "Fairly good." with the smile frames.
	 */
	private void animation() {
		if (score >= 0 && score <= 5)
		{
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			// Each band builds eleven frames of 70 ms, a 770 ms loop that setOneShot(false)
			// repeats while the result screen is shown.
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
		if (5 < score && score <= 10)
		{
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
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
		if (10 < score && score <= 15)
		{
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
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
		if (15 < score && score <= 20)
		{
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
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
		if (20 < score)
		{
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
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
		// The quiz layout; result later replaces it with activity_result.
		setContentView(R.layout.w_food2);

		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		card = (CardView) findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView) findViewById(R.id.textListen);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		write = (EditText) findViewById(R.id.type_here);
		check = (Button) findViewById(R.id.check);
		play = (Button) findViewById(R.id.play);

		// setData must run before setQuestionView, which indexes the image array it fills.
		setData();
		setQuestionView();

		// Suggestions are turned off and the visible-password variation keeps the keyboard from
		// autocorrecting, so the learner's own spelling is what gets graded.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

		write.setOnKeyListener(new View.OnKeyListener() 
		{

			public boolean onKey(View v, int keyCode, KeyEvent event) 
			{
				boolean handled = false;
				// Only the key-down Enter is acted on, so one press grades once; while check is
				// disabled during the 200 ms transition, Enter is consumed but ignored, so a quick
				// second press cannot grade the new word.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
				{
					if (keyCode == KeyEvent.KEYCODE_ENTER)
					{
						if (check.isEnabled()) processAnswer();
						handled = true;
					}
				}
				return handled;
			}
		});
		// Replays the current word on demand, releasing whatever is playing first.
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (player != null){
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		});
		check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				processAnswer();
			}
		});

	}

	/**
	 * Method checks the player's answer, display the next question or the
	 * result.
	 */

	public void processAnswer()
	{
		// The comparison ignores case on both sides. Besides the exact name, the name followed by
		// one space is accepted, so "rose " matches a topic named "Rose", but " rose" or "rose  "
		// does not.
		String answer = write.getText().toString().toLowerCase();
		String answer_space = (info + " ");
		if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer))
		{
			score++;
			correct.setText(": "+score);
			if (player != null){
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			correctround.startAnimation(SCALE);

			// The field is cleared on both paths, so the next word starts from an empty box.
			write.setText("");
		}
		else
		{
			fals++;
			wrong.setText(": "+fals);
			if (player != null){
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			falseround.startAnimation(SCALE);

			write.setText("");
		}
		// qid already counts the question just answered, so with num = 25 the 25th answer sees qid
		// == 25 and goes to result.
		if (qid < num)
		{
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);


			// Disabled until the next question is in place, so neither the button nor Enter can
			// grade the same word twice.
			check.setEnabled(false);
			Handler anim = new Handler();
			// After the 200 ms slide-out, the next question is shown, grading is re-enabled and
			// the card slides back in from the right.
			anim.postDelayed(new Runnable() {
				public void run() 
				{
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);
				}				
			}, 200);
		}
		else{
			// Hides the keyboard before the result layout replaces the focused text field.
			View view = this.getCurrentFocus();
			if (view != null) {  
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);  
			}
			result();
		}
	}
	@Override
	public void onBackPressed() {

		// Back opens a confirmation dialog instead of leaving; super is not called, so only Yes
		// ends the quiz, and leaving that way saves no score.
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% about its centre, half a second each way,
		// for as long as the dialog is shown.
		Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				// Yes finishes the activity with the slide transition and then closes the dialog.
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View v) 
			{
				exitDialog.dismiss();
			}
		});
		exitDialog.show();

		// The window is styled after show(): its background is made transparent and it fills the
		// screen width while its height wraps the content.
		Window window = exitDialog.getWindow(); 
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
