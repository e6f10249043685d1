/*
 * Runs a spelling quiz over the money topics: each round shows the topics' pictures in shuffled
 * order, plays the word for the current picture after a second, and checks the typed text against
 * that topic's name. setData fixes the shuffled order once, and setQuestionView steps through it
 * with qid, loading the matching sound and expected answer into shared fields. processAnswer
 * scores each attempt and then either schedules the next question or calls result. result swaps in
 * a result layout, lets animation pick a looping frame animation by score band, and saves the
 * percentage to shared preferences. One MediaPlayer field serves the delayed prompt, the replay
 * button and the feedback sounds, and each of them releases the previous player before creating
 * its own.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingReference;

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
import android.text.InputType;
import android.view.KeyEvent;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildMoney;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One activity instance covers a single round of num questions; restarting the round starts a
 * fresh instance, so the counters below begin again at zero.
 */
public class WritingMoney extends Activity{


	public List<Integer> imageList;
	/**
	 * Topic image ids in shuffled order; position qid is the next picture to show.
	 */
	public int[] image;
	public String answer;
	/**
	 * qid is both the index of the next picture and the count of pictures shown so far; score and
	 * fals count right and wrong attempts; num is the number of answers before the result screen.
	 */
	int score=0, qid=0, fals=0, num=20;
	EditText write;
	Button check, play, again, toTopics;
	CardView card;
	ImageView txtQuestion, correctround, falseround, imageResult;
	TextView correct, wrong, textL, textResult, scoreResult, scoreResultwrong;
	int[] pizzaImages;
	/**
	 * sound and info hold the current question's audio resource and expected answer, written by
	 * setQuestionView and read by the play button and processAnswer.
	 */
	int sound;
	String info;
	MediaPlayer player;
	/**
	 * Preferences file and key under which result stores the round's percentage.
	 */
	String mainkey = "refer3";
	String key = "mon_score3";

