/*
 * Runs a spelling quiz over the jewelry topics: each question shows a picture, plays its word
 * after a second, and the user types that word. setData shuffles the topic pictures once into
 * image, and setQuestionView shows image[qid], looks up the matching word and sound, schedules the
 * audio and advances qid. processAnswer checks the typed text and updates the hit or miss counter
 * with a sound and an animation. It then either slides in the next question or, once qid reaches
 * num, calls result, which swaps in the score screen, picks an animation through animation and
 * saves the percentage to shared preferences. A single MediaPlayer field is shared by every
 * playback path and is released before each new clip and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildJewellery;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz progress lives only in instance fields, so a new round needs a new instance, as the again
 * button starts one rather than resetting counters.
 */
public class WritingJewelry extends Activity {

	ImageView imageResult,correctround,falseround,txtQuestion;
	TextView wrong,correct,scoreResult,scoreResultwrong,textResult,textL;
	Button again, toTopics,play,check;
	/**
	 * Shared by the delayed word playback, the play button and the feedback clips; each path
	 * resets and releases the old player before creating a new one, so a new clip replaces the one
	 * already playing.
	 */
	MediaPlayer player;
	public String answer;
	EditText write;
	CardView card;
	/**
	 * Topic image resource ids in shuffled order; image holds the same ids as an int array indexed
	 * by qid.
	 */
	public List<Integer> imageList;
	public int[] image;
	/**
	 * Only its length, the number of topics, is used, as the bound of the lookup loop in
	 * setQuestionView.
	 */
	int[] pizzaImages;
	/**
	 * Count of correct answers; it is never decremented, so it stays between 0 and num.
	 */
	int score = 0;
	/**
	 * Index of the next question to show; setQuestionView increments it after showing image[qid],
	 * so it equals the number of questions shown so far.
	 */
	int qid = 0;
	/**
	 * Count of wrong answers, shown in the wrong label.
	 */
	int fals = 0;
	/**
	 * sound is the raw resource of the current word; num is both the number of questions per round
	 * and the divisor for the saved percentage.
	 */
	int sound,num=25;
	/**
	 * info is the name of the current topic, which the typed answer must match; mainkey names the
	 * preferences file and key the entry the percentage is stored under.
	 */
	String info,mainkey="appear3",key="jewelry_score3";

	/**
	 * Builds the question order once per activity instance; it must run before the first
	 * setQuestionView, which reads image.
	 */
	private void setData() {
	    imageList = new ArrayList<Integer>();
	    for (int i = 0; i < BuildJewellery.topics.length; i++) {
	        imageList.add(BuildJewellery.topics[i].getImageResourceId());
	    }
	    // Shuffling gives a different order on each new round; duplicate ids, if any, stay as
	    // separate entries.
	    Collections.shuffle(imageList);
	    image = new int[imageList.size()];
	    for (int i = 0; i < image.length; i++) {
	        image[i] = imageList.get(i);
	    }
	}

	/**
	 * Shows the picture at image[qid], finds the topic with that picture to set sound and info for
	 * processAnswer and the play button, queues the word playback and advances qid.
	 */
	private void setQuestionView() {
	    txtQuestion.setImageResource(image[qid]);
	    pizzaImages = new int[BuildJewellery.topics.length];

	    // Linear search over all topics by image id, since image holds only ids and not the topic
	    // objects.
	    for (int i = 0; i < pizzaImages.length; i++) {
	        int imageD = BuildJewellery.topics[i].getImageResourceId();
	        // If several topics share one image id, the last match wins for both sound and name.
	        if (image[qid] == imageD) {
	            sound = (BuildJewellery.topics[i].getSound());
	            info = BuildJewellery.topics[i].getName();
	        }
	    }
	    // The Handler is created on the main thread here, so the runnable also runs there and can
	    // touch the player and views.
	    Handler handler = new Handler();
	    handler.postDelayed(new Runnable() {
	        @Override
	        public void run() {
	            // The runnable reads the sound field when it runs, not when it was posted, so
	            // after a quick answer it plays the word of whichever question is current by then.
	            if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
	            if (player != null) {
	                player.reset();
	                player.release();
	                player = null;
	            }
	            player = MediaPlayer.create(getApplicationContext(), sound);
	            player.start();
	        }
	    }, 1000);
	    // Incremented after scheduling, so after onCreate qid is 1 while image[0] is on screen.
	    qid++;
	}

