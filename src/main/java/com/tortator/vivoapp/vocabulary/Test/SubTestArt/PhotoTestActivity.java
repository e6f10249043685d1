/*
 * Runs a 26-question picture quiz. Each round shows one photography topic image with four names:
 * the correct one and three taken from other topics. onCreate calls setData once to shuffle the
 * image ids. setQuestionView then shows image[qid] and advances qid, and the four button listeners
 * pass the tapped text to getAnswer. getAnswer scores only the first tap and schedules the next
 * question or the result screen 800 ms later. A "num" flag in the "test_num" preferences file
 * links setQuestionView and getAnswer by recording whether the current question was already
 * answered. The back key opens a confirmation dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestArt;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPhotography;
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
 * One instance covers a single quiz run, and its counters start at zero. Both result buttons start
 * a new activity and finish this one instead of resetting the fields.
 */
public class PhotoTestActivity extends Activity {
    TextView correct;
    TextView wrong;
    Button button1, button2, button3, button4, again, toTopics;
    ImageView txtQuestion, correctround, falseround, imageResult;
    public List<Integer> imageList;
    public String[] buttonTx;
    public int[] image;
    public String answer;
    TextView scoreResult, scoreResultwrong, textResult;
    
    /**
     * Counts only first taps that match answer, so it ranges from 0 to qNum.
     */
    int score = 0;
    /**
     * Index of the next image to show. setQuestionView increments it after displaying image[qid],
     * so while a question is on screen it equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Counts first taps that did not match answer; score plus fals equals the number of questions
     * answered.
     */
    int fals = 0;
    /**
     * Questions per run. Both the question loop and the percentage use it, and image must hold at
     * least this many ids, because setQuestionView reads image[qid] for qid up to qNum - 1.
     */
    int qNum = 26;
    /**
     * Preferences file and key under which result stores the percentage score.
     */
    String mainkey = "art";
    String key = "photo_score";
    /**
     * Kept as a field so the previous sound can be reset and released before a new one is created,
     * which means only one player is held at a time.
     */
    MediaPlayer player;
    
