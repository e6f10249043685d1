/*
 * Runs a 24-round listening quiz on the market vocabulary: each round shows one topic image and
 * plays either that topic's sound or the sound of another topic, and the learner presses button1
 * if they match or button2 if they don't. onCreate builds the shuffled image order with setData
 * and the first round with setQuestionView. Each answer updates score or fals, then either
 * schedules the next setQuestionView or calls result. The fields qid, sound and random hold the
 * round state: setQuestionView writes them and the click handlers read them. result swaps to the
 * result layout, shows a graded animation through animation and stores the percentage in shared
 * preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningShopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMarket;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MarketListening extends Activity {
		
	    /**
	     * Image resource ids of every BuildMarket topic in shuffled order; setData copies them
	     * into image.
	     */
	    public List<Integer> imageList;
	    /**
	     * Question order: image[qid] is the picture for the next round, so it needs at least qNum
	     * entries or setQuestionView runs past its end.
	     */
	    public int[] image;  
	    TextView textResult;
	    TextView scoreResult;
	    TextView scoreResultwrong;
	    ImageView imageResult;
	    Button again;
	    Button toTopics;
	    MediaPlayer player;
	    TextView textL;
	    /**
	     * Sound id that belongs to the image currently shown.
	     */
	    int sound;
	    /**
	     * Sound id actually played this round, either sound or another topic's sound; the answer
	     * is judged only by comparing random with sound.
	     */
	    int random;
	    ImageView falseround, correctround;
	    Button button1,button2;
	    TextView correct, wrong;
	    ImageView txtQuestion;
	    String info;
	    public String answer;
	    CardView card;

	    /**
	     * score and fals count right and wrong answers, so together they always equal the number
	     * of rounds answered.
	     */
	    int score = 0;
	    /**
	     * Index of the next image to show; setQuestionView increments it, and the click handlers
	     * compare it with qNum to decide whether the quiz is over.
	     */
	    int qid = 0;
	    int fals = 0;
	    /**
	     * Number of rounds in one quiz and the divisor of the stored percentage.
	     */
	    int qNum = 24;
	    
	    /**
	     * Preferences file and entry that result overwrites with the latest percentage.
	     */
	    String mainkey = "shopping2";
	    String key = "market_score";
	    
	    /**
	     * Builds a fresh random question order each time the activity is created, so a restart
	     * from the result screen gets a new order.
	     */
	    private void setData() {
	        imageList = new ArrayList<Integer>();
	        
	        for (int i=0; i<BuildMarket.topics.length; i++){
	            imageList.add(BuildMarket.topics[i].getImageResourceId());
	        }
	        Collections.shuffle(imageList);
	        image = new int [imageList.size()];
	        for (int i=0; i<image.length; i++){
	            image[i] = imageList.get(i);
	        }
	    }
	    
	    /**
	     * For the image at qid, finds its topic's sound and one random other sound, then picks one
	     * of the two with even odds as random. Example with five topics where image[qid] belongs
	     * to topic 2: sound and info come from topic 2, imageId receives the other four sounds,
	     * posNum[0] is one of those four after the shuffle, and shuf holds that wrong sound and
	     * the right one before random takes whichever ends up first.
	     */
	    private void setQuestionView(){   	    	
	    	
	        int[] pizzaImages = new int [BuildMarket.topics.length];
	        List<Integer> imageId = new ArrayList<Integer>();
	        for (int i=0; i<pizzaImages.length; i++){
	        	int imageD = BuildMarket.topics[i].getImageResourceId();
	        	// Each topic is matched by image id; every non-matching topic adds its sound to
	        	// the pool of decoys.
	        	if (image[qid] == (imageD)) {
	            	sound = (BuildMarket.topics[i].getSound());
	            	info = (BuildMarket.topics[i].getName());
	      
	            } else {	            	
	            	imageId.add(BuildMarket.topics[i].getSound());
	            } 
	        }
	        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
			// Arrays.asList is a view backed by the array, so shuffling the list reorders posNum
			// itself; posNum[0] needs at least two topics to exist.
			Collections.shuffle(Arrays.asList(posNum));
			Integer[] shuf = new Integer[] {posNum[0], sound};
			Collections.shuffle(Arrays.asList(shuf));
			// The image is shown at once, while its sound follows a second later.
			txtQuestion.setImageResource(image[qid]);
			random = shuf[0];    
			
	        Handler handler = new Handler();
	        // The runnable reads the random field when it runs, not when it is posted, so it plays
	        // whatever round is current at that moment.
	        handler.postDelayed(new Runnable() {
			  public void run() {
		            if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
		            if(player != null){
		            	player.reset();
		            	player.release();
		            	player = null;
		            	}
		            player = MediaPlayer.create(getApplicationContext(), random);
		            player.start();
	          }}, 1000);
	        // qid moves on right away, so after the first call from onCreate it is already 1 and
	        // counts rounds shown rather than rounds answered.
	        qid++;
    }   
	    
	    /**
	     * Replaces the quiz layout in the same activity, so the quiz views no longer exist; the
	     * delayed playback in setQuestionView checks for testAgain for this reason.
	     */
	    private void result(){
	    	setContentView(R.layout.activity_result);
	    	// The font is applied again because the new layout's views are freshly inflated.
	    	ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();		
			Typeface bariol = Typeface.createFromAsset(getAssets(),
					"fonts/bariolbold2.otf");
			Parameters.setAppFont(mContaner, bariol);
	    	textResult=(TextView)findViewById(R.id.textResult);
	    	scoreResult=(TextView)findViewById(R.id.scoreResult);
	    	scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
	    	imageResult=(ImageView)findViewById(R.id.ImageResult);
	    	again=(Button)findViewById(R.id.testAgain);
	    	toTopics=(Button)findViewById(R.id.backToTopics);
	    	animation();
	    	
	        int percent;								
			// Integer division truncates: 17 correct gives 1700 / 24 = 70, not 71.
			percent = score * 100 / qNum;
			SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(key,	percent);
			// commit writes synchronously and replaces any earlier score for this quiz.
			editor.commit();	    	
	    	
	    	again.setOnClickListener(new OnClickListener() {
	    		@Override
	    		public void onClick(View v) {
	    			// Restarts this activity with a new intent, so score, fals, qid and the image
	    			// order all start over.
	    			Intent intent=new Intent(MarketListening.this,MarketListening.class);
			    	startActivity(intent);
					finish();
			    	overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);	
	    		}
	    	});
	    	
	    	toTopics.setOnClickListener(new OnClickListener() {
	    		@Override
	    		public void onClick(View v) {
	    			// Leaves the quiz for the shopping listening topic list and finishes this
	    			// activity.
	    			Intent intent=new Intent(MarketListening.this, ActivityShoppingListening.class);
			    	startActivity(intent);
					finish();
			    	overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);	
	    		}
	    	});
	    }
	    
	    /**
	     * Chooses the verdict text and a looping frame animation by score band: 0–5, 6–10, 11–15,
	     * 16–20 and over 20. Since score is a non-negative int, exactly one band matches. Example:
	     * score 12 falls in 10 < score <= 15 and gets "Fairly good." with the smile frames.
	     */
	    private void animation(){
			if (score >= 0 && score <= 5) {
				textResult.setText("Not good at all.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "
				+ fals+" WRONG");
				// Eleven frames of 70 ms each make one loop of 770 ms.
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0000)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0001)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0002)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0003)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0004)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0005)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0006)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0007)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0008)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0009)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.crying0010)), 70);
				// Not one-shot, so the animation keeps repeating while the result screen is
				// visible.
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
				
			}
			if (5 < score && score <= 10) {
				textResult.setText("Poor, below the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "
				+ fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0000)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0001)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0002)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0003)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0004)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0005)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0006)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0007)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0008)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0009)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.sad0010)), 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
				
			} 
			if (10 < score && score <= 15) {
				textResult.setText("Fairly good.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "
				+ fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0000)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0001)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0002)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0003)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0004)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0005)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0006)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0007)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0008)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0009)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.smile0010)), 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
    
			}
			if (15 < score && score <= 20) {
				textResult.setText("Good, above the average.");
		    	scoreResult.setText("YOUR SCORE IS:");	
		    	scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00000)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00001)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00002)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00003)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00004)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00005)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00006)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00007)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00008)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00009)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.thumbup_1_00010)), 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
    
			} 
			// With qNum at 24, this band covers 21 to 24 correct answers.
			if (20 < score) {
				textResult.setText("Excellent score!");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT  "
				+ fals+" WRONG");
				AnimationDrawable frameAnimation = new AnimationDrawable();
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0000)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0001)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0002)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0003)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0004)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0005)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0006)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0007)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0008)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0009)), 70);
				frameAnimation.addFrame(getResources().getDrawable((R.drawable.happy0010)), 70);
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);			
				frameAnimation.start();			
			}
		}
	    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.l_shopping);
	        
	        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();		
			Typeface bariol = Typeface.createFromAsset(getAssets(),
					"fonts/bariolbold2.otf");
			Parameters.setAppFont(mContaner, bariol);
			
			// Initializes the mobile ads SDK before the banner requests an ad.
			MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
	    	AdView mAdview = (AdView) findViewById(R.id.adView);
		       
		        AdRequest adRequest = new AdRequest.Builder()
		        .build();
		        // A stored pref of 77 hides the banner and no ad request is sent; any other value,
		        // including the default 0, loads the ad.
		        SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
				int pref = sp.getInt("pref", 0);
				if (pref == 77) {
					mAdview.setVisibility(View.GONE);
				} else {
					mAdview.loadAd(adRequest);
				}
	        
			
		
	        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
	        correctround=(ImageView)findViewById(R.id.correctround);
		    falseround=(ImageView)findViewById(R.id.falseround);
	        textL = (TextView) findViewById(R.id.textListen);
	        button1 = (Button)findViewById(R.id.button1);
	        button2 = (Button)findViewById(R.id.button2);
	        correct=(TextView)findViewById(R.id.correct);
	        wrong=(TextView)findViewById(R.id.wrong);
	        card = (CardView)findViewById(R.id.card_view);
	        	        
	        // setData must run first, because setQuestionView reads image[qid].
	        setData();
	        setQuestionView();
	        
	        button1.setOnClickListener(new OnClickListener() {
	        	
				@Override
				public void onClick(View v) {
					// button1 is the "it matches" answer, so it scores when the played sound is
					// the image's own sound.
					if (random == sound) {
						score++;
						correct.setText(": " + score);
						// Each feedback sound releases the previous player first, which also cuts
						// off a word still playing.
						if(player != null){
		            		player.reset();
		            		player.release();
		            		player = null;
		            		}
			            	player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			            	player.start();
			                Animation frameAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
	        	              R.anim.scale);
						    correctround.startAnimation(frameAnimation);
			               
					} else {
						fals++;
						wrong.setText(": " + fals);
						if(player != null){
		            		player.reset();
		            		player.release();
		            		player = null;
		            		}
			            	player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			            	player.start();
			                Animation frameAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
			                R.anim.scale);
			                falseround.startAnimation(frameAnimation);
					}
						// After the 24th round is shown qid is 24, so answering it goes to result;
						// this gives 24 answers in all.
						if (qid<qNum){
		  					// Both buttons stay disabled during the 200 ms exit animation, so a
		  					// second tap can't score twice or load two rounds.
		  					button1.setEnabled(false);
		  					button2.setEnabled(false);
		  					Animation FdSc=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
		  					 FdSc.setInterpolator(new AccelerateInterpolator());
		  					  card.startAnimation(FdSc);
		  					  Handler anim = new Handler();
		  						anim.postDelayed(new Runnable() {
		  						public void run() {		  							
		  							// The next round is built only after the card has slid out,
		  							// and then the card slides back in from the right.
		  							setQuestionView();
		  							button1.setEnabled(true);
		  							button2.setEnabled(true);
		  							Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
		  							FdSc2.setInterpolator(new DecelerateInterpolator());
		  							  card.startAnimation(FdSc2);
		  							 
		  					    }}, 200);	
								} else {
								result();
				        }
					}});	       
	        
	        button2.setOnClickListener(new OnClickListener(){
	        	
	            @Override
				public void onClick(View v) {
	            	// button2 is the "no match" answer, the mirror of button1: it scores when
	            	// random differs from sound.
	            	if (random == sound) {
						fals++;
						wrong.setText(": " + fals);
						if(player != null){
		            		player.reset();
		            		player.release();
		            		player = null;
		            		}
			            	player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			            	player.start();
			                Animation frameAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
			                R.anim.scale);
			                falseround.startAnimation(frameAnimation);
	                } else {
					score++;
					correct.setText(": " + score);
					if(player != null){
	            		player.reset();
	            		player.release();
	            		player = null;
	            		}
		            	player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
		            	player.start();
		                Animation frameAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
        	              R.anim.scale);
					    correctround.startAnimation(frameAnimation);
		               
	                }
	                
	                // Same round limit and transition as button1's handler.
	                if (qid<qNum){
	  					button1.setEnabled(false);
	  					button2.setEnabled(false);
	  					Animation FdSc=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
	  					 FdSc.setInterpolator(new AccelerateInterpolator());
	  					  card.startAnimation(FdSc);
	  					  Handler anim = new Handler();
	  						anim.postDelayed(new Runnable() {
	  						public void run() {		  							
	  							setQuestionView();
	  							button1.setEnabled(true);
	  							button2.setEnabled(true);
	  							Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
	  							FdSc2.setInterpolator(new DecelerateInterpolator());
	  							  card.startAnimation(FdSc2);
	  							 
	  					    }}, 200);	
	                		} else result();
	                } 
	        });
	        
	        // Tapping the card replays the current round's sound without changing any score.
	        card.setOnClickListener(new OnClickListener(){
	        	@Override
	        	public void onClick(View v) {
	        		if(player != null){
	            		player.reset();
	            		player.release();
	            		player = null;
	            		}
		            player = MediaPlayer.create(getApplicationContext(), random);
		            player.start();
	        	}
	        });          
	    }
	    
		/**
		 * Back asks for confirmation in a dialog instead of leaving the quiz at once; the progress
		 * of the quiz is kept until the user confirms.
		 */
		public void onBackPressed() {
			View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
						
			final Dialog exitDialog = new Dialog(this, R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);
			
			ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
			// Pulses the question mark between 100 % and 120 % of its size around its centre, 500
			// ms each way, repeating until the dialog closes.
			Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			scale.setDuration(500);
			scale.setRepeatMode(Animation.REVERSE);
			scale.setRepeatCount(Animation.INFINITE);
			scale.setInterpolator(new AccelerateDecelerateInterpolator());
			qm.setAnimation(scale);
			
			Typeface bariol = Typeface.createFromAsset(getAssets(),
					"fonts/bariolbold2.otf");
			TextView yes = (TextView)ExitDialogView.findViewById(R.id.doyou);
			yes.setTypeface(bariol);	
			
			Button sdf = (Button)ExitDialogView.findViewById(R.id.btn_yes);
			sdf.setTypeface(bariol);
			Button sd = (Button)ExitDialogView.findViewById(R.id.btn_no);
			sd.setTypeface(bariol);			
			
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							// Yes finishes the activity with the same slide transition as the
							// result buttons; nothing is saved, since only result writes a score.
							finish();
							overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
							exitDialog.dismiss();
						}
					});

			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							// No only closes the dialog, so the quiz continues from the same
							// round.
							exitDialog.dismiss();
						}
					});
			exitDialog.show();
			// The window background is made transparent so the layout's own shape shows, and the
			// dialog fills the screen width while its height wraps its content.
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);	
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