	// RESULT STARTS FROM HERE
	private void result() {
	    // Replaces the quiz layout, so the question views found in onCreate are no longer on
	    // screen; the testAgain view that appears here is what the delayed playback checks for.
	    setContentView(R.layout.activity_result);

	    // GET THE ROOT VIEW
	    ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	    // LOAD THE FONT THAT YOU WANT TO LOAD
	    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    // CALL THE METHOD AND PASS THE CONTAINER AND THE FONT THAT YOU WANT
	    // TO SET
	    Parameters.setAppFont(mContaner, bariol);

	    // These lookups must come after setContentView, because the ids belong to the result
	    // layout.
	    textResult = (TextView)findViewById(R.id.textResult);
	    scoreResult = (TextView)findViewById(R.id.scoreResult);

	    scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);

	    imageResult = (ImageView)findViewById(R.id.ImageResult);
	    again = (Button)findViewById(R.id.testAgain);
	    toTopics = (Button)findViewById(R.id.backToTopics);

	    // Fills the result texts and starts the animation before the score is stored; both depend
	    // only on score.
	    animation();
	    // Integer percentage truncated toward zero: with 18 correct and num 25, 18 * 100 / 25
	    // gives 72; with 17 correct, 1700 / 25 gives 68.
	    int percent=(score*100)/num;

	    SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
	    SharedPreferences.Editor editor = sp.edit();
	    // Each finished round overwrites the previous value under the same key, so only the latest
	    // percentage is kept, not the best.
	    editor.putInt(key, percent);
	    // commit writes synchronously before the buttons are wired, so the value is stored even if
	    // the user leaves right away.
	    editor.commit();