    /**
     * Copies the image resource id of every entry in BuildPhotography.topics, shuffles them and
     * stores them in image. The order of image is the order the questions are asked.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildPhotography.topics.length; i++) {
            imageList.add(BuildPhotography.topics[i].getImageResourceId()); 
        }
 
        // Shuffling the list before copying gives each run a different question order; each
        // topic's image appears once per entry in topics.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    
    /**
     * Must run after setData and after the views are looked up, because it reads image[qid] and
     * writes to the buttons and txtQuestion.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();
        // collect the wrong answers
        for(int i = 0; i < BuildPhotography.topics.length; i++)
        {
            // The topic whose image id equals the current image supplies answer. Every other topic
            // name goes into the pool of wrong choices.
            if(image[qid] == BuildPhotography.topics[i].getImageResourceId())
            {
                // set the correct answer
            	answer = BuildPhotography.topics[i].getName();
            }
            else
            {
                engList.add(BuildPhotography.topics[i].getName());
            }
        }
 
        // Shuffling the pool makes the three wrong choices taken below differ from one round to
        // the next.
        Collections.shuffle(engList);
        
        // eng must have at least three entries, so topics needs at least four entries for eng[2]
        // to exist.
        String[] eng = engList.toArray(new String[engList.size()]);
 
        // set and shuffle buttons content
        String[] buttonTx = {
        		answer, eng[0], eng[1], eng[2]
        };
        // Arrays.asList is backed by the array, so this shuffles buttonTx in place and the correct
        // answer lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each background is reset so that the correct and wrong highlights from the previous
        // question do not carry over.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        
        // Setting "num" to 0 marks the new question as unanswered; getAnswer reads this flag to
        // decide whether a tap counts.
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after the image is shown. For example, once the 26th question is displayed
        // qid is 26, and getAnswer then takes the result branch.
        qid++;
    }
    
    /**
     * Replaces the quiz layout with the result layout, so the question views found in onCreate are
     * no longer on screen. It then looks up the result views, shows the banded message and
     * animation, and saves the percentage.
     */
    private void result() {
    	
    	setContentView(R.layout.activity_result);
    	ViewGroup mContaner =  (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface mfont = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");  
    	// The new layout is inflated with default fonts, so the custom font has to be applied
    	// again to the new view tree.
    	Parameters.setAppFont(mContaner, mfont);

         textResult = (TextView) findViewById(R.id.textResult);
         scoreResult = (TextView) findViewById(R.id.scoreResult);
    	 scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong); 
         imageResult = (ImageView) findViewById(R.id.ImageResult); 
         
         again = (Button) findViewById(R.id.testAgain);
         toTopics = (Button) findViewById(R.id.backToTopics);
         
         
         // Must come after the findViewById calls above, because animation writes to textResult,
         // scoreResult, scoreResultwrong and imageResult.
         animation();
 
         // Integer division truncates the percentage. For example, a score of 20 gives 2000 / 26 =
         // 76, and a score of 26 gives 100.
         int percent = ((score * 100) / qNum);
	     SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
	     SharedPreferences.Editor editor = sp.edit();
	     editor.putInt(key, percent);
	     editor.commit();

    	
        // Starts a fresh instance of this activity and finishes the current one, so the new run
        // begins with score, fals and qid at zero.
        again.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhotoTestActivity.this, PhotoTestActivity.class);
            	startActivity(intent);
                finish();
                overridePendingTransition (R.anim.pull_right2, R.anim.push_left2);
            }
        });
        
        toTopics.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v) {
        		// Goes to ActivityArtTest; finish removes this quiz from the back stack.
        		Intent intent = new Intent(PhotoTestActivity.this, ActivityArtTest.class);
        		startActivity(intent);
        		finish();
                overridePendingTransition (R.anim.pull_right2, R.anim.push_left2);
            }
        });
 
    }
    
    /**
     * Picks one of five bands from score: 0 to 5, 6 to 10, 11 to 15, 16 to 20, and above 20. For
     * the chosen band it sets the message, shows the correct and wrong counts, and starts an
     * eleven-frame looping animation.
     */
    private void animation(){
    	if(score >= 0 && score <= 5 )
   	 {
   		 textResult.setText("Not good at all.");
   		 scoreResult.setText("YOUR SCORE IS:");
   		 scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
   		// Each band's frames last 70 ms each, so one loop of eleven frames takes 770 ms.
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
   		// Not one-shot, so the animation repeats for as long as the result screen is shown.
   		frameAnimation.setOneShot(false);
   		imageResult.setBackgroundDrawable(frameAnimation);
   		frameAnimation.start();	 
   	 }
   	 
   	 // The bands do not overlap, so exactly one branch runs for any score from 0 upward.
   	 if( 5 < score && score <= 10 )
   	 {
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
   	 
   	 if( 10 < score && score <= 15 )
   	 {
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
   	 
   	 if( 15 < score && score <= 20 )
   	 {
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
   	 
   	 if(  20 < score )
   	 {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_art);
        ViewGroup mContaner =  (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface mfont = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");  
    	Parameters.setAppFont(mContaner, mfont);
		// The ads SDK is initialized before the banner request below is built and loaded.
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
						
		SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
		int num = sp.getInt("pref", 0);
						
		// When the stored "pref" value in the "request" file is 77, the banner is hidden and no ad
		// is requested; any other value, including the default 0, loads an ad.
		if(num == 77)
		{
			mAdview.setVisibility(View.GONE);
		}
		else
		{
			mAdview.loadAd(adRequest);
		}
        // setData has to run before setQuestionView, which indexes into image.
        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
 
        // Shows the first question, which sets qid to 1 and clears the answered flag.
        setQuestionView();
 
        // The four listeners share the same pattern: colour the tapped button green or red, then
        // let getAnswer handle scoring. On a second tap of the same question the tapped button is
        // still coloured, but the score does not change.
        button1.setOnClickListener(new OnClickListener() {
 
            @Override
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else
                {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
 
            }
        });

        button2.setOnClickListener(new OnClickListener() {
 
            @Override
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else
                {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
 
            }
        });
 
        button3.setOnClickListener(new OnClickListener() {
 
            @Override
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else
                {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
 
            }
        });
 
        button4.setOnClickListener(new OnClickListener() {
 
            @Override
            public void onClick(View v) {
                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else
                {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Reads the answered flag to decide whether this tap counts. A first correct tap increments
     * score, and a first wrong tap increments fals. Each first tap plays a sound, runs a scale
     * animation and sets the flag to 1.
     */
    public void getAnswer(String AnswerString)
    {
    	
    	SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
    	// Defaults to 0 if the flag was never written, so the tap is treated as the first answer
    	// to the question.
    	int first = sp.getInt("num", 0);
    	
        if (answer.equals(AnswerString)) {
        	if(first == 0)
        	{
        		score ++;
        		correct.setText(": " + score);
        		//play sound
				if(player != null){
					// Any earlier player is reset and released before a new one is created, so
					// repeated answers do not pile up players.
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
				player.start();
				
				Animation SCALE = AnimationUtils.loadAnimation ( this,  R.anim.scale );  
				correctround.startAnimation(SCALE);
				// Writing 1 here makes later taps on the same question skip scoring, the sound and
				// scheduling.
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
				
        	}
        	
        	
        } else {
        	if(first == 0)
        	{
        		fals++;
        		wrong.setText(": " + fals);
        		//play sound       		
				if(player != null){
					player.reset();
					player.release();
					player = null;
				}							
				player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				player.start();
				
				
				Animation SCALE = AnimationUtils.loadAnimation ( this,  R.anim.scale );  
				falseround.startAnimation(SCALE);
				
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("num", 1);
				editor.commit();
        	}
        	// After a wrong tap, whichever button holds answer is highlighted green so the correct
        	// choice is shown.
        	if(button1.getText().toString().equals(answer))
        	{
        		button1.setBackgroundResource(R.drawable.testbutton_correct);
        	}
        	if(button2.getText().toString().equals(answer))
            {
        		button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if(button3.getText().toString().equals(answer))
            {
            	button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if(button4.getText().toString().equals(answer))
            {
            		button4.setBackgroundResource(R.drawable.testbutton_correct);
            }
        }
        // While fewer than qNum questions have been shown, the next question is loaded after 800
        // ms so the highlights and sound can be seen first.
        if(qid < qNum){

        	// Only the first tap schedules the next question. Later taps on the same question
        	// leave it on screen until that scheduled call runs.
        	if(first == 0)
        	{
	             Handler anim2 = new Handler();
		         anim2.postDelayed(new Runnable()
		         {
					
					@Override
					public void run() {
						setQuestionView();
					}
		    	  	
		         }, 800);
        	}  

        }else{
  
    	     // Once qid reaches qNum, each call to getAnswer schedules result after 800 ms,
    	     // whether or not the flag was already set.
    	     Handler anim2 = new Handler();
	         anim2.postDelayed(new Runnable()
	         {
				
				@Override
				public void run() {
					result();
				}
	    	  	
	         }, 800);
    }
   }
	    
		/**
		 * Replaces the default back action with a confirmation dialog, so the quiz is left only
		 * after the user chooses yes.
		 */
		@Override
		public void onBackPressed() {
				
			LayoutInflater mInflater = LayoutInflater.from(this);
		    final View ExitDialogView = mInflater.inflate(R.layout.exit_quiz, null);
		    final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		    exitDialog.setContentView(ExitDialogView);
		    
			ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
			// Grows the question image to 1.2 times its size around its centre, then shrinks it
			// back. Each half takes 500 ms and the pulse repeats forever.
			Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		    		scale.setDuration(500); 
		    		scale.setRepeatMode(Animation.REVERSE); 
		    		scale.setRepeatCount(Animation.INFINITE);
		    		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		    		qm.setAnimation(scale);		
			Typeface mfont = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");  		
				
			TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
			doyou.setTypeface(mfont);
				
			Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(mfont);
				
			Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(mfont);
			    
			// Yes finishes the activity with the slide transition and dismisses the dialog.
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					finish();
					overridePendingTransition (R.anim.pull_right2, R.anim.push_left2);							
					exitDialog.dismiss();
				}
			});
			    
			// No only closes the dialog, and the quiz continues from the same question.
			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {      		
				@Override
				public void onClick(View v) {
					exitDialog.dismiss();
				}
			});
			    
			exitDialog.show();
			final Window window = exitDialog.getWindow();
			// The background is fully transparent, so only the inflated layout is drawn.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The window's width fills the screen and its height wraps the inflated content; this
			// is set after show, once the dialog has its window.
			window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		}

}
