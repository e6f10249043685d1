/*
 * A spelling quiz: it shows a picture from BuildOptician.topics in shuffled order, plays that
 * topic's sound, and checks the typed word against the topic's name. setData shuffles the pictures
 * once. setQuestionView shows image[qid], looks up the matching sound and name, schedules playback
 * and advances qid. processAnswer scores the answer, then either slides in the next question or,
 * once num questions have been shown, calls result, which swaps the layout, shows a graded
 * animation and stores the percentage. The single player field is shared by the delayed playback,
 * the play button, the answer sounds and onDestroy; each of them releases any previous player
 * before replacing it or dropping it.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHealth;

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
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildOptician;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingOptician extends Activity

{
	TextView textL, correct, wrong, textResult, scoreResult, scoreResultwrong;
	ImageView txtQuestion, correctround, falseround, imageResult;
	Button play, check, again, toTopics;
	EditText write; CardView card;
	MediaPlayer player;
	/**
	 * sound and info are the raw sound id and the name of the topic now on screen; setQuestionView
	 * sets them, and the play button and processAnswer read them.
	 */
	int sound; String info;
	/**
	 * Only the length of this array is read, as the bound of the topic loop in setQuestionView.
	 */
	int[] pizzaImages;
	/**
	 * score counts correct answers and fals counts wrong ones; qid is the index of the next
	 * picture to show, so after each display it equals the number of questions shown.
	 */
	int score = 0;
	int qid = 0;
	public String answer;
	int fals = 0;
	/**
	 * Questions per round. processAnswer ends the round when qid reaches it, and result divides by
	 * it. Because setQuestionView reads image[qid], it must not exceed the number of topics.
	 */
	int num = 19;
	/**
	 * SharedPreferences file name and key under which result stores the round's percentage.
	 */
	String mainkey = "health3";
	String key = "opt_score3";
	public List<Integer> imageList;
	public int[] image;

	/**
	 * Copies each topic's image id into a list, shuffles it, then copies it into the array image.
	 * Each topic's id therefore sits at exactly one position, in a new order on every launch.
	 */
	private void setData()
	{
		imageList = new ArrayList<Integer>();

		for (int i = 0; i < BuildOptician.topics.length; i++)
			imageList.add(BuildOptician.topics[i].getImageResourceId()); //simgeleri yüklüyor

		Collections.shuffle(imageList); //shuffle ile karışık hale getiriyor

		image = new int[imageList.size()]; //karışık dizi image dizisine atılıyor

		for (int i = 0; i < image.length; i++)
		{
			image[i] = imageList.get(i);
		}
	}

	/**
	 * Must run after setData. It shows the picture at qid and finds the topic with the same image
	 * id to pick its sound and name. It then schedules the sound one second later and moves qid
	 * on, so consecutive calls walk through image in order.
	 */
	private void setQuestionView()
	{
		txtQuestion.setImageResource(image[qid]);

		pizzaImages = new int[BuildOptician.topics.length];

		for (int i = 0; i < pizzaImages.length; i++)
		{

			int imageD = BuildOptician.topics[i].getImageResourceId();

			// If no topic matches, sound and info keep the previous question's values; if several
			// match, the last one wins.
			if(image[qid] == imageD)
			{
				sound = BuildOptician.topics[i].getSound();
				info = BuildOptician.topics[i].getName();
			}

		}

		final Handler handler = new Handler();
		
		handler.postDelayed(new Runnable()
		{

			public void run()
			{
				if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

				if (player != null)
				{
					player.reset();
					player.release();
					player = null;
				}
				// Any earlier player (a feedback sound, or a replay from the play button) is
				// released first, so only one player is ever held.
				player = MediaPlayer.create(getApplicationContext(), sound);

				player.start();

			}
		}, 1000); // 1000 ms --> 1 s
		
		// qid is advanced only after the picture is set, which is why processAnswer compares the
		// already-advanced qid with num.
		qid++;
	}

	/**
	 * Replaces the quiz layout with the result screen, fills it through animation, saves the
	 * percentage and wires the retry and back-to-topics buttons. Once this layout is shown, the
	 * testAgain view exists, and the delayed sound checks for it.
	 */
	private void result()
	{
		setContentView(R.layout.activity_result);

		// This must come after setContentView, because the font is applied to the views of the new
		// layout.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView)findViewById(R.id.textResult);
		
		scoreResult = (TextView)findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView)findViewById(R.id.ImageResult);
		again = (Button)findViewById(R.id.testAgain);
		toTopics = (Button)findViewById(R.id.backToTopics);
		
		animation();
		
		// Integer percentage, truncated: score 10 gives 1000 / 19 = 52, and score 19 gives 100.
		// Multiplying before dividing matters, because score / num alone would be 0 for any score
		// below num.
		int percent =  score*100 / num;
		SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the value is stored before either button can finish this
		// activity.
		editor.commit();
				 
		again.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				// Retrying starts a fresh instance of this activity and finishes the current one,
				// so score, fals, qid and the shuffle all start over.
				Intent ins = new Intent(WritingOptician.this, WritingOptician.class);
				startActivity(ins);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
		
        toTopics.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				Intent ins = new Intent(WritingOptician.this, ActivityHealthWriting.class);
				startActivity(ins);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
	}	
	
    /**
     * Chooses one of five score bands, 0–5, 6–9, 10–13, 14–16 and 17 or more; the bounds do not
     * overlap, so exactly one branch runs. Each branch sets the verdict text and the count, then
     * loops an 11-frame animation at 70 ms per frame (770 ms per cycle) as the background of
     * imageResult. For example, score 12 falls in the third band and shows "Fairly good." with the
     * smile frames.
     */
    private void animation()
    {
		if (score >= 0 && score <= 5)	
		{
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			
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

			   // false makes the frames repeat until the screen goes away instead of stopping on
			   // the last frame.
			   frameAnimation.setOneShot(false);

			   imageResult.setBackgroundDrawable(frameAnimation);

			   // start the animation!
			   frameAnimation.start();
		}
	
		if (5 < score && score <= 9)	
		{
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			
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

			   // start the animation!
			   frameAnimation.start();
		}	
		
		if (9 < score && score <= 13)	
		{
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			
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

			   // start the animation!
			   frameAnimation.start();
		}
		
		if (13 < score && score <= 16)	
		{
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			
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

			   // start the animation!
			   frameAnimation.start();
		}
		
		if (16 < score)	
		{
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT");
			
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

			   // start the animation!
			   frameAnimation.start();
		}
	}

	/**
	 * Binds the quiz views, prepares the shuffled order and shows the first question, then wires
	 * Enter, play and check. Enter and check both go through processAnswer.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w_food2);
		
		// The custom font is applied to every view under the root before the individual views are
		// looked up.
		ViewGroup mContainer = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContainer, bariol);

		card = (CardView)findViewById(R.id.card_view);
		txtQuestion = (ImageView) findViewById(R.id.ImageView1);
		textL = (TextView)findViewById(R.id.textListen);
		correctround = (ImageView)findViewById(R.id.correctround);
		falseround = (ImageView)findViewById(R.id.falseround);
		correct = (TextView)findViewById(R.id.correct);
		wrong = (TextView)findViewById(R.id.wrong);
		write = (EditText)findViewById(R.id.type_here);
		check = (Button)findViewById(R.id.check);
		play = (Button)findViewById(R.id.play);
		
		// The order matters: setQuestionView reads image, which only setData fills.
		setData(); setQuestionView();
		
		// The no-suggestions flag combined with the visible-password variation keeps the keyboard
		// from offering word completions while the typed text stays readable.
		write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		
		write.setOnKeyListener(new OnKeyListener()
        {
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
            	
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                	// The check button is disabled during the 200 ms question transition, so Enter
                	// cannot submit twice for the same question. Enter is consumed either way, so
                	// no newline reaches the field.
                	if (check.isEnabled()) processAnswer();
                    return true;
                }
                
                return false;
            } 
        });
		
		play.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Replays the current word: it releases whatever player exists and creates a new
				// one for sound.
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);

				player.start();
				
			}
		});
		
		check.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				processAnswer();
			}
		});
		
	}
	
	/**
	 * Lower-cases both the typed text and the expected name and accepts an exact match or the name
	 * followed by one space. With the name "Glasses", "glasses" and "GLASSES " are accepted, but "
	 * glasses" and "glasses  " count as wrong. It plays the right or wrong sound, pulses the
	 * matching marker and clears the field, then moves to the next question or to the result.
	 */
	public void processAnswer()
	{
		String answer = write.getText().toString().toLowerCase();
		String answer_1 = info.toLowerCase();
		// This variant covers a keyboard that appends a space after a completed word.
		String answer_space = info + " ";
		String answer_space_1 = answer_space.toLowerCase();

		if(answer_1.equals(answer) || answer_space_1.equals(answer))
		{
			score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
    		Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			correctround.startAnimation(SCALE);
			write.setText("");
      	}
		
		else
		{
			fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
    		Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
			falseround.startAnimation(SCALE);
			write.setText("");
		}
		
			// qid is 1 after the first question is shown, so with num at 19 the answer to the 19th
			// question goes to the else branch. A round is exactly num answers.
			if (qid < num)
			{			
				Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
				FdSc.setInterpolator(new AccelerateInterpolator());
				card.startAnimation(FdSc);
				
				// The button stays disabled until the next question is in place. A tap during the
				// slide-out therefore cannot score the old question again or call setQuestionView
				// twice.
				check.setEnabled(false);
				Handler anim = new Handler();
				// The 200 ms delay lets the slide-out start before the picture and sound change;
				// the new card then slides in from the right.
				anim.postDelayed(new Runnable() 
				{
					public void run() 
					{
						setQuestionView();
						check.setEnabled(true);
						Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
						FdSc.setInterpolator(new DecelerateInterpolator());
						card.startAnimation(FdSc);
					}
				}, 200);
				
			}
			
			else
			{
				// The soft keyboard is hidden while the quiz view still has focus, because result
				// replaces the layout right after.
				View view = this.getCurrentFocus();
				if (view != null) 
				{  
				    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		  		}
				
				result();
			}

		}
	
	//alert window
	@Override
	public void onBackPressed()
	{
	// Back does not call the default handler; it opens a confirmation dialog, and only its yes
	// button finishes the quiz. The no button just closes the dialog, leaving the quiz state as it
	// was.
	View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
    final Dialog exitDialog = new Dialog(this, R.style.Dialog);
	exitDialog.setContentView(ExitDialogView);
	
	ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

    // Pulses the question mark between 100% and 120% around its centre, 500 ms each way, reversing
    // without end.
    Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
    scale.setDuration(500);
    scale.setRepeatMode(Animation.REVERSE);
	scale.setRepeatCount(Animation.INFINITE);
	scale.setInterpolator(new AccelerateDecelerateInterpolator());
	qm.setAnimation(scale);
	
	Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou); doyou.setTypeface(bariol);
	Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes); yes.setTypeface(bariol);
	Button no = (Button)ExitDialogView.findViewById(R.id.btn_no); no.setTypeface(bariol);
	
	ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() 
	{
		public void onClick(View v)
		{
			// Leaving this way skips result, so no percentage is stored for an unfinished round.
			finish();
    		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			exitDialog.dismiss();
		}
	});

    ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() 
    {
	public void onClick(View v) 
	{
		exitDialog.dismiss();
	}
	});

	exitDialog.show();

	// The window is adjusted after show: a transparent background lets the custom layout's own
	// shape show, and it takes the full width at wrapped height.
	Window window = exitDialog.getWindow();
	window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}
	

	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (player != null)
		{
			// Releasing here also stops a sound still playing when the screen closes.
			player.release();
			player = null;
		}
	}
}
