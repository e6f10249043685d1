/*
 * Runs a typing quiz over the words marked as favorites in six topic lists (BuildComputer through
 * BuildOffice). Each round shows a picture, plays its word a second later and checks the typed
 * text against the word's name. setData gathers the favorite entries into parallel lists, keeps
 * that order in the answer arrays and shuffles only the image order used for questions.
 * setQuestionView then recovers each shown image's word and sound by its resource id, and
 * processAnswer scores the typed text, advances qid and, after the last question, swaps in a
 * result layout graded by animation(). One MediaPlayer field is shared by word playback, the
 * replay button and the feedback sounds, and each of them releases the previous player before
 * creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingWork;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildComputer;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildConstruction;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildMedia;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations2;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The quiz and its result screen live in this one activity: result() replaces the content view
 * instead of starting another activity, so Back and the fields behave the same on both screens.
 */
public class FavoriteWorkWriting extends Activity {

	/**
	 * Parallel lists filled by setData, one entry per favorite word; index i names the same word
	 * in all four until imageList is shuffled, after which only the answer arrays keep that
	 * pairing.
	 */
	public List<Integer> imageList;
	public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
	Button toTopics, again;
	/**
	 * qNum is the number of favorites and so the number of questions; frL is qNum / 5 with integer
	 * division and sets the width of each grade band in animation().
	 */
	int qNum, frL;
	/**
	 * Image resource ids in shuffled question order; the picture shown is image[qid] at the moment
	 * setQuestionView runs.
	 */
	public int[] image;
	/**
	 * Single player shared by delayed word playback, the play button and the right or wrong
	 * sounds; whichever starts a sound releases this one first, and onDestroy releases what is
	 * left.
	 */
	MediaPlayer player;
	Button check, play;
	CardView card;
	EditText write;
	int[] pizzaImages;
	/**
	 * sound and info hold the current question's audio and expected word, set by setQuestionView;
	 * qid is the index of the next question to show, not of the one on screen.
	 */
	int sound, qid;
	String topic = "Work";
	/**
	 * Copies of the lists in their gathered, unshuffled order, so the same index in each array
	 * describes one word; setQuestionView searches answerImage to find the word behind a shuffled
	 * image.
	 */
	public int[] answerImage;
	public int[] answerSound;
	public String[] answerButton;
	public String[] answerTran;
	TextView textL, correct, wrong;
	ImageView txtQuestion, correctround, falseround;
	/**
	 * Right and wrong counts, zero on each new activity; score + fals equals the number of answers
	 * submitted.
	 */
	int score = 0, fals;
    TextView textResult, scoreResult, scoreResultwrong;
	ImageView imageResult;
	public String answer;
	String info;


