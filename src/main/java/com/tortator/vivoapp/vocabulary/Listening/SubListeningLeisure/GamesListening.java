/*
 * Runs a two-choice listening quiz over the pictures in BuildGames.topics: each round shows one
 * picture and, a second later, plays either that picture's own sound or the sound of another
 * topic, chosen at random. The player taps button1 when the sound belongs to the picture and
 * button2 when it does not. setData must fill the shuffled image order before setQuestionView
 * reads it. Each setQuestionView call consumes one entry and advances qid, and the answer handlers
 * update score and fals. Once qNum rounds are answered, result() swaps in the result layout, picks
 * a feedback animation and saves the percentage.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningLeisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GamesListening extends Activity{
	Button again, toTopics;
	TextView scoreResult, textResult, scoreResultwrong;
	ImageView imageResult;
	TextView wrong, correct, textL;
	Button button1, button2;
	ImageView txtQuestion;
	CardView card;
	/**
	 * Picture resource ids in the shuffled order the rounds use; index qid is the next picture
	 * shown.
	 */
	public int[] image;
	ImageView correctround;
	ImageView falseround;
	MediaPlayer player;
	String info;
	/**
	 * Raw resource id of the sound actually played this round, which is either sound or a
	 * distractor; the answer handlers compare it with sound.
	 */
	int random;
	/**
	 * Sound resource id of the topic whose picture is on screen, the right match for this round.
	 */
	int sound;
	public  String answer;
	public List< Integer >imageList; 
	int score = 0;
	/**
	 * Number of rounds already set up. It is incremented at the end of setQuestionView, so while a
	 * round is on screen it is one past that round's index.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Rounds per game, which also serves as the divisor for the saved percentage. image must hold
	 * at least this many entries, because indexes 0 to 12 are read.
	 */
	int qNum = 13;
	/**
	 * Preference file and entry that receive the last game's percentage score.
	 */
	String mainkey = "leisure2";
	String key = "gam_score";
	/**
	 * Copies every topic's picture id into a list and shuffles it, so each game shows the pictures
	 * in a new order with no repeats within a game.
	 */
	private void setData(){
		imageList= new ArrayList< Integer >();
		for(int i=0; i<BuildGames.topics.length;i++)
			imageList.add(BuildGames.topics[i].getImageResourceId());
		Collections.shuffle(imageList);
		image= new int[imageList.size()];
		for(int i=0; i<image.length;i++)
			image[i]= imageList.get(i);
	}
	/**
	 * Scans all topics once. The topic whose picture matches image[qid] supplies the correct sound
	 * and name, and every other topic adds its sound to the distractor pool.
	 */
	private void setQuestionView(){
		int[] pizzaImages = new int[BuildGames.topics.length];
		List< Integer > imageId = new ArrayList< Integer >();
		for(int i=0; i<pizzaImages.length;i++){
			int imageD = BuildGames.topics[i].getImageResourceId();
			if(image[qid] == imageD){
				sound = BuildGames.topics[i].getSound();
				info = BuildGames.topics[i].getName();
			}
			else{
				// The pool needs at least one entry, since posNum[0] is read below; that requires
				// two or more topics.
				imageId.add(BuildGames.topics[i].getSound());
			}		
		}
		Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId.size()]);
		// Arrays.asList returns a view backed by posNum, so shuffling the list reorders the array
		// itself, and posNum[0] becomes a random distractor.
		Collections.shuffle(Arrays.asList(posNum));
		Integer[] shuf = {posNum[0], sound};
		// Shuffling the two-element pair gives the correct sound and the distractor an even chance
		// of landing at shuf[0], the sound that will be played.
		Collections.shuffle(Arrays.asList(shuf));
		txtQuestion.setImageResource(image[qid]);
		random = shuf[0];
		Handler handler = new Handler(); 
		// Handler is created on the main thread, so the runnable runs there one second later,
		// after the card's slide-in has had time to play. Any previous player is released first,
		// so only one sound plays at a time.
		handler.postDelayed(new Runnable() { 
			public void run() { 
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				if(player != null){
					player.reset();
					player.release();
					player =null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();

			} 
		}, 1000); 
		// With qNum at 13, the calls happen with qid from 0 to 12, and after the thirteenth call
		// qid equals qNum, which the answer handlers read as the end of the game.
		qid++;
	}
	/**
	 * Replaces the quiz layout with the result screen. Because of this, the button1, button2 and
	 * card views no longer belong to the shown layout, and testAgain existing is the sign the
	 * delayed sound checks for.
	 */
	private void result(){
		setContentView(R.layout.activity_result);
		// Applies the bundled font to the whole inflated view tree, starting from the root view.
		ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		animation();

		/* Save score as a percentage*/
		int percent = (score *100)/qNum;
		// The percentage above uses integer division, so 10 correct out of 13 gives 1000 / 13 =
		// 76. Each game overwrites the previous value.
		SharedPreferences sp= getSharedPreferences(mainkey ,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously on the main thread and returns whether the write succeeded,
		// which is ignored here.
		editor.commit();
		/* Button again and to topics*/
		again.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View view) {
				// Starts a fresh instance of this activity, so a new shuffle and zeroed counters
				// begin, and finish drops this instance together with its old state.
				Intent intent = new Intent(GamesListening.this, GamesListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View view) {
				Intent intent = new Intent(GamesListening.this, ActivityLeisureListening.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);			
			}
		});			
	}
	/**
	 * Chooses the message and looping face animation by the raw count of correct answers: 0–4,
	 * 5–6, 7–9, 10–11, and 12 or more, where 13 is the highest reachable. The ranges do not
	 * overlap, so exactly one branch runs.
	 */
	private void animation(){
		/*Set animation for score*/
		/*LEVEL: VERY POOR*/
		if(score >= 0 && score<= 4){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(+score + " CORRECT" + "  " + fals + " WRONG");
			/* Set the background to animation*/
			AnimationDrawable frameAnimation = new AnimationDrawable();
			// Eleven frames at 70 ms each make one cycle last 770 ms.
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

			// Not one-shot, so the sequence repeats until the view goes away.
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);


			// Start the animation
			frameAnimation.start();
		}
		/* LEVEL: POOR*/
		if(4 < score && score <=6){
			// Covers scores 5 and 6.
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(+score + " CORRECT" + "  " + fals + " WRONG");
			/* Set the background to animation*/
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


			// Start the animation
			frameAnimation.start();
		}
		/* LEVEL: GOOD*/
		if(6 < score && score <=9){
			// Covers scores 7 to 9.
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(+score + " CORRECT" + "  " + fals + " WRONG");
			/* Set the background to animation*/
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


			// Start the animation
			frameAnimation.start();
		}
		/* LEVEL: VERY GOOD*/
		if(9 < score && score <=11){
			// Covers scores 10 and 11.
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(+score + " CORRECT" + "  " + fals + " WRONG");
			/* Set the background to animation*/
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


			// Start the animation
			frameAnimation.start();
		}
		/* LEVEL: EXCELLENT*/
		if(11 < score ){
			// Covers scores 12 and 13.
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(+score + " CORRECT" + "  " + fals + " WRONG");
			/* Set the background to animation*/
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


			// Start the animation
			frameAnimation.start();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The quiz layout must be set before any findViewById below, or those lookups find
		// nothing.
		setContentView(R.layout.l_leisure);
		ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		/* Ads*/
		MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		SharedPreferences checkrequest = getSharedPreferences("request", Context.MODE_PRIVATE);
		int pref = checkrequest.getInt("pref", 0);
		// A stored value of exactly 77 under "request"/"pref" hides the banner without requesting
		// an ad; any other value, including the default 0 when nothing is stored, loads one.
		if (pref == 77){
			mAdview.setVisibility(View.GONE);
		}
		else{
			
			mAdview.loadAd(adRequest);		
		}
		
		/*Initialize of views*/
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		textL = (TextView) findViewById(R.id.textListen);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		card = (CardView) findViewById(R.id.card_view);
		
		/* Set data and image */
		setData();
		// setData has to run first, because setQuestionView indexes the image array it creates.
		setQuestionView();

		button1.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View view) {
				// Button1 counts as right when the played sound is the pictured topic's own sound.
				// Either way the previous player is released before the feedback sound, and the
				// matching round badge pulses.
				if(random == sound){
					score++;
					correct.setText(": "+ score);
					if(player != null){
						player.reset();
						player.release();
						player =null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

					correctround.startAnimation(SCALE);

				}
				else{
					fals++;
					wrong.setText(": "+ fals);
					if(player != null){
						player.reset();
						player.release();
						player =null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

					falseround.startAnimation(SCALE);
				}

				// Compares the rounds already set up with qNum. After the thirteenth answer, qid
				// is 13 and the game goes to the result screen instead of another round.
				if (qid < qNum) {
					// Both buttons stay disabled during the 200 ms swap, so a second tap cannot
					// score the same round twice or set up an extra round.
					button1.setEnabled(false);
					button2.setEnabled(false);
					/*Animation to card*/
					Animation FdSc = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					
					card.startAnimation(FdSc);

					Handler anim = new Handler(); 
					// Once the slide-out has started, the next round is loaded into the card, the
					// buttons are enabled again and the card slides back in from the right.
					anim.postDelayed(new Runnable() { 
						public void run() { 
							setQuestionView(); 
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							
							card.startAnimation(FdSc);
						} 
					}, 200);

				} else {
					result();
				}

			}
		});	
		button2.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View view) {
				// Mirror of button1: here a tap is right only when the played sound is a
				// distractor. Example: if random holds another topic's sound, random != sound, so
				// score rises.
				if(random == sound){
					fals++;
					wrong.setText(": "+ fals);

					if(player != null){
						player.reset();
						player.release();
						player =null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
					player.start();
					Animation SCALE = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

					falseround.startAnimation(SCALE);
				}
				else{
					score++;
					correct.setText(": "+ score);


					if(player != null){
						player.reset();
						player.release();
						player =null;
					}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

					correctround.startAnimation(SCALE);


				}
				if (qid < qNum) {
					button1.setEnabled(false);
					button2.setEnabled(false);
					/*Animation to card*/
					Animation FdSc = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());

					card.startAnimation(FdSc);

					Handler anim = new Handler(); 
					anim.postDelayed(new Runnable() { 
						public void run() { 
							setQuestionView(); 
							button1.setEnabled(true);
							button2.setEnabled(true);
							Animation FdSc = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							
							card.startAnimation(FdSc);
						} 
					}, 200);

				} else {
					result();
				}
			}
		});	
		// Tapping the card replays the current round's sound, restarting it from the beginning in
		// a new player.
		card.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View view) {
				if(player != null){
					player.reset();
					player.release();
					player =null;
				}
				player = MediaPlayer.create(getApplicationContext(), random);
				player.start();

			}
		});

	}
	@Override
    public void onBackPressed() {

        // Asks for confirmation instead of leaving at once. Yes ends the activity with the slide
        // transition, and No only closes the dialog, keeping the game and its counters as they
        // are.
        LayoutInflater li = LayoutInflater.from(GamesListening.this);
        View ExitDialogView = li.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(GamesListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between 100% and 120% around its centre, 500 ms each way,
        // repeating without end while the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
        // The window is configured after show(). The transparent background lets the layout's own
        // shape show through, and the window spans the full width with a height that fits its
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
