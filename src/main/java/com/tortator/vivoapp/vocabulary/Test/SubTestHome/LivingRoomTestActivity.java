/*
 * Runs a picture-vocabulary quiz over the living-room topics from BuildLivingroom. onCreate builds
 * a shuffled order of topic images with setData, then setQuestionView shows one image with four
 * name choices: the matching topic's name and three random other names. Each button click goes
 * through getAnswer, which scores only the first click per question using the "num" flag in the
 * "test_num" preferences. After 800 ms it shows the next question, or, once qid reaches qNum,
 * calls result. result switches to the result layout, picks a message and frame animation by score
 * through animation, and stores the percentage in the "home" preferences.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildLivingroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LivingRoomTestActivity extends Activity {
	/**
	 * Name of the topic whose image is on screen; setQuestionView sets it, and the click listeners
	 * and getAnswer compare button texts against it.
	 */
	public String answer;
    public List<Integer> imageList;
    /**
     * Question order: topic image resource ids in shuffled order, indexed by qid.
     */
    public int[] image;
    public String[] buttonTx;
   
    /**
     * score and fals count first clicks that were right or wrong; qid is the index of the next
     * image to show and is already advanced while a question is on screen; qNum is how many
     * questions make up one test.
     */
    int score = 0;
    int qid=0;
    int fals=0;
    int qNum=28;
    
    /**
     * Preferences file and key under which result stores the percentage for this test.
     */
    String mainkey="home";
    String key="liv_score";

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    ImageView txtQuestion;
    TextView  correct;
    TextView wrong;
    Button again ;
    Button toTopics ;
    Button button1, button2, button3, button4 ;
    ImageView correctround,falseround ;
    
    /**
     * Current sound; getAnswer releases it before creating the next one so only one player is held
     * at a time.
     */
    MediaPlayer player;
   

/**
 * Shows image[qid] with four choices: the name of the topic whose image id matches, plus the first
 * three names of a shuffled list of the other topics. It needs at least four topics so eng has
 * three entries, and qid must be below image.length, so the topics must number at least qNum.
 */
private void setQuestionView(){

	List<String> engList = new ArrayList<>();
	
	for(int i=0; i < BuildLivingroom.topics.length; i++) {
		if(image[qid] == BuildLivingroom.topics[i].getImageResourceId()) {
			answer = BuildLivingroom.topics[i].getName();
		}
		else
		{
			engList.add(BuildLivingroom.topics[i].getName());  
		}
	}
		
		// Shuffling before taking eng[0] to eng[2] makes the three wrong choices differ from
		// question to question.
		Collections.shuffle(engList);

		String[] eng = engList.toArray(new String[engList.size()]);

		String[] buttonTx = { answer, eng[0], eng[1],eng[2] };
		
		// Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
		// puts the answer on a random button.
		Collections.shuffle(Arrays.asList(buttonTx));	
	    txtQuestion.setImageResource(image[qid]); 
	    button1.setText(buttonTx[0]);
	    // Each background is reset because the previous question left the buttons colored as
	    // correct or wrong.
	    button1.setBackgroundResource(R.drawable.testbutton);
	    button2.setText(buttonTx[1]);
	    button2.setBackgroundResource(R.drawable.testbutton);
	    button3.setText(buttonTx[2]);
	    button3.setBackgroundResource(R.drawable.testbutton);
	    button4.setText(buttonTx[3]);
	    button4.setBackgroundResource(R.drawable.testbutton);
	    
	    
	    // Clearing the flag marks the new question as unanswered; getAnswer counts only a click
	    // that finds 0 here.
	    SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
		Editor editor = sp.edit(); 
		editor.putInt("num",0); 
		editor.commit();
	    
	    // Advanced after display, so while question n (counting from 1) is shown qid equals n;
	    // getAnswer relies on this when comparing with qNum.
	    qid++;
	}

	/**
	 * Builds the question order from one image id per topic, shuffled once per activity start, so
	 * each start of the test asks in a new order.
	 */
	private void setData(){
		imageList=new ArrayList<>();
		for(int i=0; i < BuildLivingroom.topics.length; i++) {
			imageList.add(BuildLivingroom.topics[i].getImageResourceId());
	    }
		Collections.shuffle(imageList);
	    image=new int[imageList.size()];
	    for(int i=0; i<image.length; i++){
    	image[i]=imageList.get(i);
    }
}



