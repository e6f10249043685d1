/*
 * Runs a spelling quiz: each round shows a picture from BuildMall.topics, plays its word after a
 * second, and checks what the learner types against that topic's name. setData shuffles the
 * picture IDs once, setQuestionView shows the picture at qid and looks up its sound and name, and
 * processAnswer scores the typed text. processAnswer then either slides in the next picture or,
 * once num answers are in, calls result. result swaps in the result layout, lets animation pick a
 * message and looping animation by score, and stores the percentage in shared preferences. The
 * spoken word, the replay button and the right/wrong sounds all share the player field, so each of
 * them releases the old player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingShopping;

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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingMall extends Activity {

	CardView card;
	ImageView txtQuestion,correctround,falseround;
	TextView textL, textResult, scoreResult,scoreResultwrong,wrong,correct;
	Button play,check,toTopics, again;
	EditText write;

	/**
	 * Name of the topic on screen; processAnswer compares the typed text against it.
	 */
	String info;

	/**
	 * Shuffled picture IDs, one per topic, read in order through qid; questions reach index num -
	 * 1, so this must hold at least num entries.
	 */
	public int[] image;
	/**
	 * Sized to the topic count and used only as the loop bound in setQuestionView.
	 */
	int[] pizzaImages;
	public List<Integer> imageList;
	ImageView imageResult;

	/**
	 * The clip currently loaded: either the spoken word or a right/wrong sound. Only one plays at
	 * a time because every new clip first releases this one.
	 */
	MediaPlayer player;
	/**
	 * Raw resource of the current word, set in setQuestionView and replayed by the play button.
	 */
	int sound;

	public String answer;

	/**
	 * Count of correct answers; it picks the result band and the saved percentage.
	 */
	int  score = 0;
	/**
	 * Index of the next picture. setQuestionView shows image[qid] and then increments it, so while
	 * a question is on screen qid is one past that question's index.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, shown next to the wrong marker.
	 */
	int fals=0;
	int num = 24; //Rozmiar pytań

	// Klucze do opcji
	String mainkey = "shopping3";
	/**
	 * The result screen writes the percentage under this key in the mainkey file, overwriting any
	 * earlier value.
	 */
	String key = "mall_score3";

	private void setData() {

		// Copies every topic's image ID, shuffles the list and unpacks it into image, so each run
		// asks the topics in a new order. A topic appears twice only if two topics share an image
		// ID.
		imageList = new ArrayList<Integer>();
		// dodaj zdjęcia do ArrayList
		for (int i = 0; i < BuildMall.topics.length; i++) 	imageList.add(BuildMall.topics[i].getImageResourceId());

		// losuj zdjęcia z ArrayList
		Collections.shuffle(imageList);

		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	//===========================================
	// Ustaw widok
	//===========================================
	private void setQuestionView() {
		// Shows the picture first, then searches the topics for the same image ID to get its sound
		// and name. If several topics match, the last one found wins.
		txtQuestion.setImageResource(image[qid]);

		pizzaImages = new int[BuildMall.topics.length];
		for (int i = 0; i < pizzaImages.length; i++) {

			int imageD = BuildMall.topics[i].getImageResourceId();
			if (image[qid] == imageD) {

				sound = BuildMall.topics[i].getSound();
				info = BuildMall.topics[i].getName();

			}

		}

		// Plays the word one second later. The callback does nothing if the activity is gone or if
		// the result layout, which alone holds testAgain, has replaced the quiz.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);// Create and prepare the MediaPlayer()
				player.start(); // Start playback
			}
		}, 1000);
		// Advanced only after the question is set up, so processAnswer can compare the number of
		// questions shown with num.
		qid++;
	}

	//===========================================
	// Wynik test
	//===========================================
	private  void result() {

		// Replaces the whole quiz layout; from here on, the quiz views are no longer on screen.
		setContentView(R.layout.activity_result);



		// Ustaw czcionki
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);


		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		// Must run after the lookups above, since it writes into textResult, scoreResult,
		// scoreResultwrong and imageResult.
		animation();

		// Wstaw wynik do ustawień
		int percent = score*100/num;
		SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the score is stored before either button can leave this
		// screen.
		editor.commit();

		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Starts a fresh instance, which reshuffles the pictures and starts every counter
				// at zero, and then finishes this one.
				Intent intent = new Intent(WritingMall.this,
						WritingMall.class);

				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2,
						R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Returns to the shopping writing topics screen and closes the quiz.
				Intent intent = new Intent(WritingMall.this,
						ActivityShoppingWriting.class);

				startActivity(intent);

				finish();
				overridePendingTransition(R.anim.pull_right2,
						R.anim.push_left2);
			}
		});


	}

	//===========================================
	// Animacja
	//===========================================

	private void animation() {

		// Picks one of five bands: 0–5, 6–10, 11–15, 16–20 and above 20. Each band has its own
		// message and an eleven-frame animation at 70 ms per frame that loops every 770 ms. The
		// ranges do not overlap, so exactly one branch runs for any score from 0 up.
		if (score >= 0 && score <= 5) {

			textResult.setText("Not good at all.");

			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		if (5 < score && score <= 10) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");

			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}

		if (10 < score && score <= 15) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		if (15 < score && score <= 20) {

			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		// With num at 24, this band covers 21 to 24 correct answers.
		if (20 < score) {

			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			AnimationDrawable frameAnimation = new AnimationDrawable();

			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
	}

	//===========================================
    // Ustawienia
	//===========================================
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds the quiz screen; result later replaces this layout on the same activity.
		setContentView(R.layout.w_food2);


		// Ustaw czcionki
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);


		card = (androidx.cardview.widget.CardView) findViewById(R.id.card_view);

		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView) findViewById(R.id.textListen);

		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);

		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		write = (EditText) findViewById(R.id.type_here);
		check = (Button) findViewById(R.id.check);
		play = (Button) findViewById(R.id.play);

		// setData must run before setQuestionView, which reads image[qid]. This first call shows
		// question 0 and leaves qid at 1.
		setData(); //dane w obrazy
		setQuestionView(); // ustaw widok


		// Ustaw Enter
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		write.setOnKeyListener(new View.OnKeyListener() {


			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Only Enter's key-down submits, and the isEnabled guard ignores it during the 200
				// ms switch to the next picture. The event is consumed so the field never receives
				// the Enter.
				if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
					if (check.isEnabled()) processAnswer();
					return true;
				} else return false;
			}
		});


		// Odtwórz dźwięk ponownie
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Replays the current word from the start with a new player, releasing any clip
				// that is still playing.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);// Create and prepare the MediaPlayer()
				player.start(); // Start playback
			}
		});

		check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				processAnswer();
			}

		});

	}

	//===========================================
    // Sprawdz
	//===========================================
	public void processAnswer() {

		// Lowercases the typed text and accepts the name, or the name followed by one space, both
		// lowercased. For a name "Shoe", "shoe" and "shoe " pass, while " shoe" and "shoes" fail.
		String answer = write.getText().toString().toLowerCase();
		String answer_space = info + " ";
		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)){

			score++;
			correct.setText(": " + score);

			// Releases the previous clip, which may still be the word, so the right-answer sound
			// never overlaps it.
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick); // Create and prepare the MediaPlayer()
			player.start(); // Start playback


			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			correctround.startAnimation(SCALE);
			// Clears the field on both outcomes, so the next word starts from an empty input.
			write.setText("");// czyści

		} else {

			fals++;
			wrong.setText(": " + fals);

			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound); // Create and prepare the MediaPlayer()
			player.start(); // Start playback


			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			falseround.startAnimation(SCALE);
			write.setText("");// czyści
		}

		// qid counts the questions already shown. With num at 24, the answer given while qid is 24
		// is the 24th answer and ends the quiz.
		if (qid < num) {

			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);

			// Check stays disabled until the next picture is on screen, so a quick second tap or
			// Enter can't score the same word twice.
			check.setEnabled(false);
			Handler anim = new Handler(); //opóźnia losowanie zdjecia i ustawę wiadomości  new question
			anim.postDelayed(new Runnable() {
				public void run() {
					// Shows the next picture and advances qid, then slides the card back in from
					// the right.
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);
				}
			}, 200);

		} else {

			// Hides the soft keyboard before the result layout replaces the screen, since the
			// input field disappears with it.
			View view = this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}

			// The right/wrong sound started above keeps playing over the result screen.
			result();

		}
	}

	//===========================================
    // Przycisk Wstecz
	//===========================================
	@Override
	public void onBackPressed() {

		// Asks for confirmation before leaving; it is built each time back is pressed, and nothing
		// is saved if the user leaves here.
		final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

		// Pulses the question mark from full size to 1.2 times around its centre, 500 ms each way,
		// reversing without end.
		Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		// Set Font
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

		TextView text = (TextView) ExitDialogView.findViewById(R.id.doyou);
		text.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		// Dialog Listeners
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Leaves the quiz without writing a score, since only result stores preferences.
				WritingMall.this.finish();
				WritingMall.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});

		// Show Dialog
		exitDialog.show();

		// fix dialog background
		 Window window = exitDialog.getWindow();
		 // A transparent window background and full width let the dialog layout's own shape fill
		 // the screen width.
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
