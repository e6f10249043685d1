/*
 * Runs a spelling quiz on emotion pictures. setData shuffles the image ids taken from
 * BuildEmotions.topics, and setQuestionView shows one, looks up its sound and name, and plays the
 * sound a second later. processAnswer compares the typed text with that name, updates the right
 * and wrong counters, and either slides in the next card or calls result. result swaps in the
 * result layout, picks a looping frame animation by score band through animation, and saves a
 * percentage to SharedPreferences. The shared state is score, fals, qid, info, sound and the
 * single MediaPlayer, which every playback path releases before it makes a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingPeople;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingEmotions extends Activity  {

	EditText write;
	ImageView txtQuestion;
	public int[] image;
	public List<Integer> imageList;
	TextView textL,correct,wrong;
	/**
	 * Count of correct answers; animation picks its result band from it, and result turns it into
	 * a percentage.
	 */
	int score = 0;
	/**
	 * Index of the next entry of image to show. setQuestionView reads image[qid] and then
	 * increments it, so after a question is shown it equals the number of questions shown so far.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, shown only in the wrong counter.
	 */
	int fals = 0;
	/**
	 * Number of questions in one round, and the divisor for the saved percentage.
	 */
	int num = 22;

	ImageView correctround,falseround ;
	Button check,again,play,toTopics;
	TextView scoreResult,scoreResultwrong,textResult;
	ImageView imageResult;
	public String answer;
	String mainkey="people3";
	String key="emot_score3";
	MediaPlayer player;
	CardView card;
	/**
	 * Name of the topic whose image is on screen; processAnswer checks the typed answer against
	 * it.
	 */
	String info;
	int[] pizzaImages;
	/**
	 * Raw sound resource of the topic on screen, used by the delayed playback and by the play
	 * button.
	 */
	int sound;

	/**
	 * Collects the image id of each topic and shuffles them, so every round asks in a new order;
	 * image keeps the same shuffled order as a plain array.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildEmotions.topics.length; i++) {
            imageList.add(BuildEmotions.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows image[qid] and finds the matching topic by comparing image ids. If two topics share an
     * id, the later one's sound and name win.
     */
    private void setQuestionView() {
		txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildEmotions.topics.length];
        for (int i=0; i<pizzaImages.length; i++){
            int imageD=BuildEmotions.topics[i].getImageResourceId();
            if (image[qid]==imageD){
                sound=BuildEmotions.topics[i].getSound();
                info=BuildEmotions.topics[i].getName();
            }
        }
		// The sound is posted with a one-second delay on the main thread, so it starts after the
		// card has settled; sound is read again when the runnable runs.
		Handler handler = new Handler();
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
			  // The increment runs right away, before the delayed sound plays, so processAnswer
			  // sees the updated count when it decides whether another question is left.
			  qid++;
	}
			
			/**
			 * Replaces the quiz layout with the result layout, so the font must be applied again
			 * and every view looked up afresh.
			 */
			private void result(){
				setContentView(R.layout.activity_result);
				ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
				Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
				Parameters.setAppFont(mContaner, bariol);

				textResult = (TextView) findViewById(R.id.textResult);
				scoreResult=(TextView)findViewById(R.id.scoreResult);
				scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
				imageResult =(ImageView) findViewById(R.id.ImageResult);
				
				again =(Button) findViewById(R.id.testAgain);
				toTopics =(Button) findViewById(R.id.backToTopics);

				animation();
				
				// Integer division rounds down: for example, 11 correct out of 22 gives 1100 / 22
				// = 50, and 7 correct gives 700 / 22 = 31.
				int percent = (score * 100) / num;
				SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				
				// Each finished round overwrites the stored value under this key in the people3
				// file; commit writes it synchronously before the buttons are wired.
				editor.putInt(key, percent);
				editor.commit();
				// Starts a fresh instance of this activity, so all counters and the shuffle start
				// again, and finishes the current one.
				again.setOnClickListener(new Button.OnClickListener(){
		    		
					public void onClick(View arg0) {
						
						Intent intent = new Intent(WritingEmotions.this,
								WritingEmotions.class);
						startActivity(intent);
						WritingEmotions.this.finish();
						
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
						
					}
				
		    			
		    	});toTopics.setOnClickListener(new Button.OnClickListener(){
		    		
					// Leaves the quiz for ActivityPeopleWriting and finishes this screen, so back
					// does not return to the result.
					public void onClick(View arg0) {
						
						Intent intent = new Intent(WritingEmotions.this,
								ActivityPeopleWriting.class);
						startActivity(intent);
						WritingEmotions.this.finish();
						
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);
						
					}
					}); }

