/*
 * Runs a spoken-vocabulary quiz over ship pictures: each round shuffles the image resources listed
 * in BuildShips.topics and shows one picture at a time. For each picture the platform speech
 * recognizer is asked for the word. setQuestionView looks up the name and sound that belong to the
 * current picture and stores them in shared fields. getAnswer checks the recognizer's first result
 * against that name, updates the counters, plays feedback and, after short Handler delays, moves
 * to the next picture until qNum questions are done. result then swaps in the result layout, rates
 * the score with an animation and saves the percentage to shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Transport;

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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildShips;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShipsSpeaking extends Activity{

	/**
	 * Feedback images that pulse with the scale animation after a wrong or a right answer.
	 */
	ImageView falseround ;
	ImageView correctround ;
	ImageView imageResult;
	String spokenText;
	ImageButton speak;
	/**
	 * Matches the speech recognizer's reply to its request in onActivityResult.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	public String answer;
	public List<Integer> imageList;
	/**
	 * Shuffled picture resource ids for this round, in the order they are asked; built by setData
	 * before the first question.
	 */
	public int[] image;
	int[] pizzaImages;
	TextView info;
    Button again;
    /**
     * Raw audio resource of the current word, set by setQuestionView and played after a wrong
     * answer.
     */
    int sound;
    Button toTopics;
    TextView textResult;
    TextView scoreResultwrong;
    TextView scoreResult;
    TextView correct;
    TextView wrong;
	/**
	 * Counts of right (score) and wrong (fals) answers in this round.
	 */
	int score=0;
	/**
	 * Index of the next picture to show; setQuestionView increments it after showing a picture, so
	 * once a question is on screen it equals the number of questions shown so far.
	 */
	int qid=0;
	int fals=0;
	/**
	 * Questions per round, used both to detect the end and as the divisor for the saved
	 * percentage.
	 */
	int qNum=21;
	ImageView txtQuestion;
	/**
	 * Expected answer, the name of the topic whose image matches the picture on screen.
	 */
	String dataAnsw;
	/**
	 * At most one player is held: every path releases the old one before creating another.
	 */
	MediaPlayer player;
	/**
	 * Preference file and key under which result stores the round's percentage.
	 */
	String mainkey="trans7";
	String key="ship_score";

    /**
     * Copies every topic's image id into a list, shuffles it and unboxes it into image, so each
     * round asks the pictures in a new random order; it must run before setQuestionView, which
     * indexes image.
     */
    private void setData(){

    	imageList  = new ArrayList<Integer>();
		for (int i = 0; i < BuildShips.topics.length; i++) {
			imageList.add(BuildShips.topics[i].getImageResourceId());
		}
        Collections.shuffle(imageList); 
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
            
        }	
	}
	

	/**
	 * Shows image[qid] and finds the matching topic by a linear scan of BuildShips.topics, taking
	 * its sound and name. If two topics share an image id, the last one wins; if none matches,
	 * sound and dataAnsw keep the previous question's values.
	 */
	private void setQuestionView() {
		// Allocated only for its length, which bounds the scan.
		pizzaImages=new int[BuildShips.topics.length];
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD=BuildShips.topics[i].getImageResourceId();
			if(image[qid]==imageD){
				sound=BuildShips.topics[i].getSound();
				dataAnsw=BuildShips.topics[i].getName();
				
			}
		}
		

        txtQuestion.setImageResource(image[qid]);
		// Advancing here means qid already counts the shown question when the answer comes back,
		// which is why getAnswer compares it with qNum.
		qid++;
	}
	
	
	
	
	
	
	/**
	 * Replaces the quiz layout with the result screen, so the fields are bound to the new views
	 * before animation uses them.
	 */
	private void result() {
		setContentView(R.layout.activity_result);
		   ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
			Typeface bariol = Typeface.createFromAsset(getAssets(),
					"fonts/bariolbold2.otf");
			Parameters.setAppFont(mContaner, bariol);
		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult =(TextView) findViewById(R.id.scoreResult);
		scoreResultwrong =(TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);
		
		animation();
		// Integer division truncates: for example, 15 right of 21 gives 1500 / 21 = 71.
		int percent = (score*100)/qNum;
		SharedPreferences sp2 = getSharedPreferences(mainkey,MODE_PRIVATE);
		SharedPreferences.Editor editor= sp2.edit();
		editor.putInt(key, percent);
		// commit writes synchronously, so the score is stored before either button can leave the
		// screen.
		editor.commit();

        again.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so the round restarts with zeroed
                // counters and a new shuffle.
                Intent intent = new Intent(ShipsSpeaking.this, ShipsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        toTopics.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Returns to the transport speaking topics screen instead of replaying.
                Intent intent = new Intent(ShipsSpeaking.this, ActivityTransportSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });




}
	
	
	
	/**
	 * Picks one of five ratings by score: 0 to 5, 6 to 10, 11 to 14, 15 to 17, and 18 or more.
	 * Each band writes the rating and the right and wrong counts, then loops an 11-frame animation
	 * at 70 ms per frame, a 770 ms cycle, as the result image's background.
	 */
	private void animation(){
		
if (score>=0 && score<=5)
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

		// Not one-shot, so the frames repeat until the screen is left.
		frameAnimation.setOneShot(false);

		imageResult.setBackgroundDrawable(frameAnimation);

		frameAnimation.start();
	
	 
}
if (5<score && score<=10)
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
if (10<score && score<=14)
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
if (14<score && score<=17)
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
if (17<score)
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
protected void onCreate(Bundle savedInstanceState)
{
// The layout is set before any findViewById below, and the custom font is applied to every view in
// the root.
super.onCreate(savedInstanceState);
setContentView(R.layout.speak_test_transport);
            ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
	Parameters.setAppFont(mContaner, bariol);
	MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
	final AdView mAdview = (AdView) findViewById(R.id.adView);
	final AdRequest adRequest = new AdRequest.Builder().build();
	// Ad preference is read from its own preference file, apart from the score file.
	final SharedPreferences sp = getSharedPreferences("request",0);
	// a stored value of 77 hides the banner
	int i = sp.getInt("pref",0); {
		if (i == 77) {
			mAdview.setVisibility(View.GONE);
		} else
			mAdview.loadAd(adRequest); }

            txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		correctround = (ImageView) findViewById(R.id.correctround);
		falseround = (ImageView) findViewById(R.id.falseround);
		speak = (ImageButton) findViewById(R.id.speak);
		correct = (TextView) findViewById(R.id.correct);
		wrong = (TextView) findViewById(R.id.wrong);
		info = (TextView) findViewById(R.id.info_text);
		// Must come first, since setQuestionView reads image[qid] to show the first picture.
		setData();
		
		setQuestionView();
	
		
		
		
		// Each tap launches one recognition; the button is disabled while the next question is
		// being brought in.
		speak.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				displaySpeechRecognizer();
				
			}
	    });

}
    /**
     * Asks for American English recognition. If no activity can handle the intent, the catch shows
     * a dialog whose yes button opens a store listing through ACTION_VIEW.
     */
    private void displaySpeechRecognizer() {
        try{
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        startActivityForResult(intent, SPEECH_REQUEST_CODE);}
        catch (ActivityNotFoundException e)
{View ExitDialogView = LayoutInflater.from(this).inflate(
        R.layout.speech_download, null);
final Dialog exitDialog = new Dialog(this, R.style.Dialog);
exitDialog.setContentView(ExitDialogView);
        Typeface bariol = Typeface.createFromAsset(getAssets(),
        "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
        new View.OnClickListener() {

@Override
public void onClick(View v) {
final String appPackageName ="com.google.android.googlequicksearchbox";
// Dismissing after starting the store activity keeps the dialog from remaining when the user
// returns.
startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
exitDialog.dismiss();
        }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
        new View.OnClickListener() {

@Override
public void onClick(View v) {
exitDialog.dismiss();

        }
        });
exitDialog.show();
Window window = exitDialog.getWindow();
window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
// Window settings are applied after show, with a transparent background so the custom layout's
// shape shows, stretched to full width.
window.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        }}
@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
{
// A cancelled or failed recognition leaves the question unanswered and the counters unchanged.
if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK)
{
ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
// Only the first candidate is checked, lower-cased so that it can match the lower-cased expected
// name.
spokenText = results.get(0).toLowerCase();
info.setText(spokenText);
getAnswer(spokenText);
            }
    super.onActivityResult(requestCode, resultCode, data);
    }
	/**
	 * Accepts the expected name or that name with a trailing s, comparing both in lower case; for
	 * example, a name of Ship accepts ship or ships, but the spoken text must match exactly, with
	 * no extra words.
	 */
	public void getAnswer(String AnswerString){
	// the plural form of the word is accepted as well
	String	dataAnsw2=dataAnsw+"s";

		if (dataAnsw.toLowerCase().equals(AnswerString)||dataAnsw2.toLowerCase().equals(AnswerString)){
			// A right answer plays the click sound, pulses the green image and, unless this was
			// the last question, fades to the next picture after 200 ms.
			score++;
			correct.setText(": "+score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
  
	player=MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
    player.start();
    Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
	correctround.startAnimation(SCALE);
	
	
	
	
	
	// qid equal to qNum means the answered picture was the last, so the result screen replaces the
	// quiz.
	if(qid==qNum)
	{result();
	}
                if(qid< qNum){
        View qView=findViewById(R.id.question_view);
        Animation FdSc1=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
        FdSc1.setInterpolator(new AccelerateInterpolator());
        qView.startAnimation(FdSc1);
        	// Disabled during the 200 ms switch so that a new recognition cannot be checked
        	// against the old answer.
        	speak.setEnabled(false);
        	Handler anim2=new Handler();
        	anim2.postDelayed(new Runnable(){

				@Override
				public void run() {
				// Loads the next picture and answer only after the fade-out has started, then
				// fades it back in.
				setQuestionView();
				speak.setEnabled(true);
				info.setText("Pronounce the Answer:");
        Animation FdSc2=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
        FdSc2.setInterpolator(new DecelerateInterpolator());
        qView.startAnimation(FdSc2);
				}
			
        	}
        	, 200);
	
	
	
}
	}

	else{	 
		// A wrong answer plays the error sound, pulses the red image, plays the correct word after
		// 800 ms and moves on after 2000 ms, giving the learner time to hear the answer.
		fals++;
		wrong.setText(": "+fals);
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        player=MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
        player.start();
      Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
        falseround.startAnimation(SCALE);
        
        Handler anim1=new Handler();
    	anim1.postDelayed(new Runnable(){

			@Override
			public void run() {
				// The delayed playback is skipped if the activity was destroyed, because onDestroy
				// has already released the player.
				if (isDestroyed()) return;
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				// sound still belongs to the missed question, since setQuestionView for the next
				// one runs only after 2000 ms.
				player=MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		
    	}
    	, 800);
      
        
        
        
        // Stays disabled across the whole 2000 ms wait plus the 200 ms switch, and is enabled
        // again only when the next picture loads.
        speak.setEnabled(false);
        Handler anim3=new Handler();
    	anim3.postDelayed(new Runnable(){

			@Override
			public void run() {
		 // Same end check as the right-answer path, taken after the delay so that the word's audio
		 // plays before the result screen.
		 if(qid==qNum)
			{result();
			}
		 if(qid< qNum){
				View qView=findViewById(R.id.question_view);
		        Animation FdSc1=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
		        FdSc1.setInterpolator(new AccelerateInterpolator());
		        qView.startAnimation(FdSc1);
		        	Handler anim2=new Handler();
		        	anim2.postDelayed(new Runnable(){

		        		@Override
						public void run() {
		        		setQuestionView();
		        		speak.setEnabled(true);
		        		info.setText("Pronounce the Answer:");
		                Animation FdSc2=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
		                FdSc2.setInterpolator(new DecelerateInterpolator());
		                qView.startAnimation(FdSc2);
						}
					
		        	}
		        	, 200);
			
		 }
			}
		
    	}
    	, 2000);
        }
     

	}
	
	/**
	 * Back does not leave at once; a dialog asks first, and only its yes button finishes the
	 * activity.
	 */
	@Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm =(ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 1.2 times its size around its centre over 500 ms, then
        // reverses, repeating endlessly while the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView dy = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dy.setTypeface(bariol);
        Button yes = (Button) ExitDialogView
                .findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView
                .findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The dialog is dismissed after finish, so it is closed before the
                        // activity's window goes away.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();

                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();

                    }
                });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width with height fitted to content, set after show so that the dialog window
        // exists.
        window.setLayout(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (player != null)
        {
            // Release alone suffices here, since the player is never used again after this point.
            player.release();
            player = null;
        }
    }
}
