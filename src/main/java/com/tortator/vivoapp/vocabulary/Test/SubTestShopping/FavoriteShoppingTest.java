/*
 * Runs a picture quiz over the shopping words the user has marked as favorites in three word
 * lists, each list's favorite flags being read from its own preferences file. onCreate loads and
 * shuffles the favorites through setData, then setQuestionView shows one picture with four name
 * choices. Each button calls getAnswer, which scores only the first tap per question and, after
 * 800 ms, shows the next question or the result screen. A flag named num in the test_num
 * preferences file links these steps: setQuestionView clears it and the first answer sets it.
 * Fewer than five favorites opens a dialog whose button ends the activity.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestShopping;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist;
import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall;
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

/**
 * Test for favorite sub-items.
 *
 */
public class FavoriteShoppingTest extends Activity {
	
	/**
	 * Sound for the latest answer; getAnswer resets and releases the previous player before
	 * creating a new one, so at most one is held at a time.
	 */
	MediaPlayer player;
		/**
		 * Count of first-try correct answers, shown live and used by animation to pick the result
		 * band.
		 */
		int score = 0;
		TextView wrong;
		TextView correct;
		ImageView correctround;
		ImageView falseround;
		/**
		 * Index into image of the next question to show; setQuestionView increments it after
		 * display, so while answering it equals the number of questions shown so far.
		 */
		int qid = 0;
		/**
		 * Number of favorites collected by setData, which is also the number of questions.
		 */
		int qNum;
		/**
		 * Count of first-try wrong answers, shown live and on the result screen.
		 */
		int fals = 0;
		Button button1;
		Button button2;
		Button button3;
		Button button4;
		ImageView txtQuestion ;
		/**
		 * Question pictures in shuffled order; position qid holds the picture for the next
		 * question.
		 */
		public int[] image ;
		String topic = "Shopping";
	    public String[] buttonTx;
		/**
		 * Label of the correct choice for the question on screen; the button listeners and
		 * getAnswer compare button texts against it.
		 */
		public String answer;
	    /**
	     * answerButton and answerImage are parallel arrays in unshuffled order, so the name at
	     * each index belongs to the picture at the same index; setQuestionView uses this to map a
	     * shuffled picture back to its name.
	     */
	    public String[] answerButton;
	    public int[] answerImage ;
	    public List<Integer> imageList;
	    public List<String> engList;
	    /**
	     * Width of each score band in animation: the question count divided by five with integer
	     * division, so 12 questions give 2.
	     */
	    int frL;
	    
