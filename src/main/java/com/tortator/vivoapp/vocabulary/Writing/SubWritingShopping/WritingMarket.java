/*
 * Runs a 24-round spelling quiz over the market vocabulary: each round shows a picture from
 * BuildMarket.topics, plays that topic's word after a second, and checks what the user types
 * against the topic's name. onCreate builds a shuffled picture order with setData and shows the
 * first round. For each answer, processAnswer updates the score, slides the card out and, 200 ms
 * later, calls setQuestionView again until qid reaches num. After the last round, result swaps in
 * the result layout, shows a looping animation chosen by score and saves the percentage. The
 * fields score, fals, qid, sound, info and player are shared by these callbacks, which all run on
 * the main thread, and Back opens a confirm-to-quit dialog.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingShopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMarket;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One activity instance holds one quiz session; restarting through testAgain creates a new
 * instance, so every counter and the picture order start fresh.
 */
public class WritingMarket extends Activity {
	
	/**
	 * Picture resource ids in shuffled play order; image[qid] is the next round's picture, and
	 * rounds use entries 0 to num - 1.
	 */
	public int[] image;
	/**
	 * Holds the topic picture ids only so Collections.shuffle can reorder them; setData then
	 * copies them into image.
	 */
	public List<Integer> imageList;
	public String answer;
	
	ImageView correctround;
	ImageView falseround;
	/**
	 * The single MediaPlayer for the spoken word and for the right and wrong sounds; each path
	 * that creates one releases the previous one first.
	 */
	MediaPlayer player;
	TextView textL;
	TextView correct;
	TextView wrong;
	EditText write;
	Button check;
	Button play;
	ImageView txtQuestion;
	CardView card;

	int[] pizzaImages;
	/**
	 * Name of the current round's topic, which is the expected answer in processAnswer.
	 */
	String info;
	/**
	 * Raw resource id of the current round's word, set by setQuestionView and replayed by the play
	 * button.
	 */
	int sound;
	/**
	 * Count of correct answers; it only ever increases, so it is never negative when animation
	 * picks a band.
	 */
	int score = 0;
	/**
	 * Index of the next picture; setQuestionView advances it after showing one, so it equals the
	 * number of rounds shown so far.
	 */
	int qid = 0;
	int fals=0;
	/**
	 * Number of rounds per session, and the divisor for the saved percentage.
	 */
	int num=24;
	
	/**
	 * Preference file and key under which result stores the percentage of this session.
	 */
	String mainkey = "shopping3";
	String key ="market_score3";
	
