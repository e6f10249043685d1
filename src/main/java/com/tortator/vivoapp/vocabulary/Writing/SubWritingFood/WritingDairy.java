/*
 * Runs a typed-spelling quiz over the dairy topics: each round shows a topic's picture, plays its
 * sound after a delay, and checks the name the player types. setData shuffles the image IDs once,
 * setQuestionView shows image[qid], looks up that topic's sound and name and advances qid, and
 * processAnswer grades the answer, then either loads the next card or, once qid reaches num, calls
 * result. result swaps to the result layout, lets animation pick a verdict by score, and stores
 * the percentage in shared preferences. One MediaPlayer field is shared by every sound path and
 * onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingFood;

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
import android.view.WindowManager;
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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDairy;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in fields, so a fresh instance, such as the one the again button starts,
 * begins with score, fals and qid at zero and a new shuffle.
 */
public class WritingDairy extends Activity 
{	
	/**
	 * Only one player is kept; each path that plays a sound resets and releases the current one
	 * before creating the next, so at most one is held at a time.
	 */
	MediaPlayer player;
	/**
	 * Shuffled image resource IDs in question order; image[qid] is the picture shown next, so qid
	 * has to stay below its length.
	 */
	public int[] image;
	/**
	 * Working list used only to shuffle the IDs before they are copied into image.
	 */
	public List<Integer> imageList;	
	public String answer;
	
	CardView card;
	
    Button toTopics;
    Button again;
    
   
    
    ImageView correctround;
	ImageView falseround;
	ImageView imageResult;
	
	TextView textResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	EditText write;
	TextView correct;
	
	TextView wrong;
	TextView textL;
	
	Button check;
	Button play;
	ImageView txtQuestion;
    /**
     * Only its length is used, as the bound of the topic lookup in setQuestionView.
     */
    int[] pizzaImages;
    
    /**
     * Name and sound of the topic on screen: processAnswer compares the typed text with info,
     * while the play button and the delayed playback use sound.
     */
    String info;
    int sound;
    
    /**
     * score counts right answers, fals wrong ones, qid questions shown so far, and num how many
     * are asked before the result; after the 18th question is shown qid is 18, so its answer leads
     * to result.
     */
    int score = 0;
	int qid = 0;
	int fals = 0;
	int num = 18;
	
	/**
	 * Preferences file and key under which result stores the last percentage.
	 */
	String mainkey = "your_prefs3";
	String key = "dai_score3";
	    
   
    private void setData() 
    {	       	
    	// One ID per topic, in topic order, so topics sharing an image would repeat that picture
    	// in the quiz.
    	imageList = new ArrayList<Integer>();
    	
    	for(int i=0; i<BuildDairy.topics.length; i++)
    	{
    		imageList.add(BuildDairy.topics[i].getImageResourceId());
    	}       	
    	
    	// Shuffled once per activity instance; the order then stays fixed for the whole quiz.
    	Collections.shuffle(imageList);     
    	image = new int[imageList.size()];       	
    	
    	for(int i=0; i<image.length; i++)
    	{
    		image[i] = imageList.get(i);
    	}
	}
    
    
    private void setQuestionView() 
	{
    	// qid is read before the increment at the end of this method, so the first call shows
    	// image[0].
    	txtQuestion.setImageResource(image[qid]);
    	   	
    	pizzaImages = new int[BuildDairy.topics.length];
    	
    	// The loop does not break, so if several topics share an image ID the last one's sound and
    	// name win; if none matches, sound and info keep the previous question's values.
    	for (int i = 0; i < pizzaImages.length; i++)
    	{
    		int imageD = BuildDairy.topics[i].getImageResourceId(); 

            if (image[qid] == imageD)
            {  
            	sound = BuildDairy.topics[i].getSound();   
            	info = BuildDairy.topics[i].getName();      	     
            }
    	}	
    	
    	// Playback waits 1000 ms after the picture changes; sound is read when the runnable fires,
    	// so it is the sound of whatever question is on screen then.
    	Handler handler = new Handler(); 
	    handler.postDelayed(new Runnable() 
	    { 
	         public void run() 
	         { 
	        	 if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
	        	 if (player != null) 
	             {   	 
	             	player.reset();
	          		player.release();
	          		player = null;
	             }	
	        	 
	        	 player = MediaPlayer.create(getApplicationContext(), sound);
	     		
	        	 player.start(); 
	         } 
	    }, 1000); 
 
        // Advancing after the lookup makes qid the count of questions shown, which processAnswer
        // compares with num.
        qid++;        
	}
    
	
	private void result()
    {
		// Replacing the layout drops the quiz views; from here findViewById(R.id.testAgain) finds
		// a view, which the delayed playback checks so it stays silent.
		setContentView(R.layout.activity_result);
		
		//Fonts		
		   ViewGroup mContaner = (ViewGroup) findViewById (android.R.id.content).getRootView();
		   // The typeface is applied again because the new layout's views are all fresh.
		   Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		   Parameters.setAppFont(mContaner, bariol);

    	textResult = (TextView)findViewById(R.id.textResult);
    	scoreResult = (TextView)findViewById(R.id.scoreResult);
    	scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong); 	
    	imageResult = (ImageView)findViewById(R.id.ImageResult);
    	again = (Button) findViewById(R.id.testAgain);
    	toTopics = (Button) findViewById(R.id.backToTopics);	
    	
    	
    	// Has to run after the result views are bound, since it writes text and a background into
    	// them.
    	animation();
    	