	    /**
	     * Builds the question pool. For each of the three word lists it copies the stored favorite
	     * flags into that list's topics array, then appends the picture and name of each entry
	     * whose flag is 1 to imageList and engList. Flags are read under keys array_0, array_1 and
	     * so on, defaulting to 0 when absent, so an entry that was never marked is not a favorite.
	     */
	    private void setData(){
	    	SharedPreferences sps = getSharedPreferences("BuildChemist",MODE_PRIVATE);
			for (int i=0;i<BuildChemist.topics.length; i++ )
			{
				BuildChemist.topics[i].setFav(sps.getInt("array_"+i, 0));
			}
			imageList = new ArrayList<Integer>(); 
			engList = new ArrayList<String>(); 
			 for (int p=0;p<BuildChemist.topics.length; p++ )
	    	 {
	    		 if (BuildChemist.topics[p].getFav()==1)
	    		 {
	    			 imageList.add(BuildChemist.topics[p].getImageResourceId());
	    		 	 engList.add(BuildChemist.topics[p].getName());
	    		 	
	    		 }
	    	 }
			 
			 SharedPreferences sps2 = getSharedPreferences("BuildMall",MODE_PRIVATE);
			 for (int i=0;i<BuildMall.topics.length; i++ )
				{
					BuildMall.topics[i].setFav(sps2.getInt("array_"+i, 0));
				}
				
				 for (int p=0;p<BuildMall.topics.length; p++ )
		    	 {
		    		 if (BuildMall.topics[p].getFav()==1)
		    		 {
		    			 imageList.add(BuildMall.topics[p].getImageResourceId());
		    		 	 engList.add(BuildMall.topics[p].getName());
		    		 	
		    		 }
		    	 }
				 
				 // The market list is read from a preferences file named market, not after its
				 // class as the other two are.
				 SharedPreferences sps3 = getSharedPreferences("market",MODE_PRIVATE);
				 for (int i=0;i<BuildMarket.topics.length; i++ )
					{
						BuildMarket.topics[i].setFav(sps3.getInt("array_"+i, 0));
					}
					
					 for (int p=0;p<BuildMarket.topics.length; p++ )
			    	 {
			    		 if (BuildMarket.topics[p].getFav()==1)
			    		 {
			    			 imageList.add(BuildMarket.topics[p].getImageResourceId());
			    		 	 engList.add(BuildMarket.topics[p].getName());
			    		 	
			    		 }
			    	 }
				 qNum = imageList.size();
				 frL = qNum/5;
				 
				 // With fewer than five favorites the blocking dialog is shown, but this method
				 // still continues and builds the arrays below.
				 if(qNum < 5){
					 atLeast(); 
				 }
			 
			 // The lists are copied before the shuffle so that answerImage and answerButton keep
			 // matching indices.
			 answerImage = new int[imageList.size()];
			 
			 answerButton = new String[engList.size()];
			 
			 for (int x=0;x<answerImage.length; x++)
	    	 {
	    		 
	    		 answerImage[x] = imageList.get(x);
	    		 answerButton[x] = engList.get(x);
	    	 }
			 // Only the picture list is shuffled, which sets the question order while the parallel
			 // arrays stay untouched; favorites A, B, C may, for example, be asked as C, A, B.
			 Collections.shuffle(imageList);
			 image = new int[imageList.size()];
			
			 for (int tt=0;tt<image.length; tt++)
	    	 {
	    		 image[tt] = imageList.get(tt);
	    	 }
	    }
	    
	    
	  /**
	   * Shows the question at index qid. It looks up the name paired with image[qid], takes three
	   * other favorite names at random as wrong choices, shuffles the four labels onto the
	   * buttons, resets their backgrounds, clears the answered flag and advances qid. setData must
	   * have run and the views must be bound before the first call.
	   */
	  private void setQuestionView()
 	  {
		 
		  	List<String> engList2 = new ArrayList<String>();
		  	
		    // Every name whose picture differs from the current one becomes a candidate wrong
		    // choice; if two entries share one picture, the later one becomes the answer and
		    // neither is a candidate.
		    for (int z=0;z<answerImage.length; z++)
	    	 {
	    		 if (image[qid] == answerImage[z])
	    		 {
	    			 answer = answerButton[z];
	    		 }
	    		 else
	    		 {
	    			 engList2.add(answerButton[z]);
	    		 }
	    		 
	    	 }
		    
		    Collections.shuffle(engList2);
		    String[] eng = engList2.toArray(new String[engList2.size()]);
		    
		    // Needs at least three candidates, that is four favorites; with fewer, eng[1] or
		    // eng[2] is out of range and the exception reaches the catch in onCreate. This local
		    // array hides the field of the same name.
		    String[] buttonTx = new String[] {answer, eng[0], eng[1], eng[2]};
			// Arrays.asList returns a list backed by buttonTx, so shuffling the list reorders the
			// array itself and the correct label lands on a random button.
			List<String> asList = Arrays.asList(buttonTx);
			Collections.shuffle(asList);
			
			txtQuestion.setImageResource(image[qid]);
			button1.setText(buttonTx[0]);
			button1.setBackgroundResource(R.drawable.testbutton);
			button2.setText(buttonTx[1]);
			button2.setBackgroundResource(R.drawable.testbutton);
			button3.setText(buttonTx[2]);
			button3.setBackgroundResource(R.drawable.testbutton);
			button4.setText(buttonTx[3]);
			button4.setBackgroundResource(R.drawable.testbutton);	
			// Writing 0 marks the new question as not yet answered, which getAnswer reads to score
			// only the first tap; commit writes synchronously, so the flag is in place before any
			// click is handled.
			SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("num",0 );
			editor.commit();
			// Incremented after display, so once the last picture is shown qid equals qNum.
			qid++;
		
	 	
 	  } 	  
  
  /** Result of the test 
   */
  
  	TextView textResult;
  	TextView scoreResult;
  	TextView scoreResultwrong;
  	ImageView imageResult;
  	Button again;
  	Button toTopics;
  	
