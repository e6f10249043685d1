/*
 * Runs a spelling quiz: the topic images from BuildOffice are shuffled once, and each round shows
 * one image, plays that word's sound a second later and waits for the word to be typed. setData
 * fills the shuffled image array. setQuestionView shows image[qid], looks up the matching sound
 * and name and advances qid. processAnswer grades the typed text, updates the correct and wrong
 * counters, and either schedules the next round or calls result. The player field is shared by the
 * delayed playback, the play button, the answer sounds and onDestroy, and each replaying path
 * releases the previous player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingWork;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingOffice extends Activity {

	/**
	 * Count of correct answers. animation compares it against its score bands, and result turns it
	 * into a percentage.
	 */
	int score=0;

	/**
	 * qid is the index of the next image to show, because setQuestionView increments it after each
	 * display. fals counts wrong answers, and num is the number of rounds asked before result.
	 */
	int qid=0,fals=0,num=25;

    public String answer;

	int pizzaImages[];
	CardView card;
	TextView textResult;
	TextView scoreResult,scoreResultwrong,wrong,correct;
	ImageView imageResult;
	Button again,toTopics,play,check;
	ImageView correctround,falseround;
	MediaPlayer player;

	/**
	 * Raw resource id of the current word's sound. setQuestionView sets it, and both the delayed
	 * runnable and the play button play it.
	 */
	int sound;

	public List<Integer> imageList;
	public int[] image;
	ImageView txtQuestion;
	EditText write;
	TextView textL;

	/**
	 * Name of the current topic, which processAnswer treats as the expected answer.
	 */
	String info;

	/**
	 * Shared preferences file and key under which result stores the percentage score.
	 */
	String mainkey="work3";
	String key="off_score3";

	/**
	 * Copies the image resource id of every BuildOffice topic into a list, shuffles it and unboxes
	 * it into image. Each run therefore asks the topics in a new random order, taken in sequence
	 * by qid.
	 */
	private void setData() {

		imageList = new ArrayList<Integer>();

		for(int i=0;i<BuildOffice.topics.length;i++){
			imageList.add(BuildOffice.topics[i].
					getImageResourceId());
		}
		Collections.shuffle(imageList);

		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	/**
	 * Shows the image at qid, then recovers the sound and name of the topic whose image id equals
	 * it by a linear scan of BuildOffice.topics. If several topics share that image id, the last
	 * one in the array wins. pizzaImages is only used for its length, which equals the topic
	 * count.
	 */
	private void setQuestionView() {

		txtQuestion.setImageResource(image[qid]);

		pizzaImages=new int[BuildOffice.topics.length];

		for(int i = 0; i < pizzaImages.length; i++){
			int imageD=BuildOffice.topics[i].getImageResourceId();
			if(image[qid]==imageD){
				sound=BuildOffice.topics[i].getSound();
				info=BuildOffice.topics[i].getName();
			}
		}

		// The word is spoken one second after the image appears. The guard inside runs when the
		// runnable fires, not when it is posted.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				//After a delay
				if(player!=null){
					player.reset();
					player.release();
					player=null;
				}
				player=MediaPlayer.create(getApplicationContext(),sound);
				player.start();
			}}, 1000);
		// Incremented after the lookup, so the next call shows the following image. processAnswer
		// compares this value with num.
		qid++;
	}

	/**
	 * Replaces the quiz layout with the result layout in the same activity. From then on, a
	 * pending delayed playback finds testAgain and stays silent.
	 */
	private void result(){
		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult=(TextView)findViewById(R.id.textResult);
		scoreResult=(TextView)findViewById(R.id.scoreResult);
		scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
		imageResult=(ImageView)findViewById(R.id.ImageResult);

		again=(Button)findViewById(R.id.testAgain);
		toTopics=(Button)findViewById(R.id.backToTopics);

		// animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
		// must run after they are looked up above.
		animation();

		// Integer percentage of correct answers, rounded down. For example, 13 correct out of 25
		// gives 1300 / 25 = 52.
		int percent=(score*100)/num;

		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		final SharedPreferences.Editor editor = sp.edit();

		editor.putInt(key, percent);
		// commit writes synchronously, so the value is stored before either button can leave this
		// screen.
		editor.commit();


		again.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v){

				// Starts a fresh instance, which reshuffles the images and resets every counter,
				// then finishes this one.
				Intent intent = new Intent(WritingOffice.this, WritingOffice.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v){

				Intent intent = new Intent(WritingOffice.this, ActivityWorkWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});

	}

	//AnimationDrawable start
	private void animation(){

		// Picks one of five bands by score; each sets a verdict text and a looping eleven-frame
		// animation at 70 ms per frame, about 770 ms a cycle. The bands are 0 to 5, 6 to 10, 11 to
		// 15, 16 to 20 and above 20. Because score never drops below zero, exactly one band
		// matches; 13 correct, for example, gives Fairly good with the smile frames.
		if(score>=0 && score<=5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT");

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

			// false makes the frames repeat for as long as the view is shown.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		if(5<score && score<=10) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT");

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

		if(10<score && score<=15) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT");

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

		if(15<score && score<=20) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT");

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

		// With num at 25, this band covers 21 to 25 correct.
		if(20<score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT");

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

	//AnimationDrawable end

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The quiz layout must be set before the findViewById calls below can find its views.
		setContentView(R.layout.w_food2);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		// The same bold typeface from assets is applied over the whole root view here and again in
		// result.
		Parameters.setAppFont(mContaner, bariol);

		card=(CardView)findViewById(R.id.card_view);

		txtQuestion=(ImageView)findViewById(R.id.ImageView1);
		textL=(TextView)findViewById(R.id.textListen);

		correctround=(ImageView)findViewById(R.id.correctround);
		falseround=(ImageView)findViewById(R.id.falseround);

		correct=(TextView)findViewById(R.id.correct);
		wrong=(TextView)findViewById(R.id.wrong);

		write=(EditText)findViewById(R.id.type_here);
		check=(Button)findViewById(R.id.check);
		play=(Button)findViewById(R.id.play);

		// setData must run before setQuestionView, which reads image[qid]. Together they show the
		// first question, schedule its sound and leave qid at 1.
		setData();
		setQuestionView();

		// The visible password variation with no suggestions asks the keyboard not to offer
		// completions, so the word has to be typed out in full.
		write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

		write.setOnKeyListener(new OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// If the event is a key-down event on the "enter" button
				if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
						(keyCode == KeyEvent.KEYCODE_ENTER)) {
					// Enter acts like the check button, but only while check is enabled, so a
					// press during the 200 ms transition is ignored. The key down is consumed
					// either way, so it never reaches the text field.
					if (check.isEnabled()) processAnswer();
					return true;
				}
				return false;
			}
		});

		play.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Replays the current word. The previous player is released first, so only one
				// player is held at a time.
				if(player!=null){
					player.reset();
					player.release();
					player=null;
				}
				player=MediaPlayer.create(getApplicationContext(),sound);
				player.start();

			}
		});

		check.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				processAnswer();

			}
		});

	}

	/**
	 * Grades the typed text against info ignoring case, plays the right or wrong sound, pulses the
	 * matching round marker and clears the field, then moves to the next round or to the result
	 * screen.
	 */
	public void processAnswer() {

		String answer = write.getText().toString().toLowerCase();

		// Also accepts the name followed by exactly one trailing space, so "desk " matches desk.
		// Leading spaces or more than one trailing space count as wrong.
		String answer_space=info+" ";

		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {

			score++;
			correct.setText(": "+score);

			if(player!=null){
				player.reset();
				player.release();
				player=null;
			}
			player=MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
			player.start();

			final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

			correctround.startAnimation(SCALE);

			write.setText("");

		} else {

			fals++;
			wrong.setText(": "+fals);

			if(player!=null){
				player.reset();
				player.release();
				player=null;
			}

			player=MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
			player.start();

			final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

			falseround.startAnimation(SCALE);

			write.setText("");
		}

		// qid already points past the question just answered: it is 1 after the first answer and
		// 25 after the twenty-fifth. With num at 25, exactly 25 answers are therefore taken before
		// result runs.
		if (qid < num) {

			final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);

			// check stays disabled while the card slides out and the next question loads. This
			// stops a second tap from grading the same word again and advancing qid twice.
			check.setEnabled(false);
			Handler anim = new Handler();
			// After 200 ms the next image is shown, check is re-enabled and the card slides back
			// in from the right.
			anim.postDelayed(new Runnable() {
				public void run() {

					//Action after delay
					setQuestionView();
					check.setEnabled(true);

					final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());

					card.startAnimation(FdSc);

				}}, 200);


		} else {

			// The soft keyboard is hidden before the layout is swapped, because the focused text
			// field is about to leave the screen.
			View view =getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}

			result();
		}

	}

	//AlerDialog onBackPressed

	@Override
	public void onBackPressed(){

		// Back shows a confirmation dialog instead of the default finish. Only the yes button
		// finishes the activity; no just closes the dialog and the quiz continues.
		final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

		final Dialog exitDialog = new Dialog(this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm=(ImageView)ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100 and 120 percent of its size around its centre, half
		// a second each way, reversing forever.
		ScaleAnimation scale = new ScaleAnimation(1f,1.2f,1f,1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(ScaleAnimation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

		TextView doyou=(TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);

		Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				// finish and dismiss run in the same click, so the dialog closes as the activity
				// ends.
				exitDialog.dismiss();
			}
		});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});

		exitDialog.show();

		// The window is made transparent and full width after show, so the inflated layout draws
		// its own background across the screen.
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
			// Cleared to null after release, so no later check treats a released player as live.
			player.release();
			player = null;
		}
	}
}