    	// Integer division truncates: score 13 of num 18 gives 1300 / 18 = 72.
    	int percent = score*100/num;
    	
    	SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the value is stored before either button can finish the
		// activity; each finished quiz overwrites the previous value.
		editor.commit();
    	
    	again.setOnClickListener(new View.OnClickListener() 
    	{
			public void onClick(View v) 
			{
				// Starting a new instance and finishing this one resets score, fals, qid and the
				// shuffled order.
				Intent intent = new Intent(WritingDairy.this,WritingDairy.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
        });
        
    	toTopics.setOnClickListener(new View.OnClickListener() 
        {

            public void onClick(View arg0) 
            {
            	// Goes to ActivityFoodWriting; finishing keeps this quiz off the back stack.
            	Intent intent = new Intent(WritingDairy.this,ActivityFoodWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    	
    }
    
    

    /**
     * Picks a verdict by score in five bands, 0–5, 6–9, 10–12, 13–15 and above 15, and builds an
     * eleven-frame animation at 70 ms per frame, about 0.77 s per cycle; for example score 11
     * meets 9 < score <= 12 and gets the smile frames.
     */
    private void animation()
    {
        
        // The bands are contiguous and disjoint, and score only ever grows from zero, so exactly
        // one of the five blocks runs.
        if(0 <= score && score <= 5)
        {
        	textResult.setText("Not good at all.");
        	scoreResult.setText("YOUR SCORE IS:");
        	scoreResultwrong.setText(score+" CORRECT");
        	
        	
            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0010), 70);
        
            // Not one-shot, so the frames loop for as long as the view is shown.
            frameAnimation.setOneShot(false);;
            // The animation is set as the view's background and started only after it is attached.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        
        if(5 < score && score <= 9)
        {
        	textResult.setText("Poor, below the average.");
        	scoreResult.setText("YOUR SCORE IS:");
        	scoreResultwrong.setText(score+" CORRECT");
        	
                
        	AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0010), 70);
              
            frameAnimation.setOneShot(false);;
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        
       
        if(9 < score && score <= 12)
        {
        	textResult.setText("Fairly good.");
        	scoreResult.setText("YOUR SCORE IS:");
        	scoreResultwrong.setText(score+" CORRECT");
        	
                
        	AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0010), 70);
              
            frameAnimation.setOneShot(false);;
            imageResult.setBackgroundDrawable(frameAnimation);
           frameAnimation.start();
        }
        
        if(12 < score && score <= 15)
        {
        	textResult.setText("Good, above the average.");
        	scoreResult.setText("YOUR SCORE IS:");
        	scoreResultwrong.setText(score+" CORRECT");
        	
                
        	AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00010), 70);
              
            frameAnimation.setOneShot(false);;
            imageResult.setBackgroundDrawable(frameAnimation);
           frameAnimation.start();
        }
        