	/**
	 * Copies every topic's image id into a list, shuffles it, and unboxes it into image, so each
	 * topic appears at most once per round in random order.
	 */
	private void setData(){

		imageList = new ArrayList<Integer>();

		int i;
		for (i = 0; i < BuildMoney.topics.length; i++){
			imageList.add(BuildMoney.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (i = 0; i < image.length; i++){
			image[i] = imageList.get(i);
		}

	}

	/**
	 * Reads image[qid], so image must have more entries than the highest qid reached; with num at
	 * 20, at least 20 topics are needed.
	 */
	private void setQuestionView(){
		txtQuestion.setImageResource(image[qid]);

		pizzaImages = new int[BuildMoney.topics.length];

		// Finds the topic whose image id equals the shown picture and takes its sound and name; if
		// none matches, sound and info keep the previous question's values.
		for(int i = 0; i < pizzaImages.length; i++){
			int imageD = BuildMoney.topics[i].getImageResourceId();
			if (image[qid] == imageD){
				sound = BuildMoney.topics[i].getSound();
				info = BuildMoney.topics[i].getName();
			}
		}
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// Any player still held, such as a feedback sound, is reset and released first, so
				// only one MediaPlayer is alive at a time.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		}, 1000);

		// Incremented after the picture is shown: once the first question is up qid is 1, which
		// processAnswer compares against num.
		qid++;
	}

	/**
	 * Replaces the quiz layout with the result layout, so the quiz views found in onCreate are no
	 * longer on screen; the result views are looked up fresh here.
	 */
	private void result() {

		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView)findViewById(R.id.textResult);
		scoreResult = (TextView)findViewById(R.id.scoreResult);
		scoreResultwrong =(TextView)findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView)findViewById(R.id.ImageResult);
		again = (Button)findViewById(R.id.testAgain);
		toTopics = (Button)findViewById(R.id.backToTopics);
		
		animation();

		// Multiplying before dividing keeps integer precision, e.g. 15 correct out of 20 gives
		// 1500/20 = 75, while 15/20*100 would give 0.
		int percent = score*100/num;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the percentage is stored before either button can leave
		// the activity.
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Starting a new instance of this activity and finishing the current one resets
				// score, fals, qid and the shuffle for the next round.
				Intent intent = new Intent(WritingMoney.this, WritingMoney.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(WritingMoney.this, ActivityReferenceWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		
	}
	
	/**
	 * Score bands are 0–4, 5–8, 9–12, 13–16 and 17 upward; the bounds do not overlap and score
	 * only ever increases from 0, so exactly one branch runs.
	 */
	private void animation(){
		
		if (score >= 0 && score <=4 ){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			// Eleven frames at 70 ms each give a 770 ms cycle, repeated because one-shot is off.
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

		// Each band sets the same two score lines and changes only the verdict text and the frame
		// set.
		if (4 < score && score <= 8 ){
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

		if (8 < score && score <= 12){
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

		if (12 < score && score <= 16){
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

		// Open-ended band; with num at 20 it covers 17 to 20 correct.
		if (16 < score){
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

	
	
	/**
	 * Views are looked up before setData and setQuestionView because setQuestionView writes the
	 * first picture into txtQuestion.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		card = (CardView)findViewById(R.id.card_view);
		txtQuestion = (ImageView)findViewById(R.id.ImageView1);
		textL = (TextView)findViewById(R.id.textListen);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		write = (EditText)findViewById(R.id.type_here);
		check = (Button)findViewById(R.id.check);
		play = (Button)findViewById(R.id.play);
		
		setData();
		setQuestionView();

		// These flags ask the soft keyboard not to offer word suggestions, so the user must spell
		// the word unaided.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		write.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean consumed = false;
				// Only the key-down half of Enter submits; the matching key-up is not consumed and
				// falls through.
				if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
					// check is disabled during the 200 ms transition, so Enter pressed then does
					// not score twice; it is still consumed so no newline reaches the field.
					if (check.isEnabled()) processAnswer();
					consumed = true;
				}
				return consumed;
			}
		});
		// Replays the current question's word from sound, first releasing whatever player is
		// active.
		play.setOnClickListener(new View.OnClickListener(){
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

		check.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				processAnswer();
			}
		});

	}

	/**
	 * Scores one attempt, plays right or wrong feedback, clears the field, then advances or
	 * finishes the round.
	 */
	public void processAnswer(){

		// Only case is ignored and the text is not trimmed: with info "Coin", "COIN" and "coin "
		// match, but " coin" and "coin  " do not.
		String answer = write.getText().toString().toLowerCase();

		String answer_space = info + " ";
		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)){
			score++;
			correct.setText(": "+score);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();

			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			correctround.startAnimation(SCALE);
			// Clearing the field in both branches leaves it empty for the next question.
			write.setText("");
		}else{
			fals++;
			wrong.setText(": "+fals);
			if (player != null) {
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

		// Trace: answering question k sees qid equal to k, so answers 1 to 19 load another picture
		// and the 20th, with qid at 20, goes to result.
		if (qid < num){

			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
			// Disabling check here and re-enabling it only after the next question is loaded stops
			// a second submit from being scored against the old info.
			check.setEnabled(false);
			Handler anim = new Handler();
			// After 200 ms the next picture and its sound are loaded, check is re-enabled, and the
			// card slides back in from the right.
			anim.postDelayed(new Runnable() {
				public void run(){
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);
				}
			}, 200L);
		}else{
			// The keyboard is hidden while the quiz field still has focus, before result swaps the
			// layout out.
			View view = this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			result();
		}
	}

	/**
	 * super is not called, so Back never leaves directly; it opens a confirmation dialog and only
	 * its yes button finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(WritingMoney.this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(WritingMoney.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		// Pulses the question image between 100% and 120% around its centre, 500 ms each way,
		// reversing without end.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// finish with the slide transition leaves the quiz without saving a score, since
				// only result writes preferences.
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});

		// The window's transparent background and full-width size are set after show, on the
		// dialog's now-created window.
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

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
