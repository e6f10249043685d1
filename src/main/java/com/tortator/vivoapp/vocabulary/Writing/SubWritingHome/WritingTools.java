/*
 * Runs a 25-question writing quiz in which each screen shows a picture from BuildTools.topics,
 * plays its word, and checks the name the user types. onCreate binds the views, shuffles the
 * picture ids in setData and shows the first question. Each answer, from the check button or the
 * Enter key, goes through processAnswer, which updates the correct and wrong counters and then
 * either slides in the next question or calls result. The fields qid, sound, info and player are
 * shared state: setQuestionView sets sound and info and advances qid, and every playback releases
 * the previous player before creating a new one. result swaps in the result layout, picks a
 * message and looping animation by score, and stores the percentage in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHome;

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
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildTools;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingTools extends Activity {
	/**
	 * Correct answers so far; it picks the result band and the stored percentage.
	 */
	int score = 0;
	/**
	 * Index of the next picture in image; setQuestionView reads image[qid] and then increments it,
	 * so once a question is on screen qid equals the number of questions shown.
	 */
	int qid = 0;
	/**
	 * Wrong answers so far; only shown in the wrong counter.
	 */
	int fals = 0;
	/**
	 * Questions per round: processAnswer ends the round when qid reaches this value and result
	 * divides by it, and setQuestionView indexes image up to num - 1, so topics must supply at
	 * least this many entries.
	 */
	int num = 25;
	/**
	 * Preference file and key under which result stores the round's percentage.
	 */
	String mainkey = "home3";
	String key = "tools_score3";
	/**
	 * Raw resource id of the current word's sound, set by setQuestionView and used by the play
	 * button and the delayed auto-play.
	 */
	int sound;
	int[] pizzaImages;
	public int[] image;
	/**
	 * Topic image ids in shuffled order; image holds the same order as a plain array.
	 */
	public List<Integer> imageList;
	public String answer;
	TextView textL;
	/**
	 * One player shared by every sound; each use resets and releases the old one first, so only
	 * one plays at a time.
	 */
	MediaPlayer player;
	EditText write;
	/**
	 * Name of the current picture, the expected answer in processAnswer.
	 */
	String info;
	TextView correct;
	TextView wrong;
	ImageView correctround;
	ImageView falseround;
	ImageView txtQuestion;
	Button check;
	Button play;
	CardView card;
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	ImageView imageResult;
	Button again;
	Button toTopics;
	/**
	 *Initialize the activity
	 */
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
	    // The font is applied from the root view down, so it reaches every view in the quiz
	    // layout.
	    ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol3 = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol3);

		card=findViewById(R.id.card_view);
		txtQuestion=findViewById(R.id.ImageView1);
		textL=findViewById(R.id.textListen);
		correctround=findViewById(R.id.correctround);
		falseround=findViewById(R.id.falseround);
		correct=findViewById(R.id.correct);
		wrong=findViewById(R.id.wrong);
		write=findViewById(R.id.type_here);
		check=findViewById(R.id.check);
		play=findViewById(R.id.play);
		// setData must run before setQuestionView, which indexes the image array it builds.
		setData();
		setQuestionView();
		// The visible-password variation with the no-suggestions flag stops the keyboard from
		// offering or correcting words, so the user must spell the answer alone.
		write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		write.setOnKeyListener(new View.OnKeyListener() {

			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled=false;
				// If the event is a key-down event on the "enter" button
				if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)){
					// Consuming the Enter key-down keeps the field from handling it itself; the
					// answer is only processed while check is enabled, so Enter does nothing
					// during the 200 ms question change.
					handled=true;
					// perform action on key press
					if (check.isEnabled()) processAnswer();
				}
				return handled;
			}
		});
		// Replays the current word on demand; the old player is released first so two sounds never
		// overlap.
		play.setOnClickListener( new OnClickListener() { public void onClick( View v ) {
			if( player != null ) {
				player.reset();
				player.release();
				player=null;
			}
			player = MediaPlayer.create(getApplicationContext(), sound);
			player.start();
		} ; } );

		check.setOnClickListener( new OnClickListener() { public void onClick( View v ) {
			processAnswer();
		} ; } );
	}
	/**
	 * Grades the typed text against info, plays the matching sound and pulse, clears the field,
	 * then moves to the next question or to the result screen.
	 */
	public void processAnswer() {
		String answer=write.getText().toString().toLowerCase();
		// A single trailing space is also accepted: with info "Saw", typed "SAW " lowercases to
		// "saw " and matches, while a leading space or two trailing spaces fail.
		String answer_space= info+" ";
		if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer))
		{
			score++;
			correct.setText(": "+score);
			if( player != null ) {
				player.reset();
				player.release();
				player=null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
			correctround.startAnimation(SCALE);
			write.setText("");


		}
		else {
			fals++;
			wrong.setText(": "+fals);
			if( player != null ) {
				player.reset();
				player.release();
				player=null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
			falseround.startAnimation(SCALE);
			write.setText("");
		}
		// qid already counts the question on screen: after answering question 24, qid is 24 and a
		// 25th question follows; after answering it, qid is 25, not below num, and the result
		// shows.
		if(qid<num)
		{   Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
			// Disabling check during the transition keeps a second tap or Enter from grading the
			// same question again.
			check.setEnabled(false);
			Handler anim=new Handler();
			// The old card slides out first; 200 ms later the next question replaces it and the
			// card slides in from the right.
			anim.postDelayed(new Runnable() {
				public void run() {
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);

				}
			},200);//How long before set screen to land again
		}
		else
		{
			// The keyboard is hidden before the layout is replaced, since the result screen has no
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
	 * Replaces the quiz layout with the result layout, so the quiz views are no longer on screen;
	 * the delayed auto-play detects this through testAgain.
	 */
	private void result()
	{
		setContentView(R.layout.activity_result);
        ViewGroup mContaner2 = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol4 = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner2, bariol4);
		textResult = findViewById(R.id.textResult);
		scoreResult = findViewById(R.id.scoreResult);
		scoreResultwrong = findViewById(R.id.scoreResultwrong);
		imageResult = findViewById(R.id.ImageResult);
		again=findViewById(R.id.testAgain);
		toTopics=findViewById(R.id.backToTopics);

		animation();

		// Integer division: 18 correct of 25 gives 1800 / 25 = 72, and 7 correct gives 28.
		int percent=score*100/num;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the percentage is saved before the user can leave the
		// screen.
		editor.commit();
		again.setOnClickListener( new OnClickListener() { public void onClick( View v ) {
			// Starting a new instance and finishing this one resets every counter and reshuffles
			// the pictures.
			Intent intent = new Intent(WritingTools.this, WritingTools.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
		} ; } );

		toTopics.setOnClickListener( new OnClickListener() { public void onClick( View v ) {
			Intent intent = new Intent(WritingTools.this, ActivityHomeWriting.class);
            startActivity(intent);
			finish();
			overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
		} ; } );
	}

	/**
	 * Picks text and animation by score band: 0 to 5, 6 to 10, 11 to 15, 16 to 20, and above 20;
	 * the bands do not overlap, so exactly one branch runs for any score of zero or more.
	 */
	private void animation() {
		if (score >=0 && score<=5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			// Eleven frames of 70 ms give a 770 ms cycle, repeated for as long as the screen is
			// shown because one-shot is off.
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
		if (5<score && score<=10) {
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
		if (10<score && score<=15) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText((score) + " CORRECT");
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
		if (15<score && score<=20) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText( + (score) + " CORRECT");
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
		if (20<score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText((score) + " CORRECT");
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
	 * Builds the question order from the topic image ids; each launch gets a fresh random order.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for(int i=0;i<BuildTools.topics.length;i++)
			imageList.add(BuildTools.topics[i].getImageResourceId());

		Collections.shuffle(imageList);
		// The shuffled list is copied into an int array so setQuestionView can index it directly.
		image=new int[imageList.size()];
		for(int i=0;i<image.length;i++)
			image[i]=imageList.get(i);
	}

	/**
	 * Shows image[qid], finds the topic with that image id to set sound and info, schedules the
	 * word's playback and advances qid.
	 */
	private void setQuestionView() {
		txtQuestion.setImageResource(image[qid]);
		pizzaImages=new int[BuildTools.topics.length];
		for(int i=0;i<pizzaImages.length;i++)
		{
			int imageD= BuildTools.topics[i].getImageResourceId();
			// The scan does not stop at the first match, so if image ids repeat, the last matching
			// topic supplies sound and info.
			if(image[qid]==imageD)
			{	sound=  BuildTools.topics[i].getSound();
				info= BuildTools.topics[i].getName();
			}
		}
		Handler handler=new Handler();
		// The runnable reads sound when it runs, one second later, not when it is posted.
		handler.postDelayed( new Runnable() { public void run() {
			// Playback is skipped once the activity is destroyed or the result layout, found by
			// testAgain, has replaced the quiz.
			if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
			if( player != null ) {
				player.reset();
				player.release();
				player=null;
			}
			player = MediaPlayer.create(getApplicationContext(), sound);
			player.start();
		} ; },1000);
		// Incremented last, so processAnswer sees the count of questions already shown.
		qid++;
	}

	/**
	 * Back does not leave directly; it asks for confirmation first.
	 */
	@Override public void onBackPressed() {
		view_dialog();
	}

	/**
	 * Builds the exit confirmation: yes finishes the activity with the slide transition, no only
	 * closes the dialog.
	 */
	private void view_dialog() {
		View ExitDialogView = LayoutInflater.from(WritingTools.this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(WritingTools.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100 and 120 percent around its centre, 500 ms each way,
		// reversing forever.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		// The window is changed after show so the transparent background and full-width layout
		// apply to the shown dialog.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