	    again.setOnClickListener(new View.OnClickListener()
	    {

	        @Override
	        public void onClick(View v)
	        {
	            // Starts a fresh instance and finishes this one, which resets score, qid, fals and
	            // the shuffle.
	            Intent intent = new Intent(WritingJewelry.this, WritingJewelry.class);
	            startActivity(intent);
	            finish();
	            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	        }

	    });
	    toTopics.setOnClickListener(new View.OnClickListener()
	    {

	        @Override
	        public void onClick(View v)
	        {
	            // Goes back to the topic list screen and finishes this quiz so back does not
	            // return to its result.
	            Intent intent = new Intent(WritingJewelry.this, ActivityAppearanceWriting.class);
	            startActivity(intent);
	            finish();
	            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	        }

	    });
	}

	/**
	 * Chooses text and frames by score: 0 to 5, 6 to 10, 11 to 15, 16 to 20 and above 20. The
	 * bounds do not overlap, so exactly one branch runs for any non-negative score.
	 */
	private void animation() {
	    if (score >= 0 && score <= 5)
	    {
	        textResult.setText("Not good at all.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score + " CORRECT");

	        AnimationDrawable frameAnimation = new AnimationDrawable();

	        // Add the frames to the animation
	        frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
	        // Eleven frames at 70 ms each give a 770 ms cycle; the same timing is used in every
	        // branch.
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

	        // Not one-shot, so the animation loops until the screen is left.
	        frameAnimation.setOneShot(false);

	        // Set the animation as the background of an ImageView
	        imageResult.setBackgroundDrawable(frameAnimation);

	        // Start the animation
	        frameAnimation.start();
	    }

	    // For example a score of 8 lands only here, because the first branch stopped at 5.
	    if (5 < score && score <= 10)
	    {
	        textResult.setText("Poor, below the average.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score + " CORRECT");

	        AnimationDrawable frameAnimation = new AnimationDrawable();

	        // Add the frames to the animation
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

	        // Set the animation as the background of an ImageView
	        imageResult.setBackgroundDrawable(frameAnimation);

	        // Start the animation
	        frameAnimation.start();
	    }

	    // Scores 11 through 15.
	    if (10 < score && score <= 15)
	    {
	        textResult.setText("Fairly good.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score + " CORRECT");

	        AnimationDrawable frameAnimation = new AnimationDrawable();

	        // Add the frames to the animation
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

	        // Set the animation as the background of an ImageView
	        imageResult.setBackgroundDrawable(frameAnimation);

	        // Start the animation
	        frameAnimation.start();
	    }
	    // Scores 16 through 20.
	    if (15 < score && score <= 20)
	    {
	        textResult.setText("Good, above the average.");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score + " CORRECT");

	        AnimationDrawable frameAnimation = new AnimationDrawable();

	        // Add the frames to the animation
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

	        // Set the animation as the background of an ImageView
	        imageResult.setBackgroundDrawable(frameAnimation);

	        // Start the animation
	        frameAnimation.start();
	    }
	    // With num at 25 this covers 21 through 25.
	    if (20 < score)
	    {
	        textResult.setText("Excellent score!");
	        scoreResult.setText("YOUR SCORE IS:");
	        scoreResultwrong.setText(score + " CORRECT");

	        AnimationDrawable frameAnimation = new AnimationDrawable();

	        // Add the frames to the animation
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

	        // Set the animation as the background of an ImageView
	        imageResult.setBackgroundDrawable(frameAnimation);

	        // Start the animation
	        frameAnimation.start();

	    }

	}



	/**
	 * Sets up the quiz screen, then shows the first question; views must be found before
	 * setQuestionView, which sets txtQuestion.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.w_food2);
	    // GET THE ROOT VIEW
	    ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	    // LOAD THE FONT THAT YOU WANT TO LOAD
	    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    // CALL THE METHOD AND PASS THE CONTAINER AND THE FONT THAT YOU WANT
	    // TO SET
	    Parameters.setAppFont(mContaner, bariol);
	    // The card holds the question and is slid out and in between questions by processAnswer.
	    card = (CardView)findViewById(R.id.card_view);
	    txtQuestion = (ImageView) findViewById(R.id.ImageView1);
	    textL = (TextView)findViewById(R.id.textListen);
	    correctround = (ImageView) findViewById(R.id.correctround);
	    falseround = (ImageView) findViewById(R.id.falseround);
	    correct = (TextView) findViewById(R.id.correct);
	    wrong = (TextView) findViewById(R.id.wrong);
	    write=(EditText)findViewById(R.id.type_here);
	    check=(Button)findViewById(R.id.check);
	    play = (Button)findViewById(R.id.play);
	    // setData must precede setQuestionView, which indexes image.
	    setData();
	    setQuestionView();
	    // NO SUGGESTIONS FLAG WITH VISIBLE PASSWORD VARIATION
	    write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

	    // Lets the keyboard Enter key submit the answer, the same as pressing check.
	    write.setOnKeyListener(new View.OnKeyListener()
	    {

	        @Override
	        public boolean onKey(View v, int keyCode, KeyEvent event)
	        {
	            // If the event is a key-down event on the "enter" button
	            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
	                (keyCode == KeyEvent.KEYCODE_ENTER))
	            {
	                // Perform action on key press
	                if (check.isEnabled()) processAnswer();
	                // Any Enter key-down is consumed, so the field gets no newline even while
	                // check is disabled; other keys and the Enter key-up fall through.
	                return true;
	            }
	            return false;
	        }
	    });
	    // Replays the current word on demand, using the sound last set by setQuestionView.
	    play.setOnClickListener(new View.OnClickListener()
	    {
	        @Override
	        public void onClick(View v)
	        {
	            if (player != null) {
	                player.reset();
	                player.release();
	                player = null;
	            }
	            player = MediaPlayer.create(getApplicationContext(), sound);
	            player.start();
	        }
	    });
	    check.setOnClickListener(new View.OnClickListener()
	    {
	        @Override
	        public void onClick(View v)
	        {
	            // The button itself is disabled during transitions, so no isEnabled check is
	            // needed here, unlike the Enter path.
	            processAnswer();
	        }
	    });

	}

	/**
	 * Scores the typed text against info, gives feedback, then moves on. Worked trace with num 25:
	 * onCreate leaves qid at 1; each answer with qid below 25 shows the next question and raises
	 * qid, so the answer given at qid 25, the 25th answer, opens the result screen.
	 */
	public void processAnswer() {
	    String answer = write.getText().toString().toLowerCase();
	    // For example, if info is "Ab", the inputs "AB", "ab" and "ab " all match, because both
	    // sides are lowercased, but "ab  " with two spaces or " ab" with a leading space do not.
	    String answer_space = info+' ';
	    // ACCEPT THE WORD WITH OR WITHOUT A TRAILING SPACE
	    if (info.toLowerCase().equals(answer) || (answer_space.toLowerCase().equals(answer)))
	    {
	        // Only the correct counter changes; a miss does not lower score.
	        score++;
	        correct.setText(": " + score);
	        if (player != null) {
	            player.reset();
	            player.release();
	            player = null;
	        }
	        player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
	        player.start();
	        // SCALE THE RIGHTROUND IMAGE
	        Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
	        correctround.startAnimation(SCALE);
	        // Cleared in both branches so the next question starts with an empty field.
	        write.setText("");

	    }
	    else
	    {

	        // Misses are counted separately and only shown in the wrong label; they do not affect
	        // the saved percentage.
	        fals++;
	        wrong.setText(": " + fals);
	        if (player != null) {
	            player.reset();
	            player.release();
	            player = null;
	        }
	        player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
	        player.start();
	        // SCALE THE FALSEROUND IMAGE
	        Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
	        falseround.startAnimation(SCALE);
	        write.setText("");
	    }

	    // qid already counts the question just answered, so this asks whether any of the num
	    // questions remain.
	    if (qid < num)
	    {
	        Animation FdSc = AnimationUtils.loadAnimation(
	            getApplicationContext(), R.anim.listening_to_left);
	        FdSc.setInterpolator(new AccelerateInterpolator());
	        card.startAnimation(FdSc);

	        // Disabled for the 200 ms until the next question is shown, so neither the button nor
	        // Enter can score an answer against the old word a second time.
	        check.setEnabled(false);
	        Handler anim = new Handler();
	        anim.postDelayed(new Runnable() {

	                @Override
	                public void run() {
	                    // Swaps the picture and word while the card has slid out, then the card
	                    // slides back in from the right.
	                    setQuestionView();
	                    check.setEnabled(true);
	                    Animation FdSc = AnimationUtils.loadAnimation(
	                        getApplicationContext(), R.anim.listening_from_right);
	                    FdSc.setInterpolator(new DecelerateInterpolator());
	                    card.startAnimation(FdSc);
	                }

	            }, 200);

	    }
	    else
	    {
	        // RESULT PAGE
	        View view = this.getCurrentFocus();
	        // No field may have focus, in which case there is no keyboard to hide.
	        if (view != null)
	        {
	            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	        }
	        // Called after the last answer's feedback started, so the feedback clip keeps playing
	        // on the result screen.
	        result();
	    }
	}
	//HERE STARTS ON PRESS BACK BUTTON
		@Override
		public void onBackPressed() {
		    // FIRST OF ALL WE CREATE OUR DIALOG VIEW
		    View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
		    // THEN CREATE THE DIALOG AND LOCATE IT TO THE LAYOUT, EXIT QUIZ
		    final Dialog exitDialog = new Dialog(this, R.style.Dialog);
		    // The dialog uses the exit_quiz layout, whose views are looked up on ExitDialogView
		    // rather than on the activity.
		    exitDialog.setContentView(ExitDialogView);
		    // THE QUESTION MARK ICON
		    ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
		    // PULSE THE QUESTION MARK ICON
		    Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		    // Grows the icon from 1 to 1.2 times around its center over 500 ms, then back,
		    // repeating without end.
		    scale.setDuration(500);/*MILISECOND*/
		    scale.setRepeatMode(Animation.REVERSE);
		    scale.setRepeatCount(Animation.INFINITE);
		    scale.setInterpolator(new AccelerateDecelerateInterpolator());
		    qm.setAnimation(scale);
		    // SET THE FONT FOR THE VIEWS OF THE EXIT QUIZ DIALOG
		    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		    TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		    doyou.setTypeface(bariol);

		    Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
		    yes.setTypeface(bariol);
		    Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
		    no.setTypeface(bariol);

		    // Back never leaves directly, on the quiz or the result screen; only yes finishes,
		    // after which onDestroy releases the player.
		    ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

		            @Override
		            public void onClick(View v) {
		                // "YES" JUST FINISHES THIS ACTIVITY (QUIZ) WITH ANIMATION
		                finish();
		                // The transition is overridden right after finish so the exit uses the
		                // same slide as the other screen changes.
		                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		                exitDialog.dismiss();
		            }
		        });

		    ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

		            @Override
		            public void onClick(View v) {
		                // No just closes the dialog; the quiz state and any pending question are
		                // untouched.
		                exitDialog.dismiss();
		            }
		        });
		    // AND FINALLY SHOW THE DIALOG
		    exitDialog.show();


		    // The window is adjusted after show, which makes its background transparent and its
		    // width fill the screen.
		    Window window = exitDialog.getWindow();
		    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
