/*
 * Runs a 25-question spelling round. Each question shows a picture from BuildMath.topics in
 * shuffled order, plays its word after a second, and the learner types the word. setData fills
 * image once. setQuestionView shows image[qid], looks up the matching topic's sound and name, and
 * advances qid. processAnswer grades the typed text against that name, updates the counters, and
 * then either loads the next picture after a short card animation or calls result. result swaps in
 * the result layout, stores the percentage in shared preferences and calls animation, which picks
 * the message and looping frames for the score band; player is released before every new sound and
 * in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEducation;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildMath;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingMath extends Activity{

	 /**
	  * score and fals count right and wrong answers in this round. qid counts the pictures shown
	  * so far, so after setQuestionView the picture on screen is image[qid - 1] and qid is the
	  * next index. sound is the raw resource of the current word, which the play button replays.
	  */
	 int score=0; int qid=0; int sound; int fals=0; public int[] image;  EditText write; Button play, check,
	 again, toTopics; ImageView txtQuestion,correctround, falseround, imageResult;  CardView card;
	 /**
	  * info holds the current topic's name, the text the typed answer is graded against. num is
	  * both the number of questions per round and the divisor for the stored percentage.
	  */
	 MediaPlayer player; public String answer; TextView correct, wrong, textResult, scoreResult,
	 textL, scoreResultwrong; String info; public List<Integer> imageList; int[] pizzaImages; int num=25;
		
		/**
		 * SharedPreferences file and key under which result writes the round's percentage; each
		 * finished round overwrites the earlier value.
		 */
		String mainkey = "education3";
		String key = "math_score3";
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.w_food2);
			 ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	         Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	         Parameters.setAppFont(mContaner, bariol);
			card = (CardView)findViewById(R.id.card_view);
			txtQuestion =(ImageView)findViewById(R.id.ImageView1);
			textL = (TextView)findViewById(R.id.textListen);
			correctround = (ImageView)findViewById(R.id.correctround);
			falseround = (ImageView)findViewById(R.id.falseround);
			correct= (TextView)findViewById(R.id.correct);
			wrong= (TextView)findViewById(R.id.wrong);
			write = (EditText)findViewById(R.id.type_here);
			check = (Button)findViewById(R.id.check);
			play =(Button)findViewById(R.id.play);
			// setData must run first, because setQuestionView indexes image, which only setData
			// creates.
			setData();
			setQuestionView();  
			// Asks the keyboard for no suggestions, so the graded text is what the learner typed
			// rather than a completion.
			write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD  
	                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			write.setOnKeyListener(new View.OnKeyListener()
			{
			    public boolean onKey(View v, int keyCode, KeyEvent event)
			    {
			        boolean handled = false;
			        if (event.getAction() == KeyEvent.ACTION_DOWN 
			                && keyCode == KeyEvent.KEYCODE_ENTER)
			        { 
			        	// Enter is consumed on every key-down even while check is disabled, but it
			        	// grades only when check is enabled. So pressing Enter during the 200 ms
			        	// card transition cannot grade twice and is not passed on to the EditText.
			        	if (check.isEnabled()) processAnswer();handled = true;
			        }
			        return handled;
			    }
			});
			play.setOnClickListener(  new View.OnClickListener()  {  @Override
						public void onClick(View arg0) 	{
					      // Replays the current word. Any earlier player, whether word or feedback
					      // sound, is reset and released first so only one plays, then a new one
					      // is built from sound as set by the latest setQuestionView.
					      if(player!=null){
					      player.reset();
					      player.release();
					      player=null;  }	 
							 player=MediaPlayer.create(getApplicationContext(),sound);
							 player.start();				
						}						
						  });		
			check.setOnClickListener( new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						processAnswer();
							
					}
			});
			
		}

		private void setData() {
			imageList = new ArrayList<Integer>();
	    	// One entry per topic, shuffled so each round asks the topics in a new order; image is
	    	// the same list copied into an int array.
	    	for(int i=0; i<BuildMath.topics.length; i++){
		         imageList.add(BuildMath.topics[i].getImageResourceId());  
		         }		  
		          Collections.shuffle(imageList);
		          image = new int[imageList.size()];
		          for (int i = 0; i < image.length; i++) {
		           image[i] = imageList.get(i);  
		          }		 	
		}

		/**
		 * Shows image[qid], then scans every topic for the one with that image resource and takes
		 * its sound and name. If two topics shared an image, the last match would win.
		 */
		private void setQuestionView() {
			
			 txtQuestion.setImageResource(image[qid]);			 
			 pizzaImages = new int[BuildMath.topics.length];
				for(int i=0; i< pizzaImages.length; i++){
					int imageD = (BuildMath.topics[i].getImageResourceId()); 
				      
						  if( image[qid] == imageD  )   {
							  sound = BuildMath.topics[i].getSound();
							  info = BuildMath.topics[i].getName();
						    }
				    }
			 // The check inside the runnable runs when the one-second delay ends, not now, so it
			 // sees whether the activity was destroyed or the result layout took over in the
			 // meantime.
			 Handler handler = new Handler();
			  handler.postDelayed(new Runnable() {
				  public void run() {
					  if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
					  if(player!=null){
					      player.reset();
					      player.release();
					      player=null;  }	 
							 player=MediaPlayer.create(getApplicationContext(),sound);
							 player.start();				      
				  }
			   }, 1000);					  
				// Incremented after the lookup, so qid now counts questions shown, and
				// processAnswer compares it with num. For example, the 25th picture is image[24];
				// after it qid is 25, and the next answer leads to result.
				qid++;				
		}	
		
	private void result() { 
		setContentView(R.layout.activity_result); 
		 ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
         Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
         Parameters.setAppFont(mContaner, bariol);
		 textResult = (TextView) findViewById(R.id.textResult);
		 scoreResult = (TextView) findViewById(R.id.scoreResult);
		 scoreResultwrong= (TextView)findViewById(R.id.scoreResultwrong);
		 imageResult = (ImageView)findViewById(R.id.ImageResult);	
		 again = (Button)findViewById(R.id.testAgain);
		 toTopics= (Button)findViewById(R.id.backToTopics);
		 animation();		 
		 // Integer division truncates: 18 right out of 25 gives 1800 / 25 = 72, and 25 right gives
		 // 100.
		 int percent = (score*100)/num;
			SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);	
			SharedPreferences.Editor editor = sp.edit(); 
			editor.putInt(key, percent);
			// commit writes synchronously on the calling thread and replaces any earlier score
			// under the same key.
			editor.commit();
		 
		 again.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					    // Starts a fresh instance of this activity and finishes this one, so
					    // setData reshuffles and every counter starts again from zero.
					    Intent intent = new Intent(WritingMath.this, WritingMath.class);
						 startActivity(intent);
						finish();     overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);					
				}
		});
		 toTopics.setOnClickListener( new View.OnClickListener() { 
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(WritingMath.this, ActivityEducationWriting.class);
				 	startActivity(intent);
				 	finish();     overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
				}
		});
		
	}	

	/**
	 * score rises at most once per question, so it stays between 0 and 25. The five ranges below
	 * don't overlap and together cover that span, so exactly one block sets the texts and starts
	 * its eleven-frame loop at 70 ms per frame. For example, 18 correct falls into 15 < score <=
	 * 20 and shows the thumbup frames.
	 */
	private void animation() { 
		if(20<score){ 
			   textResult.setText("Excellent score!");
			   scoreResult.setText("YOUR SCORE IS:");
			   scoreResultwrong.setText(   score   +  " CORRECT");
		    AnimationDrawable frameAnimation = new    AnimationDrawable();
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
			// setOneShot(false) makes the frames loop for as long as the result screen is shown.
			frameAnimation.setOneShot(false);				   				   
			     imageResult.setBackgroundDrawable(frameAnimation);

			// start the animation!
			frameAnimation.start();	  	  
		}	 if(15<score && score<=20){	 
			   textResult.setText("Good, above the average.");
			   scoreResult.setText("YOUR SCORE IS:");
			   scoreResultwrong.setText(   score   +  " CORRECT");
		    AnimationDrawable frameAnimation = new    AnimationDrawable();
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

			// start the animation!
			frameAnimation.start();	
		}	 if(10<score && score<=15){	 
			   textResult.setText("Fairly good.");
			   scoreResult.setText("YOUR SCORE IS:");
			   scoreResultwrong.setText(   score   +  " CORRECT");
		    AnimationDrawable frameAnimation = new    AnimationDrawable();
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

			// start the animation!
			frameAnimation.start();	
		}	 if(5<score && score<=10){
		    textResult.setText("Poor, below the average.");
		    scoreResult.setText("YOUR SCORE IS:");
		    scoreResultwrong.setText(   score   +  " CORRECT");
		    AnimationDrawable frameAnimation = new    AnimationDrawable();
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

			// start the animation!
			frameAnimation.start();	
		}	 if(0<=score && score<=5){
		    textResult.setText("Not good at all.");
		    scoreResult.setText("YOUR SCORE IS:");
		    scoreResultwrong.setText(   score   +  " CORRECT");
		    AnimationDrawable frameAnimation = new    AnimationDrawable();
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

			// start the animation!
			frameAnimation.start();	
		}	
		
	}


