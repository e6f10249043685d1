/*
 * Runs a spelling quiz over the Leisure words the user has marked as favorites: each question
 * shows a word's picture and plays its sound, and the user types the word. setData reads favorite
 * flags from one SharedPreferences file per sub-topic into the sub-topic classes' static arrays
 * and builds parallel lists of image, sound, translation and word. setQuestionView then walks a
 * shuffled copy of the images, looking up each image's sound and word. processAnswer scores the
 * typed text and, after a short card animation, moves on; after the last question it swaps in a
 * result layout that animation() fills with a rating and a looping frame animation. The counters
 * qid, score and fals carry progress between these calls, and the one MediaPlayer field is
 * released before each new sound.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingLeisure;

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
import android.view.ViewGroup.LayoutParams;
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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildCamping;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildLeisureVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildOutdooractivities;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildTheater;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteLeisureWriting extends Activity {
	TextView textL;
	ImageView txtQuestion, imageResult;
	int[] pizzaImages;
	EditText write;
	Button check, again, toTopics, play;
	
	/**
	 * Question order: the favorite image resource ids after shuffling, indexed by qid;
	 * setQuestionView reads image[qid].
	 */
	public int[] image;
	
	public String answer;
	/**
	 * answerButton, answerImage, answerTran and answerSound are parallel arrays in collection
	 * order, not shuffled, so index h in each describes the same word; setQuestionView finds h by
	 * matching an image id.
	 */
	public String[] answerButton;
	public int[] answerImage;
	public String[] answerTran;
	public int[] answerSound;
	/**
	 * Working lists filled by setData in sub-topic order; imageList is shuffled after the answer
	 * arrays are copied, so only it loses alignment with the other three.
	 */
	public List<Integer> imageList;
	public List<Integer> soundList;
	public List<String> engList;
	public List<String> tranList;
	/**
	 * Sound resource of the current question, used by the delayed playback and by the play button.
	 */
	int sound;
	TextView scoreResult;
	TextView scoreResultwrong; 
	TextView textResult;
	TextView correct;
	TextView wrong;
	ImageView correctround;
	ImageView falseround;
	CardView card;
	/**
	 * Band width for the result rating, qNum / 5 by integer division; with 12 favorites it is 2,
	 * with fewer than 5 it is 0.
	 */
	int frL;
	int score = 0;
	/**
	 * Index of the next question to show; setQuestionView increments it right after showing
	 * image[qid], so while the user answers it already points one ahead.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Number of favorites collected, which is both the number of questions and the bound that qid
	 * is compared with.
	 */
	int qNum;
	/**
	 * Expected word for the current question, compared case-insensitively in processAnswer.
	 */
	String info;
	/**
	 * Section name inserted into the minimum-favorites message.
	 */
	String topic = "Leisure";
	/**
	 * Single player shared by word sounds and feedback sounds; each path releases the previous one
	 * before creating a new one, so at most one plays at a time.
	 */
	MediaPlayer player;

	// Collects the words marked as favorite in every Leisure sub-topic
	private void setData() {	
		imageList = new ArrayList<Integer>();
		soundList = new ArrayList<Integer>();
		engList = new ArrayList<String>();
		tranList = new ArrayList<String>();	
		
		// Each sub-topic keeps its flags in its own preferences file under keys array_0, array_1
		// and so on, matched by array index; a missing key reads as 0. The flags are written into
		// the static topics array before the filter below reads them.
		SharedPreferences sps = getSharedPreferences("BuildBeach", MODE_PRIVATE);
		final int size = BuildBeach.topics.length;
		for (int i = 0; i < size; i++) {
			BuildBeach.topics[i].setFav(sps.getInt("array_" + i, 0));
		}
		// Only entries whose flag is exactly 1 are taken; the four adds happen together, keeping
		// the lists the same length and aligned by index.
		for (int i = 0; i < BuildBeach.topics.length; i++) {
			if (BuildBeach.topics[i].getFav() == 1) {
				imageList.add(BuildBeach.topics[i].getImageResourceId());
				soundList.add(BuildBeach.topics[i].getSound());
				tranList.add(BuildBeach.topics[i].getTrans());
				engList.add(BuildBeach.topics[i].getName());				
			}
		}
		SharedPreferences sps2 = getSharedPreferences("BuildCamping", MODE_PRIVATE);
		final int size2 = BuildCamping.topics.length;
		for (int i = 0; i < size2; i++) {
			BuildCamping.topics[i].setFav(sps2.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildCamping.topics.length; i++) {
			if (BuildCamping.topics[i].getFav() == 1) {
				imageList.add(BuildCamping.topics[i].getImageResourceId());
				soundList.add(BuildCamping.topics[i].getSound());
				tranList.add(BuildCamping.topics[i].getTrans());
				engList.add(BuildCamping.topics[i].getName());				
			}
		}
		SharedPreferences sps3 = getSharedPreferences("BuildGames", MODE_PRIVATE);
		final int size3 = BuildGames.topics.length;
		for (int i = 0; i < size3; i++) {
			BuildGames.topics[i].setFav(sps3.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildGames.topics.length; i++) {
			if (BuildGames.topics[i].getFav() == 1) {
				imageList.add(BuildGames.topics[i].getImageResourceId());
				soundList.add(BuildGames.topics[i].getSound());
				tranList.add(BuildGames.topics[i].getTrans());
				engList.add(BuildGames.topics[i].getName());				
			}
		}
		// Unlike the other five, this preferences file name is not the class name.
		SharedPreferences sps4 = getSharedPreferences("leisure_verbs", MODE_PRIVATE);
		final int size4 = BuildLeisureVerbs.topics.length;
		for (int i = 0; i < size4; i++) {
			BuildLeisureVerbs.topics[i].setFav(sps4.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildLeisureVerbs.topics.length; i++) {
			if (BuildLeisureVerbs.topics[i].getFav() == 1) {
				imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
				soundList.add(BuildLeisureVerbs.topics[i].getSound());
				tranList.add(BuildLeisureVerbs.topics[i].getTrans());
				engList.add(BuildLeisureVerbs.topics[i].getName());				
			}
		}
		SharedPreferences sps5 = getSharedPreferences("BuildOutdooractivities", MODE_PRIVATE);
		final int size5 = BuildOutdooractivities.topics.length;
		for (int i = 0; i < size5; i++) {
			BuildOutdooractivities.topics[i].setFav(sps5.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildOutdooractivities.topics.length; i++) {
			if (BuildOutdooractivities.topics[i].getFav() == 1) {
				imageList.add(BuildOutdooractivities.topics[i].getImageResourceId());
				soundList.add(BuildOutdooractivities.topics[i].getSound());
				tranList.add(BuildOutdooractivities.topics[i].getTrans());
				engList.add(BuildOutdooractivities.topics[i].getName());				
			}
		}
		SharedPreferences sps6 = getSharedPreferences("BuildTheater", MODE_PRIVATE);
		final int size6 = BuildTheater.topics.length;
		for (int i = 0; i < size6; i++) {
			BuildTheater.topics[i].setFav(sps6.getInt("array_" + i, 0));
		}
		for (int i = 0; i < BuildTheater.topics.length; i++) {
			if (BuildTheater.topics[i].getFav() == 1) {
				imageList.add(BuildTheater.topics[i].getImageResourceId());
				soundList.add(BuildTheater.topics[i].getSound());
				tranList.add(BuildTheater.topics[i].getTrans());
				engList.add(BuildTheater.topics[i].getName());				
			}
		}
		// qNum counts favorites across all six sub-topics, e.g. 3 beach words plus 9 theater words
		// give 12.
		qNum = imageList.size();
		frL = qNum / 5;
		// Fewer than five favorites opens the blocking dialog, but the method does not return, so
		// the arrays below are still built and, for 1 to 4 favorites, onCreate still shows a first
		// question behind the dialog.
		if (qNum < 5) {
			atLeast();
		} 
		
		
		// Copies taken before the shuffle, so these arrays stay in collection order and aligned
		// with each other.
		answerTran = new String[tranList.size()];
		answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		// The bound is answerImage.length, which equals the size of all four lists because each
		// word is added to all of them at once.
		for (int i = 0; i < answerImage.length; i++) {
			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
			answerSound[i] = soundList.get(i);
			answerTran[i] = tranList.get(i);
		}

		// Only imageList is shuffled, giving a random question order without disturbing the lookup
		// arrays.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}

	/**
	 * Shows the question at qid and resolves its sound and expected word by scanning answerImage
	 * for the same image id; if two favorites share an image id, the later one in collection order
	 * wins.
	 */
	private void setQuestionView() {
		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[imageList.size()];
		for (int h = 0; h < imageList.size(); h++) {
			int imageD = answerImage[h];
			if (image[qid] == imageD) {
				sound = answerSound[h];
				info = answerButton[h];
			}
		}
		// Playback starts one second later. The check skips it if the activity is destroyed or the
		// result layout, which holds testAgain, has replaced the quiz, as when the last answer
		// comes within that second.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer
						.create(FavoriteLeisureWriting.this.getApplicationContext(), sound);
				player.start();
			}
		}, 1000);
		// Incremented at once rather than inside the delayed task, so processAnswer sees how many
		// questions have already been shown.
		qid++;
	}

	/**
	 * Replaces the quiz layout with the result layout, so the quiz views held in fields leave the
	 * screen; the result views are looked up here before animation() uses them.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		// The new layout is inflated fresh, so the font is applied to its root again.
		ViewGroup mContaner1 = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol1 = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner1, bariol1);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		animation();
		
		// Restarts by launching a fresh instance, which re-reads the favorites and reshuffles,
		// then finishes this one.
		again.setOnClickListener(new View.OnClickListener(){
	         
            @Override
            public void onClick(View arg0) {
                Intent myIntent = new Intent(FavoriteLeisureWriting.this, FavoriteLeisureWriting.class);
                startActivity(myIntent);
                FavoriteLeisureWriting.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
      
        });
	        
		// Returns to the Leisure writing topic screen and finishes this quiz.
		toTopics.setOnClickListener(new View.OnClickListener(){
	         
            @Override
            public void onClick(View arg0) {
              Intent myIntent = new Intent(FavoriteLeisureWriting.this, ActivityLeisureWriting.class);
              startActivity(myIntent);
              FavoriteLeisureWriting.this.finish();
              overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
}
	
	/**
	 * Builds the quiz screen, loads the favorites and shows the first question; txtQuestion must
	 * be bound before setQuestionView runs.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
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

		setData();
		
		// With no favorites, image[0] throws ArrayIndexOutOfBoundsException, a subclass of
		// IndexOutOfBoundsException, so it lands here and the minimum-favorites dialog is shown.
		try {
			setQuestionView();
		}
		catch (IndexOutOfBoundsException e) {
			atLeast();
		}
		
		// Visible-password variation without suggestions, so the keyboard does not autocorrect answers
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		// Enter submits on key-down only. While check is disabled during the 200 ms card
		// transition, the key is still consumed but ignored, so a held or repeated Enter cannot
		// skip a question.
		write.setOnKeyListener(new View.OnKeyListener() { 
	        
	        public boolean onKey(View v, int keyCode, KeyEvent event) {
	            // If the event is a key-down event on the "enter" button 
	            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) { 
	              // Perform action on key press
	              if (check.isEnabled()) processAnswer();
	              return true; 
	            }
	            return false;
	        }
	    });
		
		// Replays the current word, using whatever sound setQuestionView last resolved.
		play.setOnClickListener(new View.OnClickListener() {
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

		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				processAnswer();
			}
		});
	}
	/**
	 * Scores the typed answer, plays feedback, then either moves to the next question or ends the
	 * quiz; called from the check button and from Enter.
	 */
	public void processAnswer(){
		// This local answer shadows the field of the same name; only this lowercased text is
		// compared.
		String answer = write.getText().toString().toLowerCase();
		// One trailing space is accepted: for info "Tent", both "tent" and "TENT " match, while
		// "tent  " with two spaces or " tent" do not.
		String answer_space = info + " ";
		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
			score++;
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
		} else {
			fals++;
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
		}
		// qid already points past the question just answered. With qNum 5, onCreate leaves qid at
		// 1; answers one to four each show another question, and after the fifth qid is 5 and the
		// result screen opens, so exactly qNum answers are taken.
		if (qid < qNum) {
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
			// Disabled for the 200 ms until the next question is in place, so a second check from
			// the button or Enter cannot score the same question twice or advance qid twice.
			check.setEnabled(false);
			Handler anim = new Handler();
			anim.postDelayed(new Runnable() {
				public void run() {
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);

				}
			}, 200);
		} else {
			// Hides the soft keyboard from whichever view holds focus before the layout is
			// swapped.
			View view = this.getCurrentFocus();
		    if (view != null) {  
		        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		    }
			result();
		}
	}
	
	/**
	 * Picks one of five ratings by where score falls in bands of width frL: [0, frL], (frL, 2frL],
	 * (2frL, 3frL], (3frL, 4frL] and above 4frL. The conditions are disjoint, so exactly one
	 * branch runs for a non-negative score. With qNum 12 and frL 2: scores 0–2 cry, 3–4 sad, 5–6
	 * smile, 7–8 thumbs up, 9–12 happy. With frL 0, score 0 takes the first band and any positive
	 * score the last.
	 */
	private void animation() {
		if (score >= 0 && score <= frL) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// Eleven frames at 70 ms each, looping, so one cycle lasts 770 ms; every band uses
			// this same pattern.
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

		if (frL < score && score <= frL*2) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

		if (frL*2 < score && score <= frL*3) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		
		if (frL*3 < score && score <= frL*4) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		
		if (frL*4 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
	 * Blocking dialog for too few favorites: it cannot be cancelled by back or an outside touch,
	 * so its button, which finishes the activity, is the only way out.
	 */
	private void atLeast() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		exitDialog.setCancelable(false);
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
		bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
		bar.setTypeface(bariol);
		Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FavoriteLeisureWriting.this.finish();
				exitDialog.dismiss();
			}
		});
		// The window is adjusted after show(), giving it a transparent background and full screen
		// width.
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));	
		window.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

	}
	/**
	 * Back does not leave directly: super is not called, so the activity stays until the user
	 * confirms in this dialog.
	 */
	@Override
	public void onBackPressed() {		
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
		// without end.
		Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	    scale.setDuration(500);
	    scale.setRepeatMode(Animation.REVERSE);    
	    scale.setRepeatCount(Animation.INFINITE);
	    scale.setInterpolator(new AccelerateDecelerateInterpolator());
	    qm.setAnimation(scale);
	    Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");


		TextView bar = (TextView)ExitDialogView.findViewById(R.id.doyou);
		bar.setTypeface(bariol);
		Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		// Yes finishes with the same transition as the result buttons; no only closes the dialog
		// and the quiz carries on.
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FavoriteLeisureWriting.this.finish();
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
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));	
		window.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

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