    /**
     * Reads each topic's favorite flags from its own preferences file, writes them onto the static
     * topic objects, and appends every entry whose flag is 1 to the four lists, topic by topic in
     * a fixed order. It then fills the answer arrays and the shuffled image array, which
     * setQuestionView indexes, so it must run before the first question is shown.
     */
    private void setData() {

				imageList = new ArrayList<Integer>();
				soundList = new ArrayList<Integer>();
                engList = new ArrayList<String>();
                tranList = new ArrayList<String>();

				// Flags are stored by position: topics[i] reads key "array_" + i, so a flag
				// belongs to an array index, and a missing key gives 0. Because topics is static,
				// the flags stay set on those shared objects after this screen closes.
				SharedPreferences sps = getSharedPreferences("computer", MODE_PRIVATE);
				for (int i = 0; i < BuildComputer.topics.length; i++) {
					BuildComputer.topics[i].setFav(sps.getInt("array_" + i, 0));

				}
				imageList = new ArrayList<Integer>();
				engList = new ArrayList<String>();
				for (int i = 0; i < BuildComputer.topics.length; i++) {
					if (BuildComputer.topics[i].getFav() == 1) {
						imageList.add(BuildComputer.topics[i].getImageResourceId());
						soundList.add(BuildComputer.topics[i].getSound());
                        tranList.add(BuildComputer.topics[i].getTrans());
                        engList.add(BuildComputer.topics[i].getName());
					}
				}


				// The remaining five topics repeat the same read-then-collect pair with their own
				// preferences file, appending after the entries already gathered.
				SharedPreferences sps2 = getSharedPreferences("construction", MODE_PRIVATE);
				for (int i = 0; i < BuildConstruction.topics.length; i++) {
					BuildConstruction.topics[i].setFav(sps2.getInt("array_" + i, 0));
				}
				for (int i = 0; i < BuildConstruction.topics.length; i++) {
					if (BuildConstruction.topics[i].getFav() == 1) {
						imageList.add(BuildConstruction.topics[i].getImageResourceId());
						soundList.add(BuildConstruction.topics[i].getSound());
                        tranList.add(BuildConstruction.topics[i].getTrans());
                        engList.add(BuildConstruction.topics[i].getName());
					}
				}


				SharedPreferences sps3 = getSharedPreferences("media", MODE_PRIVATE);
				for (int i = 0; i < BuildMedia.topics.length; i++) {
					BuildMedia.topics[i].setFav(sps3.getInt("array_" + i, 0));
				}
				for (int i = 0; i < BuildMedia.topics.length; i++) {
					if (BuildMedia.topics[i].getFav() == 1) {
						imageList.add(BuildMedia.topics[i].getImageResourceId());
						soundList.add(BuildMedia.topics[i].getSound());
                        tranList.add(BuildMedia.topics[i].getTrans());
                        engList.add(BuildMedia.topics[i].getName());
					}
				}

				SharedPreferences sps4 = getSharedPreferences("professions2", MODE_PRIVATE);
				for (int i = 0; i < BuildOccupations2.topics.length; i++) {
					BuildOccupations2.topics[i].setFav(sps4.getInt("array_" + i, 0));
				}
				for (int i = 0; i < BuildOccupations2.topics.length; i++) {
					if (BuildOccupations2.topics[i].getFav() == 1) {
						imageList.add(BuildOccupations2.topics[i].getImageResourceId());
						soundList.add(BuildOccupations2.topics[i].getSound());
                        tranList.add(BuildOccupations2.topics[i].getTrans());
                        engList.add(BuildOccupations2.topics[i].getName());
					}
				}


				SharedPreferences sps5 = getSharedPreferences("proffessions", MODE_PRIVATE);
				for (int i = 0; i < BuildOccupations.topics.length; i++) {
					BuildOccupations.topics[i].setFav(sps5.getInt("array_" + i, 0));
				}
				for (int i = 0; i < BuildOccupations.topics.length; i++) {
					if (BuildOccupations.topics[i].getFav() == 1) {
						imageList.add(BuildOccupations.topics[i].getImageResourceId());
						soundList.add(BuildOccupations.topics[i].getSound());
                        tranList.add(BuildOccupations.topics[i].getTrans());
                        engList.add(BuildOccupations.topics[i].getName());
					}
				}


				SharedPreferences sps6 = getSharedPreferences("office", MODE_PRIVATE);
				for (int i = 0; i < BuildOffice.topics.length; i++) {
					BuildOffice.topics[i].setFav(sps6.getInt("array_" + i, 0));
				}
				for (int i = 0; i < BuildOffice.topics.length; i++) {
					if (BuildOffice.topics[i].getFav() == 1) {
						imageList.add(BuildOffice.topics[i].getImageResourceId());
						soundList.add(BuildOffice.topics[i].getSound());
                        tranList.add(BuildOffice.topics[i].getTrans());
                        engList.add(BuildOffice.topics[i].getName());
					}
				}
				// Example: 7 favorites give qNum 7 and frL 1, 12 give frL 2, and anything under 5
				// gives frL 0.
				qNum = imageList.size();
				frL = qNum / 5;
				// atLeast only shows a dialog; this method still builds the arrays below and
				// onCreate keeps setting up the quiz behind the dialog until its button finishes
				// the activity.
				if (qNum<5){
					atLeast();
				}
				answerTran = new String[tranList.size()];
				answerSound = new int[soundList.size()];
				answerImage = new int[imageList.size()];
				answerButton = new String[engList.size()];
				for (int i = 0; i < answerImage.length; i++) {
					answerImage[i] = imageList.get(i);
					answerButton[i] = engList.get(i);
					answerSound[i] = soundList.get(i);
					answerTran[i] = tranList.get(i);
				}
				// Only imageList is shuffled, which breaks its index pairing with the other lists;
				// that is why answers are found by image id in the answer arrays rather than by
				// position.
				Collections.shuffle(imageList);
				image = new int[imageList.size()];
				for (int i = 0; i < image.length; i++) {
					image[i] = imageList.get(i);
				}
			}

