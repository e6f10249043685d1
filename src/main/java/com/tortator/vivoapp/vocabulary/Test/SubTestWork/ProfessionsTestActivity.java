/*
 * Runs a picture quiz on occupations: each round shows one image from BuildOccupations.topics and
 * four name buttons, one of which is the name paired with that image. onCreate shuffles the image
 * ids once through setData, then setQuestionView fills the screen for index qid and advances it.
 * Every button tap goes through getAnswer, which scores only the first tap of a round, using the
 * "num" flag in the "test_num" preferences, and schedules the next round 800 ms later. After qNum
 * rounds, result swaps in the result layout, stores the percentage and lets animation pick a
 * looping face by score band.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestWork;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProfessionsTestActivity extends Activity {
	/**
	 * txtQuestion is an ImageView and shows the current question picture; correctround and
	 * falseround get a scale animation on a right or a wrong first answer.
	 */
	ImageView txtQuestion,correctround,falseround;
Button button1,button2,button3,button4 ,again,toTopics;
TextView wrong,correct,textResult,scoreResult,scoreResultwrong;
/**
 * Name of the topic whose image is on screen now, set by setQuestionView and compared against
 * button text by the listeners and by getAnswer.
 */
public String answer;
/**
 * Topic image ids in shuffled order; image[qid] is the picture for the next question to display.
 */
public int[] image;
public String[] buttonTx;
/**
 * score and fals count right and wrong first answers only. qid is the index of the next question
 * to show, so right after setQuestionView it equals the number of questions shown so far. qNum is
 * the quiz length, and topics must hold at least qNum entries or image[qid] goes out of range.
 */
int score = 0 , qid = 0 ,fals=0 ,qNum=24;
ImageView imageResult;
MediaPlayer player;
/**
 * Preferences file and key under which result stores the final percentage.
 */
String mainkey="work",key = "pro_score";
public List<Integer> imageList;

/**
 * Collects the image id of every topic, shuffles them and copies them into image; it must run
 * before the first setQuestionView, which reads image[qid].
 */
private void setData() {
					imageList = new ArrayList<>();  
		

									for (int i = 0; i < BuildOccupations.topics.length; i++){
										    imageList.add(BuildOccupations.topics[i].getImageResourceId());
											
											}
      
       // Shuffled once per activity instance, so the "again" button, which starts a new instance,
       // also gets a new question order.
       Collections.shuffle(imageList);
       image = new int[imageList.size()];
   	for (int i = 0; i < image.length; i++) {
		     image[i] = imageList.get(i);	 }
}
private void setQuestionView()

