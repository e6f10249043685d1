/*
 * Runs a multiple-choice picture quiz over the topics in BuildCommonFoods: each round shows one
 * topic image and four name buttons, one holding that topic's name and three holding other names
 * picked at random. onCreate shuffles the images with setData, binds the views and shows the first
 * round; every button click goes to getAnswer, which scores the round, highlights the correct
 * button and, after 800 ms, calls either setQuestionView for the next round or result. A flag
 * under "num" in the "test_num" preferences is cleared by setQuestionView and set by getAnswer, so
 * only the first click of a round is scored. result switches to the result layout, lets animation
 * pick a message and looping frame animation by score band, and saves the percentage score. The
 * back key opens a confirmation dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestFood;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildCommonFoods;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CommonFoodTestActivity extends Activity{
    /**
     * Shuffled image resource ids, one per topic; setData fills it and then unboxes it into image,
     * and nothing else reads it.
     */
    public List<Integer> imageList;
 	/**
 	 * Number of rounds whose first click was right; it picks the band in animation and is the
 	 * numerator of the saved percentage.
 	 */
 	int score = 0;
	/**
	 * Index of the next image to show. setQuestionView reads image[qid] and then increments it, so
	 * during a round qid equals the number of rounds shown so far and the image on screen is
	 * image[qid - 1].
	 */
	int qid = 0;
	/**
	 * Number of rounds whose first click was wrong; animation shows it beside score.
	 */
	int fals = 0;
	/**
	 * Rounds per test and divisor of the saved percentage; image must hold at least this many ids,
	 * or setQuestionView reads past its end.
	 */
	int qNum = 28;
	/**
	 * Name of the topic whose image is on screen; button texts are compared with it by string
	 * equality.
	 */
	public String answer;
	public int image[];
	public String[] buttonTx;
	/**
	 * Preferences file and key under which result stores the percentage; each finished test
	 * overwrites the previous value.
	 */
	String mainkey = "your_prefs";
	String key = "comm_score";

    /**
     * Copies one image id per topic in topic order, shuffles the list and copies it into the int
     * array, so the question order changes each time the activity is created.
     */
    private void setData() {
    	imageList = new ArrayList<Integer>();
    	for(int i=0; i < BuildCommonFoods.topics.length; i++){
    		imageList.add(BuildCommonFoods.topics[i].getImageResourceId()); 
    	}
    	Collections.shuffle(imageList);
    	image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
        	image[i] = imageList.get(i);
        }
    }
 
    /**
     * Scans every topic: the one whose image id equals image[qid] supplies answer, and all the
     * others become candidate wrong names. At least three other topics are needed because men[0]
     * to men[2] are read. If several topics shared that image id, answer would be the last match
     * and none of them would be a candidate.
     */
    private void setQuestionView(){
    	//get all answers
    	List<String> menList = new ArrayList<String>();
    	for(int i=0; i < BuildCommonFoods.topics.length; i++)
    	{
    		if (image[qid] == BuildCommonFoods.topics[i].getImageResourceId())
    		{
    			answer = BuildCommonFoods.topics[i].getName();
    		}
    		else
    		{
    			menList.add(BuildCommonFoods.topics[i].getName());
    		}
    	}
    	
    	Collections.shuffle(menList);
    	String[] men = (String[])menList.toArray(new String[menList.size()]);
    	 
    	// Arrays.asList is backed by buttonTxArray, so shuffling the list reorders the array
    	// itself and the right name lands on a random one of the four buttons.
    	String[] buttonTxArray = {answer, men[0], men[1], men[2]};
    	Collections.shuffle(Arrays.asList(buttonTxArray));
    	txtQuestion.setImageResource(image[qid]);
    	
    	button1.setText(buttonTxArray[0]);
    	// Each background is reset because the click handlers and getAnswer leave the previous
    	// round's correct and wrong backgrounds on the buttons.
    	button1.setBackgroundResource(R.drawable.testbutton);
    	button2.setText(buttonTxArray[1]);
    	button2.setBackgroundResource(R.drawable.testbutton);
    	button3.setText(buttonTxArray[2]);
    	button3.setBackgroundResource(R.drawable.testbutton);
    	button4.setText(buttonTxArray[3]);
    	button4.setBackgroundResource(R.drawable.testbutton);
    	
    	//The following lines are for not letting the button to click twice before going next question
    	SharedPreferences sp = getSharedPreferences("test_num",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		
		// Clearing the flag reopens scoring for the new round; commit writes synchronously, so the
		// next getAnswer reads 0.
		editor.putInt("num", 0);
		editor.commit();
		// Incremented after the image is set, so getAnswer's qid < qNum test compares rounds
		// already shown: with qNum 28, qid is 28 after the 28th round is shown and its answer
		// leads to result.
		qid++;
    }
//---show Result-------------------------------------------------------------------------------------------------------------
 TextView textResult,  scoreResult,  scoreResultwrong;
 ImageView imageResult;
 Button again,toTopics;
/**
 * Replaces the quiz layout, so the question buttons leave the screen; the result views must be
 * looked up before animation() runs because it writes into them.
 */
private void result(){
    setContentView(R.layout.activity_result);

    ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
    Parameters.setAppFont(mContaner, bariol);

    textResult = (TextView) findViewById(R.id.textResult);
    scoreResult = (TextView) findViewById(R.id.scoreResult);
    scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
    imageResult = (ImageView)findViewById(R.id.ImageResult);

    again = (Button)findViewById(R.id.testAgain);
    toTopics = (Button)findViewById(R.id.backToTopics);
    //----to animate
    animation();
    /*>>>>====<<<<>>   add to shared preferences    <>>><<<<====>>>>>>>>>>>>>>>*/
    int  percent = score*100/qNum;
    SharedPreferences sp = getSharedPreferences(mainkey,Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    editor.putInt(key, percent);
    editor.commit();

    //----add button for new test
    again.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Starts a new instance and finishes this one, so score, qid, fals and the shuffle all
            // start over in onCreate.
            Intent intent = new Intent(CommonFoodTestActivity.this, CommonFoodTestActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        }
    });

    //-----button back to topics
    toTopics.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Leaves for ActivityFoodTest and finishes this activity, so going back from there
            // does not return to the result screen.
            Intent intent = new Intent(CommonFoodTestActivity.this, ActivityFoodTest.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        }
    });

}
//----to animate-------------------------------------------------------------------------------------------------------------
private void animation(){

	// With 7 right this band runs; 8 falls into the next one.
	if (score >= 0 && score<= 7){
	       
	       	textResult.setText("Not good at all.");
	    	scoreResult.setText("YOUR SCORE IS:");
	    	scoreResultwrong.setText(score +" CORRECT  "+fals+" WRONG");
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
	        // False makes the frames loop for as long as the result screen is shown, instead of
	        // stopping on the last frame.
	        frameAnimation.setOneShot(false);
	        // The animation is attached as the ImageView's background and started at once.
	        imageResult.setBackgroundDrawable(frameAnimation);
	        frameAnimation.start();     
	    }
	    
	   // Example: 10 right gives "Poor, below the average." with the sad frames.
	   if ( 7 < score && score <= 13){
	 	
	    	textResult.setText("Poor, below the average.");
	    	scoreResult.setText("YOUR SCORE IS:");
	    	scoreResultwrong.setText(score +" CORRECT  "+fals+" WRONG");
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
	    // 14 to 18 right shows the smile frames.
	    if ( 13 < score && score <= 18){
	    	
	    	textResult.setText("Fairly good.");
	    	scoreResult.setText("YOUR SCORE IS:");
	    	scoreResultwrong.setText(score +" CORRECT  "+fals+" WRONG");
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
	   // 19 to 23 right shows the thumbs-up frames.
	   if ( 18 < score && score <= 23){
	    	
	    	textResult.setText("Good, above the average.");
	    	scoreResult.setText("YOUR SCORE IS:");
	    	scoreResultwrong.setText(score +" CORRECT  "+fals+" WRONG");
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
	    // No upper bound: with qNum 28, scores from 24 to 28 all land here.
	    if ( 23 < score){
	    	
	    	textResult.setText("Excellent score!");
	    	scoreResult.setText("YOUR SCORE IS:");
	    	scoreResultwrong.setText(score +" CORRECT  "+fals+" WRONG");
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
     //---set layout for questions===================================================================================================
     ImageView txtQuestion, correctround,falseround ;
     Button button1,button2,button3,button4;
     TextView  correct, wrong;

    /**
     * Order matters: setData must fill image and the views must be found before setQuestionView
     * runs, because it reads both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_food);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the asset font to the whole view tree of the quiz layout; result applies it
        // again after swapping layouts.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp = this.getSharedPreferences("request", Context.MODE_PRIVATE);
        // A stored 77 under "pref" hides the banner; any other value, including the default 0 when
        // nothing is stored, loads an ad.
        int check = sp.getInt("pref",0);
        if(check==77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }
        //----Questions----/
		setData();
		txtQuestion = (ImageView)findViewById(R.id.ImageView1);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		button1 = (Button)findViewById(R.id.button1);
	    button2 = (Button)findViewById(R.id.button2);
	    button3 = (Button)findViewById(R.id.button3);
	    button4 = (Button)findViewById(R.id.button4);
	    correct = (TextView)findViewById(R.id.correct);
	    wrong = (TextView)findViewById(R.id.wrong);
	    
	    setQuestionView();
	    // Each handler gives its own button the correct or wrong background at once, then passes
	    // its text to getAnswer, which does the scoring and marks the right button when the pick
	    // was wrong.
	    button1.setOnClickListener(new View.OnClickListener() {        
	        @Override
	        public void onClick(View arg0) {
	        	if(button1.getText().toString().equals(answer))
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
	    // Same steps as button1, for the second button.
	    button2.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View arg0) {
	        	if(button2.getText().toString().equals(answer))
	        	{
	        		button2.setBackgroundResource(R.drawable.testbutton_correct);
	        	}
	        	else
	        	{
	        		button2.setBackgroundResource(R.drawable.testbutton_wrong);
	        	}
	        	getAnswer(button2.getText().toString());
	        }
	    });
	    // Same steps as button1, for the third button.
	    button3.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View arg0) {
	        	if(button3.getText().toString().equals(answer))
	        	{
	        		button3.setBackgroundResource(R.drawable.testbutton_correct);
	        	}
	        	else
	        	{
	        		button3.setBackgroundResource(R.drawable.testbutton_wrong);
	        	}
	        	getAnswer(button3.getText().toString());
	        }
	    });
	    // Same steps as button1, for the fourth button.
	    button4.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View arg0) {
	        	if(button4.getText().toString().equals(answer))
	        	{
	        		button4.setBackgroundResource(R.drawable.testbutton_correct);
	        	}
	        	else
	        	{
	        		button4.setBackgroundResource(R.drawable.testbutton_wrong);
	        	}
	        	getAnswer(button4.getText().toString());

	        }
	    });

    }//end of onCreate-----------------------------------------
    
    /**
     * Sound of the latest answer; getAnswer resets and releases the previous player before
     * creating the next, so at most one is held.
     */
    MediaPlayer player;
    
    /**
     * first is 0 only for the first click of a round; later clicks skip scoring, sound and
     * animation. Example: a wrong first click adds 1 to fals and sets the flag to 1, and a later
     * click on the right button still gets the correct background but adds nothing to score.
     */
    public void getAnswer(String AnswerString){
    	//The following lines are for not letting the button to click twice before going next question
    	SharedPreferences sp = getSharedPreferences("test_num",Context.MODE_PRIVATE);
    	int first = sp.getInt("num", 0);
    	
		// The comparison goes by name text, so it relies on button texts matching answer exactly.
		if( answer.equals(AnswerString) ){
    		if(first==0)
    		{
    			score++;
        		correct.setText(": " + score);
        		if(player!=null)
    			{
    				player.reset();
    				player.release();
    				player = null;
    			}
    			// A new player is created for each answer, and the old one is freed first so
    			// repeated rounds don't keep players alive.
    			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
    			player.start();
    			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
    			// Plays the scale animation on the correct marker beside the running count.
    			correctround.startAnimation(SCALE);
    			SharedPreferences.Editor editor = sp.edit();		
    			// Setting the flag closes scoring for this round until setQuestionView clears it.
    			editor.putInt("num", 1);
    			editor.commit();
    		}

    	}
		else{
			if(first == 0)
			{
				fals++;
				wrong.setText(": " + fals);
        		if(player!=null)
    			{
    				player.reset();
    				player.release();
    				player = null;
    			}
    			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
    			player.start();
    			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
    			// Plays the same scale animation on the wrong marker.
    			falseround.startAnimation(SCALE);
				SharedPreferences.Editor editor = sp.edit();		
				editor.putInt("num", 1);
				editor.commit();
        		
			}
			//show correct choice
			if(button1.getText().toString().equals(answer) )
    		{
				button1.setBackgroundResource(R.drawable.testbutton_correct);
    		}
    		if(button2.getText().toString().equals(answer) )
    		{
    			button2.setBackgroundResource(R.drawable.testbutton_correct);;
    		}
    		if(button3.getText().toString().equals(answer) )
    		{
    			button3.setBackgroundResource(R.drawable.testbutton_correct);
    		}
    		if(button4.getText().toString().equals(answer) )
    		{
    			button4.setBackgroundResource(R.drawable.testbutton_correct);
    		}
		}
		
		// Only the first click schedules the next round, so extra clicks inside the 800 ms wait
		// cannot advance twice or skip a round.
		if( qid < qNum ){
	    	//edit the following lines to change the time of showing correct and wrong choice
			if(first==0)
			{
				// A Handler made with no arguments posts to the looper of the thread that builds
				// it, here the UI thread, so setQuestionView runs there after 800 ms.
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
					@Override
					public void run() {
						setQuestionView();
					}
				}, 800);

			}
	    }
	    
	    else{
	    	//edit the following lines to change the time of showing correct and wrong choice
	    	Handler anim2 = new Handler();
	        // Reached once qid has reached qNum; the same 800 ms delay lets the final backgrounds
	        // show before result replaces the layout.
	        anim2.postDelayed(new Runnable() {
	              @Override
	              public void run() {
	        		result();
	              }
	        }, 800);
	        
	    }
    }

    /**
     * Does not call super, so the back key never leaves directly; only the Yes button finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);

        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null); // 把自定义的 view 降下来

        // The dialog uses the Dialog style resource and the inflated exit_quiz view as its
        // content.
        Dialog exitDialog = new Dialog(this,R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question image from 100% to 120% size around its centre, 500 ms each way,
        // repeating while the dialog is open.
        ScaleAnimation scale =new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale. setDuration(500) ;
        scale.setRepeatMode(Animation. REVERSE);
        scale.setRepeatCount(Animation. INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        // The same asset font used on the quiz screens is set on the dialog text and both buttons
        // one by one.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dailogTv = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dailogTv.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Finishes without calling result, so the percentage stored under
                        // comm_score is left as it was.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Only closes the dialog; the round in progress and its 800 ms timer carry
                        // on.
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();

        // Window settings are applied after show: the transparent drawable removes the default
        // window background behind the custom view, and the layout spans the screen width with a
        // height that fits the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
