/*
 * Runs a spelling quiz: each round shows a shuffled picture from the hygiene-verb topics, plays
 * its spoken word after a second, and checks the typed word against that topic's name. onCreate
 * binds the views, shuffles the pictures with setData and shows the first one with
 * setQuestionView. The check button or the Enter key then calls processAnswer, which scores the
 * answer and either slides in the next picture or, after num answers, calls result. result swaps
 * to the result layout, stores the percentage in shared preferences and has animation pick a
 * looping frame animation by score. Every sound goes through the one player field, which is
 * released before each new sound and when the screen is destroyed.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHealth;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHygienVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields. The restart button on the result screen therefore
 * launches a fresh instance and finishes this one, rather than resetting the fields.
 */
public class WritingHygieneVerbs extends Activity {
	
	CardView card;
	TextView wrong;
	TextView correct;
	EditText write;
	Button check;
	Button play;
    ImageView correctround;
    ImageView falseround;
	ImageView txtQuestion;
	TextView textL;
	public List<Integer> imageList;
	public int[] image;
	public String answer;
    String info;
	MediaPlayer player;
	/**
	 * score counts correct answers and fals counts wrong ones. Each processAnswer call adds to
	 * exactly one of them, so after a full round they sum to num.
	 */
	int score = 0;
	/**
	 * qid is the index of the next picture to show. setQuestionView increments it after showing a
	 * picture, so while a question is on screen it equals the number shown so far, for example 1
	 * during the first.
	 */
	int qid = 0;
	int fals = 0;
	/**
	 * num is both the number of answers per round and the divisor of the stored percentage.
	 */
	int num = 20;
	int[] pizzaImages;
	int sound;
	/**
	 * mainkey names the preferences file and key names the entry in it that result overwrites.
	 */
	String mainkey = "health3";
	String key = "HV_score3";
	
	 TextView textResult;
	 TextView scoreResult;
	 TextView scoreResultwrong;
	 Button again;
	 Button toTopics;
	 ImageView imageResult;
	 




	/**
	 * Builds the round's picture order from every topic's image resource id, one entry per topic,
	 * shuffled so each launch asks in a different order.
	 */
	private void setData() { 

		   imageList = new ArrayList<Integer>();


		   for (int i = 0; i < BuildHygienVerbs.topics.length; i++) {
		    imageList.add(BuildHygienVerbs.topics[i].getImageResourceId());
		   }

		   Collections.shuffle(imageList);

		   // Copies the shuffled list into a plain int array, which setQuestionView indexes by
		   // qid.
		   image = new int[imageList.size()];
		   for (int i = 0; i < image.length; i++) {

		    image[i] = imageList.get(i);
		   }

		 }

		 /**
		  * Shows picture image[qid] and looks up that picture's spoken sound and expected name. It
		  * schedules the sound, then advances qid, so each call consumes one picture. qid must
		  * stay below image.length, so a round of num questions needs at least num topics.
		  */
		 private void setQuestionView() {


		   txtQuestion.setImageResource(image[qid]);

		   pizzaImages = new int[BuildHygienVerbs.topics.length];
		   // Scans every topic and matches on image id, not position, because the array was
		   // shuffled. If two topics shared an image id, the later topic's sound and name would
		   // win.
		   for(int i=0; i < pizzaImages.length; i++) {

		    int imageD = BuildHygienVerbs.topics[i].getImageResourceId();
		    if (image[qid] == imageD) {
		     sound = BuildHygienVerbs.topics[i].getSound();
		     info = BuildHygienVerbs.topics[i].getName();
		    }

		   }

			   // The runnable reads the sound field when it runs, not when it is posted. If
			   // another question is set within the second, the newer word is the one played.
			   Handler handler = new Handler();

			   handler.postDelayed(new Runnable() {

			    @Override
			    public void run() {
			     if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
			     if (player != null) {
			                         player.reset();
			                         player.release();
			                         player = null;
			                     }
			     player = MediaPlayer.create(getApplicationContext(),
			                                     sound);
			     player.start();


			    }

			   }, 1000);
    
		// The increment comes after the lookup, so image[qid] above refers to the picture just
		// shown.
		qid++;

		
	}
		 
