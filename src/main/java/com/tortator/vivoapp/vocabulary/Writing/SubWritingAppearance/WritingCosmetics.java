/*
 * Runs a spelling quiz for one round: the picture ids of BuildCosmetics.topics are shuffled, and
 * each question shows one picture, plays its word after a second, and asks the user to type that
 * word. setQuestionView shows the picture at qid, then looks up that picture's sound and name and
 * advances qid. processAnswer scores the typed text against the name, then either slides in the
 * next question or, after num questions, calls result. result swaps in the result layout, shows a
 * looping animation for the score's band and stores the percentage in SharedPreferences. The
 * single player field is shared by the delayed playback, the play button, the answer sounds and
 * onDestroy, and each of them releases the old player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildCosmetics;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingCosmetics extends Activity {
	    /**
	     * Allocated in setQuestionView only so its length can bound the topic search; its elements
	     * are never read.
	     */
	    int[] pizzaImages;
	    /**
	     * Raw resource id of the current word's audio, set by setQuestionView and played by the
	     * delayed runnable and the play button.
	     */
	    int sound;
		
		/**
		 * The only MediaPlayer; every path that starts a sound first releases and nulls the
		 * previous one, so at most one is held at a time.
		 */
		MediaPlayer player;
		
		ImageView txtQuestion;
		TextView textL;
		
		ImageView correctround;
		ImageView falseround;
		CardView card;
		
		EditText write;
	    Button check;
	    
	    TextView correct;
	    TextView wrong;
	    
	    String info;
	    int score = 0;
	    /**
	     * Index of the next picture in image; setQuestionView increments it after showing one, so
	     * by the time processAnswer runs it equals the number of questions shown.
	     */
	    int qid = 0;
	    /**
	     * Count of wrong answers, shown in the wrong text view; score counts the correct ones.
	     */
	    int fals = 0;
	    
	    // Result view
	    TextView textResult;
	    TextView scoreResult;
	    TextView scoreResultwrong;
	    ImageView imageResult;
	    Button again;
	    Button toTopics;
	    
	    /**
	     * Questions per round and the denominator of the saved percentage; with integer division,
	     * 18 correct gives 18*100/25 = 72.
	     */
	    int num = 25;
	    Button play;
	    public int[] image;
	    public List<Integer> imageList ;
	    
	    public String answer ;
	    
	    /**
	     * Preferences file name; key below is the entry inside it that holds the latest percentage
	     * for this quiz.
	     */
	    String mainkey="appear3";
	    String key="cosmetics_score3";
	    
	    private void setData()
	    {
	    	// Rebuilt on each call, so every new instance of the activity gets a fresh order.
	    	imageList = new ArrayList<Integer>();
	    	 for(int i=0; i < BuildCosmetics.topics.length; i++) {
	 	        imageList.add(BuildCosmetics.topics[i].getImageResourceId());
	 	    } 
	    		 
	        // The shuffle decides the question order; image is then a plain int copy so
	        // setQuestionView can index it directly.
	        Collections.shuffle(imageList);
	 	    image = new int[imageList.size()];
	 	    
	 	    for(int i=0; i < image.length; i++)
	 	    {
	 	    	image[i] = imageList.get(i);
	 	    }
	    }
	     
	    
	    
		// FOR SHOWING DETAIL OF QUESTION VIEW
		private void setQuestionView()
		{
			 // Uses qid before the increment at the end of this method, so the first call shows
			 // image[0].
			 txtQuestion.setImageResource(image[qid]);
				pizzaImages=new int[BuildCosmetics.topics.length];
				for(int i=0;i<pizzaImages.length;i++)
				{                                      
	                // Linear search for the topic whose picture is the one shown; because image
	                // was built from these same topics a match exists, and if two topics shared a
	                // picture id the later one would win, since the loop does not stop.
	                int imageD =BuildCosmetics.topics[i].getImageResourceId(); 
					 if(image[qid]==imageD ) 
					 {
						 sound = BuildCosmetics.topics[i].getSound();
						 info = BuildCosmetics.topics[i].getName();
					 }
				
				  }
			
			
			 // The word is spoken one second after the picture appears, giving the card's slide-in
			 // time to finish.
			 Handler handler = new Handler();
             handler.postDelayed(new Runnable() {
                 public void run() {
                     // testAgain exists only in the result layout, so its presence means the round
                     // has already ended.
                     if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                     if (player!= null){
                       player.reset();
                       player.release();
                       player = null;
                     }
                     
                     player = MediaPlayer.create(getApplicationContext(), sound);
                     player.start();
                 }
             }, 1000);
		
			// Advancing here rather than in processAnswer makes qid count shown questions, which
			// is what the qid < num test relies on.
			qid++;
		}
		
		//For Result Viw
		private void result ()
		{
			 // Replaces the whole quiz layout, so the answer field and buttons found in onCreate
			 // are no longer on screen after this.
			 setContentView(R.layout.activity_result);
			 
			 // The font is applied again because the views of the new layout have not been through
			 // setAppFont yet.
			 ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
             Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); 
             Parameters.setAppFont(mContaner,bariol);
             
             textResult = (TextView)findViewById(R.id.textResult);
         	scoreResult= (TextView)findViewById(R.id.scoreResult);
         	scoreResultwrong= (TextView)findViewById(R.id.scoreResultwrong);
         	 imageResult = (ImageView)findViewById(R.id.ImageResult);
            
         	again= (Button)findViewById(R.id.testAgain);
         	toTopics= (Button)findViewById(R.id.backToTopics);
             
            
             // get animation for result page
             animation();
             
 			// put score inside sharedpreferences
         	 int percent = ((score*100)/num);
 			 // commit writes synchronously and overwrites the value from any earlier round, so
 			 // only the latest percentage is kept.
 			 SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
 			 SharedPreferences.Editor editor = sp.edit();
 			 editor.putInt(key, percent);
 			 editor.commit();
             
         	again.setOnClickListener(new View.OnClickListener(){

 			@Override
 			public void onClick(View v) {
 	            // Restarts by launching a fresh instance, which reshuffles the pictures and resets
 	            // score, fals and qid; finish removes the finished round from the back stack.
 	            Intent intent = new Intent(WritingCosmetics.this, WritingCosmetics.class);
 	        	 startActivity(intent);
 	        	 finish();
 	        	 overridePendingTransition(R.anim.pull_right2, R.anim.push_left2); 
 			}
         	});
         	
         	toTopics.setOnClickListener(new View.OnClickListener(){

     			@Override
     			public void onClick(View v) {
     	            // Goes to the topic list and finishes this activity, so back from there does
     	            // not return to the result screen.
     	            Intent intent = new Intent(WritingCosmetics.this, ActivityAppearanceWriting.class);
     	        	 startActivity(intent);
     	        	 finish();
     	        	 overridePendingTransition(R.anim.pull_right2, R.anim.push_left2); 
     			}
             	});
				
		}
		
		/**
		 * Picks the message and animation by band: 0–5, 6–10, 11–15, 16–20 and 21 or more. For
		 * example, a score of 12 fails the first two tests and matches 10 < score <= 15, giving
		 * the smile frames.
		 */
		private void animation() {
			
			if (score >= 0 && score <= 5)
	         {
				textResult.setText("Not good at all.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT");
				// Eleven frames at 70 ms each give a 770 ms cycle; setOneShot(false) makes it loop
				// until the screen changes.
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
			if (5 < score &&  score <= 10 )
	         {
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
			if (10 < score && score <= 15)
	         {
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
			if (15 < score && score <= 20)
	         {
				textResult.setText("Good, above the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(score+" CORRECT");
				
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
			if (20 < score)
	         {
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
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The quiz layout; the result layout later replaces it in result.
			setContentView(R.layout.w_food2);
			
			ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
	        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); 
	        Parameters.setAppFont(mContaner,bariol);
	        
			card= (CardView) findViewById(R.id.card_view);
			txtQuestion= (ImageView)findViewById(R.id.ImageView1);
			textL= (TextView)findViewById(R.id.textListen);
			
			correctround= (ImageView)findViewById(R.id.correctround);
			falseround= (ImageView)findViewById(R.id.falseround);
			
			correct = (TextView)findViewById(R.id.correct);
			wrong = (TextView)findViewById(R.id.wrong);
			
			write= (EditText)findViewById(R.id.type_here);
			check= (Button)findViewById(R.id.check);
			play= (Button)findViewById(R.id.play);

			
			// Must run before setQuestionView, which indexes the image array built here.
			setData();
		    setQuestionView();
		    
            // The visible-password variation together with the no-suggestions flag keeps the
            // keyboard from proposing or swapping in words, so the spelling is exactly what was
            // typed.
            write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD );
			
            
            //ENTER KEY SUBMITS THE ANSWER
            write.setOnKeyListener(new View.OnKeyListener() {

                // Acts only on ACTION_DOWN, so one Enter press submits once.
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ((event.getAction() == KeyEvent.ACTION_DOWN)
                            && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                         
                        // Honouring the check button's enabled state stops Enter from scoring
                        // twice during the 200 ms switch to the next question; returning true
                        // consumes the key either way, so no newline reaches the field.
                        if (check.isEnabled()) processAnswer();
                         
                        return true;
                    }
         
                    return false;
                }
         
            });
            
            //PLAY BUTTON
            play.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    
                    // Replays the current word from the start by making a new player for sound
                    // instead of rewinding the old one.
                    if (player!= null){
                      player.reset();
                      player.release();
                      player = null;
                    }
                    
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            });
            
          //CHECK BUTTON
            check.setOnClickListener(new View.OnClickListener (){

                @Override
                public void onClick(View v) {
                                                
                        // No enabled test is needed here, because a disabled button delivers no
                        // clicks.
                        processAnswer();
                }
            });
		}
    
		
		
    public void processAnswer()
    {
        // Both sides are lowercased, so the test is case-insensitive.
        String answer = write.getText().toString().toLowerCase();
        // Also accepts the word followed by one trailing space: for a name "Brush" both "brush"
        // and "brush " match, but " brush" and "brush  " do not.
        String answer_space = info + " ";
        
        if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer))
        {
            // Score and display are updated before the sound, so the counter is current even if
            // the player fails to start.
            score++;
            correct.setText(": "+score  );
            
            if (player!= null){
                player.reset();
                player.release();
                player = null;
              }
            
            // The answer sound replaces the word's audio, releasing the player made for it.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
            correctround.startAnimation(SCALE);
            
            // The field is cleared on both branches so the next question starts empty.
            write.setText("");
            
            
        }
        else
        {
            fals++;
            wrong.setText(": "+fals  );
            if (player!= null){
                player.reset();
                player.release();
                player = null;
              }
            
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
            falseround.startAnimation(SCALE);
            
            write.setText("");
        }
        
        // qid already counts the shown questions: after the 25th answer qid is 25, so this test
        // fails and the round ends.
        if(qid< num )
        {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            
            // Disabled for the 200 ms gap so a second press cannot score the same question again;
            // it is enabled again in the runnable once the next question is set.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After the slide-out, the next question is loaded and the card slides in from the
            // right, so the new picture appears only as it enters.
            anim.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
                     FdSc.setInterpolator(new DecelerateInterpolator());
                     card.startAnimation(FdSc);
                    
                }
            }, 200);
            
        }
       
        else
        {
            // The keyboard is hidden while the focused answer field still exists, before result
            // replaces the layout.
            View view = this.getCurrentFocus();
            if (view != null) {  
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); 
            }
            result();
        }
        
    }
    
    
    /**
     * Back opens a confirmation dialog instead of leaving, so the round is only abandoned on yes.
     */
    @Override
    public void onBackPressed() {
        //Create the LayoutInflater that will inflate your dialog
          LayoutInflater inflater = LayoutInflater.from(this);
         
          View ExitDialogView =  inflater.inflate(R.layout.exit_quiz,null);
         
         final Dialog exitDialog = new Dialog(this, R.style.Dialog);
         exitDialog.setContentView(ExitDialogView);
         
         ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question); 
          // Pulses the icon between 1x and 1.2x about its centre: 500 ms each way, reversing
          // forever.
          Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, 
                          Animation.RELATIVE_TO_SELF, 0.5f, 
                          Animation.RELATIVE_TO_SELF, 0.5f);
          scale.setDuration(500);
          scale.setRepeatMode(Animation.REVERSE); 
          scale.setRepeatCount(Animation.INFINITE); 
          scale.setInterpolator(new AccelerateDecelerateInterpolator());
          qm.setAnimation(scale);
          
         Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
         
         TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
         doyou.setTypeface(bariol);
         
          Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
          yes.setTypeface(bariol);
          Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
          no.setTypeface(bariol);
         
         ExitDialogView.findViewById(R.id.btn_yes)
          .setOnClickListener(new android.view.View.OnClickListener() {
           public void onClick(View v) {
               // finish and the transition come first; the dialog is dismissed right after, before
               // the activity goes away.
               finish();
               overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
               exitDialog.dismiss();
          }
         });

         ExitDialogView.findViewById(R.id.btn_no)
          .setOnClickListener(new android.view.View.OnClickListener() {
           public void onClick(View v) {
            exitDialog.dismiss();
          }
         });
         
         // The window is adjusted after show; its background is made transparent so only the
         // inflated layout's own shape shows, stretched to full width.
         exitDialog.show();
          Window window = exitDialog.getWindow();
         window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


		// The word is played after a delay, so neither a screen left before then nor one that has
		// reached its result (testAgain) may start a player; the one it holds is released here.
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Without this, a player still holding a sound would outlive the activity; nulling it
			// leaves the field consistent with the other release paths.
			if (player != null) {
				player.release();
				player = null;
			}
		}
}