/**
 * Sets the result texts and a looping 11-frame animation of 70 ms per frame for one of five score
 * bands: 0 to 5, 6 to 10, 11 to 14, 15 to 18, and above 18. The bands do not overlap, so exactly
 * one branch runs for any score of zero or more.
 */
private void animation(){
	if (score >= 0 && score <= 5){
		textResult.setText("Not good at all.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score+" CORRECT");
	
		AnimationDrawable frameAnimation = new AnimationDrawable();
		
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.crying0010), 70);
			

			// A oneShot of false makes the frames loop until the view goes away, instead of
			// stopping on the last frame.
			frameAnimation.setOneShot(false);

	imageResult.setBackgroundDrawable(frameAnimation);

	frameAnimation.start();
	}
	// The lower bound is exclusive, so a score of 5 stays in the first band and 6 starts this one.
	if (5 < score && score <= 10){
		textResult.setText("Poor, below the average.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score+" CORRECT");
		
		AnimationDrawable frameAnimation = new AnimationDrawable();
		
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.sad0010), 70);
			

			frameAnimation.setOneShot(false);

	imageResult.setBackgroundDrawable(frameAnimation);

	frameAnimation.start();

	}
	if (10 < score && score <= 14){
		textResult.setText("Fairly good.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score+" CORRECT");
		
		AnimationDrawable frameAnimation = new AnimationDrawable();
		
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.smile0010), 70);
		
			

			frameAnimation.setOneShot(false);

	imageResult.setBackgroundDrawable(frameAnimation);

	frameAnimation.start();

	}
	if (14 < score && score <= 18){
		textResult.setText("Good, above the average.");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score+" CORRECT");
		
		AnimationDrawable frameAnimation = new AnimationDrawable();
		
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.thumbup_1_00010), 70);

			frameAnimation.setOneShot(false);

	imageResult.setBackgroundDrawable(frameAnimation);

	frameAnimation.start();

	}
	// No upper bound, so any score above 18 lands here.
	if (18 < score){
		textResult.setText("Excellent score!");
		scoreResult.setText("YOUR SCORE IS:");
		scoreResultwrong.setText(score+" CORRECT");
		
		AnimationDrawable frameAnimation = new AnimationDrawable();
		
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0000), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0001), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0002), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0003), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0004), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0005), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0006), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0007), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0008), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0009), 70);
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.happy0010), 70);
			

			frameAnimation.setOneShot(false);

	imageResult.setBackgroundDrawable(frameAnimation);

	frameAnimation.start();

	}
	
}


	/**
	 * Sets up the quiz layout and its views, loads the first question, and wires the keyboard,
	 * play and check controls.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		card=(CardView) findViewById(R.id.card_view);
		
		 
		txtQuestion=(ImageView) findViewById(R.id.ImageView1);
		textL =(TextView) findViewById(R.id.textListen);
		 correctround =(ImageView) findViewById(R.id.correctround);
		 falseround=(ImageView) findViewById(R.id.falseround);
		 correct = (TextView) findViewById(R.id.correct);
	    wrong = (TextView) findViewById(R.id.wrong);
		 write =(EditText) findViewById(R.id.type_here);
		 check =(Button) findViewById(R.id.check);
		 play =(Button) findViewById(R.id.play);

	    // setData must run before setQuestionView, which reads the image array that setData fills.
	    setData();
	    setQuestionView();
	    
	    // Combining no-suggestions with the visible-password variation keeps most soft keyboards
	    // from offering or auto-correcting words while still showing what is typed.
	    write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

	    // Treats Enter as a press of check. The key is consumed even while check is disabled, so
	    // Enter does nothing during the card transition.
	    write.setOnKeyListener(new View.OnKeyListener() {

	        public boolean onKey(View v, int keyCode, KeyEvent event) {

	            if ((event.getAction() == KeyEvent.ACTION_DOWN)
	                    && (keyCode == KeyEvent.KEYCODE_ENTER)) {

	                if (check.isEnabled()) processAnswer();
	                return true;
	            }
	            return false;
	        }
	    });

	    // Replays the current word's sound on demand, first releasing any player that is still
	    // held so only one plays at a time.
	    play.setOnClickListener(new View.OnClickListener() {


	    	public void onClick(View v) {


	    	if(player!=null){
	         	  
	        	  
	   			player.reset();
	   			player.release();
	   			player=null;
	        
	             }
	         	  player =MediaPlayer.create(getApplicationContext(), sound);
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
	   * Scores the typed answer, plays a right or wrong sound with a scale pulse on the matching
	   * badge, and clears the input field. It then moves on to the next question, or to the result
	   * once qid has reached num.
	   */
	  public void processAnswer(){
			String answer=write.getText().toString().toLowerCase();
			 // A single trailing space is also accepted. With info "Happy", the input "HAPPY "
			 // lowercases to "happy ", which equals "happy " built from info plus a space.
			 String answer_space = info + " ";
		        // Both sides are lowercased, so the check ignores case; it does not ignore leading
		        // spaces or more than one trailing space.
		        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
					score++;
					correct.setText(": "+score);
					if(player!=null){
						
						
						player.reset();
						player.release();
						player=null;
				 
					      }
	        	
						player =MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
						player.start();
						Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
						correctround.startAnimation(SCALE);
	        	  write.setText("");
				  } else {			
					  fals++;
					  wrong.setText(": "+fals);
					  if(player!=null){
						
						
						player.reset();
						player.release();
						player=null;
				 
					      }
	        	
						player =MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
						player.start();
						Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
						falseround.startAnimation(SCALE);
	        	  write.setText("");
				   }
		        // With num at 22, the 22nd question is shown when qid becomes 22, so the answer to
		        // it fails this test and leads to result.
		        if (qid < num) {
		        	 Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
			          FdSc.setInterpolator(new AccelerateInterpolator());
			          card.startAnimation(FdSc);
			          // Check stays disabled for the 200 ms between the slide-out and
			          // setQuestionView, so a second tap or Enter cannot score the same card twice
			          // or skip ahead.
			          check.setEnabled(false);
			          Handler anim = new Handler();
			          // The next question is loaded only after the delay, so the new image and
			          // name are not seen while the old card is still sliding out.
			          anim.postDelayed(new Runnable() {
			              @Override
			              public void run() {
			        
		           setQuestionView();
		           check.setEnabled(true);
			        Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
			          FdSc.setInterpolator(new DecelerateInterpolator());
			          card.startAnimation(FdSc);
			              }
			          }, 200);
			        
		        } else {
		         
		           // Hides the soft keyboard before the result layout replaces the input field; if
		           // nothing has focus, there is no keyboard window to close.
		           View view = this.getCurrentFocus();
		             if (view != null) {  
		                 InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		                 imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		             }
		          
		        	result();
		        }
		        
		 }
		    	
	  
	  /**
	   * Asks for confirmation before leaving a running quiz instead of finishing at once.
	   */
	  @Override
		public void onBackPressed() {
			
			
			View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		
			final Dialog exitDialog = new Dialog(this,R.style.Dialog); 
			exitDialog.setContentView(ExitDialogView);

			ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
			// Pulses the question mark between 100% and 120% around its centre, half a second each
			// way, repeating for as long as the dialog is shown.
			Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			scale.setDuration(500);
			scale.setRepeatMode(Animation.REVERSE);
			scale.setRepeatCount(Animation.INFINITE);
			scale.setInterpolator(new AccelerateDecelerateInterpolator());
			qm.setAnimation(scale);

			Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
			TextView txtDialog = (TextView) ExitDialogView.findViewById(R.id.doyou);
			txtDialog.setTypeface(bariol);
			Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);
			
			// Yes finishes the activity, which leads to onDestroy releasing any held player, then
			// closes the dialog.
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {            
	            @Override
				public void onClick(View v) {
	            	
	            	WritingEmotions.this.finish();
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
			// The window is set up after show, turning its background transparent so the layout's
			// own shape shows and stretching it to full width with height fitted to content.
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			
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
