/*
 * Runs a listening quiz of qNum rounds over the items in BuildCosmetics.topics. setData fixes a
 * shuffled order of their image ids, and each round setQuestionView puts the answer image and five
 * other random images on six cards, then plays the answer's sound a second later. A card tap goes
 * to getAnswer, which checks the tapped id against now, plays a right or wrong cue, and either
 * builds the next round after a short transition or, once qid reaches qNum, calls result. result
 * swaps in the result layout, shows a rating and looping animation picked by score, and saves the
 * percentage to shared preferences. score, fals, qid, now, sound and the single player are shared
 * by all these steps, and the back key asks for confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildCosmetics;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CosmeticsList2 extends Activity {
	
	TextView textResult, scoreResult,scoreResultwrong, correct, wrong;
	public String answer;
	MediaPlayer player;
	Button again, toTopics, play;
	int sound;
	public List<Integer> imageList;
	public int[] image;
	int score = 0;
	/**
	 * Index of the next entry of image to ask; setQuestionView reads image[qid] and then advances
	 * it, so while a round is on screen qid is one past that round's index.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * Rounds per quiz and the divisor of the saved percentage; since each round reads image[qid],
	 * the topic list must hold at least this many entries.
	 */
	int qNum = 30;
	int[] pizzaImages;
	ImageView image1, image2, image3, image4, image5, image6;
	CardView button1, button2, button3, button4, button5, button6;
	/**
	 * Image ids now shown on the six cards; the card listeners read these fields at tap time, so a
	 * tap always reports the id of the card currently on screen.
	 */
	int but1, but2, but3, but4, but5, but6;
	String mainkey = "appear6";
	String key = "cosmetics_score";
	ImageView imageResult, correctround, falseround;
	/**
	 * Image id of the current round's answer, compared with the tapped card's id in getAnswer.
	 */
	int now;

    private void setData() {

	imageList = new ArrayList<Integer>();
	for (int i = 0; i < BuildCosmetics.topics.length; i++) {
	 imageList.add(BuildCosmetics.topics[i].getImageResourceId());
	}
	
	// One shuffle here fixes the question order for the whole quiz, so each image id is asked at
	// most once in a quiz, in random order.
	Collections.shuffle(imageList);
	
	image = new int[imageList.size()];
	for (int i = 0; i < image.length; i++) {
	image[i] = imageList.get(i);
    }
}
    private void setQuestionView() {
	
	// Reads the next id in the shuffled order; this needs qid below image.length.
	now = image[qid];
	
	pizzaImages = new int[BuildCosmetics.topics.length];
	// collect every other image as a possible wrong choice
	List<Integer> imageId=new ArrayList<Integer>();
	// Walks every topic: the one whose image equals the answer gives the sound to play, and all
	// others become distractor candidates; with 8 topics, 7 candidates remain.
	for (int i = 0; i < pizzaImages.length; i++) {
		 int imageD = BuildCosmetics.topics[i].getImageResourceId();
			 if(image[qid]==imageD){
				 sound = BuildCosmetics.topics[i].getSound();
			 }
			 else{
	   			imageId.add(BuildCosmetics.topics[i].getImageResourceId());
			 }
	}
	 Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
	 
	 // Arrays.asList is backed by posNum, so this shuffle reorders the array itself and its first
	 // five elements become random distractors; at least five non-matching topics are needed or
	 // posNum[4] throws.
	 Collections.shuffle(Arrays.asList(posNum));
	 
	  Integer[] buttonInt = { image[qid] ,posNum[0], posNum[1], posNum[2], posNum[3], posNum[4] };
	 
	 // Same backed-list shuffle, so the answer lands on a random one of the six cards instead of
	 // always the first.
	 Collections.shuffle(Arrays.asList(buttonInt));
	 but1= buttonInt[0]; but2= buttonInt[1]; but3= buttonInt[2];
	 but4= buttonInt[3]; but5= buttonInt[4]; but6= buttonInt[5];
	 image1.setImageResource(but1);
	 image2.setImageResource(but2);
	 image3.setImageResource(but3);
	 image4.setImageResource(but4);
	 image5.setImageResource(but5);
	 image6.setImageResource(but6);
	 
		Handler handler = new Handler();
		// The answer's sound starts one second after the cards are drawn, and any earlier player
		// is released first so only one plays at a time.
		handler.postDelayed(new Runnable() {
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
		 
	// Advanced after the round is built, so in getAnswer qid == qNum holds exactly when the last
	// round has just been answered; with qNum 30 that is the tap on round 30.
	qid++;
}
    private void result() {
        // Replaces the quiz layout, so the card and play views found in onCreate are no longer on
        // screen after this.
        setContentView(R.layout.activity_result);

        //fonts
        ViewGroup mContaner =  (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

	textResult = (TextView) findViewById(R.id.textResult);
	scoreResult = (TextView) findViewById(R.id.scoreResult);
	scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
	imageResult = (ImageView) findViewById(R.id.ImageResult);
	again = (Button) findViewById(R.id.testAgain);
	toTopics = (Button) findViewById(R.id.backToTopics);
	animation();
	// Integer division truncates: 22 correct gives 2200 / 30 = 73.
	int percent=(score*100)/qNum;
	SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
	SharedPreferences.Editor editor=sp.edit();
	editor.putInt(key,percent);
	// commit writes synchronously and replaces whatever percentage was stored under this key by an
	// earlier quiz.
	editor.commit();
	 
	again.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Starts a fresh instance of this screen and finishes this one, so score, fals and qid
			// start again from zero with a new shuffle.
			Intent intent = new Intent(CosmeticsList2.this, CosmeticsList2.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		}
	});
	toTopics.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(CosmeticsList2.this, ActivityAppearanceListening2.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		}
	});

}


	private void animation() {

		// Bands are 0 to 5, 6 to 10, 11 to 15, 16 to 25 and above 25; a score of 12 matches only
		// the third test, so exactly one animation is set.
		if (score >= 0 && score  <= 5) {

			textResult.setText("Not good at all.");

			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


			// Eleven frames at 70 ms each give a 770 ms cycle, and setOneShot(false) makes it loop
			// while the result screen is shown.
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

		if (5 < score  && score <= 10) {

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
		if (10 < score  && score <= 15) {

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
		if (15 < score  && score <= 25) {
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
		if (25 < score) {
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
	 * Builds the quiz screen and the first round; everything after setContentView depends on the
	 * views of that layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_test_appearance);

		//fonts
		ViewGroup mContaner =  (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner,bariol);

		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		SharedPreferences sharedPref = this.getSharedPreferences("request", Context.MODE_PRIVATE);
		// When the stored int under "pref" equals 77 the banner is hidden, otherwise an ad is
		// requested; the default 0 means an ad is loaded.
		int disConnect = sharedPref.getInt("pref", 0);
		if(disConnect == 77){
			mAdview.setVisibility(View.GONE);}else {
			mAdview.loadAd(adRequest);
		}
		 	
		 	image1 = (ImageView)findViewById(R.id.ImageView1);
		 	image2 = (ImageView)findViewById(R.id.ImageView2);
		 	image3 = (ImageView)findViewById(R.id.ImageView3);
		 	image4 = (ImageView)findViewById(R.id.ImageView4);
		 	image5 = (ImageView)findViewById(R.id.ImageView5);
		 	image6 = (ImageView)findViewById(R.id.ImageView6);
		 	correctround = (ImageView)findViewById(R.id.correctround);
		 	falseround = (ImageView)findViewById(R.id.falseround);
		 	button1 = (CardView)findViewById(R.id.button1);
		 	button2 = (CardView)findViewById(R.id.button2);
		 	button3 = (CardView)findViewById(R.id.button3);
		 	button4 = (CardView)findViewById(R.id.button4);
		 	button5 = (CardView)findViewById(R.id.button5);
		 	button6 = (CardView)findViewById(R.id.button6);
		 	play = (Button)findViewById(R.id.play);
		 	correct = (TextView)findViewById(R.id.correct);
		 	wrong = (TextView)findViewById(R.id.wrong);

			
			// setData must run before setQuestionView, which indexes the image array it fills.
			setData();
			setQuestionView();
			
			play.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Replays the current round's sound on demand, releasing any earlier player
					// first so two never overlap.
					if (player != null) {
						player.reset();
						player.release();
						player = null;
						}
					player = MediaPlayer.create(getApplicationContext(),sound);
					player.start();
					
				}
			});
			
			
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					getAnswer(but1);
					
				}
			});
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					getAnswer(but2);
					
				}
			});
			button3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					getAnswer(but3);
					
				}
			});
			button4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					getAnswer(but4);
					
				}
			});
			button5.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					getAnswer(but5);
					
				}
			});
			button6.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					getAnswer(but6);
					
				}
			});
			
	}
	
	/**
	 * Scores one tap and moves the quiz on; AnswerString is the image id of the tapped card.
	 */
	public void getAnswer(Integer AnswerString) {

		// now is an int, so the Integer argument is unboxed and compared by value.
		if (now == AnswerString) {
			score++;
			correct.setText(": " + score);
			
			if (player != null) {
				player.reset();
				player.release();
				player = null;
				}
			player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
		} 
		else {
			fals++;
			wrong.setText(": " + fals);
			
			if (player != null) {
				player.reset();
				player.release();
				player = null;
				}
			player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
		}
		// After the last round result() swaps the layout, and the qid < qNum branch below is
		// skipped, so no further round is scheduled.
		if (qid==qNum) {
			result();
		}
		if (qid < qNum) {
			 // Cards stay disabled during the 200 ms transition so a second tap cannot score the
			 // same round twice.
			 button1.setEnabled(false);
			 button2.setEnabled(false);
			 button3.setEnabled(false);
			 button4.setEnabled(false);
			 button5.setEnabled(false);
			 button6.setEnabled(false);
			 final View qView =findViewById(R.id.question_view);
			final Animation FdSc1=AnimationUtils.loadAnimation
			           (getApplicationContext(), R.anim.flash_next_1);       
			     FdSc1.setInterpolator(new AccelerateInterpolator());
			     qView.startAnimation(FdSc1);
			     Handler anim2 = new Handler();  
				      // After the fade-out, the next round is built, the cards are enabled again
				      // and the question view fades back in.
				      anim2.postDelayed(new Runnable() {
				    	    public void run() {
				    	    	setQuestionView();
				    	    	button1.setEnabled(true);
				    	    	button2.setEnabled(true);
				    	    	button3.setEnabled(true);
				    	    	button4.setEnabled(true);
				    	    	button5.setEnabled(true);
				    	    	button6.setEnabled(true);
					      final Animation FdSc2 =AnimationUtils.loadAnimation
					              (getApplicationContext(), R.anim.flash_next_2);       
					         FdSc2.setInterpolator(new DecelerateInterpolator());
					         qView.startAnimation(FdSc2);
					         
				    	    }
				    	}, 200); 
		
		}
    }
    @Override
    public void onBackPressed() {
        // Back press does not leave directly; it opens a confirmation dialog with a pulsing
        // question image.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

	    final Dialog exitDialog = new Dialog(this,R.style.Dialog);
	    exitDialog.setContentView(ExitDialogView);

	    ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
	    // Scales from 1 to 1.2 around the image centre, reversing every 500 ms without end.
	    Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(ScaleAnimation.REVERSE);
		scale.setRepeatCount(ScaleAnimation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());

		qm.setAnimation(scale);

	    //fonts
	    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    TextView d = (TextView) ExitDialogView.findViewById(R.id.doyou);
	    d.setTypeface(bariol);
	    Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
	    yes.setTypeface(bariol);
	    Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
	    no.setTypeface(bariol);

	    ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View view) {
			    // Leaving here finishes without calling result, so no score is saved for an
			    // unfinished quiz.
			    finish();
			    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			    exitDialog.dismiss();
		    }
	    });
	    ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View view) {
			    exitDialog.dismiss();
		    }
	    });

	    exitDialog.show();
	    // Background and size are set on the dialog window after show, making it full width with a
	    // transparent surround.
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
