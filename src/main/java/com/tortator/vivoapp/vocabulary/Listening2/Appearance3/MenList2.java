/*
 * Runs a 30-question listening quiz in which a spoken word is played and the user taps the
 * matching picture among six cards. setData fixes a shuffled question order once, and
 * setQuestionView then fills the cards for the current question, schedules the word's audio and
 * advances qid. Each card tap goes to getAnswer, which scores the pick and either loads the next
 * question after a short flash or, once qid reaches qNum, calls result. result swaps in the result
 * layout, shows a score band through animation, and saves the percentage to shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildMensCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MenList2 extends Activity {
/**
 * The six picture slots, filled by setQuestionView in the same order as but1 to but6.
 */
ImageView image1; ImageView image2; ImageView image3; ImageView image4; 
ImageView image5; ImageView image6;
Button play; TextView correct; TextView wrong;
/**
 * Image resource id of the correct picture for the question on screen; getAnswer compares each tap
 * against it.
 */
int now; 
MediaPlayer player;
/**
 * Only its length is read: it bounds the loop over the topics in setQuestionView.
 */
int[] pizzaImages;
public String answer;
/**
 * Image resource id currently shown on each card. The click listeners read these fields when
 * tapped, so they always send the current question's ids.
 */
int but1; int but2; int but3; int but4; int but5; int but6;
/**
 * score and fals count right and wrong taps. qid is the number of questions already shown. qNum is
 * both the quiz length and the divisor for the saved percentage.
 */
int score=0; int qid=0; int fals=0; int qNum=30;
/**
 * Raw audio resource id of the current question's word, played after a delay and by the play
 * button.
 */
int sound;
/**
 * Shuffled question order. It must hold at least qNum entries, because questions read image[qid]
 * for qid from 0 to qNum-1.
 */
public int[] image;
public List<Integer> imageList;
CardView button1; CardView button2; CardView button3; CardView button4; CardView button5; CardView button6;
ImageView correctround; ImageView falseround;
TextView textResult; TextView scoreResult; TextView scoreResultwrong;
ImageView imageResult; Button again; Button toTopics;
/**
 * Preferences file name and key under which result stores the percentage score.
 */
String mainkey="appear6"; String key="men_score"; 
/**
 * Copies every topic's image id into a list, shuffles it, and unboxes it into the image array.
 * Each run of the activity therefore asks the questions in a different order.
 */
