/*
 * Runs a listening quiz: a word's sound is played and the user picks its picture from six cards,
 * all drawn from the topic array of BuildOutdooractivities. onCreate binds the views, fixes the
 * question order once in setData and shows the first question. Each card click goes to getAnswer,
 * which scores the pick and then either schedules the next setQuestionView or, after the qNum-th
 * answer, swaps in the result layout. The fields qid, now, sound, score and fals are the state
 * shared by that loop. One MediaPlayer field serves both word sounds and feedback sounds, and
 * every creation site releases the previous player first. The result screen saves a percentage to
 * shared preferences and offers a restart or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Leisure3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildOutdooractivities;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hosts both the question screen and, after the last answer, the result screen in one activity by
 * calling setContentView a second time, so views looked up in one phase are not on screen in the
 * other.
 */
public class OutdoorActList2 extends Activity {
	

			
			public String answer;
			/**
			 * Six clickable cards, each wrapping one of image1..image6; the listener of card N
			 * reports the resource id held in butN.
			 */
			CardView button1,button2,button3,button4,button5,button6;			
			ImageView image1, image2,image3, image4,image5, image6 ;
			ImageView correctround,falseround;
			TextView correct, wrong;
			MediaPlayer player;
			/**
			 * Drawable resource id shown on each card for the current question; the listeners read
			 * these fields at click time, so they always match the question on screen.
			 */
			int but1,but2,but3,but4,but5,but6;
			public List<Integer> imageList;
			/**
			 * Only its length is used, as the loop bound over the topics in setQuestionView.
			 */
			int[] pizzaImages;
			/**
			 * Question order: the topic image ids after one shuffle, indexed by qid; entry qid is
			 * the correct picture of question qid.
			 */
			public int[] image;
			ImageView imageResult;
			TextView textResult;
			/**
			 * score counts correct answers and fals wrong ones, so together they equal the number
			 * of answers given so far.
			 */
			int score = 0;
			/**
			 * Number of questions already put on screen; setQuestionView reads image[qid] and then
			 * increments it, so once the first question shows it is 1.
			 */
			int qid = 0;
			int fals=0;
			/**
			 * Quiz length; image must hold at least this many entries, because qid reaches qNum -
			 * 1 as an index.
			 */
			int qNum = 21;
			TextView scoreResult,scoreResultwrong;
			Button play, again, toTopics;
			/**
			 * now is the correct image id of the question on screen and sound the raw resource of
			 * its word, both set by setQuestionView.
			 */
			int now;
			int sound;
			/**
			 * Preference file and key under which result() stores the percentage score.
			 */
			String mainkey="leisure6";
			String key="out_score";
			
			
			
	/**
	 * Collects the image id of every topic, shuffles them and copies them into image, which fixes
	 * the question order for this run; since each question takes the next entry, no topic is asked
	 * twice unless topics share an image id.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildOutdooractivities.topics.length; i++) {
			imageList.add(BuildOutdooractivities.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);

		image = new int[imageList.size()];

		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
			
		}
	}
	
	private void setQuestionView() {

		now = image[qid];
		
		// The loop both finds the sound of the topic whose image is the answer and gathers every
		// other topic's image as a distractor; if several topics shared the answer's image, the
		// last one's sound would be used and none of them would become a distractor.
		pizzaImages = new int[BuildOutdooractivities.topics.length];

		List<Integer> imageId = new ArrayList<Integer>();

		for (int i = 0; i < pizzaImages.length; i++) {
	
			int imageD = BuildOutdooractivities.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildOutdooractivities.topics[i].getSound();
			} else {
				imageId.add(BuildOutdooractivities.topics[i].getImageResourceId());
			}
		}

		// Arrays.asList is backed by the array, so shuffling the list reorders posNum itself, and
		// its first five entries become random distractors. At least five other topics, six in
		// all, are needed or posNum[4] is out of range.
		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		Collections.shuffle(Arrays.asList(posNum));

		// The answer plus five distractors are shuffled in place the same way, so the answer lands
		// on a random card; if buttonInt ends as {d3, answer, d1, d5, d2, d4}, card 2 holds the
		// answer.
		Integer[] buttonInt = { image[qid], posNum[0],posNum[1], posNum[2], posNum[3],posNum[4] };
		Collections.shuffle(Arrays.asList(buttonInt));

		but1 = buttonInt[0];
		but2 = buttonInt[1];
		but3 = buttonInt[2];
		but4 = buttonInt[3];
		but5 = buttonInt[4];
		but6 = buttonInt[5];
		
		
		image1.setImageResource(but1);
		image2.setImageResource(but2);
		image3.setImageResource(but3);
		image4.setImageResource(but4);
		image5.setImageResource(but5);
		image6.setImageResource(but6);
		
		// The word is spoken one second after the question appears, leaving time for the
		// transition animation. The runnable reads sound when it fires, so if a newer question has
		// been set by then, the newer word plays.
		Handler handler=new Handler();
		handler.postDelayed(new Runnable() {
            @Override public void run() {
            	// Returns once the activity is destroyed or the result layout (which holds
            	// testAgain) is showing, so no word plays over the result screen.
            	if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
            	if (player!=null){							
					player.reset();
					player.release();
					player=null;			
				}
				
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
            }
        }, 1000);
		
		    
		
		
		// Incremented last so that getAnswer can compare qid with qNum as a count of questions
		// shown.
		qid++;
	}	
	 
	
		
	
	/**
	 * Replaces the quiz layout with the result layout; the font is applied again because the new
	 * view tree has not had it yet.
	 */
	private void result() {
		
		setContentView(R.layout.activity_result);
		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner,bariol);
		   		
	
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		
			