		 /**
		  * Replaces the quiz layout with the result layout, so the quiz views bound in onCreate
		  * are no longer on screen. It reapplies the font to the new view tree, fills the texts
		  * and animation, and saves the score.
		  */
		 private void result() {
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
		     
		     // Integer percentage of correct answers: with num 20, a score of 13 gives 1300 / 20 =
		     // 65 and a score of 7 gives 35. The entry is overwritten each round, so it holds the
		     // latest result, not the best.
		     int percent = (score) * 100 / num;
		        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		        SharedPreferences.Editor editor = sp.edit();
		        editor.putInt(key, percent);
		        // commit writes synchronously before the buttons are wired, so the saved value is
		        // in place even if the user leaves at once.
		        editor.commit();

		     again.setOnClickListener(new View.OnClickListener() {
		             @Override
		             public void onClick(View view)
		             {

		                 // Starts a new instance of this same screen for a fresh shuffle and
		                 // zeroed counters, then finishes this one.
		                 Intent intent=new Intent(WritingHygieneVerbs.this, WritingHygieneVerbs.class);
		                 startActivity(intent);
		                 finish();
		                 overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

		             }
		            });
		     
		     toTopics.setOnClickListener(new View.OnClickListener() {

	                 @Override
	                 public void onClick(View view)
	                 {
	                     // Returns to the health writing topics screen and finishes this quiz, so
	                     // back from there does not reopen it.
	                     Intent intent=new Intent(WritingHygieneVerbs.this, ActivityHealthWriting.class);
	                     startActivity(intent);
	                     finish();
	                     overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	                 }
	                });
		    }
		    