private void setData() {
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildMensCloth.topics.length; i++) {
			imageList.add(BuildMensCloth.topics[i].getImageResourceId());
		}
        Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i);
        }
    }
  /**
   * Sets up the question at index qid. It picks the answer, gathers wrong choices from the other
   * topics, shuffles all six onto the cards, queues the audio and then advances qid.
   */
  private void setQuestionView()
  {
    now = image[qid];
    pizzaImages = new int[BuildMensCloth.topics.length];
    List<Integer> imageId = new ArrayList<Integer>();
    // A single pass over the topics finds the answer's sound and collects every other topic's
    // image id as a possible wrong choice.
    for(int i=0; i<pizzaImages.length; i++)
    {
      int imageD = BuildMensCloth.topics[i].getImageResourceId();
      if(image[qid]==imageD)
      {
        sound = BuildMensCloth.topics[i].getSound();
      }
      else
      {
        imageId.add(BuildMensCloth.topics[i].getImageResourceId());
      }
    }
    // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself. At least
    // five other topics must exist, or posNum[4] is out of range.
    Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
    Collections.shuffle(Arrays.asList(posNum));
    // The answer plus the first five shuffled wrong choices. The second shuffle places the answer
    // at a random card, for example on card 4 rather than always on card 1.
    Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
    Collections.shuffle(Arrays.asList(buttonInt));
    	                    						 but1 = buttonInt[0]; but2 = buttonInt[1]; 
    	                    						  but3 = buttonInt[2]; but4 = buttonInt[3];
    	                    						  but5 = buttonInt[4]; but6 = buttonInt[5];
    image1.setImageResource(but1);  image2.setImageResource(but2); 
    image3.setImageResource(but3);
    image4.setImageResource(but4); 
    image5.setImageResource(but5);
   image6.setImageResource(but6); 
    // The word plays one second after the cards change, which lets the next-question flash in
    // getAnswer finish first.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() 
    {
      public void run() 
    {
      // A non-null testAgain means result has already replaced the quiz layout, so no word should
      // play.
      if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
      // Any earlier player is reset and released first, so only one clip plays and its native
      // resources are freed.
      if (player!= null) {
    		player.reset();
    		player.release();
    		player = null;
    	}
    player = MediaPlayer.create(getApplicationContext(), sound);
  player.start();
        }
  }, 1000);
    // qid is advanced here, after the card values are fixed, so after the first question it
    // already reads 1. getAnswer relies on this count when it checks for the last question.
    qid++;
  }
  /**
   * Replaces the quiz screen with the result screen, fills it through animation, saves the score
   * and wires the two buttons.
   */
  private void result()
  {
    setContentView(R.layout.activity_result);   
    ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
       Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol); 
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);
        // animation must run after the findViewById calls above, because it writes to those result
        // views.
        animation();
      // Integer division truncates the percentage. For example, 24 correct gives 2400/30 = 80, and
      // 23 correct gives 2300/30 = 76 rather than 76.67.
      final int percent = (score*100)/qNum;
  
      SharedPreferences sp= getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor= sp.edit();
        // commit writes the value synchronously, so it is stored before either button can leave
        // the screen.
        editor.putInt(key, percent); // store the score percentage under the key
        editor.commit();
    again.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
                   // Starts a fresh instance of this quiz and closes the current one, which yields
                   // a new shuffled order and zeroed counters.
                   Intent intent = new Intent(MenList2.this,MenList2.class);
                  startActivity(intent);
                  finish();
                  overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
       }
       });    	
    toTopics.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
    	// Leaves for the topic screen and closes the quiz, so Back does not return to the finished
    	// result.
    	Intent intent = new Intent(MenList2.this,ActivityAppearanceListening2.class);
    	startActivity(intent);
    	finish();
    	overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
      }
      });
  }
  /**
   * Selects one of five score bands and shows its message, the tallies and a looping frame
   * animation. The five conditions do not overlap and together cover every score from 0 up, so
   * exactly one block runs.
   */
  private void animation()
  {
	  // Band of 0 to 5 correct. score only ever increases from 0, so the lower bound always holds.
	  if(score>=0 && score<=5)
      { 
      	textResult.setText("Not good at all.");
      	scoreResult.setText("YOUR SCORE IS:");
      	scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        // Eleven frames at 70 ms each loop every 770 ms until the screen is left.
        frameAnimation.setOneShot(false);
        imageResult.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();
    }
     // Band of 6 to 10 correct. A score of 10 lands here, and 11 falls to the next band.
     if(5<score && score<=10)
    { 
     	textResult.setText("Poor, below the average.");
    	scoreResult.setText("YOUR SCORE IS:");
    	scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
    // Band of 11 to 15 correct.
    if(10<score && score<=15)
    { 
    	textResult.setText("Fairly good.");
    	scoreResult.setText("YOUR SCORE IS:");
    	scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
    // Band of 16 to 25 correct. This band is wider than the ones below it.
    if(15<score && score<=25)
    { 
    	textResult.setText("Good, above the average.");
    	scoreResult.setText("YOUR SCORE IS:");
    	scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
    // Band of 26 or more correct, which needs at most four wrong answers out of 30.
    if(25<score)
    {
    	textResult.setText("Excellent score!");
    	scoreResult.setText("YOUR SCORE IS:");
    	scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
    // Sets the quiz layout and applies the bundled font to every view under the root.
    setContentView(R.layout.list_test_appearance);
    ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
    Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
      Parameters.setAppFont(mContaner,bariol); 
  	    //Admob
   	    MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");	  				    									
    	AdView mAdview = (AdView) findViewById(R.id.adView);
    	AdRequest adRequest = new AdRequest.Builder()
    			.build();
    	// Ads stay hidden when the stored "pref" flag is 77
    	SharedPreferences settings = getSharedPreferences("request", 0);
    	// A stored value of 77 hides the ad view. Any other value, including the default 0 when
    	// the key is absent, loads an ad.
    	int garbage = settings.getInt("pref", 0);
    	if (garbage == 77) {
    		mAdview.setVisibility(View.GONE);
    	} else {
    		mAdview.loadAd(adRequest);

    	}
      image1 = (ImageView) findViewById(R.id.ImageView1);
      image2 = (ImageView) findViewById(R.id.ImageView2);
      image3 = (ImageView) findViewById(R.id.ImageView3);
      image4 = (ImageView) findViewById(R.id.ImageView4);
      image5 = (ImageView) findViewById(R.id.ImageView5);
      image6 = (ImageView) findViewById(R.id.ImageView6);
      correctround = (ImageView) findViewById(R.id.correctround);
       falseround = (ImageView) findViewById(R.id.falseround);
      button1 = (CardView) findViewById(R.id.button1);
      button2 = (CardView) findViewById(R.id.button2);
      button3 = (CardView) findViewById(R.id.button3);
      button4 = (CardView) findViewById(R.id.button4);
      button5 = (CardView) findViewById(R.id.button5);
      button6 = (CardView) findViewById(R.id.button6);
      play = (Button) findViewById(R.id.play);
      correct = (TextView) findViewById(R.id.correct);
       wrong = (TextView) findViewById(R.id.wrong);
      // setData must run first because setQuestionView reads the image array it builds. This call
      // shows question one and leaves qid at 1.
      setData();setQuestionView();
    // Replays the current word on demand. The old player is released first, so repeated taps
    // restart the clip instead of overlapping it.
    play.setOnClickListener(new View.OnClickListener() {
    	  public void onClick(View v) {
    		if (player!= null) {
        		player.reset();
        		player.release();
        		player = null;
        	}
        player = MediaPlayer.create(getApplicationContext(),sound );
        	player.start();
    		  }
    });   
  // Each card reports the image id it shows to getAnswer. Passing the field inside onClick uses
  // the value set by the latest setQuestionView.
  button1.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	getAnswer(but1);	
    }
    });   
    button2.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {     
              getAnswer(but2);	
      }
    });  
    button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but3);	
        }
       });   
    button4.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {
                  getAnswer(but4);	
          }
    });
     button5.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 getAnswer(but5);	
      }
    });  
   button6.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {                  
                getAnswer(but6);	
        }
  });
     }
 /**
  * Scores one tap and then moves on. It updates the right or wrong tally with a sound and a scale
  * pulse, then either ends the quiz or loads the next question.
  */
 public void getAnswer(final Integer AnswerString){
   	// The Integer argument is unboxed, so the ids are compared by numeric value rather than by
   	// object identity.
   	if(now==AnswerString)
    		      {
    		                   score++;           
    		                 correct.setText(": " + score);
    		       	            if (player!= null) {
    		        	    		player.reset();
    		        	    		player.release();
    		        	    		player = null;
    		        	    	}
    		        	 // The feedback sound replaces any word clip still playing from the same
    		        	 // player field.
    		        	 player=MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
    		        	    	player.start();
    		        	    	Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
    		        	    	correctround.startAnimation(SCALE);
    		      }
    		    else
    		      { 
    		             fals++;
    		               wrong.setText(": " + fals);
    		     	            if (player!= null) {
    		    		    		player.reset();
    		    		    		player.release();
    		    		    		player = null;
    		    		    	}
    		    		 player=MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
    		    		    	player.start();
    		    		    	Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
    		    		    	falseround.startAnimation(SCALE);
    		    	    }
    		      // qid counts questions already shown, so when it equals qNum this tap answered
    		      // the last one and the result screen follows.
    		      if(qid==qNum)
    		         { result();}
    		            if(qid<qNum)
    		             { //добавляем анимацию вопросам
    		              // Cards stay disabled for the 200 ms transition. A second tap in that
    		              // window would be scored against the old answer and would push qid
    		              // forward twice.
    		              button1.setEnabled(false);
    		              button2.setEnabled(false);
    		              button3.setEnabled(false);
    		              button4.setEnabled(false);
    		              button5.setEnabled(false);
    		              button6.setEnabled(false);
    		              final View qView=findViewById(R.id.question_view);
    		              Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
    		                      FdSc1.setInterpolator(new AccelerateInterpolator());
    		              qView.startAnimation(FdSc1);
    		              Handler anim2 = new Handler(); 
    		              // The next question is loaded halfway through the flash: the first
    		              // animation hides the old cards, and the second reveals the new ones
    		              // after setQuestionView.
    		              anim2.postDelayed(new Runnable() {public void run() {   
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
    		            	  }}, 200);
    		             }
    }
  @Override
  public void onBackPressed() {
    // Back does not leave at once. It opens a confirmation dialog whose yes button finishes the
    // quiz without saving a score, and whose no button just closes the dialog.
    View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
    final Dialog exitDialog = new Dialog(this, R.style.Dialog);
    exitDialog.setContentView(ExitDialogView);
    ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
    // Pulses the question mark between 100% and 120% around its centre, reversing every 500 ms
    // without end.
    Animation scale = new ScaleAnimation(1f,1.2f,1.0f,1.20f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    scale.setDuration(500);
    scale.setRepeatMode(Animation.REVERSE);
    scale.setRepeatCount(Animation.INFINITE);
    scale.setInterpolator(new AccelerateDecelerateInterpolator());
    qm.setAnimation(scale);
    Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
    TextView doyou=(TextView)ExitDialogView.findViewById(R.id.doyou); doyou.setTypeface(bariol);
    Button yes=(Button) ExitDialogView.findViewById(R.id.btn_yes);yes.setTypeface(bariol);
    Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);no.setTypeface(bariol);
    ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) {
    // The activity is finished before the dialog is dismissed. The exit transition is set right
    // after finish so it applies to this close.
    finish();
    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    exitDialog.dismiss();
        }
    });
    ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) {
     exitDialog.dismiss();
             }
    });
      // The window background and width are set after show, once the dialog window has been
      // created. The transparent background lets the layout's own shape show, and the dialog spans
      // the full screen width.
      exitDialog.show();
      Window window = exitDialog.getWindow();
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	  window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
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