		// animation uses textResult, scoreResult, scoreResultwrong and imageResult, so it must run
		// after these lookups.
		animation();
		// Integer division truncates: 15 correct gives 1500 / 21 = 71. commit writes
		// synchronously, so the value is stored before either button can leave the screen.
		int percent=score*100/qNum;		
		SharedPreferences sp=getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor=sp.edit();
		editor.putInt(key, percent);
		editor.commit();
		
		
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Starts a new instance of this activity, so setData reshuffles and all counters
				// begin at zero; finish removes the completed run from the back stack.
				Intent intent = new Intent(OutdoorActList2.this,
						OutdoorActList2.class);
				OutdoorActList2.this.startActivity(intent);
				finish();
				OutdoorActList2.this.overridePendingTransition(
						R.anim.pull_right2, R.anim.push_left2);
			}
		});
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Returns to the listening topic list and closes this quiz, with the same slide
				// transition as the restart.
				Intent intent = new Intent(OutdoorActList2.this,
						ActivityLeisureListening2.class);
				OutdoorActList2.this.startActivity(intent);
				finish();
				OutdoorActList2.this.overridePendingTransition(
						R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}
	
	/**
	 * Picks one of five bands by score, sets the verdict text and the correct and wrong counts,
	 * and plays a looping eleven-frame emoticon on imageResult. With qNum at 21 the bands are 0–5,
	 * 6–10, 11–14, 15–17 and 18–21; they do not overlap, so exactly one branch runs.
	 */
	private void animation (){
		
		if(score >= 0 && score <=5 ){
			textResult.setText ("Not good at all.");	// -text result
			
			scoreResult.setText("YOUR SCORE IS:");			
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");	
			
			
			
			// -image(emoticon) result --animated
			AnimationDrawable frameAnimation = new AnimationDrawable();
				 // Each frame lasts 70 ms, so one pass of eleven frames takes 770 ms;
				 // setOneShot(false) repeats it for as long as the screen shows.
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
	
		if(5 < score && score <= 10){
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");			
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");	
			// -image(emoticon) result --animated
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
		
		if(10 < score && score <= 14){
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");			
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");	
			// -image(emoticon) result --animated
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
		
		if(14 < score && score <= 17){
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");			
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");	
			// -image(emoticon) result --animated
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
									
		if(17 < score){
			textResult.setText("Excellent score!");	
			scoreResult.setText("YOUR SCORE IS:");			
			scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
			// -image(emoticon) result --animated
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
		setContentView(R.layout.list_test_leisure);
		ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner,bariol);		
		
		
		
		// The banner is either hidden or given a request, depending on the flag stored in the
		// "request" preferences.
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

			  AdView mAdview=(AdView)findViewById(R.id.adView);
			  AdRequest adRequest=new AdRequest.Builder().build();
			  
			  SharedPreferences nosp=getSharedPreferences("request", MODE_PRIVATE);
			  
			  // 77 marks that ads have been turned off
			  if(nosp.getInt("pref", 0) == 77){
			  mAdview.setVisibility(View.GONE);  
			  }else{
			  mAdview.loadAd(adRequest);}
		
		image1 = (ImageView) findViewById(R.id.ImageView1);
		image2 = (ImageView) findViewById(R.id.ImageView2);
		image3 = (ImageView) findViewById(R.id.ImageView3);
		image4 = (ImageView) findViewById(R.id.ImageView4);
		image5 = (ImageView) findViewById(R.id.ImageView5);
		image6 = (ImageView) findViewById(R.id.ImageView6);

		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);

		
		button1=(CardView)findViewById(R.id.button1);
		button2=(CardView)findViewById(R.id.button2);
		button3=(CardView)findViewById(R.id.button3);
		button4=(CardView)findViewById(R.id.button4);
		button5=(CardView)findViewById(R.id.button5);
		button6=(CardView)findViewById(R.id.button6);
		
		play=(Button)findViewById(R.id.play);		
		correct=(TextView)findViewById(R.id.correct);
		wrong=(TextView)findViewById(R.id.wrong);		
		

		// setData must run before setQuestionView, which indexes image; this first call shows
		// question 0 and leaves qid at 1.
		setData();
		setQuestionView();

		// Replays the current word on demand; whatever player is active, word or feedback, is
		// released first so only one sound plays.
		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {				
				
				
				if (player!=null){							
					player.reset();
					player.release();
					player=null;			
				}
				
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		});
		
		
		// Each card passes the id it currently shows, and getAnswer compares it with now.
		button1.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View arg0) {
				getAnswer(but1);
				
				
			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getAnswer(but2);
				
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				getAnswer(but3);
				
			}
		});
		button4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				getAnswer(but4);
				
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View arg0) {
				getAnswer(but5);
				
				
			}
		});
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getAnswer(but6);
				
			}
		});

		
	}
	
	/**
	 * Scores a pick by comparing the chosen id with now (the Integer is unboxed), updates the
	 * matching counter and label, plays the matching feedback sound and pulses its badge. It then
	 * shows the result once qid has reached qNum, otherwise it loads the next question. Trace:
	 * after the 21st question is shown qid is 21, so that answer leads to result().
	 */
	public void getAnswer(Integer AnswerString) {
		
		
		if (now == AnswerString) {
			score++;
			correct.setText(": " +score);							
			  // The word's player is released before the feedback sound is created, so the two
			  // never overlap.
			  if (player!=null){							
					player.reset();
					player.release();
					player=null;			
				}
			  player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			  player.start(); 
			  Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			  correctround.startAnimation(SCALE);					
				
		} else {
			fals++;
			wrong.setText(": " +fals);
			if (player!=null){							
				player.reset();
				player.release();
				player=null;			
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
			
			
		}
		// Since qid counts questions shown, this holds only for the answer to the last one; it and
		// the next check are mutually exclusive.
		if (qid == qNum) {
			result();
		}

		if (qid < qNum) {
			// Cards stay disabled during the 200 ms gap so a second tap can neither score the same
			// question twice nor skip one.
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			button5.setEnabled(false);
			button6.setEnabled(false);
			final View qView = findViewById(R.id.question_view);

			Animation FdSc1 = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1);

			Handler anim2 = new Handler();
			// After the fade-out, the next question is set up, the cards are re-enabled and the
			// view fades back in.
			anim2.postDelayed(new Runnable() {
				public void run() {
					setQuestionView();
					button1.setEnabled(true);
					button2.setEnabled(true);
					button3.setEnabled(true);
					button4.setEnabled(true);
					button5.setEnabled(true);
					button6.setEnabled(true);
					Animation FdSc2 = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.flash_next_2);
					FdSc2.setInterpolator(new DecelerateInterpolator());
					qView.startAnimation(FdSc2);
				}
			}, 200L);
		}

	}	

	@Override
	public void onBackPressed() {

		// Back asks for confirmation in a custom dialog instead of leaving at once; choosing no
		// keeps the quiz and its counters as they are.
		View ExitDialogView = LayoutInflater.from(this).inflate(
				R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);

		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		Animation scale = new ScaleAnimation((float) 1.0, (float) 1.2,
				(float) 1.0, (float) 1.2, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		// The infinite repeat count, together with REVERSE, makes the question mark pulse between
		// 1.0 and 1.2 scale around its centre for as long as the dialog is open.
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		((TextView) ExitDialogView.findViewById(R.id.doyou))
				.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Leaving here stores no score; only result() writes to the preferences.
						finish();
						overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
						exitDialog.dismiss();
						
					}
				});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						exitDialog.dismiss();

					}
				});

		exitDialog.show();

		// The window is made transparent and stretched to full width after show(), so the inflated
		// layout's own shape is what appears.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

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
