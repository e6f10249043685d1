/*
 * Runs a typing quiz over the transport words the user has marked as favorites. setData reads a
 * 0/1 flag for each word from five preference files, collects each flagged word's image, sound,
 * spelling and translation, and shuffles the order of the images. onCreate then shows the first
 * picture through setQuestionView, which also plays the word after a second. Each Check press or
 * Enter key goes to processAnswer, which scores the typed word and moves to the next picture;
 * after the last one it calls result, which swaps in the score layout and lets animation pick one
 * of five bands. Fewer than five favorites brings up a notice whose only button closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingTransports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildAir;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildBike;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildCar;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildShips;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildTrucks;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteTransportsWriting extends Activity {
	//Fields
    int score=0;
    /**
     * Index into image of the next picture to show; setQuestionView increments it after showing,
     * so it also counts the pictures shown so far, and processAnswer compares it with qNum.
     */
    int qid=0;
    /**
     * Count of wrong answers; every processAnswer call adds one to either score or this field.
     */
    int fals=0;
    /**
     * Section name inserted into the notice text that atLeast shows.
     */
    String topic="Transport";
    /**
     * imageList, soundList, engList and tranList are filled in the same step by setData, so one
     * index refers to one word; only imageList is shuffled later, to set the question order.
     */
    public List<Integer>imageList;
    public List<String>engList;
    public List<String>tranList;
    /**
     * answerButton, answerSound, answerImage and answerTran copy the four lists before the
     * shuffle, so they stay aligned and act as the lookup table from an image id back to its word
     * and sound.
     */
    public String[] answerButton;
    public int[] answerSound;
    public int[] answerImage;
    public String[] answerTran;
    public List<Integer>soundList;
    public String answer;
    /**
     * Picture resource ids in shuffled question order, read by setQuestionView at position qid.
     */
    public int[] image;
    //Declare player
    MediaPlayer player;
    /**
     * Card that holds the picture; it slides out and back in between questions.
     */
    CardView card;
    ////Declare Views
    TextView textL;
    ImageView correctround;
    ImageView falseround;
    /**
     * Running counts, shown as ": " followed by the number.
     */
    TextView correct;
    TextView wrong;
    EditText write;
    Button check;
    Button play;
    ImageView txtQuestion;
    /**
     * Sound resource and spelling of the picture on screen, set by setQuestionView and read by the
     * Play button and by processAnswer.
     */
    int sound;
    String info;
    /**
     * Number of favorite words, and so the number of questions.
     */
    int qNum;
    /**
     * Width of each result band, qNum / 5 with integer division; for example, 12 words give 2.
     */
    int frL;
    int[] pizzaImages;
    //Declare views
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * Rebuilds the word lists from the static topic arrays of the five transport groups, so it
     * must run before setQuestionView and before any answer is checked.
     */
    private void setData() {
        imageList=new ArrayList<Integer>();
        soundList=new ArrayList<Integer>();
        engList=new ArrayList<String>();
        tranList=new ArrayList<String>();
        //BuildAir
        SharedPreferences sps = getSharedPreferences("air", MODE_PRIVATE);
        // Each word's favorite flag is stored under "array_" plus its index in the group's own
        // preference file; a missing key reads as 0, meaning not a favorite, and the value is
        // written back onto the shared topic object.
        for(int yu=0; yu < BuildAir.topics.length;yu++)
        {
            BuildAir.topics[yu].setFav(sps.getInt("array_" + yu, 0)) ;
        }
        imageList=new ArrayList<Integer>();
        engList=new ArrayList<String>();
        //BuildAir
        for (int i = 0; i < BuildAir.topics.length; i++) {
            // Only a flag of exactly 1 selects the word, and all four lists get an entry in the
            // same step to keep them parallel.
            if (BuildAir.topics[i].getFav()==1) {
                imageList.add(BuildAir.topics[i].getImageResourceId());
                soundList.add(BuildAir.topics[i].getSound());
                tranList.add(BuildAir.topics[i].getTrans());
                engList.add(BuildAir.topics[i].getName());
            }
        }
        //BuildBike
        SharedPreferences sps2 = getSharedPreferences("bike", MODE_PRIVATE);
        for(int yu=0; yu < BuildBike.topics.length;yu++)
        {
            BuildBike.topics[yu].setFav(sps2.getInt("array_" + yu, 0)) ;
        }
        for (int i = 0; i < BuildBike.topics.length; i++) {
            if (BuildBike.topics[i].getFav()==1) {
                imageList.add(BuildBike.topics[i].getImageResourceId());
                soundList.add(BuildBike.topics[i].getSound());
                tranList.add(BuildBike.topics[i].getTrans());
                engList.add(BuildBike.topics[i].getName());
            }
        }
        //BuildCar
        SharedPreferences sps3 = getSharedPreferences("car", MODE_PRIVATE);
        for(int yu=0; yu < BuildCar.topics.length;yu++)
        {
        	   BuildCar.topics[yu].setFav(sps3.getInt("array_" + yu, 0)) ;
        }
        for (int i = 0; i < BuildCar.topics.length; i++) {
            if (BuildCar.topics[i].getFav()==1) {
                imageList.add(BuildCar.topics[i].getImageResourceId());
                soundList.add(BuildCar.topics[i].getSound());
                tranList.add(BuildCar.topics[i].getTrans());
                engList.add(BuildCar.topics[i].getName());
            }
        }
        //BuildShips
        SharedPreferences sps4 = getSharedPreferences("ships", MODE_PRIVATE);
        for(int yu=0; yu < BuildShips.topics.length;yu++)
        {
        	   BuildShips.topics[yu].setFav(sps4.getInt("array_" + yu, 0)) ;
        }
        for (int i = 0; i < BuildShips.topics.length; i++) {
            if (BuildShips.topics[i].getFav()==1) {
                imageList.add(BuildShips.topics[i].getImageResourceId());
                soundList.add(BuildShips.topics[i].getSound());
                tranList.add(BuildShips.topics[i].getTrans());
                engList.add(BuildShips.topics[i].getName());
            }
        }
        //BuildTrucks
        SharedPreferences sps5 = getSharedPreferences("trucks", MODE_PRIVATE);
        for(int yu=0; yu < BuildTrucks.topics.length;yu++)
        {
        	   BuildTrucks.topics[yu].setFav(sps5.getInt("array_" + yu, 0)) ;
        }
        for (int i = 0; i < BuildTrucks.topics.length; i++) {
            if (BuildTrucks.topics[i].getFav()==1) {
                imageList.add(BuildTrucks.topics[i].getImageResourceId());
                soundList.add(BuildTrucks.topics[i].getSound());
                tranList.add(BuildTrucks.topics[i].getTrans());
                engList.add(BuildTrucks.topics[i].getName());
            }
        }
        //How many questions
        qNum = imageList.size();
        //For Results
        frL = qNum / 5;
        //Prevent user to test, when he have less than 5 favorite words
        if(qNum < 5){
            // The notice dialog cannot be cancelled and its button finishes the activity, but
            // setup still continues below, so the arrays exist while the dialog is shown.
            atLeast();
        }
        //Answer Tran
        answerTran=new String[tranList.size()];
        //Answer Sound
        answerSound=new int[soundList.size()];
        //Answer Image
        answerImage=new int[imageList.size()];
        //Answer words
        answerButton=new String[engList.size()];
        //Keep each word together with its image, sound and translation
        for(int i=0; i < answerImage.length; i++) {
        	// This copy has to come before the shuffle below, because afterwards imageList no
        	// longer lines up with the other three lists.
        	answerImage[i] = imageList.get(i);
        	answerButton[i] = engList.get(i);
        	answerSound[i] = soundList.get(i);
        	answerTran[i] = tranList.get(i);
        }
        // Shuffling changes only the order of the questions; the word for a shown picture is found
        // again by matching its id in answerImage.
        Collections.shuffle(imageList);
        //Display each image from list
        image = new int[imageList.size()];
        for(int i=0; i < image.length; i++)
            image[i] = imageList.get(i);
    }
    /**
     * Shows the picture at qid, finds its word and sound, schedules the pronunciation and then
     * advances qid; with an empty image array the first access throws
     * ArrayIndexOutOfBoundsException, which the catch in onCreate handles.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        //Set Audio
        pizzaImages=new int[imageList.size()];
        // Linear search of the unshuffled table for the displayed image id; the loop does not stop
        // at a match, so if several entries share one id, the last of them sets sound and info.
        for(int i=0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD){
                sound = answerSound[i];
                info=answerButton[i];
            }
        }
        //Automatically pronounce words when show their pictures
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any earlier player, such as one from a Play press or an answer sound, is
                // released before a new one takes its place, so the field holds at most one.
                if(player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow directly.
                player= MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        },1000);//Delay
        // Incrementing after use means qid counts pictures shown; with five words, qid is 5 once
        // the fifth is shown, which ends the quiz on the next answer.
        qid++; //Increase question number.
    }
    
    /**
     * Replaces the quiz layout with the score screen, then looks up the new views, which
     * animation() writes into, so the lookups must come first.
     */
    private void result(){
        //On the end adds content with score
        setContentView(R.layout.activity_result);
        // The root of the new layout is passed to Parameters.setAppFont with the bold font, as
        // onCreate does for the quiz layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //Declare Views
        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView)findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);
        //Animation
        //Only after score show we can use animation
        animation();
        again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//Start new activity
				Intent intent=new Intent(FavoriteTransportsWriting.this, FavoriteTransportsWriting.class);
				// Restarting this same activity runs onCreate and setData again, so the favorites
				// are reloaded and reshuffled and the counts start from zero.
				startActivity(intent);
				//Finish Current Activity
				finish();
				//Add animation to transition to next activity
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
        toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//Start new activity
				Intent intent=new Intent(FavoriteTransportsWriting.this, ActivityTransportWriting.class);
				// Goes to the transport writing screen; finish() takes this quiz off the back
				// stack.
				startActivity(intent);
				//Finish Current Activity
				finish();
				//Add animation to transition to next activity
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);					
			}
         });
    }
    
	
	/**
	 * Looks up the quiz views before setData and setQuestionView, because both may use them:
	 * setQuestionView writes to txtQuestion, and setData may show the notice dialog.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		//Activity created
		super.onCreate(savedInstanceState);
		//View
		setContentView(R.layout.w_food2);	
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    Parameters.setAppFont(mContaner, bariol);
	    //Declare Views
	    card = (CardView)findViewById(R.id.card_view);
		txtQuestion = (ImageView)findViewById(R.id.ImageView1);
		textL=(TextView)findViewById(R.id.textListen);
		correctround=(ImageView)findViewById(R.id.correctround);
		falseround=(ImageView)findViewById(R.id.falseround);
		correct=(TextView)findViewById(R.id.correct);
		wrong=(TextView)findViewById(R.id.wrong);
		write=(EditText)findViewById(R.id.type_here);
		check=(Button)findViewById(R.id.check);
		play=(Button)findViewById(R.id.play);
		//Set data
		setData();
		//Without questions show the notice instead
		try
	    {
			//Call method to show question
			setQuestionView();
	    }
	    catch(IndexOutOfBoundsException e)
	    {
	    	atLeast();
	    }
		//Disable suggestions and auto-correction in the edit field
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		write.setOnKeyListener(new View.OnKeyListener() {
	        @Override
	        public boolean onKey(View v, int keyCode, KeyEvent event) {
	        	
	            // Returning true for the Enter down event marks it as consumed, so the EditText
	            // does not act on it itself; all other keys return false and pass through.
	            boolean flag = false;
	            //Enter sends both Down and Up events, so react only to Down
	            if ((event.getAction()==KeyEvent.ACTION_DOWN)&&(keyCode== KeyEvent.KEYCODE_ENTER)) {
	                //Method that process the answer
	                if (check.isEnabled()) processAnswer();
	                flag = true;
	            }
	            return flag;
	        }
	    });
		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			    // Replays the current word on demand; the old player is released first, so each
			    // press holds only one player.
			    if(player!=null){
	                player.reset();
	                player.release();
	                player=null;
	            }
				//Initialization the play , what file to play
		        player=MediaPlayer.create(getApplicationContext(), sound);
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
	 * Scores one typed answer against info, plays feedback, then moves to the next picture or to
	 * the result screen; every call advances, so a wrong word is not asked again.
	 */
	public void processAnswer() {
        //Check if write the correct word
        String answer = (write.getText().toString()).toLowerCase();
        //Check if we space after the word
        String answer_space = info+" ";
        //Compare in lower case, because user may write correct word with different case
        if(!((info.toLowerCase()).equals(answer))&&!((answer_space.toLowerCase()).equals(answer))) {
            fals++;
            wrong.setText(": "+fals);
            //Make a sound
            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }
            // The feedback sound replaces any word playback still running, after the old player is
            // released.
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            //Animation
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }
        else {
            //Adds points
            score++;
            correct.setText(": "+score);
            //Make a sound
            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");
        }
        // if you question id < then all questions do animation and show next question if not go to result
        if (qid<qNum) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabling check stops both the button and the Enter handler until the next picture
            // is in place.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms the next picture and its word are loaded, check is enabled again and
            // the card slides back in from the right.
            anim.postDelayed(new Runnable() {

                @Override
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            },200 );//Delay
        }
        else{
            //After this user will see the result screen
            //Remove keyboard
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            //Result
            result();
        }

    }
    /**
     * Picks one of five bands from score and frL, sets the texts and starts a looping 11-frame
     * face animation at 70 ms per frame. The bands do not overlap: with 12 words frL is 2, so 0 to
     * 2 correct gives crying, 3 to 4 sad, 5 to 6 smile, 7 to 8 thumbs up, and 9 to 12 happy.
     */
    private void animation(){
        if(score>=0&&score<=frL) {
            //Text
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            //Animation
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
            // setOneShot(false) makes the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(frL<score&&score<=frL*2) {
            //Text
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            //Animation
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
        if(frL*2<score&&score<=frL*3) {
            //Text
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            //Animation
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
        if(frL*3<score&&score<=frL*4) {
            //Text
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            //Animation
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
        // With fewer than five words frL is 0, so the three middle bands are empty and any score
        // above 0 lands in this last band.
        if(frL*4<score) {
            //Text
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            //Animation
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
    //If user want to test, without favorite words
    private void atLeast(){
        //Set view on AlertDialog box
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        //AlertDialog
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // The message is built from the topic field, so here it names the Transport section.
        bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //When Back from here will close this activity
                finish();
                //Dismiss Dialog box
                exitDialog.dismiss();
            }
        });
        //To show Dialog
        exitDialog.show();
        //Set size
        Window window = exitDialog.getWindow();
        // The window is sized after show(): full width, height wrapped to its content, with a
        // transparent background behind the layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
	/**
	 * Takes over the back key with a confirmation dialog and does not call super, so the screen
	 * closes only when Yes is pressed.
	 */
	@Override
	public void onBackPressed() {
		
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its own center, 500 ms
        // each way, reversing without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5, ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Yes finishes with the same slide transition that the result buttons use.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //When Back from here will close this activity
                finish();
                //Add animation to transition to next activity
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                //Dismiss Dialog box
                exitDialog.dismiss();
            }
        });
        // No only dismisses the dialog, leaving the quiz state as it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                exitDialog.dismiss();
            }
        });

        //To show Dialog
        exitDialog.show();
        //Set size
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