  	/**
  	 * Replaces the quiz layout with the result layout on the same activity, binds its views, fills
  	 * them through animation and wires its two buttons. The font is applied again because
  	 * setContentView creates new views.
  	 */
  	private void result ()
  	{
  		setContentView(R.layout.activity_result);
  		
  		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
  		Typeface	 bariol = Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
  		Parameters.setAppFont(mContaner, bariol);
  		
  		textResult = (TextView)findViewById(R.id.textResult);
  		scoreResult = (TextView)findViewById(R.id.scoreResult);
  		scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
  		imageResult =(ImageView) findViewById(R.id.ImageResult);
  		again = (Button) findViewById(R.id.testAgain);
  		toTopics = (Button) findViewById(R.id.backToTopics);
  		
  		animation();
		again.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {

			// Restarts the quiz as a new activity, so setData reshuffles and all counters start at
			// zero; finishing this instance keeps the back stack from growing.
			Intent intent = new Intent(FavoriteShoppingTest.this, FavoriteShoppingTest.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		 		}
		 		});
		
		toTopics.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {

			// Goes to the shopping test screen and closes this activity.
			Intent intent = new Intent(FavoriteShoppingTest.this, ActivityShoppingTest.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		 		}
		 		});
  		

  	  }
  	
	/**
	 * Sets up the quiz screen in this order: font, optional banner ad, question pool, view
	 * bindings, first question, then the four answer listeners.
	 */
	@Override
	  protected void onCreate(final Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.t_shopping);
	    ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	    Typeface	 bariol = Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
	    Parameters.setAppFont(mContaner, bariol);
	    
	    /** Setting advertisement */
	    MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
	    AdView mAdview = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // The banner is hidden only when the value stored under pref equals 77; any other value,
	    // including the default 0 for a missing key, loads an ad.
	    SharedPreferences sharedpreferences = getSharedPreferences("request", 0);
	    int x = sharedpreferences.getInt("pref", 0);
	    if (x==77){
	    	mAdview.setVisibility(View.GONE);;
	    }else{
	    mAdview.loadAd(adRequest);
	    }
	    // setData touches none of the views bound below, but setQuestionView needs them, so it
	    // must stay after the findViewById calls.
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
	    // With fewer than four favorites setQuestionView reads past an array end;
	    // ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException, so it lands
	    // here, where placeholder labels fill the buttons and the favorites dialog is shown.
	    try{
	    setQuestionView();
	    } catch (IndexOutOfBoundsException E){
	    	button1.setText("Apple");
	    	button2.setText("Orange");
	    	button3.setText("Banana");
	    	button4.setText("Mango");
	    	atLeast();
	    }
	    
	    // Each button colors itself green when its text equals answer and red otherwise, then
	    // passes its text to getAnswer; matching is by label text, not by button position.
	    button1.setOnClickListener(new View.OnClickListener() {
	        	 
	      @Override
	      public void onClick(View v) { 
	    	 
	    	  if (button1.getText().toString().equals(answer))
	        	{
	    		  button1.setBackgroundResource(R.drawable.testbutton_correct);
	        	}
	        	else 
	        	{   	
	        		button1.setBackgroundResource(R.drawable.testbutton_wrong);

	            }
	        	
	    	  	 getAnswer(button1.getText().toString()); 
	        	
	      		}
	        	});
	    
	    
	    button2.setOnClickListener(new View.OnClickListener() {
   	 
		      @Override
		      public void onClick(View v) {
		    	  if (button2.getText().toString().equals(answer))
		        	{
		    		  button2.setBackgroundResource(R.drawable.testbutton_correct);
		        	}
		        	else {
		        		button2.setBackgroundResource(R.drawable.testbutton_wrong);
		        		
		            }
		    	  getAnswer(button2.getText().toString());
		    	  
		      		}
		        	});
	    
	    
	    button3.setOnClickListener(new View.OnClickListener() {
	        	 
	      @Override
	      public void onClick(View v) {
	    	   	  
	        	if (button3.getText().toString().equals(answer))
		        	{
		    		  button3.setBackgroundResource(R.drawable.testbutton_correct);
		        	}
		        	else {
		        		button3.setBackgroundResource(R.drawable.testbutton_wrong);
		        		
		        		
		            }
	        	
	        	getAnswer(button3.getText().toString());
	        		
	      		}
	        	});
	    
	    button4.setOnClickListener(new View.OnClickListener() {
	        	 
	      @Override
	      public void onClick(View v) {
	   	  
	        	if (button4.getText().toString().equals(answer))
		        	{
	        			button4.setBackgroundResource(R.drawable.testbutton_correct);
		        	}
		        	else {
		        		button4.setBackgroundResource(R.drawable.testbutton_wrong);
		        		
		        		
		            }
		    		
	        	 getAnswer(button4.getText().toString());
		    		
	      		}
	        	});
	    
	  }
	
	/**
	 * Scores a tapped label against answer. Only when num in test_num is 0, meaning this is the
	 * first tap on the current question, does it update a counter, play a sound, pulse the round
	 * indicator and set the flag to 1; later taps change only button colors. A wrong tap also
	 * turns the correct button green. It then schedules the next question or, once every question
	 * has been shown, the result screen, each after 800 ms.
	 */
	public void getAnswer(String AnswerString)
	{
		SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
		  // first is read once and used for the whole method, so the 1 written below does not stop
		  // this call from scheduling the next question.
		  int first = sp.getInt("num", 0);
		
		if (answer.equals(AnswerString)) {

				if (first==0){
	            score = score+1;
	            correct.setText(": " + score);
	            
	            
	            // The old player is reset and released before a new one is created, so repeated
	            // answers do not accumulate players.
	            if (player != null){
	            	player.reset();
	            	player.release();
	            	player = null;
	            	}		
	            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
	            player.start();  
 
	            
	            Animation SCALE=AnimationUtils.loadAnimation(this, R.anim.scale);
	            correctround.startAnimation(SCALE);
	            
	            SharedPreferences.Editor editor = sp.edit();
		        editor.putInt("num", 1);
		        editor.commit();
            }
            
        } else {
        	if (first==0){
              
              fals = fals+1;
              wrong.setText(": " + fals); 
               
              if (player != null){
	            	player.reset();
	            	player.release();
	            	player = null;
	            	}
					
	            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
	            player.start();
	            
	            Animation SCALE=AnimationUtils.loadAnimation(this, R.anim.scale);
	            falseround.startAnimation(SCALE);
	            
	            SharedPreferences.Editor editor = sp.edit();
		      	editor.putInt("num", 1);
		      	editor.commit();
            	}
        	
        	// The buttons are checked by text because the answer's position comes from a shuffle;
        	// whichever one matches is shown green.
        	if (button1.getText().toString().equals(answer))
        	{
        		button1.setBackgroundResource(R.drawable.testbutton_correct);
        	}
        	if (button2.getText().toString().equals(answer))
        	{
        		button2.setBackgroundResource(R.drawable.testbutton_correct);
        	}
        	if (button3.getText().toString().equals(answer))
        	{
        		button3.setBackgroundResource(R.drawable.testbutton_correct);
        	}
        	if (button4.getText().toString().equals(answer))
        	{
        		button4.setBackgroundResource(R.drawable.testbutton_correct);
        	}
        	
        }
        // qid already counts the question on screen. With 6 questions, after the sixth is shown
        // qid is 6, so 6 < 6 fails and the result screen is scheduled instead.
        if (qid < qNum) 
        {
           // Only a first tap schedules the next question, so extra taps on an answered question
           // queue nothing.
           if (first==0){
        	   Handler anim2 = new Handler();
      		   anim2.postDelayed( new Runnable() {
      			   public void run() {
         	
             		  setQuestionView(); } }, 800);
              }
        }
        else
        {
        	// The 800 ms delay keeps the colored buttons on screen while the sound plays, before
        	// the layout is replaced.
        	Handler anim2 = new Handler();
        	anim2.postDelayed( new Runnable() {
        		public void run() {
            	
				result(); }
			}, 800);

        }

	}

	/**
	 * Picks one of five result bands from score using frL as band width, sets the verdict and the
	 * correct and wrong counts, and plays the matching eleven-frame animation at 70 ms per frame
	 * as the image background. With 12 questions, frL is 2: scores 0 to 2 crying, 3 to 4 sad, 5 to
	 * 6 smile, 7 to 8 thumbs up, 9 to 12 happy. The bands cover every score from zero up without
	 * overlap, so exactly one runs.
	 */
	private void animation()
	{

		  if (score >=0 && score<=frL)
		  {
			  textResult.setText("Not good at all.");
			  scoreResult.setText("YOUR SCORE IS:");
			  scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");
			  AnimationDrawable frameAnimation =
			           new AnimationDrawable();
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
			        // setOneShot(false) makes the frames loop instead of stopping on the last one.
			        frameAnimation.setOneShot(false);
			        imageResult.setBackgroundDrawable(frameAnimation);
			        frameAnimation.start();
			  
		  }
		// Lower bounds are exclusive and upper bounds inclusive, so a score equal to a multiple of
		// frL falls in the lower band.
		if (frL<score && score<=frL*2)
		  {
			  textResult.setText("Poor, below the average.");
			  scoreResult.setText("YOUR SCORE IS:");
			  scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");
			  AnimationDrawable frameAnimation =
			           new AnimationDrawable();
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
		if (frL*2<score && score<=frL*3)
		  {
			  textResult.setText("Fairly good.");
			  scoreResult.setText("YOUR SCORE IS:");
			  scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");
			  AnimationDrawable frameAnimation =
			           new AnimationDrawable();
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
		
		
		if (frL*3<score && score<=frL*4)
		  {
			  textResult.setText("Good, above the average.");
			  scoreResult.setText("YOUR SCORE IS:");
			  scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");
			  AnimationDrawable frameAnimation =
			           new AnimationDrawable();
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
		
		
		// The top band has no upper bound, so it also takes the remainder of the integer division;
		// with 12 questions it spans four scores instead of two.
		if (frL*4<score)
		  {
			  textResult.setText("Excellent score!");
			  scoreResult.setText("YOUR SCORE IS:");
			  scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");
			  AnimationDrawable frameAnimation =
			           new AnimationDrawable();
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
	 * Shows a dialog asking for at least five favorites in the section named by topic; its only
	 * button finishes the activity and dismisses the dialog.
	 */
	private void atLeast()
	{
		
		final LayoutInflater ExitDialogInflater = LayoutInflater.from(this);
			View ExitDialogView = ExitDialogInflater.inflate(R.layout.favorite_at_least,
				null);      
			final Dialog exitDialog = new Dialog(FavoriteShoppingTest.this,
									R.style.Dialog);   
			
			exitDialog.setContentView(ExitDialogView);
			// Not cancelable, so the back key and taps outside cannot dismiss it; leaving the quiz
			// goes through its button.
			exitDialog.setCancelable(false);

			Typeface	 bariol = Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
			
			TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
			bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
			bar.setTypeface(bariol);
			
			Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
					new View.OnClickListener() {

						public void onClick(View v) {
							
							FavoriteShoppingTest.this.finish();
							exitDialog.dismiss();

						}

					});
			
			exitDialog.show();
			// Window settings are applied after show(); the default dialog background is replaced
			// with a transparent one and the width is stretched to MATCH_PARENT.
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	  
	/**
	 * Replaces the default back action with a confirmation dialog. super is not called, so the
	 * activity stays open unless Yes is chosen, which finishes it with the same slide transition
	 * used on the result screen.
	 */
	@Override
	public void onBackPressed() {
	   	
		final LayoutInflater ExitDialogInflater = LayoutInflater.from(this);
			View ExitDialogView = ExitDialogInflater.inflate(R.layout.exit_quiz,
					null);      
			final Dialog exitDialog = new Dialog(FavoriteShoppingTest.this,
									R.style.Dialog);   
			
			exitDialog.setContentView(ExitDialogView);
			
			ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
			// Pulses the question mark between full and 1.2 times size around its center; each 500
			// ms pass reverses direction and repeats without end.
			Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			  scale.setDuration(500);
			  scale.setRepeatMode(Animation.REVERSE);
			  scale.setRepeatCount(Animation.INFINITE);
			  scale.setInterpolator(new AccelerateDecelerateInterpolator());
			  qm.setAnimation(scale);
			
			Typeface	 bariol = Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
			
			TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
			doyou.setTypeface(bariol);
			Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			
			Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);
			
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
					new View.OnClickListener() {

						public void onClick(View v) {					

							FavoriteShoppingTest.this.finish();
							overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
							exitDialog.dismiss();

						}

					});
			
			// No only closes the dialog, leaving the quiz state as it was.
			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
					new View.OnClickListener() {

						public void onClick(View v) {
							
							exitDialog.dismiss();

						}
					});
			
			
			
			exitDialog.show();
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