    /**
     * Shows image[qid], finds its word and sound by matching the id in answerImage, schedules the
     * word to play after one second and advances qid. processAnswer checks qid < qNum before
     * calling; the first call from onCreate relies on its catch instead.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[imageList.size()];
        // The loop does not stop at a match, so if two favorites share an image id, the later
        // one's word and sound are the ones used.
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                info = answerButton[i];
            }
        }
        // The Runnable reads the sound field when it fires, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Skips playback once the activity is destroyed or the result layout, which holds
                // testAgain, has replaced the quiz.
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

        // Incremented after the lookup, so once the last of qNum questions is shown qid equals
        // qNum and the next answer leads to the result.
        qid++;
    }




	/**
	 * Replaces the quiz layout with the result layout in the same activity, applies the font,
	 * grades the score and wires the two buttons.
	 */
	private void result() {
	        setContentView(R.layout.activity_result);
	        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	        Typeface bariol = Typeface.createFromAsset(getAssets(),
	                "fonts/bariolbold2.otf");
	        Parameters.setAppFont(mContaner, bariol);
	        textResult = (TextView) findViewById(R.id.textResult);
	        scoreResult = (TextView) findViewById(R.id.scoreResult);
	        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
	        imageResult = (ImageView) findViewById(R.id.ImageResult);
	        again = (Button) findViewById(R.id.testAgain);
	        toTopics = (Button) findViewById(R.id.backToTopics);
	        // Must follow the findViewById calls above, since animation() writes into textResult,
	        // scoreResult, scoreResultwrong and imageResult.
	        animation();
	        again.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	                // Starts a fresh instance of this activity, which re-reads favorites and
	                // reshuffles, and finishes the current one so it does not stay on the back
	                // stack.
	                Intent intent = new Intent(FavoriteWorkWriting.this, FavoriteWorkWriting.class);
	                startActivity(intent);
	                finish();
	                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

	            }
	        });
	        toTopics.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	                // Returns to ActivityWorkWriting and finishes this screen with the same slide
	                // transition.
	                Intent intent = new Intent(FavoriteWorkWriting.this, ActivityWorkWriting.class);
	                startActivity(intent);
	                finish();
	                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	            }
	        });
	    }
	 
	/**
	 * Finds the quiz views, builds the question data, shows the first question and only then
	 * attaches the input handlers. The views are looked up first because setQuestionView writes to
	 * txtQuestion.
	 */
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.w_food2);
	        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
	        Typeface bariol = Typeface.createFromAsset(getAssets(),
	                "fonts/bariolbold2.otf");
	        Parameters.setAppFont(mContaner, bariol);
	        card = (CardView) findViewById(R.id.card_view);
	        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
	        textL = (TextView) findViewById(R.id.textListen);
	        correctround = (ImageView) findViewById(R.id.correctround);
	        falseround = (ImageView) findViewById(R.id.falseround);
	        correct = (TextView) findViewById(R.id.correct);
	        wrong = (TextView) findViewById(R.id.wrong);
	        write = (EditText) findViewById(R.id.type_here);
	        check = (Button) findViewById(R.id.check);
	        play = (Button) findViewById(R.id.play);
           // Has to come before setQuestionView, which reads image, answerImage, answerSound and
           // answerButton allocated here.
           setData();
	        // With no favorites image is empty, so image[0] throws ArrayIndexOutOfBoundsException,
	        // a subclass of the caught type, and the at-least dialog is shown from here.
	        try {
	            setQuestionView();
	        } catch (IndexOutOfBoundsException e) {
           atLeast();
	        	
	        }

		     
            // Asks the keyboard for plain visible text without suggestions, so the word checked is
            // the one the learner spelled.
            write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

            // Enter submits on key down only, and only while check is enabled, so it does nothing
            // during the 200 ms switch between questions; the key-down event is consumed in both
            // cases.
            write.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean returnValue = false;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_ENTER:
                                if (check.isEnabled()) processAnswer();
                                returnValue = true;
                                break;
							default:
								break;
                        }
                    }
                    return returnValue;
                }
            });
            // Replays the current question's word; releasing first keeps a single player alive
            // even when pressed while a sound is still playing.
            play.setOnClickListener(new View.OnClickListener() {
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
            check.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    processAnswer();
                }

            });

            
            
	 }
	  	  
	  
	  /**
	   * Compares the typed text with the expected word, updates and shows the matching count with
	   * a sound and a pulse animation, clears the field, then moves to the next question or, after
	   * the last, shows the result screen.
	   */
	  public void processAnswer() {
		  String answer = write.getText().toString().toLowerCase();
		  // The match ignores case and allows one trailing space: for info "Printer", both
		  // "printer" and "printer " count, while " printer" or "printer  " do not.
		  String answer_space = info +" ";
		  if (info.toLowerCase().equals(answer)||answer_space.toLowerCase().equals(answer)) {
		    score++;
		    correct.setText(": "+score);
		    if (player != null) {
		        player.reset();
		        player.release();
		        player = null;
		    }
		      // The feedback sound replaces whatever is playing, including a word that is still
		      // being spoken.
		      player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
		      player.start();
              Animation SCALE = AnimationUtils.loadAnimation(
                      getApplicationContext(), R.anim.scale);
              correctround.startAnimation(SCALE);
		    // Cleared on both branches so the next question starts with an empty field.
		    write.setText("");
		  }else {
			fals++;
			wrong.setText(": "+fals);
			if (player != null) {
		        player.reset();
		        player.release();
		        player = null;
		    }
		      player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
		      player.start();
              Animation SCALE = AnimationUtils.loadAnimation(
            		  getApplicationContext(), R.anim.scale);
              falseround.startAnimation(SCALE);
			write.setText("");
					     }
		    // qid already points past the question just answered, so a value below qNum means
		    // another question is left. Example: with qNum 5 the fifth answer arrives with qid 5
		    // and goes to the result.
		    if (qid < qNum) {
		       
                  Animation FdSc = AnimationUtils.loadAnimation(
                          getApplicationContext(), R.anim.listening_to_left);
                  FdSc.setInterpolator(new AccelerateInterpolator());
        card.startAnimation(FdSc);
        // check stays disabled until the Runnable below has shown the next question, so a second
        // tap or Enter within those 200 ms cannot score the same question twice.
        check.setEnabled(false);
        Handler anim = new Handler();
        anim.postDelayed(new Runnable() {
            @Override
            public void run() {
                setQuestionView();
                check.setEnabled(true);
                Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.listening_from_right);
                FdSc.setInterpolator(new DecelerateInterpolator());
                card.startAnimation(FdSc);
            }
        }, 200);


		    }
		    else{
                // Hides the keyboard before the layout is replaced, using the focused view's
                // window token; with no focused view nothing is hidden.
                View view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
		        result();
   
			}
		
		}

	  /**
	   * Picks one of five grade bands by comparing score with multiples of frL and shows its
	   * message, both counts and a looping 11-frame face at 70 ms per frame. Example: frL 1 (7
	   * favorites) gives 0–1 "Not good at all.", 2 "Poor", 3 "Fairly good", 4 "Good" and 5–7
	   * "Excellent score!". The bands do not overlap and score is never negative, so exactly one
	   * branch runs.
	   */
	  private void animation() {
	        if (score >= 0 && score <= frL) {
	            textResult.setText("Not good at all.");
	            scoreResult.setText("YOUR SCORE IS:");
	            scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
    			// Loops the frames instead of stopping on the last one.
    			frameAnimation.setOneShot(false);
    			imageResult.setBackgroundDrawable(frameAnimation);
    			frameAnimation.start();
	        }
	        // With frL 2 (10 to 14 favorites) this band covers scores 3 and 4.
	        if (frL<score && score <= frL * 2) {
	        	 textResult.setText("Poor, below the average.");
		            scoreResult.setText("YOUR SCORE IS:");
		            scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
	        if (frL*2<score && score<= frL * 3) {
	        	  textResult.setText("Fairly good.");
		            scoreResult.setText("YOUR SCORE IS:");
		            scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
	        if (frL*3<score && score <= frL * 4) {
	        	  textResult.setText("Good, above the average.");
		            scoreResult.setText("YOUR SCORE IS:");
		            scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
	        // The top band has no upper bound, so it also takes every score above zero when frL is
	        // 0.
	        if (frL*4<score) {
	        	  textResult.setText("Excellent score!");
		            scoreResult.setText("YOUR SCORE IS:");
		            scoreResultwrong.setText(score + " CORRECT  "+fals+" WRONG");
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
	     * Blocking notice for too few favorites. Its only button finishes the activity. The dialog
	     * is not cancelable, so Back or a tap outside cannot close it and leave the quiz screen in
	     * place.
	     */
	    private void atLeast() {
	        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
	        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
	        exitDialog.setContentView(ExitDialogView);
	        exitDialog.setCancelable(false);
	        Typeface bariol = Typeface.createFromAsset(getAssets(),
	                "fonts/bariolbold2.otf");
	        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
	        // topic is fixed to "Work", so the message always names that section.
	        bar.setText("To take this test mark at least 5 favorite words in " + topic +" section.");
	        bar.setTypeface(bariol);
	        Button yes = (Button) ExitDialogView
	                .findViewById(R.id.btn_yes);
	        yes.setTypeface(bariol);
	        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	finish();
	                exitDialog.dismiss();
	            }

	        });
	        exitDialog.show();
	        // A transparent window background leaves only the inflated layout visible, and
	        // MATCH_PARENT width with WRAP_CONTENT height stretches the dialog across the screen
	        // at its content's height.
	        Window window = exitDialog.getWindow();
	        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  
	        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,   
	        		android.view.WindowManager.LayoutParams.WRAP_CONTENT);  
	    }
	    /**
	     * Back never leaves directly because super is not called; a confirmation dialog opens
	     * instead, where yes finishes with the slide transition and no only closes the dialog.
	     * This holds on the result screen as well.
	     */
	    @Override
	    public void onBackPressed() {
	        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
	        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
	        exitDialog.setContentView(ExitDialogView);
	        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
	        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
	        // reversing with no repeat limit.
	        Animation mFadeIn = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
	                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	        mFadeIn.setDuration(500);
	        mFadeIn.setRepeatMode(Animation.REVERSE);
	        mFadeIn.setRepeatCount(Animation.INFINITE);
	        mFadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
	        qm.setAnimation(mFadeIn);

	        Typeface bariol = Typeface.createFromAsset(getAssets(),
	                "fonts/bariolbold2.otf");
	        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
	        bar.setTypeface(bariol);
	        Button yes = (Button) ExitDialogView
	                .findViewById(R.id.btn_yes);
	        yes.setTypeface(bariol);
	        Button no = (Button) ExitDialogView
	                .findViewById(R.id.btn_no);
	        no.setTypeface(bariol);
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
	        exitDialog.show();
	        Window window = exitDialog.getWindow();
	        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
	                android.view.WindowManager.LayoutParams.WRAP_CONTENT);
	    }
	    

	// The word is played after a delay, so neither a screen left before then nor one that has
	// reached its result (testAgain) may start a player; the one it holds is released here.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// player is null when no sound was ever created or the last one was already released.
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
