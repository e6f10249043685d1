/*
 * Runs a 25-round spelling quiz over the BuildCar topics. Each round shows a topic's picture,
 * plays its recorded word one second later, and checks what the user types against the topic's
 * name. setData shuffles the picture IDs once. setQuestionView shows the picture at qid, loads
 * that topic's sound and name, and advances qid. processAnswer scores the typed word, then either
 * slides the card to the next round or calls result, which swaps to a result layout, lets
 * animation pick a message by score band and saves the percentage in shared preferences. One
 * MediaPlayer field is shared by the word playback, the replay button and the right and wrong
 * sounds, and each use releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingTransports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildCar;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingCar extends Activity {
	
	public String answer;
	ImageView txtQuestion;
	TextView textL, correct, wrong;
	ImageView correctround, falseround;
	EditText write;
	CardView card;
	Button check, play;
	MediaPlayer player;
	/**
	 * Count of correct answers; it selects the band in animation and is the numerator of the saved
	 * percentage.
	 */
	int score = 0; 
	/**
	 * Index into image of the next picture to show. setQuestionView raises it right after showing
	 * one, so it runs one ahead of the on-screen round and equals num once the last round is up.
	 */
	int qid = 0; 
	/**
	 * Count of wrong answers, used only for the on-screen counter.
	 */
	int fals = 0;
	public List<Integer> imageList;
	/**
	 * Shuffled copy of imageList. Rounds index it from 0 to num - 1, so it must hold at least num
	 * entries.
	 */
	public int[] image;
	/**
	 * Name of the topic on screen, which is the expected answer.
	 */
	String info;
	int[] pizzaImages;
	TextView textResult, scoreResult, scoreResultwrong;
	Button again, toTopics;
	ImageView imageResult;
	/**
	 * sound is the raw resource of the current topic's word. num is both the number of rounds and
	 * the divisor of the saved percentage.
	 */
	int sound, num = 25;
	/**
	 * Preferences file name and key under which result stores the percentage.
	 */
	String mainkey = "trans3", key = "car_score3";
	
	/**
	 * Collects the picture resource ID of every BuildCar topic and shuffles them. Each run
	 * therefore asks the topics in a new order, and no picture repeats as long as the topics' IDs
	 * are distinct.
	 */
	private void setData()
	{
		imageList = new ArrayList<Integer>();
	    for(int i = 0; i < BuildCar.topics.length; i++) {
	    	imageList.add(BuildCar.topics[i].getImageResourceId());
	    }
	    Collections.shuffle(imageList);
	    image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}
	
	
	/**
	 * Shows the picture for round qid and scans every topic for the same picture ID to load its
	 * sound and name; if several topics share an ID, the last one wins. qid is raised immediately
	 * rather than when the delayed playback runs, so processAnswer sees the number of rounds
	 * already shown.
	 */
	private void setQuestionView()
	{
		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[BuildCar.topics.length];
		for (int i = 0; i < pizzaImages.length; i++)
		{
			int imageD = BuildCar.topics[i].getImageResourceId();
			if(image[qid] == imageD)
			{
				sound = BuildCar.topics[i].getSound();
				info = BuildCar.topics[i].getName();
			}
		}
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
		public void run() {
		// The callback may fire after the activity is destroyed, or after result has replaced the
		// layout (only the result layout has testAgain). In either case it must not start
		// playback.
		if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
		// Releases any player still sounding from a previous use, so only one player is held at a
		// time.
		if (player!=null) {
		player.reset();
		player.release();
		player=null;
		}
		player = MediaPlayer.create(getApplicationContext(), sound);
		player.start();
		}
		}, 1000);
		qid++;
	}
	
	private void result()
	{
		// Replaces the quiz layout within the same activity, so the quiz views found in onCreate
		// no longer belong to what is shown.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		// The font is applied again because the new layout's views are freshly inflated.
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView)findViewById(R.id.textResult);
		scoreResult = (TextView)findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button)findViewById(R.id.testAgain);
		toTopics = (Button)findViewById(R.id.backToTopics);
		animation();
		// Integer percentage: 18 correct of num 25 gives 1800 / 25 = 72, and 7 correct gives 700 /
		// 25 = 28. commit writes synchronously, so the value is stored before either button can
		// leave.
		int percent = (score * 100) / num;
		SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);;
		SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();
		// Starts a new instance of this activity, which reshuffles and begins with zeroed
		// counters. finish then drops the current one.
		again.setOnClickListener(new OnClickListener() {
		
		public void onClick(View v) {
		Intent intent = new Intent(WritingCar.this, WritingCar.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		}
		});
		toTopics.setOnClickListener(new OnClickListener() {
		
		public void onClick(View v) {
		// Returns to the topic list and closes this quiz, so Back from there does not come back to
		// the result screen.
		Intent intent = new Intent(WritingCar.this, ActivityTransportWriting.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		}
		});
	}
	
	
	/**
	 * Picks exactly one of five bands for any score of 0 or more: 0-5, 6-10, 11-15, 16-20 and
	 * above 20. Each band sets the texts and plays an 11-frame animation at 70 ms per frame, about
	 * 0.77 s per cycle, looping forever. With num at 25, score lies between 0 and 25.
	 */
	private void animation()
	{
		if(score >= 0 && score <= 5)
		{
		textResult.setText("Not good at all.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score + " CORRECT");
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
		if(5 < score && score <= 10)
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
		if(10 < score && score <= 15)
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
		if(15 < score && score <= 20)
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
		if(20 < score)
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
	// The font is applied across the root view, so it reaches every text view in the layout.
	setContentView(R.layout.w_food2);
	ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	Parameters.setAppFont(mContaner, bariol);
	card = (CardView)findViewById(R.id.card_view);
	txtQuestion = (ImageView) findViewById(R.id.ImageView1);
	textL = (TextView) findViewById(R.id.textListen);
	correctround = (ImageView) findViewById(R.id.correctround);
	falseround = (ImageView) findViewById(R.id.falseround);
	correct = (TextView) findViewById(R.id.correct);
	wrong = (TextView) findViewById(R.id.wrong);
	write = (EditText) findViewById(R.id.type_here);
	check = (Button)findViewById(R.id.check);
	play = (Button)findViewById(R.id.play);
	// setData must run before setQuestionView, which reads image. The first setQuestionView leaves
	// qid at 1.
	setData();
	setQuestionView();
	
	// The visible-password variation with no suggestions keeps the keyboard from offering word
	// suggestions or corrections, so the letters typed are the ones checked.
	write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	write.setOnKeyListener(new OnKeyListener() {
		
		public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean handled = false;
		// Only a key-down Enter acts. Enter is consumed even while check is disabled during the
		// 200 ms transition, so it cannot submit a second answer for the same round.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
		if (check.isEnabled()) processAnswer();
		handled = true;
		}
		}
		return handled;
		}
		});
	
	// Replays the current word from the start with a fresh player, releasing whatever was playing.
	play.setOnClickListener(new OnClickListener() {
		
		public void onClick(View v) {
		if (player!=null) {
		player.reset();
		player.release();
		player=null;
		}
		player = MediaPlayer.create(getApplicationContext(), sound);
		player.start();
		}
		});
	
	check.setOnClickListener(new OnClickListener() {
		
		public void onClick(View v) {
		processAnswer();
		}
		});
	}
	
	/**
	 * Lowercases the typed text and compares it with the lowercased topic name, also accepting
	 * that name followed by one space. For a name "Truck", both "truck" and "truck " match, but "
	 * truck" and "truck  " do not.
	 */
	public void processAnswer() {
		String answer = write.getText().toString().toLowerCase();
		String answer_space = info + " ";
		if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer))
		{
		score++;
		correct.setText(": "+score);
		if (player!=null) {
		player.reset();
		player.release();
		player=null;
		}
		// The feedback sound replaces the player, which cuts off the word if it is still playing.
		player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
		player.start();
		Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		correctround.startAnimation(SCALE);
		// The field is cleared on both outcomes, so every round starts with empty input.
		write.setText("");
		}
		else
		{
		fals++;
		wrong.setText(": "+fals);
		if (player!=null) {
		player.reset();
		player.release();
		player=null;
		}
		player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
		player.start();
		Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		falseround.startAnimation(SCALE);
		write.setText("");
		}
		
		// qid counts the rounds already shown. With num at 25, rounds 1 to 24 lead to another
		// question, and answering the 25th leads to result.
		if (qid < num)
			
		{
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
			// Check stays disabled while the card slides out. After 200 ms the next question is
			// loaded, check is enabled again and the card slides back in.
			check.setEnabled(false);
			Handler anim = new Handler();
			anim.postDelayed(new Runnable() {
		
				public void run() {
				setQuestionView();
				check.setEnabled(true);
				Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
				FdSc.setInterpolator(new DecelerateInterpolator());
				card.startAnimation(FdSc);
			}
			}, 200);
		} else {
			// Hides the soft keyboard before result swaps the layout, since the focused field is
			// about to disappear.
			View view = this.getCurrentFocus();  
			if (view != null) {  
			    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
			    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		result();
		} 
	}
	
	@Override
	public void onBackPressed()
	{
		// Asks for confirmation before leaving the quiz instead of closing at once. Back on the
		// result screen shows the same dialog.
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm;
		qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between full size and 1.2 times its size around its centre, 500
		// ms each way, indefinitely.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
		Animation.RELATIVE_TO_SELF, 0.5f,
		Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView DoYou =(TextView) ExitDialogView.findViewById(R.id.doyou);
		DoYou.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
		
		// Yes closes the quiz with the slide transition. Progress is not saved, because only
		// result writes the percentage.
		public void onClick(View DialogView) {
		finish();
		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		exitDialog.dismiss();
		}
		});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View ExitDialogView) {
		exitDialog.dismiss();
		}
		});
		// The transparent background and full-width layout are set on the window after show.
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