{
	 // Gathers the names of all topics except the one whose image is shown; three of them become
	 // the wrong choices.
	 List<String> engList = new ArrayList<>();
	
				 for (int i = 0; i < BuildOccupations.topics.length; i++){
					 										// Matching is by drawable resource id, so the answer
					 										// is the name of the topic whose image id equals
					 										// image[qid].
					 										if (image[qid]==BuildOccupations.topics[i].getImageResourceId()){
																 answer=BuildOccupations.topics[i].getName();
																																}
																									else{	
																												engList.add(BuildOccupations.topics[i].getName());   		}
																			}
	        Collections.shuffle(engList);

// At least three topics besides the answer are needed here, or eng[2] below throws
// ArrayIndexOutOfBoundsException.
String[] eng=(String[]) engList.toArray(new String[engList.size()]);

// This local array hides the buttonTx field of the same name; only the local one is filled and
// shown.
String[] buttonTx = {answer,eng[0],eng[1],eng[2]};
																												
     // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
     // puts the answer at a random one of the four buttons.
     Collections.shuffle(Arrays.asList(buttonTx));   

     txtQuestion.setImageResource(image[qid]);
     button1.setText(buttonTx[0]);
     // Backgrounds are reset on each button because the previous round left them in the correct or
     // wrong style.
     button1.setBackgroundResource(R.drawable.testbutton);
     button2.setText(buttonTx[1]);
     button2.setBackgroundResource(R.drawable.testbutton);
     button3.setText(buttonTx[2]);
     button3.setBackgroundResource(R.drawable.testbutton);
     button4.setText(buttonTx[3]);
     button4.setBackgroundResource(R.drawable.testbutton);
     
     // "num" = 0 marks the new question as not yet answered
     SharedPreferences sp=getSharedPreferences("test_num", MODE_PRIVATE);
    	 SharedPreferences.Editor editor=sp.edit();
    	 editor.putInt("num", 0);
    	 editor.commit();
// Advanced after display: the first call shows image[0] and leaves qid at 1.
qid++;
}
private void result() {
	 
			
	
	 // Replaces the quiz layout, so the result views must be looked up before animation() writes
	 // to them.
	 setContentView(R.layout.activity_result);
		ViewGroup mContaner =  (ViewGroup)findViewById(android.R.id.content).getRootView();
	    Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
	    Parameters.setAppFont(mContaner,bariol);
	     textResult = (TextView)findViewById(R.id.textResult);
	      scoreResult = (TextView)findViewById(R.id.scoreResult);
	      scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
	      imageResult = (ImageView)findViewById(R.id.ImageResult);
	      again = (Button) findViewById(R.id.testAgain);
	      toTopics = (Button) findViewById(R.id.backToTopics);
	      animation();
	    // Integer division truncates: 18 of 24 gives 1800/24 = 75, and 17 gives 1700/24 = 70. The
	    // value overwrites whatever was stored under the key before.
	    int percent = score*100/qNum;
	    SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
	    
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        
        
        editor.commit();
        
      
      
        again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Starts a fresh instance of this activity, so counts, qid and order all start
				// over; finish() removes the finished quiz from the back stack.
				Intent intent = new Intent(ProfessionsTestActivity.this,ProfessionsTestActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				}
		});
     
toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Leaves the quiz for the work test screen, finishing this activity so back does
				// not return to the result.
				Intent intent = new Intent(ProfessionsTestActivity.this,ActivityWorkTest.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				}
		});
}

     
     

/**
 * Chooses one of five score bands, 0–5, 6–10, 11–15, 16–20 and above 20, which do not overlap, so
 * for any non-negative score exactly one block runs. Each block sets the texts and builds an
 * 11-frame loop at 70 ms per frame, one cycle lasting 770 ms; for example, a score of 14 shows
 * "Fairly good." with the smile frames.
 */