        // No upper bound: any score above 15 lands here.
        if(15 < score)
        {
        	textResult.setText("Excellent score!");
        	scoreResult.setText("YOUR SCORE IS:");
        	scoreResultwrong.setText(score+" CORRECT");
        	
                
        	AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0010), 70);
              
            frameAnimation.setOneShot(false);;
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        
           
    }
    
    

	/**
	 * Binds the quiz views, prepares the shuffled order, shows the first question and wires the
	 * Enter key, the play button and the check button.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
		
		//Fonts		
		   ViewGroup mContaner = (ViewGroup) findViewById (android.R.id.content).getRootView();
		   Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		   Parameters.setAppFont(mContaner, bariol);
		
		card = (CardView)findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        
        textL = (TextView) findViewById(R.id.textListen);
        
        
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);   
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);        
        write = (EditText) findViewById(R.id.type_here);
        
        check = (Button) findViewById(R.id.check);
        play = (Button) findViewById(R.id.play);	
        
        
       
         
        // setData has to run before setQuestionView, which indexes image.
        setData();
        setQuestionView();
        
        // The visible-password variation together with no suggestions keeps the keyboard from
        // offering or correcting words, so the spelling is left to the player.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS); 
	    
        write.setOnKeyListener(new View.OnKeyListener()
        {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				boolean handled = false;
    			// Only key-down is acted on, so one Enter press grades once rather than on both
    			// down and up.
    			if (event.getAction() == KeyEvent.ACTION_DOWN)
    			{
    	            switch (keyCode)
    	            {
    	                case KeyEvent.KEYCODE_ENTER:
    	                    // check is disabled during the 200 ms card change; testing it here
    	                    // keeps Enter from grading twice, while Enter is still reported as
    	                    // handled either way.
    	                    if (check.isEnabled()) processAnswer();
    	                    handled = true;
    	                    break;
    	            }
    			}

    			// Other keys return false so the EditText handles typing as usual.
    			return handled;
			}
        });
        
        

        play.setOnClickListener(new View.OnClickListener()
        {	
			@Override
			public void onClick(View v) 
			{
				// Replays the current question's sound on demand, releasing any earlier player
				// first.
				if (player != null) 
				{   	 
					player.reset();
		    		player.release();
		    		player = null;
				}	        	 
	        	 
				player = MediaPlayer.create(getApplicationContext(), sound);
	     		
				player.start();
			}
        });
        
        check.setOnClickListener(new View.OnClickListener()
        {	
			@Override
			public void onClick(View v) 
			{
				processAnswer();
			}
        });
	}
	
	
	
	/**
	 * Grades the typed text, updates the matching counter, sound and badge animation, then moves
	 * to the next card or to the result.
	 */
	public void processAnswer()
	{
		
		// A local variable; the field with the same name is left untouched.
		String answer = write.getText().toString().toLowerCase();
		// The name followed by one trailing space is accepted too: for info "Milk", typing "milk"
		// or "milk " counts as right, while " milk" or "milk  " does not.
		String answer_space = info + " ";		
		
		if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer))
		{
			score++;
			correct.setText(": "+score);
			
			if (player != null) 
	        {   	 
	         	player.reset();
	      		player.release();
	      		player = null;
	        }	
	        	 
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
	    		
			player.start();	
			
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            
        	// Clearing the field readies it for the next word; the wrong branch does the same.
        	write.setText("");
		}
		else
		{
			fals++;
			wrong.setText(": "+fals);
			
			if (player != null) 
	        {   	 
	         	player.reset();
	      		player.release();
	      		player = null;
	        }	
	        	 
			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
	    		
			player.start();	
			
			Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);		          				          	
            write.setText("");
		}
		
		// qid already counts the question just answered; with num 18, answering the 18th leaves
		// qid at 18 and falls through to the result.
		if(qid < num)
        {
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
	        FdSc.setInterpolator(new AccelerateInterpolator());
	        card.startAnimation(FdSc);
	        
	        // Disabled until the next question is in place, so neither the button nor Enter can
	        // grade during the swap.
	        check.setEnabled(false);
	        Handler anim = new Handler();
            // After 200 ms the next question replaces the card's picture, check is enabled again
            // and the card slides in from the right.
            anim.postDelayed(new Runnable() 
            {

                @Override
                public void run()
                {
                	setQuestionView();
                	check.setEnabled(true);
                	
	        	    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
		            FdSc.setInterpolator(new DecelerateInterpolator());
		            card.startAnimation(FdSc);
                }
            }, 200);	        
			
        }
		else
		{
			// The keyboard is hidden before the layout swap using the focused view's window token;
			// with nothing focused there is nothing to hide.
			View view = WritingDairy.this.getCurrentFocus();
			
			if (view != null) 
			{
			    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}			
			
			
			result();
			
		}
	}
	
	 /**
	  * Back asks for confirmation in a dialog instead of leaving at once.
	  */
	 @Override
	 public void onBackPressed() 
	 {		 
          View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		  final Dialog exitDialog = new Dialog(this,R.style.Dialog);
		  exitDialog.setContentView(ExitDialogView);

		  ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
	      // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
	      // repeating forever.
	      Animation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	      //Set duration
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
	      
	      
	      ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener()
	      {
	    	     public void onClick(View v) 
	    	     { 
	    			// Yes finishes the quiz without storing a score, since only result writes one.
	    			finish();
	    			overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	    			exitDialog.dismiss();
	    	     }
	      });

	      // No just closes the dialog and the quiz carries on where it was.
	      ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener()
	      {
	    	     public void onClick(View v) 
	    	     {
	    				exitDialog.dismiss();
	    		 }
	      });
	      
	      
	      // Once shown, the dialog window gets a transparent background so only the inflated
	      // layout is drawn, and it spans the full width at content height.
	      exitDialog.show();
	      Window window = exitDialog.getWindow();
		  window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		  window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		  
		  
	 }

	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (player != null)
		{
			player.release();
			player = null;
		}
	}
}
