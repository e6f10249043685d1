/*
 * Runs a 21-round spelling quiz on the pictures in BuildShips.topics: each round shows a picture,
 * plays its word after a second, and checks the typed text against that topic's name. setData
 * fixes a shuffled picture order once. setQuestionView then loads the picture at qid, looks up its
 * sound and name, and advances qid. processAnswer scores each answer and either schedules the next
 * picture or calls result, which swaps in the result layout, shows a banded message through
 * animation, and saves the percentage in shared preferences. One MediaPlayer field is released and
 * recreated before every sound.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingTransports;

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
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildShips;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingShips extends Activity{

	/**
	 * Resource ids of every topic picture, shuffled; it only serves to fill image.
	 */
	public List<Integer> imageList;
	public String answer;
	/**
	 * Shuffled picture ids, fixed for the whole quiz; image[qid] is the next picture, so it must
	 * hold at least num entries because the last round reads image[num - 1].
	 */
	public int[] image;
	CardView card;
	/**
	 * Correct answers, only ever incremented, so it stays between 0 and num and the lowest band in
	 * animation covers zero.
	 */
	int score = 0;
	/**
	 * Index of the next picture to show; setQuestionView raises it after loading, so it also
	 * equals the number of pictures shown so far.
	 */
	int qid = 0;
	/**
	 * Wrong answers, shown next to the wrong marker.
	 */
	int fals=0;
	/**
	 * info is the current topic's name and so the expected answer; mainkey and key name the
	 * preferences file and entry that receive the percentage.
	 */
	String info,mainkey="trans3",key="ship_score3";

	ImageView txtQuestion, ImageResult;
	TextView textResult, scoreResult,scoreResultwrong, textL,correct,wrong;
	EditText write;
	Button again, toTopics, check, play;
	ImageView correctround, falseround;
	MediaPlayer player;


	/**
	 * Copies the shuffled list into an int array; a new activity instance reshuffles, so every
	 * restart gets a new order.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildShips.topics.length; i++) {
			imageList.add(BuildShips.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	int[] pizzaImages;
	/**
	 * Raw resource id of the current picture's word, used by the delayed playback and by the play
	 * button.
	 */
	int sound;
	/**
	 * Rounds per quiz and also the divisor of the saved percentage.
	 */
	int num=21;

	/**
	 * Maps the shown picture back to its topic by resource id to pick up its sound and name; the
	 * loop does not stop at a match, so if two topics shared an id the later one would win.
	 */
	private void setQuestionView() {
		txtQuestion.setImageResource(image[qid]);

		pizzaImages = new int[BuildShips.topics.length];
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildShips.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildShips.topics[i].getSound();
				info = BuildShips.topics[i].getName();
			}
		}
		// A Handler built without arguments uses the calling thread's looper, the main thread
		// here, so the playback runs on the UI thread 1000 ms later.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() 
		{
			public void run() 
			{
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// Releasing the previous player first keeps only one sound playing and frees its
				// native resources.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				// MediaPlayer.create is static, so calling it through the field works while the
				// field is null; it returns a player already prepared for the raw resource.
				player = player.create(getApplicationContext(), sound);
				player.start();
			}
		}, 1000);
		// Raised only after the lookup, so image[qid] above used the old value and processAnswer's
		// qid < num test sees the count of pictures shown.
		qid++;

	}

	/**
	 * Replaces the quiz layout, so the quiz views held in fields no longer belong to the shown
	 * screen; the result views are looked up fresh here.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		ViewGroup mContaner =  (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); 
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		ImageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		animation();



		
		// Integer division truncates: 15 correct out of 21 gives 1500 / 21 = 71. commit writes
		// synchronously and overwrites any earlier percentage under the same key.
		int percent=(score*100)/num;
		SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();
		
		
	
		// Starts a fresh instance, which reshuffles and resets score, fals and qid, then finishes
		// this one.
		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WritingShips.this, WritingShips.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

			}
		});
		// Goes to the transport writing topics screen and finishes this quiz.
		toTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(WritingShips.this, ActivityTransportWriting.class);
				startActivity(intent);
				finish(); 
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);


			}
		});

	}

	/**
	 * Chooses one of five bands by score: 0–5, 6–10, 11–14, 15–17 and above 17. The bands don't
	 * overlap, so exactly one branch runs for any score of zero or more. Each branch builds an
	 * 11-frame looping animation at 70 ms per frame, about 0.77 s per cycle, and sets it as the
	 * image background.
	 */
	private void animation() {

		if (score >= 0 && score <=5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+ " CORRECT");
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
			ImageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}

		if (5 < score && score <=10) {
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
			ImageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		if (10 < score && score <=14) {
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
			ImageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
		if (14 < score && score <= 17) {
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
			ImageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}
		if (17 < score) {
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
			ImageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();

		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the lookups below, which find views in this layout.
		setContentView(R.layout.w_food2);
		ViewGroup mContaner =  (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); 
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
		// setData has to run before setQuestionView, which reads image[qid]; this first call shows
		// picture 0 and leaves qid at 1.
		setData();
		setQuestionView();
		// The visible-password variation keeps the keyboard from offering suggestions or
		// autocorrect that would change the typed word.
		write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		write.setOnKeyListener(new OnKeyListener() {  
			public boolean onKey(View v, int keyCode, KeyEvent event) {  
				// if keydown and "enter" is pressed  
				if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {  
					// check is disabled during the 200 ms card transition, so Enter is ignored
					// then instead of scoring the same picture twice; returning true still
					// consumes the key so the field gets no line break.
					if (check.isEnabled()) processAnswer();
					return true;  
				}  
				return false;  
			}  
		});  
		// Replays the current word on demand, recreating the player the same way the delayed
		// playback does.
		play.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = player.create(getApplicationContext(), sound);
				player.start();
			}
		});
		check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				processAnswer();
			}
		});

	}


	/**
	 * Compares case-insensitively with info and also accepts info followed by exactly one space;
	 * for a name X, "x " passes but " x" and "x  " do not. Each answer, right or wrong, ends the
	 * current round.
	 */
	public void processAnswer(){
		String answer = write.getText().toString().toLowerCase();
		String answer_space=info+" ";
		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
			score++;
			correct.setText(": " + score);	
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = player.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			correctround.startAnimation(SCALE);

			// Clearing the field on both branches leaves it empty for the next picture.
			write.setText("");
		}
		else{
			fals++;
			wrong.setText(": " + fals);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = player.create(getApplicationContext(), R.raw.wrongsound);
			player.start();	
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			falseround.startAnimation(SCALE);
			write.setText("");
		}
		// With num 21, the 21st answer arrives with qid 21 and goes to result; earlier answers
		// slide the card out, then after 200 ms load the next picture and slide it back in.
		if (qid < num) {
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);

			// Re-enabled in the delayed runnable once the next picture is loaded, which blocks a
			// second answer for the old picture.
			check.setEnabled(false);
			Handler anim = new Handler();
			anim.postDelayed(new Runnable() {

				public void run() {
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);
				}
			}, 200);

		} else {
			// Hides the soft keyboard before the layout swap, because the result screen has no
			// text field.
			View view = this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			result(); 
		}
	}

	/**
	 * Asks for confirmation instead of leaving at once; leaving this way finishes without calling
	 * result, so no percentage is saved for the quiz.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(this, R.style.Dialog);

		exitDialog.setContentView(ExitDialogView);

		ImageView qm= (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 1x and 1.2x around its centre, 500 ms each way,
		// reversing forever.
		Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
		Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

		TextView text=(TextView) ExitDialogView.findViewById(R.id.doyou); 
		text.setTypeface(bariol);
		Button yes=(Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		// Yes finishes the activity with the same slide transition as the result buttons and
		// dismisses the dialog.
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				exitDialog.dismiss();
			}
		});

		// No only closes the dialog, so the quiz continues with its state unchanged.
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});

		exitDialog.show();
		// The window is adjusted after show: a transparent background leaves only the layout's own
		// drawing visible, and the dialog spans the full screen width with height fitted to its
		// content.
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