private void animation() {
			
			
			
			 if (score >= 0 && score <= 5){
			      textResult.setText("Not good at all.");
			      scoreResult.setText("YOUR SCORE IS:");
			      scoreResultwrong.setText( score + " CORRECT  "+ fals + " WRONG");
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
					
				// Not one-shot, so the frames keep cycling until the view goes away.
				frameAnimation.setOneShot(false);
		
					imageResult.setBackgroundDrawable(frameAnimation);
					// start the animation!
					frameAnimation.start();
			     
			    }
									if (5 < score && score <=10){
										      textResult.setText("Poor, below the average.");
										      scoreResult.setText("YOUR SCORE IS:");
										      scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
										        AnimationDrawable frameAnimation = new AnimationDrawable();
										// Add the frames bitmap one by one
								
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
					// start the animation!
					frameAnimation.start();
			     
			    }
									  
									
									if (10 < score && score <= 15){
										      textResult.setText("Fairly good.");
										      scoreResult.setText("YOUR SCORE IS:");
										      scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
										        AnimationDrawable frameAnimation = new AnimationDrawable();
										// Add the frames bitmap one by one
								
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
					// start the animation!
					frameAnimation.start();
			     
			    }
									  
									
									if (15 < score && score <=20){
										      textResult.setText("Good, above the average.");
										      scoreResult.setText("YOUR SCORE IS:");
										      scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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
									        // start the animation!
									        frameAnimation.start();
					     }
									  
									
									// With qNum at 24 this top band covers scores 21 to 24.
									if (20 < score){
										      textResult.setText("Excellent score!");
										      scoreResult.setText("YOUR SCORE IS:");
										      scoreResultwrong.setText(score + " CORRECT  "+ fals+ " WRONG");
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
									        // start the animation!
									        frameAnimation.start();
					     
									}
									
			
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    
	super.onCreate(savedInstanceState);
	setContentView(R.layout.t_work);
	  ViewGroup mContaner =  (ViewGroup)findViewById(android.R.id.content).getRootView();
      Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
      Parameters.setAppFont(mContaner,bariol);
      // Mobile Ads is initialized before the banner below is asked to load.
      MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences adreq = getSharedPreferences("request", 0);
		int one = adreq.getInt("pref", 0);
		// The banner is hidden when the stored "pref" value is 77 and a request is made otherwise;
		// the value defaults to 0, so a missing entry loads the ad.
		if (one == 77){
			mAdview.setVisibility(View.GONE);
		}
		else{
			
			mAdview.loadAd(adRequest);
		}
	// setData fills image before any question is shown; setQuestionView waits until all quiz views
	// are found, since it writes to the image view and buttons.
	setData();
	
	
txtQuestion = (ImageView) findViewById(R.id.ImageView1);
	correctround= (ImageView) findViewById(R.id.correctround);
	falseround= (ImageView) findViewById(R.id.falseround);
	button1= (Button) findViewById(R.id.button1);
	button2= (Button) findViewById(R.id.button2);
	button3= (Button) findViewById(R.id.button3);
	button4= (Button) findViewById(R.id.button4);
	correct = (TextView) findViewById(R.id.correct);
	wrong = (TextView) findViewById(R.id.wrong);
	
	setQuestionView();
	
	button1.setOnClickListener(new View.OnClickListener() {
	
	
	@Override
	public void onClick(View v) {
		// Each of the four listeners works the same way: it colours the tapped button at once by
		// comparing its text with answer, then passes the text to getAnswer for scoring and moving
		// on.
		if (button1.getText().toString().equals(answer)){
			 button1.setBackgroundResource(R.drawable.testbutton_correct);}
		else{
			 button1.setBackgroundResource(R.drawable.testbutton_wrong);
		}
		getAnswer(button1.getText().toString());
		
	}
});
	

button2.setOnClickListener(new View.OnClickListener() {
	
	
	@Override
	public void onClick(View v) {
		if (button2.getText().toString().equals(answer)){
			 button2.setBackgroundResource(R.drawable.testbutton_correct);}
		else{
			 button2.setBackgroundResource(R.drawable.testbutton_wrong);
		}
		
		getAnswer(button2.getText().toString());
		
	}
});


button3.setOnClickListener(new View.OnClickListener() {
	
	
	@Override
	public void onClick(View v) {
		if (button3.getText().toString().equals(answer)){
			 button3.setBackgroundResource(R.drawable.testbutton_correct);}
		else{
			 button3.setBackgroundResource(R.drawable.testbutton_wrong);
		}
		getAnswer(button3.getText().toString());
	}
});



button4.setOnClickListener(new View.OnClickListener() {
	
	
	@Override
	public void onClick(View v) {
		if (button4.getText().toString().equals(answer)){
			 button4.setBackgroundResource(R.drawable.testbutton_correct);}
		else{
			 button4.setBackgroundResource(R.drawable.testbutton_wrong);
		}
		getAnswer(button4.getText().toString());
	}
});



}


