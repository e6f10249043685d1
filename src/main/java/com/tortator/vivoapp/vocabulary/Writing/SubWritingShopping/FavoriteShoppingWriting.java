/*
 * Runs a typing quiz over the shopping words the user has marked as favorites, drawn from the
 * chemist, mall and market sections. setData reads each section's favorite flags from its own
 * preferences file, gathers the marked words into parallel lists, and fixes a shuffled question
 * order. setQuestionView then shows one picture at a time and plays its word after a delay, and
 * processAnswer scores the typed spelling and moves on. After the last question, result swaps in a
 * results layout whose message and looping animation depend on the score. One MediaPlayer field is
 * shared by the word audio and the right or wrong sounds, and each new clip releases the one
 * before it.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingShopping;

import android.app.Activity;
import android.app.Dialog;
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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist;
import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall;
import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMarket;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteShoppingWriting extends Activity{
	
	/**
	 * Question order: the favorite image ids after shuffling, read by setQuestionView at index
	 * qid.
	 */
	public int[] image;	
	TextView correct, wrong, scoreResult, scoreResultwrong, textResult, textL;	
	public List<Integer> imageList;
	public List<Integer> soundList;
	public List<String> engList;
	public List<String> tranList;	
	/**
	 * The answer* arrays are parallel and keep the order in which setData collected the words, so
	 * index i in each refers to the same word; questions are matched back to them by image id.
	 */
	public int[] answerImage;
	public int[] answerSound;
	public String[] answerButton;
	public String[] answerTran;
	public String answer;
	ImageView correctround, falseround,txtQuestion, imageResult;
	CardView card;
    int[] pizzaImages;
    /**
     * qNum is the number of favorite words and so the number of questions; frL is qNum/5, the
     * width of each score band in animation().
     */
    int qNum,frL;
	Button check,play,again,toTopics;
    EditText write;
    MediaPlayer player;
    /**
     * Expected spelling for the question on screen, set by setQuestionView from answerButton.
     */
    String info;
	int score=0;
	/**
	 * Index of the next question to show; setQuestionView increments it, so while question k
	 * (0-based) is on screen it holds k+1.
	 */
	int qid=0;
	int fals=0;
	/**
	 * Raw audio id of the current word, replayed by the play button and by the delayed playback.
	 */
	int sound;		
	/**
	 * Section name inserted into the "at least 5 favorite words" message.
	 */
	String topic="Shopping";	

	/**
	 * Fills the lists and arrays that every later method reads, so onCreate must call it before
	 * setQuestionView.
	 */
	private void setData() {	
		
		// FAVORITE WORDS ARRAYLIST
		imageList = new ArrayList<>();
		soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();
		
		
		// S H O P P I N G    C H E M I S T
				
		SharedPreferences sps = getSharedPreferences("BuildChemist", Activity.MODE_PRIVATE);
		for (int i = 0, size = BuildChemist.topics.length; i < size; i++) {
			BuildChemist.topics[i].setFav(sps.getInt("array_" + i, 0));
		}
		
		// Only entries whose flag is exactly 1 join the quiz, and their four values are added
		// together so the lists stay the same length and aligned.
		for (int i = 0; i < BuildChemist.topics.length; i++) {
			if(BuildChemist.topics[i].getFav() == 1)
			{
				imageList.add(BuildChemist.topics[i].getImageResourceId());
				soundList.add(BuildChemist.topics[i].getSound());
				tranList.add(BuildChemist.topics[i].getTrans());
				engList.add(BuildChemist.topics[i].getName());
			}
		}
		
		
		
		// S H O P P I N G    M A L L
		
		SharedPreferences sp = getSharedPreferences("BuildMall", Activity.MODE_PRIVATE);
		// Same load-then-collect steps as the chemist section, with this section's own preferences
		// file.
		for (int i = 0, size = BuildMall.topics.length; i < size; i++) {
			BuildMall.topics[i].setFav(sp.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildMall.topics.length; i++) {
			if(BuildMall.topics[i].getFav() == 1)
			{
				imageList.add(BuildMall.topics[i].getImageResourceId());
				soundList.add(BuildMall.topics[i].getSound());
				tranList.add(BuildMall.topics[i].getTrans());
				engList.add(BuildMall.topics[i].getName());
			}
		}
		

		
		// S H O P P I N G    M A R K E T
		
		SharedPreferences spk = getSharedPreferences("market", Activity.MODE_PRIVATE);
		// The market flags come from the "market" preferences file, read with the same "array_" +
		// i keys.
		for (int i = 0, size = BuildMarket.topics.length; i < size; i++) {
			BuildMarket.topics[i].setFav(spk.getInt("array_" + i, 0));
		}
		
		for (int i = 0; i < BuildMarket.topics.length; i++) {
			if(BuildMarket.topics[i].getFav() == 1)
			{
				imageList.add(BuildMarket.topics[i].getImageResourceId());
				soundList.add(BuildMarket.topics[i].getSound());
				tranList.add(BuildMarket.topics[i].getTrans());
				engList.add(BuildMarket.topics[i].getName());
			}
		}
		
		// END Of ARRAYLIST METHOD
		
		qNum = imageList.size();
		// Integer division: 12 favorites give frL = 2, while fewer than 5 give frL = 0.
		frL=qNum/5;
		
		// With fewer than 5 words the blocking dialog is shown, but setup still goes on, so a
		// non-empty list is still built behind it.
		if (qNum < 5) {
			atLeast();
		}
		
		// Copies the lists into arrays before imageList is shuffled, keeping the collection order
		// for the answer lookup.
		answerTran = new String[tranList.size()];
		answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		
		for (int i = 0; i < answerImage.length; i++) {
			answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
			answerSound[i] = soundList.get(i);
			answerTran[i] = tranList.get(i);
		}
		
	    // Only imageList is shuffled, so the question order changes while the parallel answer
	    // arrays stay aligned.
	    Collections.shuffle(imageList);
	    image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}

	}
	
	/**
	 * Shows the picture at image[qid], finds the matching word by image id, and schedules its
	 * audio one second later. With no favorites image is empty, so image[0] throws
	 * IndexOutOfBoundsException, which onCreate catches.
	 */
	private void setQuestionView() {		
		
		txtQuestion.setImageResource(image[qid]);		
		pizzaImages = new int[imageList.size()];
		// A linear search with no break: if two words share an image id, the later one in answer
		// order sets sound and info.
		for(int i=0;i<imageList.size();i++){
			int imageD=answerImage[i];
			if (image[qid] == imageD) {
				sound = answerSound[i];
				info = answerButton[i];				
			}
		}		
		// Playback is posted on the main thread; it releases whatever the shared player holds,
		// including a right or wrong sound still playing.
		Handler handler=new Handler();
 		handler.postDelayed(new Runnable() {
 			public void run() {
			    if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
			    if(player!=null){
			        player.reset();
			        player.release();
			        player=null;
			        }
			    player=MediaPlayer.create(getApplicationContext(),sound);
			    player.start();
 			}
 			}, 1000);									
		// Incremented before the delayed playback runs; the Runnable reads the sound field, which
		// setQuestionView has already set.
		qid++;

	}		

	/**
	 * Replaces the quiz layout with the results layout in the same activity, so the fonts and view
	 * references must be set up again.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		textResult = (TextView)findViewById(R.id.textResult);
		scoreResult = (TextView)findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView)findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		
		// Must run after the results views are found, because it writes into textResult,
		// scoreResult, scoreResultwrong and imageResult.
		animation();		
		
		again.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Restarting starts a new instance, which reloads favorites and reshuffles, so the
				// score starts from zero.
				Intent intent = new Intent(FavoriteShoppingWriting.this, FavoriteShoppingWriting.class);
            	startActivity(intent);
            	finish();
        		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);	
			}
	 });
		
		toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Leaves for the shopping writing screen and finishes this one, so back does not
				// return to the results.
				Intent intent = new Intent(FavoriteShoppingWriting.this, ActivityShoppingWriting.class);
            	startActivity(intent);
            	finish();
        		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
					
	}		
	
	/**
	 * Order matters: the views are found before setData, since setData may call atLeast, and
	 * setData runs before the first question reads image and the answer arrays.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
		ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
				
		card = (CardView) findViewById(R.id.card_view);		
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView) findViewById(R.id.textListen);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		write = (EditText)findViewById(R.id.type_here);
		check = (Button)findViewById(R.id.check);	
		play = (Button)findViewById(R.id.play);	
		
		setData();
				
		// Reached with an empty favorite list, when image has no element 0.
		try{
			setQuestionView();
		}catch(IndexOutOfBoundsException e){
			atLeast();
		}
	    		
		// The visible-password variation with no suggestions keeps the keyboard from offering or
		// autocorrecting words, so only what is typed is compared.
		write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	
	    write.setOnKeyListener(new View.OnKeyListener(){	    	
	        public boolean onKey(View v, int keyCode, KeyEvent event){
	            // Enter submits only while check is enabled, so it is blocked during the 200 ms
	            // card change just like the button; Enter down is always consumed.
	            if(event.getAction()==KeyEvent.ACTION_DOWN&&keyCode == KeyEvent.KEYCODE_ENTER){
	            	if (check.isEnabled()) processAnswer();	                
	                return true;
	            }
	            else {
	                return false;
	            }

	        }
	    }); 
	    
	    
	    // Replays the current word, freeing the previous player first so only one clip plays at a
	    // time.
	    play.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				if(player!=null){
			        player.reset();
			        player.release();
			        player=null;
			        }
		    player=MediaPlayer.create(getApplicationContext(),sound);
		    player.start();					
			}
	    });

	        
		 check.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					processAnswer();
				}
	        });
	
	}
	
	/**
	 * Scores one typed answer, plays feedback, and either moves to the next question or shows the
	 * results once qid reaches qNum.
	 */
	public void processAnswer() {
		String answer=write.getText().toString().toLowerCase();
		String answer_space = info + " ";
	    // The match ignores case and also accepts one trailing space: for info "Soap", both "soap"
	    // and "SOAP " match, but "soap  " and " soap" do not.
	    if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
		    score+=1;
	    	correct.setText(": "+ score);
	    	if(player!=null){
	            player.reset();
	            player.release();
	            player=null;
	           }
		    player=MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
		    player.start();	    	
		    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
	        correctround.startAnimation(SCALE);
	        // The field is cleared on both paths so the next question starts empty.
	        write.setText("");
		} else {
			fals+=1;
			wrong.setText(": "+ fals);
			if(player!=null){
	            player.reset();
	            player.release();
	            player=null;
	           }
			 player=MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);		
			 player.start();
			 Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			 falseround.startAnimation(SCALE);
			 write.setText("");
		}

		// qid already counts the question just answered: with qNum = 5, after the fifth answer qid
		// is 5, so the results are shown.
		if (qid < qNum) {    
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
	        FdSc.setInterpolator(new AccelerateInterpolator());
	        card.startAnimation(FdSc);
	        // Disabled until the next question is in place, so a second tap or Enter cannot score
	        // the same question twice.
	        check.setEnabled(false);
	        Handler anim=new Handler();
 		    // After 200 ms, while the card is sliding out, the next question is loaded and the
 		    // card slides back in from the right.
 		    anim.postDelayed(new Runnable() {
 			public void run() {
 				setQuestionView();
 				check.setEnabled(true);
 				Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
 		        FdSc.setInterpolator(new DecelerateInterpolator());
 		        card.startAnimation(FdSc);
 			}
 			}, 200);
 			
		} else {
	        // Hides the keyboard before the results layout replaces the screen holding the focused
	        // field.
	        View view = getCurrentFocus();
	        if (view != null) {  
	            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
	            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	        }
			result();		
		}
	}
	
	/**
	 * Picks one of five results by score in bands of width frL; the ranges are back to back, so
	 * exactly one block runs for any score of 0 or more. Example, qNum 12 and frL 2: 0 to 2 is
	 * "Not good", 3 to 4 "Poor", 5 to 6 "Fairly", 7 to 8 "Good", 9 or more "Excellent". Each block
	 * builds an 11-frame loop at 70 ms per frame.
	 */
	private void animation(){
		//BAD
  	  if (score >= 0 && score <=frL) {
  		  textResult.setText("Not good at all.");  		    
  		  scoreResult.setText("YOUR SCORE IS:");
		  scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
		//POOR													  							
  	  if (frL < score && score <=frL*2) {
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
		//FAIRLY
    	  if (frL*2 < score && score <=frL*3) {
    		  textResult.setText("Fairly good.");  		    
    		  scoreResult.setText("YOUR SCORE IS:");
  		      scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
  		  		  AnimationDrawable frameAnimation = new AnimationDrawable();
  		  		  frameAnimation.addFrame(
  		  		                    getResources().getDrawable(R.drawable.smile0000), 70);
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
	    //GOOD										  		  
	    	  if (frL*3 < score && score <=frL*4) {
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
	    //EXCELLENT										  			  
		  	  if (frL*4 < score) {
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

    /**
     * Blocks the quiz until the user accepts; the only way out is its button, which closes the
     * activity.
     */
    private void atLeast(){
		final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
	    exitDialog.setContentView(ExitDialogView);
	    // Not cancelable, so back and outside taps cannot dismiss it and leave a quiz with too few
	    // words on screen.
	    exitDialog.setCancelable(false);
	    final Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
	    TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
	    bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
	    bar.setTypeface(bariol);
	    Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
	    yes.setTypeface(bariol);  	
	    ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing the activity is what leaves the quiz; dismissing the dialog only
				// removes the dialog.
				finish();
				exitDialog.dismiss();
			}
		});
	    exitDialog.show();
	    // After showing, the window gets a transparent background so only the layout's own shape
	    // shows, full screen width and as tall as its content.
	    Window window = exitDialog.getWindow();
	    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);		
	}   

    /**
     * Back is replaced by a confirmation dialog, and super is not called, so the activity stays
     * open unless yes is pressed.
     */
    @Override
	public void onBackPressed() {
    	final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
	    final Dialog exitDialog = new Dialog(this, R.style.Dialog);
	    exitDialog.setContentView(ExitDialogView);	    
	    ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
	    // Pulses the question mark from 1x to 1.2x around its centre, every 500 ms, reversing
	    // forever.
	    Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	    scale.setDuration(500);
	    scale.setRepeatMode(Animation.REVERSE);
	    scale.setRepeatCount(Animation.INFINITE);
	    scale.setInterpolator(new AccelerateDecelerateInterpolator());
	    qm.setAnimation(scale);
	    final Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
	    TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
	    doyou.setTypeface(bariol);
	    Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
	    yes.setTypeface(bariol);
	    Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
	    no.setTypeface(bariol);	
	    // Yes closes the quiz with the same slide transition as the results buttons.
	    ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				exitDialog.dismiss();
			}
		});
	    // No only closes the dialog, and the quiz carries on with its state as it was.
	    ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
	    exitDialog.show();
	    Window window = exitDialog.getWindow();
	    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
