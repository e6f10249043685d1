/*
 * Runs an 18-question listening quiz over the dairy topics. setData shuffles every topic's image
 * id into the question order. Each setQuestionView call plays the current topic's sound after a
 * second and lays its picture among five shuffled other pictures on six cards. A card tap reaches
 * getAnswer, which scores it against now and then either flashes to the next question or, once qid
 * reaches qNum, swaps in the result layout. There, the score picks a looping face animation and
 * the percentage is saved in shared preferences; the single player field holds whichever sound is
 * playing and is released before each new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Food3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDairy;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DairyList2 extends Activity {
		
	/**
	 * The six cards are the tap targets; image1 to image6 show the pictures inside them, in the
	 * same order as but1 to but6.
	 */
	CardView button1, button2, button3, button4, button5, button6;
	ImageView image1, image2, image3, image4, image5, image6;
	/**
	 * Holds the shuffled image ids only long enough to copy them into image.
	 */
	public List<Integer> imageList;
	ImageView correctround, falseround;
	MediaPlayer player;
	Button play;
	/**
	 * now is the image id of the right answer for the question on screen; but1 to but6 are the ids
	 * shown on cards one to six and are what each card hands to getAnswer.
	 */
	int now, but1, but2, but3, but4, but5, but6;
	TextView correct, wrong;
	int score=0;
	/**
	 * qid indexes image and is already advanced once a question is shown, so after the 18th
	 * question it equals qNum and the round ends; image therefore needs at least qNum entries.
	 */
	int qid=0;
	int fals=0;
	/**
	 * Also the divisor for the stored percentage in result.
	 */
	int qNum=18;
	/**
	 * Question order for one round: every topic's image id, shuffled once in setData.
	 */
	public int[] image;	
	public String answer;
	/**
	 * Only its length is read, as the loop bound over the topics.
	 */
	int[] pizzaImages;	
	
	/**
	 * Collects each topic's image id, shuffles them and copies them into image, fixing the
	 * question order for the whole round; it must run before the first setQuestionView.
	 */
	private void setData() {

		imageList = new ArrayList<>();

		for (int i = 0; i < BuildDairy.topics.length; i++) {
			imageList.add(BuildDairy.topics[i].getImageResourceId());
		}

		Collections.shuffle(imageList);
		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++){
			image[i] = imageList.get(i);
		}


	}

	int sound;
	/**
	 * Shows question qid: picks its sound, builds five wrong pictures plus the right one, shuffles
	 * them onto the six cards, schedules the sound and then advances qid.
	 */
	private void setQuestionView()
	{	
		// now keeps the right answer for getAnswer to compare, since the cards themselves are
		// shuffled.
		now =  image[qid];

		pizzaImages = new int[BuildDairy.topics.length];

		List<Integer> imageId = new ArrayList<>();

		for (int i = 0; i < pizzaImages.length; i++) {

			int imageD =  BuildDairy.topics[i].getImageResourceId();

			// The matching topic gives the sound to play; every other topic becomes a possible
			// wrong choice.
			if (image[qid] == imageD) {
				sound = BuildDairy.topics[i].getSound();
			} else {
				imageId.add(BuildDairy.topics[i].getImageResourceId());
			} 
		}

		Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
		
		// Arrays.asList is backed by posNum, so shuffling the list reorders posNum itself and the
		// first five entries become a random pick of wrong pictures.
		Collections.shuffle(Arrays.asList(posNum));

		// Needs at least five other topics; with fewer, posNum[4] throws
		// ArrayIndexOutOfBoundsException.
		Integer[] buttonInt = { 
				image[qid], 
				posNum[0], 
				posNum[1], 
				posNum[2], 
				posNum[3],
				posNum[4] 
		};

		// Same backing-array shuffle, so the right picture lands on any of the six cards.
		Collections.shuffle(Arrays.asList(buttonInt));

		but1 = buttonInt[0]; but2 = buttonInt[1]; 
		but3 = buttonInt[2]; but4 = buttonInt[3]; 
		but5 = buttonInt[4]; but6 = buttonInt[5];

		image1.setImageResource(but1); image2.setImageResource(but2);
		image3.setImageResource(but3); image4.setImageResource(but4);
		image5.setImageResource(but5); image6.setImageResource(but6);

		// The word plays one second after the question appears, which also lets an answer's click
		// sound be heard first.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Skips playback if the activity is gone or the result layout (the only one with
				// testAgain) has replaced the quiz.
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
				// The previous sound is released first so only one MediaPlayer is held at a time.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();	
			}
		},1000);	
		// Incremented after the question is drawn, so qid counts questions already shown.
		qid++;
	}
	
	/**
	 * Replaces the quiz screen with the result layout in the same activity, so the quiz views
	 * found in onCreate are no longer on screen.
	 */
	private void result() 
	{
	 		setContentView(R.layout.activity_result);
			ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
			Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
			// The result layout is freshly inflated, so the font has to be applied again.
			Parameters.setAppFont(mContaner,bariol);
			textResult=(TextView)findViewById(R.id.textResult);
			scoreResult=(TextView)findViewById(R.id.scoreResult);
			scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
			imageResult=(ImageView)findViewById(R.id.ImageResult);		
			again=(Button)findViewById(R.id.testAgain);
			toTopics=(Button)findViewById(R.id.backToTopics);
			// Needs the result views above to be found first, since it writes into them.
			animation();
			// Integer division rounds down: 13 right gives 1300 / 18 = 72.
			int percent = score*100/qNum;	
		    SharedPreferences sp =getSharedPreferences(mainkey,MODE_PRIVATE);
		    SharedPreferences.Editor editor=sp.edit();
			// Overwrites the previous percentage under the same key each round; commit writes
			// synchronously before the buttons are wired.
			editor.putInt(key,percent);
			editor.commit();
			
			again.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
					// Restarts this activity from scratch, so score, qid and the question order
					// are all reset by the new instance.
					Intent intent = new Intent(DairyList2.this, DairyList2.class);	
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
					}		
					});
			
			toTopics.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
					// Returns to the topic list and finishes this screen.
					Intent intent = new Intent(DairyList2.this, ActivityFoodListening2.class);	
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
					}		
					});
	} 
        
	TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	Button again, toTopics;
	/**
	 * Picks a message and a looping face by score band: 0 to 5, 6 to 9, 10 to 12, 13 to 15, and
	 * above 15, which with qNum of 18 means 16 to 18; the bands do not overlap, so exactly one
	 * runs.
	 */
	private void animation ()
	{
		int length = (score);
		if (length >= 0 && length <= 5) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " +fals+" WRONG");
			// Eleven frames at 70 ms each make a 770 ms cycle that repeats because one-shot is
			// off.
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();		
		}
			
			// Starts just above the first band, so a score of 5 stays there and 6 lands here.
			if (5 < length && length <= 9) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " +fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
			}
			
			if (9 < length && length <= 12) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " +fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();	
			}
			
			if (12 < length && length <= 15) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " +fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
			}
				
			// No upper bound, so any score above 15 gets this band.
			if (15 < length) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " +fals+" WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();	
			}
	}

    /**
     * Preferences file and key under which result stores the percentage for this quiz.
     */
    String mainkey = "FruitsListen6";
    String key = "dai_score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.list_test_food);
            // Applies the font to every view under the root of the quiz layout.
            ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
            Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
            Parameters.setAppFont(mContaner,bariol);
        // Ads are initialised before the banner below may load one.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored value of 77 means ads have been removed
        SharedPreferences pf = getSharedPreferences("request", 0);
        // A missing value reads as 0, so the banner loads unless the flag has been set.
        int remove = pf.getInt("pref", 0);
        if(remove==77){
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
            correctround =(ImageView) findViewById(R.id.correctround); 
            falseround =(ImageView) findViewById(R.id.falseround); 
            button1 = (CardView) findViewById(R.id.button1);
            button2 = (CardView) findViewById(R.id.button2);
            button3 = (CardView) findViewById(R.id.button3);
            button4 = (CardView) findViewById(R.id.button4);
            button5 = (CardView) findViewById(R.id.button5);
            button6 = (CardView) findViewById(R.id.button6);
            play= (Button) findViewById(R.id.play);
            correct=(TextView) findViewById(R.id.correct);
            wrong=(TextView) findViewById(R.id.wrong);
            // setData must run first because setQuestionView reads image[qid].
            setData();
            setQuestionView();
            
            // Replays the current question's sound, releasing any sound still held.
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
            
            // Each card reports the image id it currently shows; the ids change with every
            // setQuestionView call.
            button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                    	getAnswer(but1);            
                    }
            });
    
            button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                    	getAnswer(but2);
                    }
            });
    
            button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                    	getAnswer(but3);
                    }
            });
    
            button4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                    	getAnswer(but4);
                    }
            });
            
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                	getAnswer(but5);
                }
        });

            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                	getAnswer(but6);
                }
        });
    }
    
	/**
	 * Scores one tap, plays a right or wrong sound with a scale pulse, then either ends the round
	 * or moves to the next question.
	 */
	public void getAnswer(Integer AnswerString){
		// now is an int, so the Integer argument is unboxed and the ids compare by value.
		if (now==AnswerString){
			score++;
			correct.setText(": " + score );
			// Releases the held player so the answer sound does not overlap the word.
			if (player != null) {
		           player.reset();
		           player.release();
		           player = null;
										}
					player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
					player.start();
					Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
					correctround.startAnimation(SCALE);
			}
			else{
				fals++;
				wrong.setText(": "+ fals );
				if (player != null) {
				           player.reset();
				           player.release();
				           player = null;
				}
			    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				player.start();
				Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
				falseround.startAnimation(SCALE);
		}
			
			// qid already counts the question just answered, so this is true right after the 18th
			// answer.
			if(qid==qNum)
			{
				result();
			}
			
			// Cards are disabled so further taps cannot score the same question twice during the
			// 200 ms change-over.
			if(qid<qNum){
				button1.setEnabled(false);
				button2.setEnabled(false);
				button3.setEnabled(false);
				button4.setEnabled(false);
				button5.setEnabled(false);
				button6.setEnabled(false);
				
				// The question area flashes out here and flashes back in once the next question is
				// set.
				final View qView = findViewById(R.id.question_view);
				Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);
				
				Handler anim2 = new Handler(); 
				// After 200 ms the next question is drawn, the cards are re-enabled and the
				// question area flashes back in.
				anim2.postDelayed(new Runnable() {
					@Override
					public void run() {
						setQuestionView();
						button1.setEnabled(true);
						button2.setEnabled(true);
						button3.setEnabled(true);
						button4.setEnabled(true);
						button5.setEnabled(true);
						button6.setEnabled(true);
						Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
						FdSc2.setInterpolator(new DecelerateInterpolator());
						qView.startAnimation(FdSc2);
					}
				}, 200);
			}
		}

	
	/**
	 * Back does not leave at once; super is not called, so the quiz closes only through the
	 * dialog's yes button.
	 */
	@Override
	public void onBackPressed() {
		View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		final Dialog exitDialog = new Dialog(this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);
		
		ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);	
		// Pulses the question mark between full and 1.2 times size around its centre, reversing
		// every 500 ms without end.
		Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
		        Animation.RELATIVE_TO_SELF, 0.5f,                                             
		        Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		qm.setAnimation(scale);

		Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
		TextView QuestionText = (TextView) ExitDialogView.findViewById(R.id.doyou);
		QuestionText.setTypeface(bariol);
		Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
		yes.setTypeface(bariol);
		Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
		no.setTypeface(bariol);
		 
		 ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
			    
			                // Finishing with the same slide animation used elsewhere, then closing
			                // the dialog.
			                finish();
			                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			                exitDialog.dismiss();
			           	}
		});
		 
		 ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
			    
							// Only closes the dialog; the quiz continues where it was.
							exitDialog.dismiss();
			           	}
		});
		exitDialog.show();
		// The window is adjusted after show so the layout's own background shows through and the
		// dialog spans the screen width.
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