public void getAnswer(String AnswerString)
{
	
	// "num" is 0 while the current question is unanswered; the first tap sets it to 1, so later
	// taps on the same question neither change the counts nor schedule another question.
	SharedPreferences sp=getSharedPreferences("test_num", MODE_PRIVATE);
	int first = sp.getInt("num", 0);
 
     if(answer.equals(AnswerString))
     {
         	// Only the first tap of a round scores, so tapping the right button after a wrong one
         	// still leaves the round counted as wrong.
         	if(first==0)
         		{
                 	score++;            
                 	correct.setText(": " + score);
                	
                  	// The previous player is reset and released before a new one is created, so at
                  	// most one MediaPlayer is held at a time.
                  	if (player!=null){
     					
     					player.reset();
     					player.release();
     					player = null;
     			}
                  	             	
     			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
     			player.start();
     			
     			
     			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
     			correctround.startAnimation(SCALE);
                 // Written after scoring so that taps made during the 800 ms delay see 1 and are
                 // ignored for scoring.
                 SharedPreferences.Editor editor=sp.edit();
            	 editor.putInt("num", 1);
            	 editor.commit();
         	     }           
               }
 else{
	 if(first==0){        
          fals++;
         wrong.setText(": " + fals);
        	 
         if (player!=null){
				
				player.reset();
				player.release();
				player = null;
		}
 player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
 player.start();
 Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
	falseround.startAnimation(SCALE);
   SharedPreferences.Editor editor=sp.edit();
  editor.putInt("num", 1);
 editor.commit();
}
 

 	   // On a wrong tap the button holding the answer is also turned to the correct style, so the
 	   // right choice is shown before the next question.
 	   if(button1.getText().toString().equals(answer))
 	       	button1.setBackgroundResource(R.drawable.testbutton_correct);
 	   if(button2.getText().toString().equals(answer))
 	       	button2.setBackgroundResource(R.drawable.testbutton_correct);
 	   if(button3.getText().toString().equals(answer))
 	       	button3.setBackgroundResource(R.drawable.testbutton_correct);
 	   if(button4.getText().toString().equals(answer))
 	       	button4.setBackgroundResource(R.drawable.testbutton_correct);
 	     
 	              }
 
 // qid already counts the questions shown, so when it reaches qNum the last one is on screen:
 // after the 24th question qid is 24 and the else branch schedules result.
 if(qid < qNum)
 {
	 if(first==0){
 // The 800 ms delay keeps the coloured buttons, sound and animation visible before the next
 // question replaces them.
 Handler anim2 = new Handler(); 
 anim2.postDelayed(new Runnable() {
     	public void run() {
        setQuestionView();
        }}, 800);}
 }
        else
         {
        Handler anim2 = new Handler(); 
         anim2.postDelayed(new Runnable() {
            public void run() {
             result(); 
             }}, 800);

}
}
@Override
public void onBackPressed() {
	// super is not called, so the back key only opens this confirm dialog, and the quiz stays on
	// screen if the user picks no.
	View ExitDialogView = LayoutInflater.from(this)
			.inflate(R.layout.exit_quiz, null);

	final Dialog exitDialog = new Dialog(this,R.style.Dialog);
	exitDialog.setContentView(ExitDialogView);
	ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
	// Grows the question mark from 1.0 to 1.2 around its centre over 500 ms and reverses forever,
	// so one full pulse takes 1 s.
	Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
			Animation.RELATIVE_TO_SELF, .5f,
			Animation.RELATIVE_TO_SELF, .5f);
	scale.setDuration(500);
	scale.setRepeatMode(ScaleAnimation.REVERSE);
	scale.setRepeatCount(ScaleAnimation.INFINITE);
	scale.setInterpolator(new AccelerateDecelerateInterpolator());
	qm.setAnimation(scale);

	Typeface bariol = Typeface.createFromAsset(getAssets(),
			"fonts/bariolbold2.otf");
	TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
	doyou.setTypeface(bariol);
	Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
	yes.setTypeface(bariol);
	Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
	no.setTypeface(bariol);

	ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
			new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Yes closes the quiz with the same slide transition as the result buttons,
					// then dismisses the dialog.
					finish();
					 overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
					exitDialog.dismiss();
				}
			});
	ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
			new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// No only closes the dialog; quiz state and the "num" flag are left as they
					// were.
					exitDialog.dismiss();

				}
			});
	exitDialog.show();

	Window window = exitDialog.getWindow();
	// A transparent window background lets the layout's own shape show, and the width is stretched
	// to the screen while the height wraps the content.
	window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

	window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

}

}
