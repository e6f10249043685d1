/*
 * Runs a listening quiz over the words marked as favorites in three shopping word groups: each
 * round plays one word's sound and shows six picture cards, and the user taps the matching
 * picture. setData reads the favorite flags from three preference stores into the static topic
 * arrays and collects the marked words. setQuestionView then draws the next question from a
 * shuffled order, and getAnswer scores each tap and either moves on after a short transition or
 * switches to the result screen. State is shared through fields: qid tracks progress, now and
 * sound hold the current question, and score and fals feed the grading in animation(). Fewer than
 * six favorites stops the quiz through the non-cancelable atLeast dialog.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Shopping3;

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
import androidx.cardview.widget.CardView;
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
 * Single-activity quiz whose quiz screen and result screen share the same fields; result() swaps
 * the content view instead of starting a new activity.
 */
public class FavoriteShoppingList2 extends Activity {

	
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again,play,toTopics;

    /**
     * Index into image of the next question to show; setQuestionView increments it, so during
     * answering it is one past the current question.
     */
    int qid = 0;
    /**
     * qNum is the number of favorite words, frL is qNum / 5 used as the grading step, now is the
     * image id of the current correct answer and sound its audio resource.
     */
    int qNum, frL,now, sound;
    int[] pizzaImages;
    /**
     * At most one player is kept; every new sound releases the previous one first.
     */
    MediaPlayer player;
    ImageView image1,image2,image3,image4,image5,image6,correctround,falseround;
    CardView button1,button2,button3,button4,button5,button6;
    /**
     * Image resource ids currently shown on the six cards, in card order; a click passes its
     * card's id to getAnswer.
     */
    int but1 ,but2 ,but3 , but4, but5, but6;
    /**
     * Correct answers so far; compared with multiples of frL in animation().
     */
    int score = 0;
    TextView correct,wrong;
    /**
     * Wrong answers so far, shown live and on the result screen.
     */
    int fals = 0;
    /**
     * answerImage and answerSound are parallel arrays in loading order, so index i in each refers
     * to the same word; image holds the same image ids in shuffled question order.
     */
    public int[] image, answerImage,answerSound;
    /**
     * imageList is shuffled in place at the end of setData, so afterwards only its size is relied
     * on, not its order.
     */
    public List<Integer> imageList, soundList;
    public String answer;
    /**
     * answerButton and answerTran are filled in the same order as answerImage.
     */
    public String[] answerButton,answerTran;
    public List<String> engList,tranList;
    /**
     * Inserted into the message of the too-few-favorites dialog.
     */
    String topic = "Shopping";
    
    
  //Action when push back
  	@Override
  	public void onBackPressed() {
  		
  		// Confirmation dialog for leaving the quiz; pressing back never finishes the activity
  		// directly.
  		final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
  		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
  		exitDialog.setContentView(ExitDialogView);
  		ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
  		// Pulses the question mark between 100% and 120% of its size around its own center, 500 ms
  		// each way, reversing forever.
  		Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      	scale.setDuration(500);
      	scale.setRepeatMode(Animation.REVERSE);
      	scale.setRepeatCount(Animation.INFINITE);
      	scale.setInterpolator(new AccelerateDecelerateInterpolator());
      	qm.setAnimation(scale);
      	
  		// Initialize custom fonts
  		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
  		TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
  		bar.setTypeface(bariol);
  		// Setup the yes button
  		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
  		yes.setTypeface(bariol);
  		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
  		no.setTypeface(bariol);
  		// Yes leaves the quiz; no progress is saved because the score exists only in fields.
  		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
  				new View.OnClickListener() {
  					@Override
  					public void onClick(View view) {
  						
  						
  						FavoriteShoppingList2.this.finish();
  						
  						// Must follow finish() to replace the default exit transition with the
  						// app's slide animation.
  						FavoriteShoppingList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
  						exitDialog.dismiss();
  					}
  				});

  		// Setup the no button
  		ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
  				new View.OnClickListener() {
  					@Override
  					public void onClick(View v) {
  						exitDialog.dismiss();
  					}
  				});

  		// Build the dialog
  		exitDialog.show();
  		// Window adjustments come after show(): the transparent background lets the layout's own
  		// shape show, and the dialog spans the full width with height wrapping its content.
  		Window window = exitDialog.getWindow();
  		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
  				WindowManager.LayoutParams.WRAP_CONTENT);
  	
  		

  	}
