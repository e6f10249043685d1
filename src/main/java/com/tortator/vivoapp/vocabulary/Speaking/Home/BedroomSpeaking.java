/*
 * Runs a 30-question speaking quiz over the bedroom vocabulary: each round shows a word's picture,
 * the user says the word through the device speech recognizer, and the recognized text is graded
 * against the word's name. setData shuffles the picture ids once, and setQuestionView looks up the
 * word and sound for the next picture and advances qid. getAnswer updates the counters, plays
 * feedback and schedules the next picture with Handler delays. When qid reaches qNum, result swaps
 * to a result layout, picks one of five looping animations by score and stores the percentage in
 * shared preferences. player, sound and qid are shared between the callbacks and the delayed
 * runnables, so the order in which the delays fire matters.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BedroomSpeaking extends Activity{

	TextView textResult, scoreResult, scoreResultwrong, correct, wrong, info;
	ImageView imageResult, correctround, falseround, txtQuestion;
    Button again, toTopics;
    ImageButton speak;

    

    public String answer;
    /**
     * At most one feedback or word player is held here; every new player is created only after the
     * previous one is reset, released and nulled, so sounds never overlap and no released player
     * is reused.
     */
    MediaPlayer player;
    /**
     * dataAnsw is the expected word for the picture now on screen, set by setQuestionView and read
     * by getAnswer; spokenText is the lowercased top recognition result.
     */
    String dataAnsw, spokenText;

    /**
     * Shuffled picture resource ids; position qid is the next picture to show, so this array fixes
     * the question order for the whole run.
     */
    public int[] image;
    /**
     * Only its length is used, as the loop bound when matching the current picture to its topic.
     */
    int[] pizzaImages;
	public List<Integer> imageList;
	
	/**
	 * Raw resource of the current word's spoken sound, played after a wrong answer.
	 */
	int sound;
	/**
	 * qid counts pictures already shown and indexes the next one; score and fals count right and
	 * wrong answers, so after each graded answer score + fals equals qid.
	 */
	int score = 0, qid = 0, fals = 0;
	/**
	 * Number of questions per run; it ends the quiz when qid reaches it and is the divisor of the
	 * stored percentage.
	 */
	int qNum = 30;


	/**
	 * Preferences file name and key under which this quiz's percentage is saved in result.
	 */
	String mainkey = "home7";
	String key = "bed_score";

    /**
     * Tag that lets onActivityResult tell the recognizer's reply apart from other results.
     */
    private static final int SPEECH_REQUEST_CODE = 0;


	/**
	 * Must run before the first setQuestionView, which reads image[qid]; it copies each topic's
	 * picture id into a list, shuffles it and unboxes it into the image array.
	 */
	private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i=0; i<BuildBedroom.topics.length; i++) {
            imageList.add(BuildBedroom.topics[i].getImageResourceId());
        }

        // Shuffling only the ids keeps each picture tied to its word, because the word and sound
        // are looked up again by id when the picture is shown.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i=0; i<image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Scans every topic for the one whose picture id equals image[qid] and takes its sound and
     * name; if ids repeated, the last match would win. The picture is then shown and qid advances,
     * so it now also counts questions shown.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildBedroom.topics.length];
        for (int i=0; i<pizzaImages.length; i++) {
            int imageD = BuildBedroom.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildBedroom.topics[i].getSound();
                dataAnsw = BuildBedroom.topics[i].getName();
            }
        }

        //set the data in view
        txtQuestion.setImageResource(image[qid]);
        // Incrementing here means that after the 30th picture is shown qid is 30, which is what
        // getAnswer checks to finish the run once that answer is graded.
        qid++;
    }
	
	/**
	 * Replaces the quiz layout in this same activity, so the quiz views are re-found from the new
	 * layout and the font is applied again before the score is shown.
	 */
	private void result() {
		
		setContentView(R.layout.activity_result);

        //Font Settings
        ViewGroup mContaner = (ViewGroup) BedroomSpeaking.this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
	    
	    textResult = (TextView) findViewById(R.id.textResult);
	    scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
	    again = (Button) findViewById(R.id.testAgain);
	    toTopics = (Button) findViewById(R.id.backToTopics);
	    
	    animation();

        // Integer division truncates: 17 right answers give 1700 / 30 = 56, not 57.
        int percent = score * 100/qNum;

        SharedPreferences sp  = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button can start
        // another activity.
        editor.commit();
	    
	    again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Restarts the quiz as a fresh activity, so setData reshuffles and the counters
				// start again from zero; finishing this one drops the old state.
				Intent intent = new Intent(BedroomSpeaking.this, BedroomSpeaking.class);
				startActivity(intent);	
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

			}
			
		});
	    
	    toTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BedroomSpeaking.this, ActivityHomeSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
				
			}
		});
	}

    /**
     * Sets the verdict texts and a looping 11-frame animation, 70 ms per frame, for about a 770 ms
     * cycle. The ranges 0–5, 6–10, 11–15, 16–25 and above 25 do not overlap, so exactly one branch
     * runs for any score from zero up.
     */
    private void animation() {
    			
    	// Example: 4 right and 26 wrong shows "Not good at all." with "4 CORRECT  26 WRONG".
    	if(score >= 0 && score <=5){
				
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
                // Not one-shot, so the frames repeat until the view goes away.
                frameAnimation.setOneShot(false);  
              
                      
                imageResult.setBackgroundDrawable(frameAnimation);
                frameAnimation.start();

			}
			
    	// Example: score 8 falls only in this band and gets the sad frames.
    	if(5< score && score <=10 ){
			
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
    	if(10< score && score <=15 ){
				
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
    	if(15< score && score <=25 ){
    			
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
    	// Covers 26 to 30, the top band when every one of the 30 questions is answered.
    	if(25< score ){
				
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
     * Sets up the quiz screen, the banner ad and the first question; setData must come before
     * setQuestionView because the latter reads the shuffled array.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.speak_test_home);

        //Font Settings
        ViewGroup mContaner = (ViewGroup) BedroomSpeaking.this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        
        //ADD GOOGLE ADMOB BANNER AD
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        final AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences prefs = getSharedPreferences("request", 0);

        // When the stored int under "pref" is 77 the banner is hidden and no ad request is made;
        // any other value, including the default 0 when nothing is stored, loads the ad.
        if (prefs.getInt("pref", 0 ) == 77) {

            mAdview.setVisibility(View.GONE);

        }else {
            mAdview.loadAd(adRequest);
        }
       
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);


        //get data
        setData();
        //set question view
        setQuestionView();

        // Each tap opens the recognizer; grading happens later in onActivityResult, not here.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });



    }

    /**
     * Launches speech recognition fixed to US English and waits for its result under
     * SPEECH_REQUEST_CODE. If no installed app can handle the intent, the launch throws and a
     * dialog offers to open the store page of a search app instead.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException e) {

            // The dialog is built only on failure, so a device with a recognizer never inflates
            // this layout.
            View ExitDialogView = LayoutInflater.from(BedroomSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(BedroomSpeaking.this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol  = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar  = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);

            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The yes button opens a store page by URL through ACTION_VIEW and then closes
                    // the dialog.
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                    exitDialog.dismiss();
                }
            });

            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

            exitDialog.show();

            //Removing dialog frame
            Window window = exitDialog.getWindow();
            // The window is changed after show(), giving the dialog a transparent background and
            // full screen width with height sized to its content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        }
    }

    /**
     * Grades only a successful reply to the recognizer request; a cancelled or failed recognition
     * leaves the question and counters unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Takes only the first candidate in the results list; it is lowercased so the
            // comparison in getAnswer ignores case.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Grades one spoken answer, updates the counters, plays feedback and schedules the next
     * picture or the result screen. A right answer advances after 200 ms. A wrong one plays the
     * wrong sound, the word itself at 800 ms, and advances at 2000 + 200 ms.
     */
    public void getAnswer(String AnswerString) {



        // A plain plural is accepted as well: for a name "Lamp" both "lamp" and "lamps" count as
        // right, but irregular plurals do not.
        String dataAnsw2 = dataAnsw + "s";
        //compare two answers
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // The previous player may still be playing, for example the word from a wrong answer,
            // so it is released before the click sound starts.
            if(player != null){
                player.reset();
                player.release();
                player = null;
            }

            player =  MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(BedroomSpeaking.this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // After the last picture qid equals qNum, so this answer ends the run and result
            // replaces the layout.
            if (qid == qNum) {
	        	
	            // if this is the last question, show the result
	            result();
	          }
	           
	          // The button is disabled while the picture flashes out, so another answer cannot be
	          // graded before setQuestionView has moved to the next word.
	          if(qid < qNum){
	        	 
	              final View qView = findViewById(R.id.question_view);
	              Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                  FdSc1.setInterpolator(new AccelerateInterpolator());
	              qView.startAnimation(FdSc1);
	                
	              speak.setEnabled(false);
	              Handler anim2 = new Handler();
	              // After 200 ms the next picture is loaded, the prompt text is reset and the view
	              // flashes back in.
	              anim2.postDelayed(new Runnable() {
	            	  
	                    public void run() {
	                     
	                    	setQuestionView();
	                    	speak.setEnabled(true);
                            info.setText("Pronounce the Answer:");

                            Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
	                        FdSc2.setInterpolator(new DecelerateInterpolator());
	                        qView.startAnimation(FdSc2);
	                        
	                }
	             }, 200);
            }


        }else{
            // Counts the miss and plays the wrong-answer sound, then later the correct word so the
            // user hears how it is said.
            fals++;
            wrong.setText(": " + fals);
            if(player != null){
                player.reset();
                player.release();
                player = null;
            }

            player =  MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(BedroomSpeaking.this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // At 800 ms the word's sound is still the current question's, because the next
            // setQuestionView runs only after 2000 + 200 ms. Moving those delays closer would play
            // the wrong word.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {

                public void run() {
                    // The screen may have been left during the delay, so no new player is started
                    // then; onDestroy has already released the last one.
                    if (isDestroyed()) return;
                    if(player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player =  MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);


            
            // Disabled for the whole 2 s feedback period so a second answer cannot be graded for
            // the same word.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {

                public void run() {




                    // The same end-or-advance step as for a right answer, only started after the
                    // longer delay.
                    if (qid == qNum) {

                        // if this is the last question, show the result
                        result();
                    }

                    if(qid < qNum){

                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);

                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {

                            public void run() {

                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");

                                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);

                            }
                        }, 200);
                    }

                }
            }, 2000);
        }



    }

    /**
     * Back never leaves the quiz directly; it shows a confirmation dialog, and only its yes button
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(BedroomSpeaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(BedroomSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image from 1 to 1.2 around its center over 500 ms, reversing
        // forever, so it pulses in and out.
        ScaleAnimation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol  = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar  = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes closes the quiz with the slide transition, so the user returns to whatever screen
        // started it.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // show() comes before the window is changed, as in displaySpeechRecognizer, so the
        // transparent background and full-width layout apply to the shown dialog.
        exitDialog.show();

        //Removing dialog frame
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