		    /**
		     * Picks a message and a looping animation by score. The ranges 0–5, 6–9, 10–13, 14–16
		     * and 17 and up cover every non-negative score without overlap, and score never goes
		     * negative, so exactly one branch runs.
		     */
		    private void animation(){
		    	if(score >= 0 && score <= 5) {
		   			textResult.setText("Not good at all.");
		           	scoreResult.setText("YOUR SCORE IS:");
		           	scoreResultwrong.setText(score+" CORRECT");
		           	
		            // Eleven frames at 70 ms each make a 770 ms cycle. Because setOneShot(false)
		            // is set, the cycle repeats until the screen closes.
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
		            
		            // The animation is set as the view's background, not its image, and must be
		            // started explicitly after being attached.
		            imageResult.setBackgroundDrawable(frameAnimation);
		            frameAnimation.start();
		   		}
		   		
		    	if (5 < score && score <= 9) {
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
			
		    	if (9 < score && score <= 13) {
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
		    	
		    	if (13 < score && score <= 16) {
		    		textResult.setText("Good, above the average.");
		           	scoreResult.setText("YOUR SCORE IS:");
		           	scoreResultwrong.setText(score+" CORRECT");
		           	
		           	AnimationDrawable frameAnimation = new AnimationDrawable();
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
		    		frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
		    		
		    		frameAnimation.setOneShot(false);
		    		
		    		imageResult.setBackgroundDrawable(frameAnimation);
		            frameAnimation.start();
		   		}
			
		    	if (16 < score) {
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

	/**
	 * Binds the quiz views, then prepares the shuffled order and shows the first picture before
	 * any listener can call processAnswer. setData must precede setQuestionView, which reads the
	 * image array.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		card = (CardView)findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView)findViewById(R.id.textListen);
		correctround = (ImageView) findViewById(R.id.correctround);
	    falseround = (ImageView) findViewById(R.id.falseround);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		write = (EditText)findViewById(R.id.type_here);
		check = (Button)findViewById(R.id.check);
		play = (Button)findViewById(R.id.play);
		
		setData();
		setQuestionView();
		
	    // Combining no-suggestions with the visible-password variation keeps the keyboard from
	    // proposing or correcting words, so the typed letters reach the comparison unchanged.
	    write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		write.setOnKeyListener(new View.OnKeyListener() {
			
			
			  // Enter on key-down counts as pressing check. It returns true to consume the event,
			  // while other keys, and Enter's key-up, fall through to normal text entry.
			  public boolean onKey(View v, int keyCode, KeyEvent event) {
				  
			    boolean result = false;
			    if ((event.getAction() == KeyEvent.ACTION_DOWN)
			      && (keyCode == KeyEvent.KEYCODE_ENTER)) {
			    // check is disabled during the 200 ms card transition, so Enter pressed then is
			    // swallowed instead of scoring the next, not yet shown, question.
			    if (check.isEnabled()) processAnswer();
			    result = true;
			    }
			    
			    return result;
			  }
			 });
		
		// Replays the current question's word. The previous player is released first, so only one
		// player is alive at a time.
		play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
				player = MediaPlayer.create(getApplicationContext(),
                        sound);
				player.start();
				
			}
		});
		
		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

                processAnswer();
				
			}});
	}
	/**
	 * Scores the typed word, plays a right or wrong sound with a pulse on the matching marker, and
	 * clears the field. It then either advances to the next picture or ends the round.
	 */
	public void processAnswer() {
		// The comparison ignores case and accepts one trailing space. With info "Brush", both
		// "brush" and "BRUSH " match, but " brush" or "brush  " with two spaces count as wrong.
		String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";

        if (!info.toLowerCase().equals(answer) && !answer_space.toLowerCase().equals(answer)) {	
			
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
			final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
	        falseround.startAnimation(SCALE);

			// The field is cleared on both outcomes so the next answer starts empty. A wrong
			// answer still moves on rather than allowing a retry.
			write.setText("");
			
		} else {	
			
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
			final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
	        correctround.startAnimation(SCALE);

			write.setText("");
			
		}
		// qid already counts the picture just answered, so with num 20 the twentieth answer, at
		// qid 20, goes to the result screen.
		if (qid < num) { 
		    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
		    FdSc.setInterpolator(new AccelerateInterpolator());
		    card.startAnimation(FdSc);
		    // Disabling check until the next picture is in place stops a second click or Enter
		    // from scoring twice against the same, or a stale, question.
		    check.setEnabled(false);
		    Handler anim = new Handler();
		    // After 200 ms the card has slid out. The next picture is set while the card is off
		    // screen and then slid in from the right.
		    anim.postDelayed(new Runnable() {
		     @Override
		     public void run() {
		      setQuestionView();   
		      check.setEnabled(true);
		          final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
		          FdSc.setInterpolator(new DecelerateInterpolator());
		          card.startAnimation(FdSc);
		     }
			}, 200L);
		  } else {

               // The keyboard is hidden before the layout swap, since the focused field is about
               // to be removed. With no focused view there is nothing to hide.
               View view = this.getCurrentFocus();
               if (view != null) {  
                   InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                   imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		   }

	                     
			result();         			
		}
	}
	
	 /**
	  * Back does not leave directly. It opens a confirmation dialog whose yes button finishes the
	  * quiz with the slide transition and whose no button only closes the dialog, keeping the
	  * round's progress.
	  */
	 @Override
	    public void onBackPressed() {
	     

		 View ExitDialogView = LayoutInflater.from(this).inflate(
		     R.layout.exit_quiz, null);
		         final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		 exitDialog.setContentView(ExitDialogView);

		 //Animate icon
		 ImageView qm = (ImageView) ExitDialogView
		         .findViewById(R.id.question);
		 // Pulses the question icon between normal size and 1.2 times that size around its centre.
		 // Each 500 ms pass reverses and repeats endlessly while the dialog is shown.
		 Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
		         Animation.RELATIVE_TO_SELF, 0.5f,
		         Animation.RELATIVE_TO_SELF, 0.5f);
		 scale.setDuration(500);
		 scale.setRepeatMode(Animation.REVERSE);
		 scale.setRepeatCount(Animation.INFINITE);
		 scale.setInterpolator(new AccelerateDecelerateInterpolator());
		 qm.setAnimation(scale);

		 Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		 TextView textView = (TextView) ExitDialogView
		         .findViewById(R.id.doyou);
		 textView.setTypeface(bariol);
		 Button buttonYes = (Button) ExitDialogView
		         .findViewById(R.id.btn_yes);
		 buttonYes.setTypeface(bariol);
		 Button buttonNo = (Button) ExitDialogView
		         .findViewById(R.id.btn_no);
		 buttonNo.setTypeface(bariol);
		 (ExitDialogView.findViewById(R.id.btn_yes))
		             .setOnClickListener(new View.OnClickListener() {
		                 @Override
		                 public void onClick(View v) {
		                     finish();
		                     overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		                     exitDialog.dismiss();

		                 }
		             });
		 (ExitDialogView.findViewById(R.id.btn_no))
		             .setOnClickListener(new View.OnClickListener() {
		                 @Override
		                 public void onClick(View v) {
		                     exitDialog.dismiss();
		                 }
		             });

		 exitDialog.show();
		 Window window = exitDialog.getWindow();
		 // The window is adjusted after show. The transparent background leaves only the inflated
		 // layout visible, and the dialog spans the full width with its height set by its content.
		 window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		 window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
		         android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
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
