/*
 * Runs a typed vocabulary quiz on the leisure verbs: it shuffles the image ids from
 * BuildLeisureVerbs.topics, shows one image at a time with its sound, and checks what the user
 * types against that topic's name. setData fills the shuffled image array once, and it must run
 * before setQuestionView, which reads image[qid], looks up the matching sound and name, and
 * advances qid. processAnswer scores each answer and then either brings in the next question after
 * a 200 ms card animation or calls result. result swaps in the result layout, stores the
 * percentage in SharedPreferences and offers a retry or a return to the topic list. The fields
 * qid, score, fals, sound, info and the single MediaPlayer carry state between these steps.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingLeisure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildLeisureVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingLeisureVerbs extends Activity{

	/**
	 * Resource ids gathered from every topic and shuffled in setData; their order fixes the order
	 * of the questions.
	 */
	public List<Integer> imageList;
	
	ImageView imageResult;

	ImageView correctround;
	
	ImageView falseround;
	
	TextView wrong;

	TextView correct;
	
	CardView card;

	TextView textResult;
	
	TextView scoreResult;
	
	TextView scoreResultwrong;
	
	TextView textL;
	
	ImageView txtQuestion;
	
	String info;
	
	Button again;
	
	Button toTopics;
	
	/**
	 * The one MediaPlayer in use; each place that starts a sound first resets and releases the
	 * previous one.
	 */
	MediaPlayer player;
	/**
	 * Shuffled copy of imageList indexed by qid; setQuestionView reads image[qid], so qid has to
	 * stay below image.length.
	 */
	public int[] image;
	public String answer;
	int score = 0;

	/**
	 * Count of questions shown so far, which is also the index of the next one; setQuestionView
	 * increments it after reading image[qid].
	 */
	int qid = 0;


	/**
	 * Number of wrong answers, shown after a colon in the wrong text view.
	 */
	int fals = 0;
	/**
	 * Raw resource id of the current word's audio, set in setQuestionView and used by the play
	 * button and the delayed autoplay.
	 */
	int sound;
	/**
	 * Number of questions per round and the divisor of the stored percentage.
	 */
	int num = 20;
	/**
	 * Only its length is read, as the loop bound in setQuestionView.
	 */
	int[] pizzaImages;
	EditText write;
	Button play;
	Button check;
	/**
	 * Preference key under which result() writes the percentage, inside the preferences file named
	 * by mainkey.
	 */
	String key = "LV_score3";
	String mainkey = "leisure3";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
		// The custom font is applied to the whole root view, so every text view in the layout uses
		// it.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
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

		// Order matters: setQuestionView indexes the image array that setData builds.
		setData();

		setQuestionView();
		
	
		// Combining the visible-password variation with no-suggestions keeps the keyboard from
		// offering suggestions or autocorrecting the typed word.
		write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

		write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_ENTER) {
                	
                	// Enter counts as an answer only while check is enabled, so pressing it during
                	// the 200 ms card change cannot score the same question twice; the key is
                	// consumed either way.
                	if (check.isEnabled()) processAnswer();
                	
                    handled = true;
                }
                return handled;
            }
        });
		
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any sound still playing is stopped and released before the current word is
				// replayed.
				if (player != null) {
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

	public void processAnswer() {

		// The input is lowercased and compared with the lowercased name, so matching ignores case;
		// the name followed by one trailing space is accepted too. With info "Swim", "SWIM" and
		// "swim " match, but " swim" does not.
		String answer = write.getText().toString().toLowerCase();
		
		String answer_space = info+" ";

		if (!info.toLowerCase().equals(answer) && !answer_space.toLowerCase().equals(answer)) {
			// Wrong answer: the count is raised, the error sound plays, the red marker pulses and
			// the field is cleared for the next word.
			fals = fals + 1;
			wrong.setText(": " + fals);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(),
					R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.scale);
			falseround.startAnimation(SCALE);
			
			write.setText("");

		} else {
			// Correct answer: the mirror of the wrong path, using score, the success sound and the
			// green marker.
			score = score + 1;
			correct.setText(": " + score);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}

			player = MediaPlayer.create(getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.scale);
			correctround.startAnimation(SCALE);
			
			write.setText("");

		}

		// qid was already advanced when the question was shown, so it counts questions shown so
		// far. With num 20, answering the 20th question leaves qid at 20, so the round ends and
		// result() runs.
		if (qid < num) {
			
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
			// Check stays disabled until the delayed runnable has loaded the next question, which
			// blocks a second submit during the slide-out.
			check.setEnabled(false);
			Handler anim = new Handler();
			anim.postDelayed(new Runnable() {

				@Override
				public void run() {
					// The next question is loaded while the card is off screen, then the card
					// slides back in from the right.
					setQuestionView();
					check.setEnabled(true);
					
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);
				}
			}, 200);
		} else {

		
			// The keyboard is hidden before the layout is replaced, because the focused field is
			// about to leave the screen.
			View view = this.getCurrentFocus();
			if (view != null) {
			    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}	
			
			result();

		}

	}

	private void setData() {
		// Get all of the questions from the BuildLeisureVerbs class
		imageList = new ArrayList<Integer>();
		// Collects the image id of every topic in declaration order before the shuffle.
		int i;
		for (i = 0; i < BuildLeisureVerbs.topics.length; i++) {
			imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
		}

		// Randomize the questions
		Collections.shuffle(imageList);

		// Size the image array depending on the number of questions
		image = new int[imageList.size()];

		// Copies the shuffled list into a plain int array for indexed access by qid.
		for (i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}

	}
	

	private void setQuestionView() {
		// Shows the picture for this question; the word itself is never displayed and has to be
		// typed from the picture and the sound.
		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[BuildLeisureVerbs.topics.length];
		// Scans all topics for the one whose image id equals the current question's; if several
		// share an id, the last match sets sound and info.
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildLeisureVerbs.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildLeisureVerbs.topics[i].getSound();
				info = BuildLeisureVerbs.topics[i].getName();
			}
		}

		// Play the word's sound shortly after the question is shown
		Handler handler = new Handler();
		// Autoplay runs one second later, so the word is heard after the card has slid in; the
		// guard stops it once the activity is gone or the result screen is up.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}

				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		}, 1000);

		
		// Advanced last, so the lookup above used the current index and qid now points at the next
		// question.
		qid++;
	}
	

	private void result() {
		
		// Replacing the content view detaches the quiz views, so the result widgets are looked up
		// afresh and the font is applied again.
		setContentView(R.layout.activity_result);
	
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
		
		// Integer percentage of correct answers out of num, with truncation: score 15 gives
		// 15*100/20 = 75, and score 7 gives 35.
		int percent = (score*100/(num));
		SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Overwrites any stored value with this round's percentage; commit writes synchronously
		// before the buttons become usable.
		editor.putInt(key, percent);
		editor.commit();
		
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry starts a new instance and finishes this one, so setData reshuffles and
				// every counter starts again at zero.
				Intent intent = new Intent(WritingLeisureVerbs.this, WritingLeisureVerbs.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);	
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns to the leisure writing topic list and finishes this quiz.
				Intent intent = new Intent(WritingLeisureVerbs.this, ActivityLeisureWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);	
			}
		});
		
	}

	private void animation(){
		// Score bands are 0–5, 6–10, 11–14, 15–17 and 18 or more; the if blocks are separate, but
		// their ranges do not overlap, so one message and one animation are chosen for any score
		// from 0 up. A score of 12, for example, shows "Fairly good." with the smile frames.
		if(score>=0 && score <= 5){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT");
			// Eleven frames of 70 ms each make one cycle of about 770 ms; setOneShot(false) loops
			// it for as long as the result is shown.
			AnimationDrawable frameAnimation = new AnimationDrawable();

			Resources res = this.getResources();
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0000), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0001), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0002), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0003), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0004), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0005), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0006), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0007), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0008), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0009), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.crying0010), 70);


			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		} 
		if(5<score && score<=10){
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT");
			AnimationDrawable frameAnimation = new AnimationDrawable();

			Resources res = this.getResources();
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0000), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0001), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0002), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0003), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0004), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0005), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0006), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0007), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0008), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0009), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.sad0010), 70);

			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		if(10<score && score<=14){
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT");
			AnimationDrawable frameAnimation = new AnimationDrawable();

			Resources res = this.getResources();
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0000), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0001), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0002), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0003), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0004), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0005), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0006), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0007), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0008), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0009), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.smile0010), 70);

			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		
		if(14<score && score<=17){
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT");
			AnimationDrawable frameAnimation = new AnimationDrawable();

			Resources res = this.getResources();
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00000), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00001), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00002), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00003), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00004), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00005), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00006), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00007), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00008), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00009), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00010), 70);

			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
		
		if(17<score ){
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			
			Resources res = this.getResources();
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0000), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0001), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0002), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0003), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0004), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0005), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0006), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0007), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0008), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0009), 70);
			frameAnimation.addFrame(res.getDrawable(R.drawable.happy0010), 70);

			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);

			frameAnimation.start();
		}
	}

	@Override
	public void onBackPressed() {

		// Back does not leave at once: it opens a confirmation dialog, where yes finishes the quiz
		// with the slide transition and no just closes the dialog.
		View ExitDialogView = LayoutInflater.from(WritingLeisureVerbs.this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(
				WritingLeisureVerbs.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		
		// Both pivot types are Animation.RELATIVE_TO_SELF, so the icon pulses around its own
		// centre.
		Animation scale = new ScaleAnimation(1.0f, 1.2f , 1.0f, 1.2f,Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
		// Each half of the pulse takes 500 ms, and REVERSE with INFINITE repeats makes the icon
		// grow and shrink for as long as the dialog is open.
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
						overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
						exitDialog.dismiss();

					}
				});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						exitDialog.dismiss();

					}
				});
		exitDialog.show();
		
		// The window is styled after show(), giving it a transparent background and full width so
		// that only the inflated layout's shape is visible.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