/**
 * Grades the typed text for the picture on screen, then moves on. It is reached from the check
 * button and from Enter.
 */
@SuppressWarnings("deprecation")
public void processAnswer() {
			  // Both sides are lowercased, so case is ignored. info + " " also accepts the name
			  // with exactly one trailing space, e.g. "cat " for a topic named "Cat", but not a
			  // leading space or two trailing spaces.
			  String answer = write.getText().toString().toLowerCase();
			  String answer_space= info+" ";
			    if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)){	
						score++;
						correct.setText(": "+score);
						// The feedback sound replaces whatever is playing, including the word
						// itself.
						if(player!=null){ player.reset();
						player.release();
						player=null;  }	 
						player=MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
						player.start();
						   Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);	
					        correctround.startAnimation(SCALE);
						write.setText("");
					
					}else {		
					    	fals++;
							wrong.setText(": "+fals);
							if(player!=null){ player.reset();
							player.release();
							player=null;	}	 
							player=MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
							player.start();
							   Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);	
						        falseround.startAnimation(SCALE);
						    write.setText("");
					}
					
				    // qid < num means fewer than num pictures have been shown, so another follows;
				    // once qid equals num, the round ends here.
				    if(qid<num){
				    	 Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
						  FdSc.setInterpolator(new AccelerateInterpolator());
						card.startAnimation(FdSc);
						     // check stays disabled for the 200 ms until setQuestionView has
						     // loaded the next name. Without this, an answer could be graded
						     // against the old word and advance qid twice.
						     check.setEnabled(false);
						     Handler anim = new Handler();
							 anim.postDelayed(new Runnable() { public void run() {
								setQuestionView();
								check.setEnabled(true);
								Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							    FdSc.setInterpolator(new DecelerateInterpolator());
				    	        card.startAnimation(FdSc);  }
							 }, 200);	
					}else{
			    		// The keyboard is hidden before result replaces the layout, while the
			    		// focused view still exists; if nothing holds focus, this step is skipped.
			    		View view = this.getCurrentFocus();
			        	if (view != null){
			            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); }
			        	result(); }
				 
			}

	/**
	 * Back does not leave directly. It builds and shows a fresh confirmation dialog from exit_quiz
	 * on each press.
	 */
	@Override
	public void onBackPressed() {
		LayoutInflater factory = LayoutInflater  .from(this);
		final View ExitDialogView = factory.inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog =   new Dialog(this,  R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);   
		// Pulses the dialog's image between full and 120% size around its centre, 500 ms each way,
		// without end.
		Animation scale = new   ScaleAnimation(1.0f,1.2f,1.0f,1.2f,   ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(ScaleAnimation.REVERSE);
		scale.setRepeatCount(ScaleAnimation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator ());
		qm.setAnimation(scale);
		 Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
		new View.OnClickListener() {
		public void onClick(View v) {							
			// Yes finishes the activity before any result is computed, so nothing is written to
			// shared preferences. No only closes the dialog, and the round continues where it was.
			finish();  overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			exitDialog.dismiss();}	});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				  new View.OnClickListener() {
					  public void onClick(View v) {
						  exitDialog.dismiss(); }
});
		
				
		exitDialog.show();		
		// The window changes are made after show. The transparent background leaves only the
		// inflated layout visible, stretched to the full width.
		Window window = exitDialog.getWindow(); 
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);			 

}

		// The word is played after a delay, so neither a screen left before then nor one that has
		// reached its result (testAgain) may start a player; the one it holds is released here.
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// player is still null if no sound had started yet, or if it was already released and
			// cleared.
			if (player != null) {
				player.release();
				player = null;
			}
		}
}
