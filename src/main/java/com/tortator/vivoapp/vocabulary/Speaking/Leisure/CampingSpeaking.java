/*
 * Runs a fifteen-question speaking quiz over the camping vocabulary. The images from
 * BuildCamping.topics are shuffled and shown one at a time, and the word returned by the system
 * speech recognizer is compared with the pictured item's name. Control goes from onCreate through
 * setData and setQuestionView; after that, each press of the speak button launches recognition,
 * and onActivityResult passes the first result to getAnswer. getAnswer scores the answer, plays
 * feedback and, after a delay, either shows the next picture or calls result. The shared counters
 * qid, score and fals drive both progress and the final screen, which picks an animated face by
 * score band and stores the percentage in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Leisure;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildCamping;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Speaking quiz for the camping vocabulary: shows a picture and checks the
 * word recognized by Android's speech recognition service.
 */
public class CampingSpeaking extends Activity {

	/**
	 * Request code passed to startActivityForResult; onActivityResult ignores any result that
	 * carries a different code.
	 */
	private static final int SPEECH_REQUEST_CODE = 0;
	public String answer;
	public int[] image;
	/**
	 * Raw sound resource of the word currently on screen, set by setQuestionView and played after
	 * a wrong answer.
	 */
	int sound;
	/**
	 * Single player shared by every feedback sound; each new sound resets and releases the
	 * previous player first, and onDestroy releases whatever is left.
	 */
	MediaPlayer player;
	ImageView falseround, correctround;
	ImageButton speak;
	TextView wrong, correct;
	int score = 0;
	/**
	 * Number of pictures shown so far, which is also the index of the next image; it equals qNum
	 * once the last question is on screen.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, shown in the wrong counter and on the result screen.
	 */
	int fals = 0;
	/**
	 * Questions per round and the divisor of the saved percentage; setQuestionView reads image up
	 * to index qNum - 1, so at least this many topics are needed.
	 */
	int qNum = 15;
	/**
	 * dataAnsw holds the expected word for the current picture, compared in getAnswer.
	 */
	String spokenText, dataAnsw;
	ImageView txtQuestion, imageResult;
	TextView textResult, scoreResult;
	TextView scoreResultwrong, info;
	Button again;
	Button toTopics;

	int[] pizzaImages;

	public List<Integer> imageList;
	/**
	 * Preferences file and key under which result() stores the round's percentage.
	 */
	String mainkey = "leisure7";
	String key = "cam_score";



	/**
	 * Collects every topic's image id, shuffles the list and copies it into image, so each round
	 * visits the pictures in a new random order; it must run before the first setQuestionView.
	 */
	private void setData() {
		 
		imageList = new ArrayList<Integer>();
		for (int i = 0; i < BuildCamping.topics.length; i++) {

			imageList.add(BuildCamping.topics[i].getImageResourceId());
		}

		Collections.shuffle(imageList);

		image = new int[imageList.size()];
		for (int i = 0; i < image.length; i++) {
			image[i] = imageList.get(i).intValue();
		}
	}

	/**
	 * Finds the topic whose image matches image[qid] to get its word and sound, shows that
	 * picture, then advances qid. The first call shows image[0] and leaves qid at 1.
	 */
	private void setQuestionView() {

		pizzaImages = new int[BuildCamping.topics.length];
		// Walks every topic; if more than one shares the image id, the last match sets sound and
		// dataAnsw.
		for (int i = 0; i < pizzaImages.length; i++) {
			int imageD = BuildCamping.topics[i].getImageResourceId();
			if (image[qid] == imageD) {
				sound = BuildCamping.topics[i].getSound();
				dataAnsw = BuildCamping.topics[i].getName();
			}
		}

		txtQuestion.setImageResource(image[qid]);
		qid++;
	}

