/*
 * Runs a twenty-round listening-and-spelling quiz. Each round shows a shuffled picture from
 * BuildEducationVerbs2.topics, plays that topic's sound after a delay, and checks the typed word
 * against the topic's name. onCreate shuffles the pictures with setData and shows the first with
 * setQuestionView. Each answer, from the check button or the Enter key, goes through
 * processAnswer, which updates the counters and then either loads the next picture or calls
 * result. result replaces the layout with a score screen, stores the percentage in shared
 * preferences and offers a replay or a return to the topics list. A single MediaPlayer field is
 * shared by every sound and is released before each new one is created.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEducation;

import android.app.Activity;
import android.app.Dialog;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingEducationVerbs2 extends Activity {    
    TextView textL;	
    ImageView txtQuestion;
	TextView scoreResult;
	TextView scoreResultwrong;
	TextView textResult;
	TextView correct;
	TextView wrong;
    ImageView correctround;
    ImageView falseround;
	ImageView imageResult;			
	Button again;
	Button toTopics;
	Button play;
	Button check;
	/**
	 * The one clip player shared by question sounds, the play button and answer feedback; each
	 * user resets and releases it before creating another.
	 */
	MediaPlayer player;
	EditText write;
	/**
	 * Name of the current topic, the expected answer that processAnswer compares without regard to
	 * case.
	 */
	String info;
	public String answer;
    
	/**
	 * Shuffled image resource ids of all topics. setQuestionView reads it by qid, so topics must
	 * hold at least num entries for the last round to load.
	 */
	public int[] image;
	public List<Integer> imageList;
	/**
	 * Raw resource id of the current topic's audio, set by setQuestionView and replayed by the
	 * play button.
	 */
	int sound;	
	/**
	 * Count of correct answers; it picks the result band in animation and feeds the saved
	 * percentage.
	 */
	int score = 0;
	/**
	 * Index of the next picture to show. setQuestionView increments it after showing image[qid],
	 * so it always equals the number of rounds shown so far.
	 */
	int qid=0;
    /**
     * Count of wrong answers, shown in the wrong counter.
     */
    int fals=0;
    /**
     * Rounds per quiz, and the divisor for the stored percentage.
     */
    int num = 20;
    int[] pizzaImages;
	/**
	 * Question card that slides out and back in between rounds.
	 */
	CardView card;
	
    /**
     * Preferences file name and key under which result stores the percentage.
     */
    String mainkey ="education3";
    String key = "EV2_score3";
    
	/**
	 * Collects every topic's image id and shuffles the list so each quiz uses a new order, then
	 * copies it into the int array image. An empty topics array gives an empty array.
	 */
	private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildEducationVerbs2.topics.length; i++) {
        	imageList.add(BuildEducationVerbs2.topics[i].getImageResourceId());
        }
		Collections.shuffle(imageList);
        image = new int[imageList.size()];        
		for (int i = 0; i < image.length; i++) {  
			image[i] = imageList.get(i);  
		  }		
    }

	/**
	 * Shows image[qid] and finds the topic whose image id matches it, to load that topic's sound
	 * and name. It then schedules the sound one second later and advances qid. If several topics
	 * share an image id, the last one in topics wins. If none matches, sound and info keep the
	 * previous round's values.
	 */
	private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildEducationVerbs2.topics.length];
		for (int i = 0; i < pizzaImages.length; i++) {
        	int imageD = BuildEducationVerbs2.topics[i].getImageResourceId();	
			if (image[qid] == imageD) {
        		sound = BuildEducationVerbs2.topics[i].getSound();
                info = BuildEducationVerbs2.topics[i].getName(); 
        	}	
		}
		final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
        	@Override
        	public void run() {
        		if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
        		// Frees any earlier clip first so only one plays at a time and its resources are
        		// released before create allocates a new player.
        		if (player !=null){
        		     player.reset();
        		     player.release();
        		     player=null;
        		}
        		player = MediaPlayer.create(getApplicationContext(), sound);
        		player.start();		
        		}
        	},1000);
        // Incremented after the image is shown, so processAnswer's qid<num test counts rounds
        // already shown: with num 20, the twentieth answer finds qid equal to 20 and goes to
        // result.
        qid++;
    }
	  	
	/**
	 * Swaps the whole content view, so the quiz views leave the screen and the result views must
	 * be looked up after setContentView, as done here.
	 */
	private void result () {	
		setContentView(R.layout.activity_result);	       
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult); 
        scoreResult = (TextView)findViewById(R.id.scoreResult); 
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong); 
        imageResult = (ImageView)findViewById(R.id.ImageResult); 
        again = (Button)findViewById(R.id.testAgain);
        toTopics =(Button)findViewById(R.id.backToTopics);       
       
        // Must follow the lookups above, because it writes into textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();       
        
        // Integer percentage, truncated: 13 correct gives 13*100/20 = 65, and 19 gives 95.
        int percent = score * 100/num;
        
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the value is saved before either button can leave the
		// screen.
		editor.commit();	       
		
		again.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{		
				// REPLAY

        		Intent intent = new Intent(WritingEducationVerbs2.this, WritingEducationVerbs2.class);
        		// A fresh instance reruns onCreate, so setData reshuffles and every counter starts
        		// again at zero; this instance is finished.
        		startActivity(intent);
        		finish();
        		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
		
		toTopics.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{			
				// BACK TO TOPICS
				
				Intent intent = new Intent(
						WritingEducationVerbs2.this,
						ActivityEducationWriting.class);

				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
      
	}
	/**
	 * Picks one of five bands by score and fills in the result texts and a looping eleven-frame
	 * animation at 70 ms per frame. The bands 0–4, 5–8, 9–12, 13–16 and above 16 do not overlap,
	 * so exactly one runs for any non-negative score. For example, a score of 9 fails the first
	 * two tests and matches the 9–12 band.
	 */
	private void animation () {		
		
		if(score >= 0 && score <=4){	           	
	        
	        textResult.setText("Not good at all.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score + " CORRECT");
	        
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
	        // false makes the frames loop until the screen changes.
	        frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
	        frameAnimation.start();
	    }
		
		if(score > 4 && score <=8){	           	
		    
	        textResult.setText("Poor, below the average.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score + " CORRECT");
	        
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
		
		if(score > 8 && score <=12){	           	
	        
	        textResult.setText("Fairly good.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score + " CORRECT");
	        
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
		
		if(score > 12 && score <=16){	           	
	        
	        textResult.setText("Good, above the average.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score + " CORRECT");
	        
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
		
		// No upper bound: every score above 16, up to num, lands here.
		if(score > 16){	           	
	        
	        textResult.setText("Excellent score!");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score + " CORRECT");
	        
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
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        card = (CardView) findViewById(R.id.card_view) ;  
        txtQuestion = (ImageView) findViewById(R.id.ImageView1); 
        textL = (TextView) findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);        
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView) findViewById(R.id.correct); 
        wrong = (TextView) findViewById(R.id.wrong); 
        write = (EditText) findViewById(R.id.type_here);       
        check = (Button) findViewById(R.id.check);  
        play = (Button) findViewById(R.id.play);
        
       
        // setData must run before setQuestionView, which indexes the array built here.
        setData();
        setQuestionView();
        // The visible-password variation combined with the no-suggestions flag asks the keyboard
        // not to offer word suggestions while the answer is typed.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        write.setOnKeyListener(new View.OnKeyListener(){        
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
              // Only the key-down of Enter counts, so one press answers once. The isEnabled test
              // ignores Enter during the 200 ms card transition, and returning true consumes Enter
              // even then.
              if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                  (keyCode == KeyEvent.KEYCODE_ENTER)) {                 
                    if (check.isEnabled()) processAnswer();                 
                return true;
                }
              return false;
            }
        });
        
        play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				// Replays the current round's sound, replacing any clip still playing.
				if (player !=null){
    			     player.reset();
    			     player.release();
    			     player=null;				     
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
    public void processAnswer() {	
        // Both sides are lowercased, so case never matters. The name followed by one space also
        // matches: for the name Study, both study and "study " pass, but " study" and "study  " do
        // not.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " " ;

        if (info.toLowerCase().equals(answer)
        		|| answer_space.toLowerCase().equals(answer)) {
        	// Correct branch: raises score, updates its counter, plays the right-answer clip and
        	// pulses correctround. Both branches clear the input.
        	score++;
        	correct.setText(": " + score);
        	 if (player !=null){
   			     player.reset();
   			     player.release();
   			     player=null;			     
   			}
        	player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
        	player.start();
        	Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale); 
    		correctround.startAnimation(SCALE); 
			write.setText("");
        } else {	    	    			    
        	fals++;
        	wrong.setText(": " + fals);	
        	if (player !=null){
    			     player.reset();
    			     player.release();
    			     player=null;
    			}
        	player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
        	player.start();
        	Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale); 
    		falseround.startAnimation(SCALE);  
 
    		write.setText("");
        } 
        
        // qid already points past the round just answered. While it is below num another round
        // follows; otherwise the quiz ends.
        if(qid<num){	    		
        	Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left); 
        	FdSc.setInterpolator(new AccelerateInterpolator());
        	 card.startAnimation(FdSc);	
        	 // Stays disabled until the next picture has loaded, which also blocks Enter through
        	 // the isEnabled test.
        	 check.setEnabled(false);
        	 final Handler anim = new Handler();
        	 // After 200 ms, loads the next picture and sound, re-enables check and slides the
        	 // card back in.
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
    			// Hides the soft keyboard before result replaces the input field; when no view has
    			// focus there is nothing to hide.
    			View view = this.getCurrentFocus();

    			if (view != null) {
    			    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    			          imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    			}
    			
    	    	result();
            }
      }
    
	/**
	 * Replaces the default back action with a confirmation dialog. super is not called, so
	 * pressing back alone never leaves the quiz.
	 */
	@Override
	public void onBackPressed() { 
		
		final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		
		
		// Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
		// each way, repeating forever.
		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f );
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);
		
		Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		
		final TextView doyou=(TextView)ExitDialogView.findViewById(R.id.doyou);
		doyou.setTypeface(bariol);
		final Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);	
		yes.setTypeface(bariol);
		final Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);	
		no.setTypeface(bariol);
		
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {	
				
				// Yes finishes the activity, after which onDestroy releases the player.
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {		
				
				// No only closes the dialog; the quiz carries on with its state unchanged.
				exitDialog.dismiss();
				
			}
		});

		exitDialog.show();
		// The window's background and size are set once the dialog is shown, giving it full width
		// and a transparent background around its layout.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