//Get Data 
  	
 	
  	private void setData() {

		// Fresh lists on each call, so restarting the activity rebuilds the favorites from the
		// stored flags.
		imageList = new ArrayList<>();
		soundList = new ArrayList<>();
		engList = new ArrayList<>();
		tranList = new ArrayList<>();

			// Each word's flag is stored under "array_" plus its index; the default 0 means a word
			// never marked is not a favorite.
			SharedPreferences sps = getSharedPreferences("BuildChemist", MODE_PRIVATE);
			int size = BuildChemist.topics.length;
			for (int i = 0; i < size; i++) {
				int defaultValue = 0;
				// The loaded flag overwrites the flag held in the static topics array, so the
				// array always reflects the stored state after this loop.
				int numberLoaded = sps.getInt("array_" + i, defaultValue);
				BuildChemist.topics[i].setFav(numberLoaded);
			}

			// Only a flag of exactly 1 counts; all four lists get an entry per favorite, which
			// keeps them the same length and aligned.
			for (int i = 0; i < BuildChemist.topics.length; i++) {



				// Chemist words come first, then Mall, then Market, which fixes the index order of
				// the answer arrays.
				if (BuildChemist.topics[i].getFav() == 1) {
					imageList.add(BuildChemist.topics[i].getImageResourceId());
					soundList.add(BuildChemist.topics[i].getSound());
					tranList.add(BuildChemist.topics[i].getTrans());
					engList.add(BuildChemist.topics[i].getName());
				}
			}
		
			// Same load-and-collect steps for the second group, appending after the first group's
			// entries.
			SharedPreferences sps2 = getSharedPreferences("BuildMall", MODE_PRIVATE);
			int size2 = BuildMall.topics.length;
			for (int i = 0; i < size2; i++) {
				int defaultValue2 = 0;
				int numberLoaded2 = sps2.getInt("array_" + i, defaultValue2);
				BuildMall.topics[i].setFav(numberLoaded2);
			}

			for (int i = 0; i < BuildMall.topics.length; i++) {


				if (BuildMall.topics[i].getFav() == 1) {
					imageList.add(BuildMall.topics[i].getImageResourceId());
					soundList.add(BuildMall.topics[i].getSound());
					tranList.add(BuildMall.topics[i].getTrans());
					engList.add(BuildMall.topics[i].getName());
				}
			}
			
			// The third group reads from a store named "market", not from its class name like the
			// other two.
			SharedPreferences sps3 = getSharedPreferences("market", MODE_PRIVATE);
			int size3 = BuildMarket.topics.length;
			for (int i = 0; i < size3; i++) {
				int defaultValue3 = 0;
				int numberLoaded3 = sps3.getInt("array_" + i, defaultValue3);
				BuildMarket.topics[i].setFav(numberLoaded3);
			}

			for (int i = 0; i < BuildMarket.topics.length; i++) {


				if (BuildMarket.topics[i].getFav() == 1) {
					imageList.add(BuildMarket.topics[i].getImageResourceId());
					soundList.add(BuildMarket.topics[i].getSound());
					tranList.add(BuildMarket.topics[i].getTrans());
					engList.add(BuildMarket.topics[i].getName());
				}
			}
		

	

		//Getting number of Question
		qNum = imageList.size();
		//Getting a fifth of the questions
		frL = qNum / 5;
		//If question number less than 6
		if(qNum < 6){
			// With fewer than six favorites there are not enough pictures for six distinct cards;
			// the dialog that opens finishes the activity once confirmed.
			atLeast();
		}

        // Getting transcribe and image to array
        answerTran = new String[tranList.size()];
        // The arrays are copied before imageList is shuffled; the other lists are never shuffled,
        // so copying after the shuffle would misalign images with their sounds.
        answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];
		// Loop bound is answerImage.length, which equals every list's size because setData appends
		// to all four together.
		for (int i = 0; i < answerImage.length; i++){
            answerImage[i] = imageList.get(i);
			answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
		}
		
		// Shuffling decides the question order; with 8 favorites, image becomes a permutation of
		// those 8 ids and each is asked once.
		Collections.shuffle(imageList);
		// image is a separate copy, so later reads of image[qid] are unaffected by anything done
		// to imageList.
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++){
            image[i] = imageList.get(i);
		}
	}
  	

  	
  	/**
  	 * Builds the current question from image[qid]: finds its sound, picks five other favorites as
  	 * wrong choices, and places all six on the cards in random order.
  	 */
  	private void setQuestionView() {
		//Shuffle question  & button
		 //Current question image
        now = image[qid];
        // Sized to the number of favorites and reallocated on every question.
        pizzaImages = new int[imageList.size()];
		
  		//Collect wrong answers and the sound of the right one
  		List<Integer> imageId = new ArrayList<>();
  		// Scans all favorites in loading order. The entry whose image equals the question image
  		// supplies the sound, and every other entry becomes a candidate wrong choice. If several
  		// words share one image id, all of them are left out of the wrong choices, and the sound
  		// of the last one found is kept.
  		for(int i = 0; i < imageList.size(); i++){
  			int imageD = answerImage[i];
  			if(image[qid] == imageD){
                sound = answerSound[i];
  			}else{
  				imageId.add(answerImage[i]);
  			}
  		}
//shuffle the wrong answers
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so this shuffles posNum itself, and the first five
        // entries are a random pick of wrong choices.
        Collections.shuffle(Arrays.asList(posNum));

//create array of image and randomize it
        Integer [] buttonInt = {image[qid],
                (Integer)posNum[0],
                (Integer)posNum[1],
                (Integer)posNum[2],
                (Integer)posNum[3],
                (Integer)posNum[4]};

        // Shuffles buttonInt in place the same way, so the correct picture lands on a random card
        // among the six.
        Collections.shuffle(Arrays.asList(buttonInt));
        // The card fields keep the ids for the click handlers; getAnswer compares them to now by
        // value.
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        // Cards show the pictures in the shuffled order, so card k always shows but k.
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

		//Sound after showing question
		Handler handler=new Handler();
		// Plays the question word one second after the cards appear, giving the transition
		// animation time to finish.
		handler.postDelayed(new Runnable(){
			public void run() {
				// The run can fire after the activity is gone or after result() has replaced the
				// layout; the testAgain button exists only in the result layout, so finding it
				// means the quiz is over and no sound should start.
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// Reset and release before creating a new player, so a replay or answer sound
				// still playing is stopped and its resources freed.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				// Uses the application context so the player does not hold a reference to this
				// activity.
				player=MediaPlayer.create(getApplicationContext(),sound);
				player.start();	}
		}, 1000);

		// Advanced only after the question is fully set up; getAnswer relies on this, so qid
		// equals qNum right after the last question is shown.
		qid ++;

}
  	
  	
  	//Activity Results
	private void result() {
		//Set result layout to Activity
		setContentView(R.layout.activity_result);
		//Change font
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
			.getRootView();
	//Create font
	Typeface bariol = Typeface.createFromAsset(getAssets(),
			"fonts/bariolbold2.otf");
	//Change font
	Parameters.setAppFont(mContaner, bariol);
	//Getting buttons,images and TextViews
	textResult = (TextView) findViewById(R.id.textResult);
	// These views exist only in the result layout, so they can be looked up only after
	// setContentView above.
	scoreResult = (TextView) findViewById(R.id.scoreResult);
	scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
	
	imageResult = (ImageView) findViewById(R.id.ImageResult);
	again = (Button) findViewById(R.id.testAgain);
	toTopics = (Button) findViewById(R.id.backToTopics);

     // Must run after the views are looked up, because it writes the grade into them.
     animation();
	//WHEN AGAIN BUTTON PUSHED
	again.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Restarting as a new instance resets every field and re-reads the favorites, giving a
			// new shuffled order.
			Intent intent = new Intent(FavoriteShoppingList2.this, FavoriteShoppingList2.class);
			startActivity(intent);
			finish();
			FavoriteShoppingList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		}
	});
	
	//WHEN TOPICS BUTTON PUSHED
		toTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Leaves the quiz for the listening topic screen and closes this one.
				Intent intent = new Intent(FavoriteShoppingList2.this, ActivityShoppingListening2.class);
				startActivity(intent);
				finish();
				FavoriteShoppingList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		
	}
  	
  	/**
  	 * Sets up the quiz screen, loads the favorites, shows the first question and wires the play
  	 * button and the six cards.
  	 */
  	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The quiz layout must be set before any findViewById call below, since the views are
		// looked up in it.
		setContentView(R.layout.list_test_shopping);
		ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
		//set font 
		 Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		 // Applies the bariol font to every view under the root of the window.
		 Parameters.setAppFont(mContaner, bariol);
		 //START REKLAM SERVIS AND SHOW REQUEST
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// If the stored value is 77, the banner is hidden and no ad request is sent. Any other
		// value, including the default 0 when nothing is stored, loads an ad.
		SharedPreferences request = getSharedPreferences("request",0);
		int req = request.getInt("pref",0);
		if(req == 77){
			mAdview.setVisibility(View.GONE);
		}else {
			mAdview.loadAd(adRequest);
		}
		 
		//get Image views 
		image1 = (ImageView)findViewById(R.id.ImageView1);
		// The six image views are filled by setQuestionView, so they must be found before it runs.
		image2 = (ImageView)findViewById(R.id.ImageView2);
		image3 = (ImageView)findViewById(R.id.ImageView3);
		image4 = (ImageView)findViewById(R.id.ImageView4);
		image5 = (ImageView)findViewById(R.id.ImageView5);
		image6 = (ImageView)findViewById(R.id.ImageView6);
		//True false image view
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);

		//get Cardview buttons
  		button1 = (CardView)findViewById(R.id.button1);
  		button2 = (CardView)findViewById(R.id.button2);
  		button3 = (CardView)findViewById(R.id.button3);
  		button4 = (CardView)findViewById(R.id.button4);
  		button5 = (CardView)findViewById(R.id.button5);
  		button6 = (CardView)findViewById(R.id.button6);

		//Play button
		play = (Button)findViewById(R.id.play);

  		//Get text views
  		correct= (TextView) findViewById(R.id.correct);
  		wrong = (TextView) findViewById(R.id.wrong);
		//get data from preferences
		setData();
		//Set question view
		try {
			// Runs only after every view field above is assigned. An index error here comes from a
			// favorite list too short to fill six cards, and the dialog it opens leads to
			// finishing the activity.
			setQuestionView();
		}catch(IndexOutOfBoundsException e){
			atLeast();
		}

		//Play button
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replays the current question's sound on demand, first releasing any player that
				// is still active.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(),sound);
				player.start();
			}
		});

		//Button Click event
  		button1.setOnClickListener(new View.OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				// Each card reports the image id it currently shows, so no card is tied to a fixed
  				// answer.
  				FavoriteShoppingList2.this.getAnswer(but1);
  			}
  		});
  		button2.setOnClickListener(new View.OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				FavoriteShoppingList2.this.getAnswer(but2);
  			}
  		});
  		button3.setOnClickListener(new View.OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				FavoriteShoppingList2.this.getAnswer(but3);
  			}
  		});
  		button4.setOnClickListener(new View.OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				FavoriteShoppingList2.this.getAnswer(but4);
  			}
  		});
  		button5.setOnClickListener(new View.OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				FavoriteShoppingList2.this.getAnswer(but5);
  			}
  		});
  		button6.setOnClickListener(new View.OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				FavoriteShoppingList2.this.getAnswer(but6);
  			}
  		});
		
	}
	
	// After check Question is True OR NOT
	public void getAnswer(Integer AnswerString) {
		// The Integer argument is unboxed and compared by value with now, so a match means the
		// tapped card shows the current question's picture.
		if (now == AnswerString) {
			// The counter text is updated immediately, so the top bar always shows the running
			// totals.
			score++;
			correct.setText(": "+ score);
			//Sound correct
			if (player != null) {
				// The feedback sound replaces any word sound that is still playing.
				player.reset();
				player.release();
				player = null;
			}
			// Creates a new player for the correct-answer sound; the released one cannot be
			// reused.
			player=MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
			player.start();
			// Animation Correct
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);
			
		} else {
			// A wrong tap still moves on to the next question; each question gets exactly one
			// answer.
			fals++;
			wrong.setText(": "+ fals);
			
			//Sound Wrong
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player=MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
			player.start();
		
			Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);
			
		}
		
		// setQuestionView has already advanced qid, so equality means the question just answered
		// was the last. With 6 favorites, qid is 6 after the sixth question is shown, and its
		// answer opens the results.
		if (qid == qNum) {
			result();
		}

		// After result() has run, qid equals qNum, so this block is skipped and the result layout
		// is left alone.
		if (qid < qNum) {
    		// Disabling the cards for the 200 ms transition stops a second tap from scoring twice
    		// or advancing qid past the current question.
    		button1.setEnabled(false);
    		button2.setEnabled(false);
    		button3.setEnabled(false);
    		button4.setEnabled(false);
    		button5.setEnabled(false);
    		button6.setEnabled(false);
    		// The view is captured before the delay so that the incoming animation runs on the
    		// same container as the outgoing one.
    		final View qView = findViewById(R.id.question_view);
    		
    		Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
    	    FdSc1.setInterpolator(new AccelerateInterpolator());
    	    
    		qView.startAnimation(FdSc1);
    		Handler anim2 = new Handler();
    		// After 200 ms the next question is drawn, the cards are re-enabled and the incoming
    		// animation plays.
    		anim2.postDelayed(new Runnable() {
    			@Override
    			public void run() {
    				// Draws question image[qid] and advances qid again, keeping the check above
    				// consistent for the next answer.
    				setQuestionView();
    				button1.setEnabled(true);
    				button2.setEnabled(true);
    				button3.setEnabled(true);
    				button4.setEnabled(true);
    				button5.setEnabled(true);
    				button6.setEnabled(true);
    				Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
    				FdSc2.setInterpolator(new DecelerateInterpolator());    
    				qView.startAnimation(FdSc2);
    			}
    		}, 200);
		}
		
		
    }

	//Adding Animation an drawable animated GIFS to change image resource depends on score points
	private void animation() {
		// Grades the score in five bands of width frL. With 12 favorites, frL is 2, so scores 0–2,
		// 3–4, 5–6, 7–8 and 9–12 each select a different message and animation. The bounds touch
		// without overlapping, so exactly one block runs.
		if(score >= 0 && score <= frL){
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			// Builds the looping face animation frame by frame: 11 frames at 70 ms each, about
			// 0.77 s per loop.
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

			// Not one-shot, so the animation repeats until the screen closes.
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		// Second band: more than one step and at most two steps of frL.
		if (frL < score && score <=(frL*2)){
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

		// Third band: more than two and at most three steps.
		if ((frL*2) < score && score <=(frL*3)){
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

		// Fourth band: more than three and at most four steps.
		if ((frL*3) < score && score <=(frL*4)){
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

		// Top band: everything above four steps. With 6 favorites, frL is 1, so scores 5 and 6
		// land here.
		if((frL*4) < score){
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

	//If the number of questions is less than 6 opens a dialog window
	private void atLeast(){
		//View inflater
		final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
		// Shows a dialog explaining that at least six favorites are needed.
		final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		//set dialog view
		exitDialog.setContentView(ExitDialogView);
		// Not cancelable, so back or an outside tap cannot dismiss it; the only way out is the
		// button, which finishes the activity.
		exitDialog.setCancelable(false);
		// Initialize custom fonts
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
		// The count of six in the message matches the check in setData, and topic names the
		// section.
		bar.setText("To take this test mark at least 6 favorite words in "+topic+" section.");
		bar.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Closes the quiz, then dismisses the dialog so its window does not
						// outlive the activity.
						FavoriteShoppingList2.this.finish();
						exitDialog.dismiss();
					}
				});
		//show dialog
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		
		
	}

  	// The word is played after a delay, so neither a screen left before then nor one that has
  	// reached its result (testAgain) may start a player; the one it holds is released here.
  	@Override
  	protected void onDestroy() {
  	    // Releases the player held at destruction. Delayed runs already posted check isDestroyed()
  	    // and stop on their own.
  	    super.onDestroy();
  	    if (player != null) {
  	        player.release();
  	        player = null;
  	    }
  	}
}