	private void result() {
		// Replaces the whole quiz layout, so the font has to be applied again to the new view
		// tree, and the quiz views are no longer on screen.
		setContentView(R.layout.activity_result);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		textResult = (TextView) findViewById(R.id.textResult);
		scoreResult = (TextView) findViewById(R.id.scoreResult);
		scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
		imageResult = (ImageView) findViewById(R.id.ImageResult);
		again = (Button) findViewById(R.id.testAgain);
		toTopics = (Button) findViewById(R.id.backToTopics);

		animation();

		// start preferences
		int percent = score * 100 / qNum;
		// The percentage uses integer division: 11 correct out of 15 gives 1100 / 15 = 73. It
		// replaces any value stored earlier under the same key, and commit writes it
		// synchronously.
		SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, percent);
		editor.commit();
		// end  preferences

		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Restarting launches a fresh instance, so setData reshuffles and every counter
				// starts again at zero.
				Intent intent = new Intent(CampingSpeaking.this,CampingSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		toTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns to the leisure speaking topic list with the same slide transition used
				// elsewhere.
				Intent intent = new Intent(CampingSpeaking.this,ActivityLeisureSpeaking.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
	}

	/**
	 * Chooses the text and a looping frame animation by score band: 0 to 4, 5 to 8, 9 to 10, 11 to
	 * 13, and 14 or more. The bands don't overlap, so exactly one branch runs for any non-negative
	 * score. Each animation has eleven frames of 70 ms, one loop lasting 770 ms.
	 */
	private void animation() {
		if (score >= 0 && score <= 4) {
			textResult.setText("Not good at all.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0000), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0001), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0002), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0003), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0004), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0005), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0006), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0007), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0008), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0009), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.crying0010), 70);
			frameAnimation.setOneShot(false);

			// The animation is set as the view's background and started at once, so it keeps
			// cycling for as long as the result screen is shown.
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		if (4 < score && score <= 8) {
			textResult.setText("Poor, below the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),
					70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		if (8 < score && score <= 10) {
			textResult.setText("Fairly good.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0000), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0001), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0002), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0003), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0004), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0005), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0006), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0007), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0008), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0009), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.smile0010), 70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		if (10 < score && score <= 13) {
			textResult.setText("Good, above the average.");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00000), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00001), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00002), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00003), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00004), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00005), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00006), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00007), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00008), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00009), 70);
			frameAnimation.addFrame(getResources().getDrawable(
					R.drawable.thumbup_1_00010), 70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}

		if (13 < score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
			AnimationDrawable frameAnimation = new AnimationDrawable();
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),
					70);
			frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),
					70);
			frameAnimation.setOneShot(false);

			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The quiz layout must be set before any view is looked up; the font is then applied to
		// the whole tree, starting from the root.
		setContentView(R.layout.speak_test_leisure);

		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
				.getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		//admob
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		 // ads are hidden when the stored flag is 77
	            SharedPreferences shp = this.getSharedPreferences("request",
	                    Context.MODE_PRIVATE);
	            // Defaults to 0 when nothing was stored, so ads load unless the flag has been
	            // written.
	            int adFlag = shp.getInt("pref", 0);
	            if (adFlag == 77) {
	                mAdview.setVisibility(View.GONE);
	            } else {
	                mAdview.loadAd(adRequest);
	            }

		 txtQuestion = (ImageView) findViewById(R.id.ImageView0);
		 correctround = (ImageView) findViewById(R.id.correctround);
		 falseround = (ImageView) findViewById(R.id.falseround);

		 speak = (ImageButton) findViewById(R.id.speak);
		 correct = (TextView) findViewById(R.id.correct);
		 wrong = (TextView) findViewById(R.id.wrong);

		 info = (TextView) findViewById(R.id.info_text);

		// setData must run before setQuestionView, which reads image[qid]; after these two calls
		// the first picture is shown and qid is 1.
		setData();
		setQuestionView();

		// Each press starts a new recognition request; answers arrive later in onActivityResult,
		// not in this listener.
		speak.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				displaySpeechRecognizer();
			}
		});
	}

	/**
	 * Asks for US English recognition. If no activity on the device handles the intent, a dialog
	 * offers the store page of the search app instead.
	 */
	private void displaySpeechRecognizer() {

		try
		{
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
			startActivityForResult(intent, SPEECH_REQUEST_CODE);
		}
		catch (ActivityNotFoundException e)
		{
			// no recognizer installed: offer to get the Google app
			View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
	        final Dialog exitDialog = new Dialog(this , R.style.Dialog);
	        exitDialog.setContentView(ExitDialogView);
	        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
	        bar.setTypeface(bariol);
	        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
	        yes.setTypeface(bariol);
	        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
	        no.setTypeface(bariol);
	        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener(){
	            @Override
	            public void onClick(View v) {

	                String appPackageName = "com.google.android.googlequicksearchbox";

	                // Opens the store page through ACTION_VIEW on an https address, then closes
	                // the dialog.
	                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
	        		exitDialog.dismiss();
	            }
	        });
	        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener(){
	            @Override
	            public void onClick(View v) {
	       			exitDialog.dismiss();
	            }
	        });
	        exitDialog.show();
			// Styled after show(): the transparent window lets the layout's own background show,
			// and the dialog spans the screen width.
			Window window = exitDialog.getWindow();
		    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); 
		    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A cancelled or failed recognition changes nothing, so the same picture stays up for
		// another try.
		if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
			List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

			// Only the first hypothesis is checked. It is lowercased because getAnswer compares it
			// with lowercased names.
			spokenText = results.get(0).toLowerCase();

			info.setText(spokenText);
			getAnswer(spokenText);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Accepts the stored name or the name with an added "s", comparing the name in lower case. For
	 * a name "Tent", both "tent" and "tents" count. AnswerString must already be lower case, as
	 * onActivityResult supplies it.
	 */
	public void getAnswer(String AnswerString) {
		// the plural form also counts as correct
		String dataAnsw2 = dataAnsw+"s";
		if (dataAnsw.toLowerCase().equals(AnswerString)||dataAnsw2.toLowerCase().equals(AnswerString)) {
			score++;
			correct.setText(": " + score);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			// The correct-answer sound starts right away, and the scale animation on the correct
			// marker runs alongside it.
			player = MediaPlayer.create(getApplicationContext(),
					R.raw.rightanswerclick);
			player.start();
			Animation SCALE = AnimationUtils
					.loadAnimation(this, R.anim.scale);
			correctround.startAnimation(SCALE);

			// qid equal to qNum means the last picture has just been answered. The two checks
			// exclude each other, so the round either ends or moves on.
			if (qid == qNum) {
				result();
			}

			if (qid < qNum) {
				final View qView = findViewById(R.id.question_view);
				final Animation FdSc1 = AnimationUtils
						.loadAnimation(getApplicationContext(),
								R.anim.flash_next_1);
				FdSc1.setInterpolator(new AccelerateInterpolator());
				qView.startAnimation(FdSc1);
				// Speak stays disabled through the 200 ms fade, so no second answer is counted
				// against the picture being replaced.
				speak.setEnabled(false);
				Handler anim2 = new Handler();
				anim2.postDelayed(new Runnable() {
					@Override
					public void run() {

						// Runs between fade-out and fade-in, so the picture and the expected word
						// change while the question view is hidden.
						setQuestionView();
						speak.setEnabled(true);
						info.setText("Pronounce the Answer:");
						final Animation FdSc2 = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.flash_next_2);
						FdSc2.setInterpolator(new DecelerateInterpolator());
						qView.startAnimation(FdSc2);
					}
				}, 200);
			}
		} 
		
		else {
			// A wrong answer never advances at once; the next picture only comes after the delayed
			// steps below.
			fals++;
			wrong.setText(": " + fals);
			if (player != null) {
				player.reset();
				player.release();
				player = null;
			}
			player = MediaPlayer.create(getApplicationContext(),
					R.raw.wrongsound);
			player.start();
			Animation SCALE = AnimationUtils
					.loadAnimation(this, R.anim.scale);
			falseround.startAnimation(SCALE);

			// play the correct pronunciation after the wrong-answer sound
			Handler anim1 = new Handler();
			// After 800 ms, past the wrong-answer sound, the correct word is played. sound still
			// names the current picture, because qid does not advance until the 2000 ms step.
			anim1.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isDestroyed()) return;
					if (player != null) {
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(),
							sound);
					player.start();
				}
			}, 800);
			// Disabled from the wrong answer until the next picture loads, 2000 + 200 ms later,
			// which leaves time to hear the correct word.
			speak.setEnabled(false);
			Handler anim3 = new Handler();
			anim3.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Same end-of-round test as on the correct path, but run only after the delay,
					// so the last correct word can play before the result screen.
					if (qid == qNum) {
						result();
					}

					if (qid < qNum) {
						final View qView = findViewById(R.id.question_view);
						final Animation FdSc1 = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.flash_next_1);
						FdSc1.setInterpolator(new AccelerateInterpolator());
						qView.startAnimation(FdSc1);
						Handler anim2 = new Handler();
						anim2.postDelayed(new Runnable() {
							@Override
							public void run() {

								// Same hidden swap as on the correct path: the picture, word and
								// sound change between the two fades.
								setQuestionView();
								speak.setEnabled(true);
								info.setText("Pronounce the Answer:");
								final Animation FdSc2 = AnimationUtils
										.loadAnimation(getApplicationContext(),
												R.anim.flash_next_2);
								FdSc2.setInterpolator(new DecelerateInterpolator());
								qView.startAnimation(FdSc2);
							}
						}, 200);
					}
				}
			}, 2000);

		}
	}
	@Override
    public void onBackPressed() {
        // Asks for confirmation instead of leaving at once. Yes finishes the quiz with the slide
        // transition; no just closes the dialog, and the round continues.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this , R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question-mark icon pulses from full size to 1.2 times, scaled around its centre, for
        // 500 ms each way, reversing without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 
        		.5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE); 
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dd = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dd.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
           		finish();
        		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        		exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
       			exitDialog.dismiss();
            }
        });
        exitDialog.show();
		// Styled after show(), as in the recognizer dialog, so the dialog is transparent around
		// its layout and spans the screen width.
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
