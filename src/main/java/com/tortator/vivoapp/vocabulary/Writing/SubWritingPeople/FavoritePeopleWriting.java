/*
 * Runs a typing test over the words the user has marked as favorites in six people-related word
 * groups: a picture is shown, its word is played, and the user types the English word. setData
 * reads favorite marks from per-group SharedPreferences into the static topic arrays and builds
 * parallel lists, then a shuffled copy of the image ids fixes the question order. setQuestionView
 * looks up each shown image's word and sound, and processAnswer scores the typed text and moves on
 * until qNum questions are answered. result then swaps in a result layout whose graded animation
 * comes from score bands qNum/5 wide, and one MediaPlayer field is shared by every sound played.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingPeople;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildBodyparts;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoritePeopleWriting extends Activity {
	CardView card;
	ImageView txtQuestion;
    TextView textL,correct,wrong;
    /**
     * Raw resource id of the current question's word audio, set by setQuestionView and read by the
     * play button and the delayed playback.
     */
    int sound;
    Button play,check,again,toTopics;
	/**
	 * The single player behind every sound here (word audio and right or wrong feedback); each
	 * place that plays resets and releases the old player before creating a new one, so at most
	 * one is held at a time.
	 */
	MediaPlayer player;
	/**
	 * engList, tranList, imageList and soundList are filled together by setData, one entry in each
	 * per favorite word, so index i names the same word in all four until imageList is shuffled.
	 */
	public List<String> engList;
	public List<String> tranList;
	public List<Integer> imageList;
	public List<Integer> soundList;
	/**
	 * info holds the expected English word for the current question; topic is used only in the
	 * too-few-favorites message.
	 */
	String info,topic="People";
	int[] pizzaImages;
	/**
	 * Index of the next question in image; setQuestionView shows image[qid] and then increments
	 * it, so after a question is shown qid equals the number shown so far.
	 */
	int qid=0;
	/**
	 * image is the shuffled question order; answerImage, answerSound, answerButton and answerTran
	 * keep the unshuffled order so a shown image can be matched back to its word and sound.
	 */
	public int[] image,answerImage,answerSound;
	public String[] answerButton,answerTran;
	public String answer;
	/**
	 * qNum is the number of favorite words and so of questions; frL is the width of each of the
	 * five grade bands, e.g. 12 words give 2.
	 */
	int qNum,frL;
	EditText write;
	ImageView correctround;
	ImageView falseround;
	ImageView imageResult;
	TextView scoreResult;
	TextView scoreResultwrong;
	TextView textResult;
	/**
	 * Counts of right and wrong answers, shown after ": " on the quiz screen and in the result
	 * text.
	 */
	int score =0;
	int fals=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);

		ViewGroup mContaner =(ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner,bariol);

		card = (CardView) findViewById(R.id.card_view);
		txtQuestion = (ImageView)findViewById(R.id.ImageView1);
		textL = (TextView)findViewById(R.id.textListen);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		write =(EditText)findViewById(R.id.type_here);
		check =(Button)findViewById(R.id.check);
		play =(Button)findViewById(R.id.play);

		// setData must run first, since setQuestionView reads image, answerImage, answerSound and
		// answerButton, which setData builds.
		setData();
		// with no favorite words there is no first question to show
		try{  
			
			// With no favorites image is empty, so image[0] throws IndexOutOfBoundsException and
			// the catch shows the dialog instead of a question.
			setQuestionView();
		}

		catch(IndexOutOfBoundsException ex)
		{
			atLeast();
		}

		// Asks for a keyboard with no suggestions so the word being spelled is not offered to the
		// user.
		write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		write.setOnKeyListener(new View.OnKeyListener(){
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter on key down submits like the check button, but only while check is
				// enabled, which it is not during the 200 ms card change; the key-down is consumed
				// either way so the field never receives the Enter.
				if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
						(keyCode == KeyEvent.KEYCODE_ENTER)) {
					{
						if (check.isEnabled()) processAnswer();
						return true;
					}
				}
				return false;
			}
		});

		play.setOnClickListener(new View.OnClickListener(){
			// Replays the current word: any old player is reset and released first, then a new one
			// is created for sound and started.
			public void onClick(View v) {
				if (player != null) {
					player.reset();
					player.release();
					player = null;}
					player = MediaPlayer.create(getApplicationContext(),sound);
				player.start();
			}
		});
		
		check.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				processAnswer();
		    }
		});
	}

	private void setData() {
		
		//load the favorite marks of each section: 0 - not favorite, 1 - favorite
		SharedPreferences sps= this.getSharedPreferences("bodyparts", Context.MODE_PRIVATE);
		 // Each group's preference file holds one int per topic index under "array_"+i; a missing
		 // key counts as 0, and the mark is written into the static topic object through setFav
		 // before the collecting pass reads it back.
		 for (int i=0;i<BuildBodyparts.topics.length;i++){
			 BuildBodyparts.topics[i].setFav(sps.getInt("array_"+i, 0));}

		imageList = new ArrayList<Integer>();
		soundList = new ArrayList<Integer>();
		engList = new ArrayList<String>();
		tranList = new ArrayList<String>();

		//collect image, sound, translation and English word of every favorite item
		for (int i=0;i<BuildBodyparts.topics.length;i++){
			if (BuildBodyparts.topics[i].getFav() == 1){

				imageList.add(BuildBodyparts.topics[i].getImageResourceId());
				soundList.add(BuildBodyparts.topics[i].getSound());
				tranList.add(BuildBodyparts.topics[i].getTrans());
				engList.add(BuildBodyparts.topics[i].getName());

					}

		}


		 // The same two passes follow for emotions, family, organs and both verb groups; favorites
		 // are appended in that group order, which is the order the answer arrays end up in.
		 sps= this.getSharedPreferences("emotions", Context.MODE_PRIVATE);
		 for (int i=0;i<BuildEmotions.topics.length;i++){ 
			 BuildEmotions.topics[i].setFav(sps.getInt("array_"+i, 0));}
	
		for (int i=0;i<BuildEmotions.topics.length;i++){
			if (BuildEmotions.topics[i].getFav() == 1){
			
				imageList.add(BuildEmotions.topics[i].getImageResourceId());
				soundList.add(BuildEmotions.topics[i].getSound());
				tranList.add(BuildEmotions.topics[i].getTrans());
				engList.add(BuildEmotions.topics[i].getName());
				
	}
	
}	

		 sps= this.getSharedPreferences("family", Context.MODE_PRIVATE);
		 for (int i=0;i<BuildFamily.topics.length;i++){
			 BuildFamily.topics[i].setFav(sps.getInt("array_"+i, 0));}
		
		for (int i=0;i<BuildFamily.topics.length;i++){
			if (BuildFamily.topics[i].getFav() == 1){
		
				imageList.add(BuildFamily.topics[i].getImageResourceId());
				soundList.add(BuildFamily.topics[i].getSound());
				tranList.add(BuildFamily.topics[i].getTrans());
				engList.add(BuildFamily.topics[i].getName());
				
		}
		
}

		sps= this.getSharedPreferences("organs", Context.MODE_PRIVATE);
		for (int i=0;i<BuildOrgans.topics.length;i++){
			BuildOrgans.topics[i].setFav(sps.getInt("array_"+i, 0));}

		for (int i=0;i<BuildOrgans.topics.length;i++){
			if (BuildOrgans.topics[i].getFav() == 1){

				imageList.add(BuildOrgans.topics[i].getImageResourceId());
				soundList.add(BuildOrgans.topics[i].getSound());
				tranList.add(BuildOrgans.topics[i].getTrans());
				engList.add(BuildOrgans.topics[i].getName());

			}

		}

    	 sps= this.getSharedPreferences("people_verbs2", Context.MODE_PRIVATE);
		 for (int i=0;i<BuildPeopleVerbs2.topics.length;i++){
			 BuildPeopleVerbs2.topics[i].setFav(sps.getInt("array_"+i, 0));}
	
		for (int i=0;i<BuildPeopleVerbs2.topics.length;i++){
			if (BuildPeopleVerbs2.topics[i].getFav() == 1){
		
				imageList.add(BuildPeopleVerbs2.topics[i].getImageResourceId());
				soundList.add(BuildPeopleVerbs2.topics[i].getSound());
				tranList.add(BuildPeopleVerbs2.topics[i].getTrans());
				engList.add(BuildPeopleVerbs2.topics[i].getName());
				
	}
	


}	

    	 sps= this.getSharedPreferences("people_verb", Context.MODE_PRIVATE);
		 for (int i=0;i<BuildPeopleVerbs.topics.length;i++){
			 BuildPeopleVerbs.topics[i].setFav(sps.getInt("array_"+i, 0));}
	
		for (int i=0;i<BuildPeopleVerbs.topics.length;i++){
			if (BuildPeopleVerbs.topics[i].getFav() == 1){
		
			// The lists are appended in a different order here than in the other groups, but each
			// still gains exactly one entry, so the four lists stay index-aligned.
			imageList.add(BuildPeopleVerbs.topics[i].getImageResourceId());
			tranList.add(BuildPeopleVerbs.topics[i].getTrans());
			soundList.add(BuildPeopleVerbs.topics[i].getSound());
			engList.add(BuildPeopleVerbs.topics[i].getName());
				
	}
	
}	

		// For example 12 favorites give qNum 12 and frL 2, while 4 favorites give frL 0.
		qNum = imageList.size();
		frL = qNum / 5;
		// fewer than 5 favorite words is not enough for the test
		if (qNum< 5){
		 atLeast();}
		answerTran = new String[tranList.size()];
answerSound = new int[soundList.size()];
answerImage = new int[imageList.size()];
answerButton= new String[engList.size()];
// Copied into arrays before the shuffle, so these arrays keep the aligned order of the four lists.
for(int i=0 ; i<answerImage.length ; i++) {

			answerImage[i]= imageList.get(i);
		answerButton[i]=engList.get(i);
		answerSound[i]=soundList.get(i);
			answerTran[i]=tranList.get(i);
			
				}

		//random question order
Collections.shuffle(imageList);
image = new int[imageList.size()];

// image receives the shuffled order, one entry per favorite.
for(int i=0; i<image.length ; i++) {
image[i]= imageList.get(i);

			}

	}
	private void setQuestionView(){

		txtQuestion.setImageResource(image[qid]);
		pizzaImages = new int[imageList.size()];
		// Linear search of the unshuffled answerImage for the shown image id to get its sound and
		// word; there is no break, so if two favorites share an image id the later one's word and
		// sound win.
		for (int i = 0 ; i<imageList.size() ; i++){
			int imageD= answerImage[i];
			if(image[qid] == imageD){
			  sound=answerSound[i];
			  info=answerButton[i] ;
}
		}
		// Plays the word one second after the picture appears; the run does nothing if the
		// activity is destroyed or the result layout has already replaced the quiz.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			public void run() {
            if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
            if (player != null) {
				player.reset();
				player.release();
				player = null;}
				player = MediaPlayer.create(getApplicationContext(),sound);
				player.start();

			}}, 1000);
	// Incremented after the lookup, so processAnswer's qid < qNum check asks whether another
	// question remains.
	qid++;
		}

	private void result() {
		// The result screen is a new layout in this same activity, so score, fals and frL are
		// still in the fields when animation reads them.
		setContentView(R.layout.activity_result);
		ViewGroup mContaner =(ViewGroup)findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner,bariol);
		textResult =(TextView)findViewById(R.id.textResult);
		scoreResult =(TextView)findViewById(R.id.scoreResult);
		scoreResultwrong =(TextView)findViewById(R.id.scoreResultwrong);
		imageResult =(ImageView)findViewById(R.id.ImageResult);
		again =(Button)findViewById(R.id.testAgain);
		toTopics =(Button)findViewById(R.id.backToTopics);
		animation();
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Restarting creates a fresh instance, so setData rereads the favorites and
				// reshuffles, and score, fals and qid start again from 0.
				Intent intent = new Intent(FavoritePeopleWriting.this,FavoritePeopleWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			} } );
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Goes to the topic list, finishing this screen with the same slide transition as
				// the restart.
				Intent intent = new Intent(FavoritePeopleWriting.this,ActivityPeopleWriting.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			} } );
	}
	public void processAnswer(){

	    // Only the typed text is lowered here; info is lowered at the comparison, so case never
	    // matters.
	    String answer = write.getText().toString().toLowerCase(); 
	//an answer with one trailing space is accepted as well
	    String answer_space = info + " ";
	    // Example: with info "Hand", the inputs "hand", "HAND" and "hand " are accepted, while "
	    // hand" and "hand  " are wrong.
	    if (!info.toLowerCase().equals(answer) && !answer_space.toLowerCase().equals(answer)){
	        fals++;
	        wrong.setText(": " + fals);
			if (player != null) {
				player.reset();
				player.release();
				player = null;}
				player= MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				player.start();
			Animation SCALE= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
	        falseround.startAnimation(SCALE);
	        // The field is cleared in both branches, so the next question starts with an empty
	        // input.
	        write.setText("");
	        }
	    
	    else {
	        score++;
	        correct.setText(": " + score);
			if (player != null) {
				player.reset();
				player.release();
				player = null;}
				player= MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
				player.start();
			Animation SCALE= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
	        correctround.startAnimation(SCALE);
	        write.setText("");
	        }
	    // qid already points past the question just answered; with qNum 5 the fifth answer leaves
	    // qid at 5 and leads to result.
	    if (qid < qNum){

				Animation FdSc= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
	        FdSc.setInterpolator(new AccelerateInterpolator());
	        card.startAnimation(FdSc);
			// Disabling check during the 200 ms delay keeps a second answer, by button or Enter,
			// from being scored against the old word before setQuestionView changes info and
			// sound.
			check.setEnabled(false);
			Handler anim = new Handler();
	        anim.postDelayed(new Runnable() {
	        	@Override
				public void run() {
	        		setQuestionView();
	        		check.setEnabled(true);
					Animation FdSc= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
	        		FdSc.setInterpolator(new DecelerateInterpolator());
	        		card.startAnimation(FdSc); } }, 200);
			}
	    else {
			// Hides the soft keyboard before the result screen, using the focused view's window
			// token; if nothing has focus the keyboard is left as it is.
			View view = this.getCurrentFocus();
	        if (view != null) {
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			    }
	        result();
	    }
   	}
	private void animation() {
		// The five bands split score by multiples of frL; with frL 2 they are 0–2 crying, 3–4 sad,
		// 5–6 smile, 7–8 thumbs up, 9 and more happy. The conditions don't overlap, so exactly one
		// runs; with frL 0 the first band holds only score 0 and any higher score takes the last
		// band.
		if ( score >= 0 && score <= frL ) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " +fals + " WRONG");
			// Eleven frames of 70 ms each, looping because one-shot is off, set as the image's
			// background and started at once.
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0001), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0002), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0003), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0004), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0005), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0006), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0007), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0008), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0009), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0010), 70);
			frameAnimation .setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation .start();
		}
	
		// Each later band builds the same looping animation from its own eleven frames.
		if ( frL < score && score <= frL * 2 ) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " +fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0010), 70);
			frameAnimation .setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation .start();
		}
		if ( frL * 2 < score && score <= frL * 3) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " +fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0000), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0001), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0002), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0003), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0004), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0005), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0006), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0007), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0008), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0009), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0010), 70);
			frameAnimation .setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation .start();
		}
		if ( frL *3 < score && score <= frL * 4) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " +fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
			frameAnimation .setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation .start();
		}
		// Reached only above four band widths, e.g. 9 or more right out of 12.
		if ( frL * 4 < score ) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " +fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0000), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0001), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0002), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0003), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0004), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0005), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0006), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0007), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0008), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0009), 70);
			frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0010), 70);
			frameAnimation .setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation .start();
			}
		}
		private void atLeast() {  
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		// Not cancelable, so back or a touch outside won't close it; the user can only leave
		// through its button, which finishes the activity.
		exitDialog.setCancelable(false);
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView bar =(TextView)ExitDialogView.findViewById(R.id.swipetx);
		// The message is built from topic, so it names the People section.
		bar.setText("To take this test mark at least 5 favorite words in " + topic + " section." );
		bar.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			

			public void onClick(View v) { 
	            finish();
	            exitDialog.dismiss();
			}

		});
	    
		exitDialog.show();
		// The window is styled after show(): its default background is made transparent and it
		// spans the full screen width with the content's height.
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
		/**
		 * super.onBackPressed is not called, so back alone never leaves; the activity finishes
		 * only if the user confirms in this dialog.
		 */
		@Override 
		public void onBackPressed() {

	        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);  //the exit Dialog 
	        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
	        exitDialog.setContentView(ExitDialogView);
	        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
	        // Pulses the question image between 100% and 120% of its size around its centre, 500
	        // ms each way, for as long as the dialog is open.
	        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	        scale.setDuration(500);                                       
	        scale.setRepeatMode(Animation.REVERSE);                    
	        scale.setRepeatCount(Animation.INFINITE);                  
	        scale.setInterpolator(new AccelerateDecelerateInterpolator());
	        qm.setAnimation(scale);
			Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
			TextView bar =(TextView)ExitDialogView.findViewById(R.id.doyou);
			bar.setTypeface(bariol);
			Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);
			Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
			no.setTypeface(bariol);
	        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

	            public void onClick(View v) { 
	            	// Confirming leaves the quiz with the slide transition; its progress is not
	            	// kept.
	            	finish();
	                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	                exitDialog.dismiss();

	            }
}
		);
	        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View  v) { 
	                // Declining only closes the dialog, and the quiz continues where it was.
	                exitDialog.dismiss(); }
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