/**
 * Replaces the quiz layout with the result screen, so the fields found here refer to new views,
 * and the font has to be applied again to the new view tree.
 */
private void result(){
	setContentView(R.layout.activity_result);
	ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
    Parameters.setAppFont(mContaner,bariol);

	textResult = (TextView) findViewById(R.id.textResult);
	scoreResult = (TextView) findViewById(R.id.scoreResult);
	scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
	imageResult= (ImageView) findViewById(R.id.ImageResult);
	again = (Button) findViewById(R.id.testAgain);
	toTopics = (Button) findViewById(R.id.backToTopics);
	
	 animation();
	 
	 // Integer division truncates: 20 right out of 28 gives 2000 / 28 = 71.
	 int percent =score*100/qNum;
	 
	 // Each completed test overwrites the stored value with the latest percentage.
	 SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		Editor editor = sp.edit(); 
		editor.putInt(key,percent); 
		editor.commit();
		
		
		// Retrying starts a fresh instance of this activity and finishes this one, so counters and
		// the shuffled order all start over.
		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LivingRoomTestActivity.this, LivingRoomTestActivity.class);
                startActivity(intent);
                LivingRoomTestActivity.this.finish();
				LivingRoomTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
		
		// Returns to the topic list and closes this activity, with the same slide transition as
		// the retry path.
		toTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LivingRoomTestActivity.this, ActivityHomeTest.class);
                startActivity(intent);
                LivingRoomTestActivity.this.finish();
				LivingRoomTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_home);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        // ads, hidden when the "pref" flag is 77
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefs = getSharedPreferences("request", MODE_PRIVATE);
        int number = prefs.getInt("pref",0);

        if(number!=77)
            mAdview.loadAd(adRequest);


        else
        {
            mAdview.setVisibility(View.GONE);
        }
        
        // setData has to run before setQuestionView, which reads image[qid].
        setData(); 
        
        // These views have to be found before the first setQuestionView call, which writes to
        // them.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1); 
        correctround = (ImageView) findViewById(R.id.correctround); 
        falseround = (ImageView) findViewById(R.id.falseround); 
        button1 = (Button)findViewById(R.id.button1);
     	button2 = (Button)findViewById(R.id.button2);
     	button3 = (Button)findViewById(R.id.button3);
     	button4 = (Button)findViewById(R.id.button4);
     	correct = (TextView) findViewById(R.id.correct);
     	wrong = (TextView) findViewById(R.id.wrong);
     	
        setQuestionView();
        
        // Each listener colors its own button at once by comparing its text with answer, then
        // passes that text to getAnswer for scoring and advancing; the four listeners differ only
        // in the button they use.
        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            	if ( button1.getText().toString().equals(answer)  ){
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
            public void onClick(View view) {
            	if ( button2.getText().toString().equals(answer)  ){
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
            public void onClick(View view) {
            	if ( button3.getText().toString().equals(answer)  ){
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
            public void onClick(View view) {
            	if ( button4.getText().toString().equals(answer)  ){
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
     * Scores a chosen name against answer. first is 0 only until the first click on the current
     * question, so later clicks on that question change neither score nor fals and do not queue
     * another question.
     */
    public void getAnswer(String AnswerString){
    	SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
    	int first = sp.getInt("num",0);
    	
    	if (answer.equals(AnswerString) ){
    		if (first == 0){
				score++;
				correct.setText(": "+ score);
				
			    // Releasing the previous player before creating a new one keeps only one
			    // MediaPlayer alive at a time.
			    if (player != null) {
	                player.reset();
	                player.release();
	                player = null;
	            }
				player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);player.start();
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				correctround.startAnimation(SCALE);
				// Setting the flag to 1 locks this question so further clicks on it are not
				// counted.
				SharedPreferences.Editor editor = sp.edit(); 
    	        editor.putInt("num", 1); 
    	        editor.commit();
			}
    	}
    	else{
    		if (first==0){
    			fals++;
    			wrong.setText(": "+ fals);
    			
    			if (player != null) {
	                player.reset();
	                player.release();
	                player = null;
	            }
    			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);player.start();
    			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
    			falseround.startAnimation(SCALE);
    			SharedPreferences.Editor editor = sp.edit(); 
    	        editor.putInt("num", 1); 
    	        editor.commit();
    		}
    		
    		// On a wrong choice the button holding the answer also gets the correct background, so
    		// the user sees the right name; this runs on every wrong click, not only the first.
    		if ( button1.getText().toString().equals(answer)  ){
    			button1.setBackgroundResource(R.drawable.testbutton_correct);
    		}
    		if ( button2.getText().toString().equals(answer)  ){
    			button2.setBackgroundResource(R.drawable.testbutton_correct);
    		}
    		if ( button3.getText().toString().equals(answer)  ){
    			button3.setBackgroundResource(R.drawable.testbutton_correct);
    		}
    		if ( button4.getText().toString().equals(answer)  ){
    			button4.setBackgroundResource(R.drawable.testbutton_correct);
    		}
    	}
    	
    	
    	// With qNum 28, a click while the 28th question is shown finds qid equal to 28 and goes to
    	// result; before that, only a first click queues the next question.
    	if (qid < qNum){
    		if (first==0){
    			// The 800 ms delay keeps the colored buttons and the sound on screen before the
    			// next question replaces them.
    			Handler anim2=new Handler();
    			anim2.postDelayed(new Runnable() {
    			    @Override
    			    public void run() {
    			    	setQuestionView();
    			    }
    			}, 800);
    		}
    	} else{
    		Handler anim2=new Handler();
			anim2.postDelayed(new Runnable() {
			    @Override
			    public void run() {
			    	result();
			    }
			}, 800);
    	}
    	
    }
    
	/**
	 * Picks one of five score bands: 0–6, 7–11, 12–16, 17–23 and 24 or more. The bands do not
	 * overlap, so exactly one block runs for any score, which only ever counts up from 0. Example:
	 * 15 correct satisfies 11 < 15 <= 16 and shows "Fairly good.". Each band loops an 11-frame
	 * animation at 70 ms a frame, one cycle every 770 ms.
	 */
	private void animation(){
		 if (score >= 0 && score <= 6){
			 textResult.setText("Not good at all.");
			 scoreResult.setText("YOUR SCORE IS:");
			 scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
	           // setOneShot(false) repeats the frames for as long as the result screen is shown.
	           frameAnimation.setOneShot(false);
	           imageResult.setBackgroundDrawable(frameAnimation);
	           frameAnimation.start();
	     }
		 if (6 < score && score <= 11){
			 textResult.setText("Poor, below the average.");
			 scoreResult.setText("YOUR SCORE IS:");
			 scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
		 if (11 < score && score <= 16){
			 textResult.setText("Fairly good.");
			 scoreResult.setText("YOUR SCORE IS:");
			 scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
		 if (16 < score && score <= 23){
			 textResult.setText("Good, above the average.");
			 scoreResult.setText("YOUR SCORE IS:");
			 scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
		 if (23 < score){
			 textResult.setText("Excellent score!");
			 scoreResult.setText("YOUR SCORE IS:");
			 scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
     * Replaces the default back action with a confirmation dialog; the activity closes only when
     * yes is pressed.
     */
    @Override
    public void onBackPressed() {
    	
		// custom dialog
		final Dialog exitDialog;
		final LayoutInflater ExitDialogInflater = LayoutInflater
				.from(LivingRoomTestActivity.this);
		final View ExitDialogView = ExitDialogInflater.inflate(
				R.layout.exit_quiz, null);
		exitDialog = new Dialog(LivingRoomTestActivity.this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		
		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
		// Scales the question mark between 100% and 120% around its center, 500 ms each way,
		// reversing forever so it pulses while the dialog is open.
		Animation scale = new ScaleAnimation((float) 1, (float) 1.2,
				(float) 1, (float) 1.2, Animation.RELATIVE_TO_SELF,
				(float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");

		TextView exit = (TextView) ExitDialogView.findViewById(R.id.doyou);
		exit.setTypeface(bariol);

		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);

		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);

		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Leaving here drops the test in progress; liv_score is written only in
						// result, so nothing is stored for it.
						finish();
						overridePendingTransition(R.anim.pull_right2,
								R.anim.push_left2);	
						exitDialog.dismiss();
					}
				});

		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// No only closes the dialog, so the quiz goes on with its current question
						// and counters.
						exitDialog.dismiss();
					}
				});

		exitDialog.show();

		// The window is adjusted after show(): a transparent background so only the layout's own
		// drawing shows, full screen width, and height fitted to the content.
		Window window = exitDialog.getWindow();

		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
	};

}