	/**
	 * Gathers every topic's picture id, shuffles them so each session has its own order, then
	 * copies them into an int array for indexed access; runs once per instance, from onCreate.
	 */
	private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildMarket.topics.length; i++) {
			imageList.add(BuildMarket.topics[i].getImageResourceId());
		}
		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
		}
	}
	/**
	 * Shows picture image[qid], looks up the topic with that picture to set sound and info,
	 * schedules the word to play 1000 ms later, then advances qid. After onCreate's call qid is 1,
	 * and processAnswer's qid < num check lets rounds 2 to 24 follow.
	 */
	private void setQuestionView() {
		txtQuestion.setImageResource(image[qid]);
		pizzaImages =new int[BuildMarket.topics.length];
		// The scan over all topics has no break: if two topics share a picture id, the later one's
		// sound and name win; if none matches, sound and info keep their previous values.
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildMarket.topics[i].getImageResourceId();
			if ((image[qid]) == imageD) {
				sound = BuildMarket.topics[i].getSound();
				info = BuildMarket.topics[i].getName();
			}
		}
		   // Handler() binds to the calling thread's looper, here the main thread, so this run()
		   // and the click handlers never touch player at the same time.
		   final Handler handler = new Handler();
		    handler.postDelayed(new Runnable() {
		      @Override
		      public void run() {
				// testAgain exists only in the result layout, so a playback still pending when the
				// last answer arrives is dropped instead of playing over the result screen.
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
		
		
		// Advanced after use, so processAnswer's comparison with num counts rounds already shown.
		qid++;
	}

    /**
     * Replaces the quiz layout with activity_result inside this same activity, so the quiz views
     * leave the screen while their fields still refer to them. It re-applies the font to the new
     * views, lets animation fill in the texts and picture, stores the percentage and wires the two
     * buttons.
     */
    private void result() {
    	
        setContentView(R.layout.activity_result);
        
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	    Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
	    Parameters.setAppFont(mContaner, bariol);
	    
		textResult=(TextView) findViewById(R.id.textResult);
        scoreResult=(TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);

        imageResult=(ImageView) findViewById(R.id.ImageResult);
        
        again=(Button) findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);
        
        animation();
        
        // Integer percentage, truncated: 18 of 24 gives 1800 / 24 = 75, and 5 of 24 gives 500 / 24
        // = 20.
        int percent = score*100/num;
        
	       // Mode 0 is MODE_PRIVATE; commit writes synchronously and overwrites the value from any
	       // earlier session rather than keeping the best.
	       SharedPreferences sp= getSharedPreferences (mainkey,0);
	       SharedPreferences.Editor editor = sp.edit();
	       editor.putInt(key,percent);
	       editor.commit();

        //OnClick Listener for Buttons
        again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
            	// A new instance reshuffles in setData and starts score, fals and qid at zero;
            	// finish drops this instance so Back does not return to the old result.
            	Intent intent = new Intent(WritingMarket.this,WritingMarket.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
		});
        
        toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
                // Leaves the quiz for ActivityShoppingWriting, finishing this activity so it is
                // not kept on the back stack.
                Intent intent = new Intent(WritingMarket.this,ActivityShoppingWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);	
			}
		});
	}
    
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;
    
    /**
     * Picks feedback by score band: 0 to 5, 6 to 10, 11 to 15, 16 to 20 and above 20. The bands
     * don't overlap, so exactly one branch runs for any non-negative score. Each branch sets the
     * three texts and loops an eleven-frame AnimationDrawable at 70 ms per frame, a 770 ms cycle,
     * on imageResult's background.
     */
    private void animation() {
        
        if (score >=0 && score <=5) {
        
        	textResult.setText("Not good at all.");
        	scoreResult.setText("YOUR SCORE IS:");
        	scoreResultwrong.setText(score+" CORRECT");
        	AnimationDrawable frameAnimation = new AnimationDrawable();
        	int MaterialIndex = 70;
        	Resources res = getResources();
        	Drawable image = res.getDrawable(R.drawable.crying0000);
        	Drawable image2 = res.getDrawable(R.drawable.crying0001);
        	Drawable image3 = res.getDrawable(R.drawable.crying0002);
        	Drawable image4 = res.getDrawable(R.drawable.crying0003);
        	Drawable image5 = res.getDrawable(R.drawable.crying0004);
    		Drawable image6 = res.getDrawable(R.drawable.crying0005);
    		Drawable image7 = res.getDrawable(R.drawable.crying0006);
    		Drawable image8 = res.getDrawable(R.drawable.crying0007);
    		Drawable image9 = res.getDrawable(R.drawable.crying0008);
    		Drawable image10 = res.getDrawable(R.drawable.crying0009);
    		Drawable image11 = res.getDrawable(R.drawable.crying0010);
        	frameAnimation.addFrame(image, MaterialIndex);	
        	frameAnimation.addFrame(image2, MaterialIndex);	
        	frameAnimation.addFrame(image3, MaterialIndex);	
        	frameAnimation.addFrame(image4, MaterialIndex);	
        	frameAnimation.addFrame(image5, MaterialIndex);	
        	frameAnimation.addFrame(image6, MaterialIndex);	
        	frameAnimation.addFrame(image7, MaterialIndex);	
        	frameAnimation.addFrame(image8, MaterialIndex);	
        	frameAnimation.addFrame(image9, MaterialIndex);	

        	frameAnimation.addFrame(image10, MaterialIndex);
        	frameAnimation.addFrame(image11, MaterialIndex);
        	// setOneShot(false) makes the frames repeat for as long as the drawable is shown.
        	frameAnimation.setOneShot(false);
        	
        	imageResult.setBackgroundDrawable(frameAnimation);
        	frameAnimation.start();
        	
        }
        // Example: 8 correct fails the first test (8 > 5) and lands here.
        if (5 <score && score<=10) {
        
        	textResult.setText("Poor, below the average.");
        	scoreResult.setText("YOUR SCORE IS:"); 
        	scoreResultwrong.setText(score+" CORRECT");
        	int MaterialIndex = 70;
        	Resources res = getResources();
        	Drawable s9 = res.getDrawable(R.drawable.sad0000);
        	Drawable s10 = res.getDrawable(R.drawable.sad0001);
        	Drawable s20 = res.getDrawable(R.drawable.sad0002);
        	Drawable s30 = res.getDrawable(R.drawable.sad0003);
        	Drawable s40 = res.getDrawable(R.drawable.sad0004);
        	Drawable s50 = res.getDrawable(R.drawable.sad0005);
        	Drawable s60 = res.getDrawable(R.drawable.sad0006);
        	Drawable s70 = res.getDrawable(R.drawable.sad0007);
        	Drawable s80 = res.getDrawable(R.drawable.sad0008);
        	Drawable s100 = res.getDrawable(R.drawable.sad0009);
        	Drawable s110 = res.getDrawable(R.drawable.sad0010);
        	
        	AnimationDrawable frameAnimation = new AnimationDrawable();
        	frameAnimation.addFrame(s9, MaterialIndex);
        	frameAnimation.addFrame(s10, MaterialIndex);
        	frameAnimation.addFrame(s20, MaterialIndex);
        	frameAnimation.addFrame(s30, MaterialIndex);
        	frameAnimation.addFrame(s40, MaterialIndex);
        	frameAnimation.addFrame(s50, MaterialIndex);
        	frameAnimation.addFrame(s60, MaterialIndex);
        	frameAnimation.addFrame(s70, MaterialIndex);
        	frameAnimation.addFrame(s80, MaterialIndex);
        	frameAnimation.addFrame(s100, MaterialIndex);
        	frameAnimation.addFrame(s110, MaterialIndex);
        	frameAnimation.setOneShot(false);
        	
        	imageResult.setBackgroundDrawable(frameAnimation);
        	frameAnimation.start();
        	
        }
        if (10< score && score<=15) {
        	textResult.setText("Fairly good.");
        	scoreResult.setText("YOUR SCORE IS:");	
        	scoreResultwrong.setText(score+" CORRECT");
        	int MaterialIndex = 70;
        	Resources res = getResources();
        	Drawable z7 = res.getDrawable(R.drawable.smile0000);
        	Drawable z8 = res.getDrawable(R.drawable.smile0001);
        	Drawable z9 = res.getDrawable(R.drawable.smile0002);
        	Drawable z10 = res.getDrawable(R.drawable.smile0003);
        	Drawable z20 = res.getDrawable(R.drawable.smile0004);
        	Drawable z30 = res.getDrawable(R.drawable.smile0005);
        	Drawable z40 = res.getDrawable(R.drawable.smile0006);
        	Drawable z50 = res.getDrawable(R.drawable.smile0007);
        	Drawable z60 = res.getDrawable(R.drawable.smile0008);
        	Drawable z70 = res.getDrawable(R.drawable.smile0009);
        	Drawable z80 = res.getDrawable(R.drawable.smile0010);
        	
        	AnimationDrawable frameAnimation = new AnimationDrawable();
        	
        	frameAnimation.addFrame(z7, MaterialIndex);
        	frameAnimation.addFrame(z8, MaterialIndex);	
        	frameAnimation.addFrame(z9, MaterialIndex);	
        	frameAnimation.addFrame(z10, MaterialIndex);	
        	frameAnimation.addFrame(z20, MaterialIndex);	
        	frameAnimation.addFrame(z30, MaterialIndex);	
        	frameAnimation.addFrame(z40, MaterialIndex);	
        	frameAnimation.addFrame(z50, MaterialIndex);	
        	frameAnimation.addFrame(z60, MaterialIndex);	
        	frameAnimation.addFrame(z70, MaterialIndex);	
        	frameAnimation.addFrame(z80, MaterialIndex);	
        	frameAnimation.setOneShot(false);
        	
        	imageResult.setBackgroundDrawable(frameAnimation);
        	frameAnimation.start();
        	
        }
        if (15< score && score<=20) {
        
        	textResult.setText("Good, above the average.");
        	scoreResult.setText("YOUR SCORE IS:");
        	scoreResultwrong.setText(score+" CORRECT");
        	int MaterialIndex = 70;
        	Resources res = getResources();
        	Drawable t0 = res.getDrawable(R.drawable.thumbup_1_00000);
        	Drawable t10 = res.getDrawable(R.drawable.thumbup_1_00001);
        	Drawable t20 = res.getDrawable(R.drawable.thumbup_1_00002);
        	Drawable t30 = res.getDrawable(R.drawable.thumbup_1_00003);
        	Drawable t40 = res.getDrawable(R.drawable.thumbup_1_00004);
        	Drawable t50 = res.getDrawable(R.drawable.thumbup_1_00005);
        	Drawable t60 = res.getDrawable(R.drawable.thumbup_1_00006);
        	Drawable t70 = res.getDrawable(R.drawable.thumbup_1_00007);
        	Drawable t80 = res.getDrawable(R.drawable.thumbup_1_00008);
        	Drawable t90 = res.getDrawable(R.drawable.thumbup_1_00009);
        	Drawable t100 = res.getDrawable(R.drawable.thumbup_1_00010);
        	
        	AnimationDrawable frameAnimation = new AnimationDrawable();
        	
        	frameAnimation.addFrame(t0, MaterialIndex);
        	frameAnimation.addFrame(t10, MaterialIndex);	
        	frameAnimation.addFrame(t20, MaterialIndex);	
        	frameAnimation.addFrame(t30, MaterialIndex);	
        	frameAnimation.addFrame(t40, MaterialIndex);	
        	frameAnimation.addFrame(t50, MaterialIndex);	
        	frameAnimation.addFrame(t60, MaterialIndex);	
        	frameAnimation.addFrame(t70, MaterialIndex);	
        	frameAnimation.addFrame(t80, MaterialIndex);	
        	frameAnimation.addFrame(t90, MaterialIndex);	
        	frameAnimation.addFrame(t100, MaterialIndex);	
        	frameAnimation.setOneShot(false);
        	
        	imageResult.setBackgroundDrawable(frameAnimation);
        	frameAnimation.start();
        	
        }
        // With num at 24, this band covers 21 to 24 correct answers.
        if (20< score) {
        	textResult.setText("Excellent score!");
        	scoreResult.setText("YOUR SCORE IS:");	
        	scoreResultwrong.setText(score+" CORRECT");
        	int MaterialIndex = 70;
        	Resources res = getResources();
        	Drawable hap = res.getDrawable(R.drawable.happy0000);
        	Drawable hap1 = res.getDrawable(R.drawable.happy0001);
        	Drawable hap10 = res.getDrawable(R.drawable.happy0002);
        	Drawable hap20= res.getDrawable(R.drawable.happy0003);
        	Drawable hap30 = res.getDrawable(R.drawable.happy0004);
        	Drawable hap40 = res.getDrawable(R.drawable.happy0005);
        	Drawable hap50 = res.getDrawable(R.drawable.happy0006);
        	Drawable hap60 = res.getDrawable(R.drawable.happy0007);
        	Drawable hap70 = res.getDrawable(R.drawable.happy0008);
        	Drawable hap80 = res.getDrawable(R.drawable.happy0009);
        	Drawable hap90 = res.getDrawable(R.drawable.happy0010);
 
        	
        	AnimationDrawable frameAnimation = new AnimationDrawable();
        	
        	frameAnimation.addFrame(hap, MaterialIndex);
        	frameAnimation.addFrame(hap1, MaterialIndex);	
        	frameAnimation.addFrame(hap10, MaterialIndex);	
        	frameAnimation.addFrame(hap20, MaterialIndex);	
        	frameAnimation.addFrame(hap30, MaterialIndex);	
        	frameAnimation.addFrame(hap40, MaterialIndex);	
        	frameAnimation.addFrame(hap50, MaterialIndex);	
        	frameAnimation.addFrame(hap60, MaterialIndex);	
        	frameAnimation.addFrame(hap70, MaterialIndex);	
        	frameAnimation.addFrame(hap80, MaterialIndex);	
        	frameAnimation.addFrame(hap90, MaterialIndex);	
        	frameAnimation.setOneShot(false);
        	
        	imageResult.setBackgroundDrawable(frameAnimation);
        	frameAnimation.start();
        	
        }
    }
    
	/**
	 * Binds the quiz views, then setData must run before setQuestionView because the latter reads
	 * image; the first round starts before any listener is attached.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
	    ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	    Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
	    Parameters.setAppFont(mContaner, bariol);
	    
		card = (CardView) findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView) findViewById(R.id.textListen);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText) findViewById(R.id.type_here);
		check = (Button) findViewById(R.id.check);
		play = (Button) findViewById(R.id.play);

		setData();
		setQuestionView();
		
    // Visible-password variation without suggestions, so the keyboard does not complete the word
    write .setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    
		write.setOnKeyListener( new View.OnKeyListener() {
    	    @Override
    	    public boolean onKey(View v, int keyCode, KeyEvent event) {
    	        if(event.getAction()==KeyEvent.ACTION_DOWN && (keyCode==KeyEvent.KEYCODE_ENTER)) {
    	             if (check.isEnabled()) processAnswer();
    	            return true;
    	        }
    	        return false;
    	    }
    	});
		
		
		// Replays the current word from sound, releasing any player still held first.
		play.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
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
	 * Grades the typed text against info case-insensitively, accepting the exact name or the name
	 * followed by a single space. For info "Apple", "apple" and "APPLE " pass, while " apple" and
	 * "apple  " fail. Either way it bumps a counter, plays a sound, pulses the matching marker and
	 * clears the field, then moves to the next round or ends the quiz.
	 */
	public void processAnswer(){
		
		String answer = write.getText().toString().toLowerCase();
		String answer_space = info+" ";

		if ((info.toLowerCase().equals(answer)) || answer_space.toLowerCase().equals(answer)) {
			score++;
			correct.setText(": "+score);
			//Code makes the right sound
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
			Animation SCALE= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
			correctround.startAnimation(SCALE);		
	
		write.setText("");
		}
		else{
			fals++;
			wrong.setText(": " +fals);
			//Code makes the wrong sound
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
			player.start();
			Animation SCALE= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
			falseround.startAnimation(SCALE);
			write.setText("");

		}

    	//Slide the card out and bring in the next question
		if (qid < num) {
			// Rounds remain while qid < num: once the 24th picture has been shown qid is 24, so
			// answering it takes the else branch to result.
			Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
			FdSc.setInterpolator(new AccelerateInterpolator());
			card.startAnimation(FdSc);
		    // check stays disabled until the runnable has shown the next picture, so neither the
		    // button nor Enter can grade the same round twice.
		    check.setEnabled(false);
		    Handler anim = new Handler();
		    anim.postDelayed(new Runnable() {
			      @Override
			      public void run() {
					setQuestionView();
					check.setEnabled(true);
					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
					FdSc.setInterpolator(new DecelerateInterpolator());
					card.startAnimation(FdSc);
				}
			  }, 200);

		} 
		else {

		    // Hides the soft keyboard before result removes the input field; getCurrentFocus can
		    // return null, hence the check.
		    View view = this.getCurrentFocus();
		    if (view != null) {  
		        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		    }
			//All questions answered: show the result screen
			result();

		}
	
	}
	
	
    /**
     * Replaces the default Back behaviour, which would finish the activity, with a confirmation
     * dialog. Yes finishes with the slide transition, and No only dismisses, leaving the quiz
     * state untouched. The same dialog also appears on the result screen.
     */
    @Override
    public void onBackPressed() {
 	 
        LayoutInflater inflaterQuit = LayoutInflater.from(this);
        View ExitDialogView = inflaterQuit.inflate(R.layout.exit_quiz,null);
        
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1.0x and 1.2x around its centre. Each direction takes
        // 500 ms, and it repeats without end while the dialog is open.
        Animation scale = new ScaleAnimation(1f,1.2f,1f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView title=(TextView) ExitDialogView.findViewById(R.id.doyou);
        title.setTypeface(bariol);
        
     
        
		Button yes= (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no= (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	WritingMarket.this.finish();
                WritingMarket.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    		    exitDialog.dismiss();

            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        		    exitDialog.dismiss();
            }
        });

        exitDialog.show();

    	// The window is adjusted after show(): a transparent background so only the layout's own
    	// drawing shows, full screen width, and height fitted to the content.
    	Window window = exitDialog.getWindow();
    	window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
