/*
 * Runs a spelling quiz over the words the user has starred across seven reference topic sets.
 * Favourites are read from each set's SharedPreferences, and each one is shown as a shuffled
 * picture with its spoken word, while the typed spelling is checked against the word's name.
 * onCreate builds the word lists with setData and shows the first question with setQuestionView.
 * Each check or Enter press goes through processAnswer, which scores the answer and then either
 * slides in the next picture or switches to the result layout. The fields qid, score and fals
 * carry progress between these steps, and player holds the one MediaPlayer that each sound path
 * releases before creating another.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingReference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildCalendar;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildColors;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildContainers;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildMoney;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildNumbers;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildPrepositions;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildTime;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity whose content view changes from the question layout to the result layout inside the
 * same instance, so code that runs later must check which layout is showing.
 */
public class FavoriteReferenceWriting extends Activity {


		
		/**
		 * Favourite image ids, first in collection order and then shuffled by setData; the
		 * shuffled order becomes the question order through image.
		 */
		public List<Integer> imageList;
		public List<Integer> soundList;
		public List<String> engList;
		public List<String> tranList;
		/**
		 * Snapshot of the shuffled imageList, so image[qid] is the picture for the question about
		 * to be shown.
		 */
		public int[] image;
		int[] pizzaImages;
		/**
		 * These arrays stay in unshuffled collection order, so index i in all of them describes
		 * one word; setQuestionView maps a shuffled picture back to its sound and spelling through
		 * answerImage.
		 */
		public int[] answerSound;
		public int[] answerImage;		
		public String[] answerButton;
		  public  String[] answerTran;
		public String answer;
		CardView card;
		/**
		 * Sound resource of the current question, set by setQuestionView and played by the delayed
		 * playback and by the play button.
		 */
		int sound;
		/**
		 * Number of favourite words, which is also the number of questions.
		 */
		int qNum;
		/**
		 * Width of each score band on the result screen, qNum/5 with integer division.
		 */
		int frL;
        /**
         * Expected spelling of the current question, compared in processAnswer.
         */
        String info;
		ImageView txtQuestion;
        ImageView correctround, falseround;
		   Button  check, play, again, toTopics;
		TextView textResult,textL, scoreResult, scoreResultwrong, correct, wrong;
		ImageView imageResult;
		MediaPlayer  player;
        EditText write;






	    /**
	     * Correct answers so far; fals counts wrong ones and both start at zero in each new
	     * instance.
	     */
	    int score=0;
		/**
		 * Index of the next picture to show; setQuestionView raises it after each display, so it
		 * equals the number of questions shown so far.
		 */
		int qid=0;
     int fals=0;
       /**
        * Section name inserted into the too-few-favourites message.
        */
       String topic="Measurement";



		/**
		 * Collects every starred word from the seven topic sets into four parallel lists, sizes
		 * the quiz, and builds the arrays that setQuestionView and processAnswer read; it must run
		 * before the first setQuestionView.
		 */
		private void setData() {
			imageList = new ArrayList<Integer>();
			soundList = new ArrayList<Integer>();
			engList = new ArrayList<String>();
            tranList = new ArrayList<String>();



			// Each preference file stores the star for topic i under "array_" + i; a missing key
			// reads as 0, so a word that was never starred is left out. The flag is written onto
			// the topic object before the filter pass reads it.
			SharedPreferences sps = getSharedPreferences("BuildCalendar", MODE_PRIVATE);
			for (int i = 0,tL = BuildCalendar.topics.length; i < tL; i++)
				BuildCalendar.topics[i].setFav(sps.getInt("array_" + i, 0));

			// Adding the same topic to all four lists in one step keeps them index-aligned.
			for ( int i=0; i<BuildCalendar.topics.length; i++)
				if ( BuildCalendar.topics[i].getFav()==1 ) {

					imageList.add(BuildCalendar.topics[i].getImageResourceId());
					soundList.add(BuildCalendar.topics[i].getSound());
					tranList.add(BuildCalendar.topics[i].getTrans());
					engList.add(BuildCalendar.topics[i].getName());

				}

			// The same load-then-filter pair repeats for each remaining set, and the order of
			// these blocks fixes the unshuffled order of the answer arrays.
			SharedPreferences spsC = getSharedPreferences("BuildColors", MODE_PRIVATE);
			for (int y = 0,yL = BuildColors.topics.length; y < yL; y++)
				BuildColors.topics[y].setFav(spsC.getInt("array_" + y, 0));

			for (int y = 0; y<BuildColors.topics.length; y++)
				if ( BuildColors.topics[y].getFav() ==1 ) {

					imageList.add(BuildColors.topics[y].getImageResourceId());
					soundList.add(BuildColors.topics[y].getSound());
					tranList.add(BuildColors.topics[y].getTrans());
					engList.add(BuildColors.topics[y].getName());

				}


			SharedPreferences spsJ = getSharedPreferences("BuildContainers", MODE_PRIVATE);
			for (int y = 0,yJ = BuildContainers.topics.length; y < yJ; y++)
				BuildContainers.topics[y].setFav(spsJ.getInt("array_" + y, 0));

			for (int y = 0; y<BuildContainers.topics.length; y++)
				if ( BuildContainers.topics[y].getFav() ==1 ) {

					imageList.add(BuildContainers.topics[y].getImageResourceId());
					soundList.add(BuildContainers.topics[y].getSound());
					tranList.add(BuildContainers.topics[y].getTrans());
					engList.add(BuildContainers.topics[y].getName());

				}



			SharedPreferences spsT = getSharedPreferences("BuildMoney", MODE_PRIVATE);
			for (int y = 0,yT = BuildMoney.topics.length; y < yT; y++)
				BuildMoney.topics[y].setFav(spsT.getInt("array_" + y, 0));

			for (int y = 0; y<BuildMoney.topics.length; y++)
				if ( BuildMoney.topics[y].getFav() ==1 ) {

					imageList.add(BuildMoney.topics[y].getImageResourceId());
					soundList.add(BuildMoney.topics[y].getSound());
					tranList.add(BuildMoney.topics[y].getTrans());
					engList.add(BuildMoney.topics[y].getName());

				}


			SharedPreferences spsN = getSharedPreferences("BuildNumbers", MODE_PRIVATE);
			for (int y = 0,yN = BuildNumbers.topics.length; y < yN; y++)
				BuildNumbers.topics[y].setFav(spsN.getInt("array_" + y, 0));

			for (int y = 0; y<BuildNumbers.topics.length; y++)
				if ( BuildNumbers.topics[y].getFav() ==1 ) {

					imageList.add(BuildNumbers.topics[y].getImageResourceId());
					soundList.add(BuildNumbers.topics[y].getSound());
					tranList.add(BuildNumbers.topics[y].getTrans());
					engList.add(BuildNumbers.topics[y].getName());

				}

			SharedPreferences spsP = getSharedPreferences("BuildPrepositions", MODE_PRIVATE);
			for (int y = 0,yP = BuildPrepositions.topics.length; y < yP; y++)
				BuildPrepositions.topics[y].setFav(spsP.getInt("array_" + y, 0));

			for (int y = 0; y<BuildPrepositions.topics.length; y++)
				if ( BuildPrepositions.topics[y].getFav() ==1 ) {

					imageList.add(BuildPrepositions.topics[y].getImageResourceId());
					soundList.add(BuildPrepositions.topics[y].getSound());
					tranList.add(BuildPrepositions.topics[y].getTrans());
					engList.add(BuildPrepositions.topics[y].getName());

				}


			SharedPreferences spsTi = getSharedPreferences("BuildTime", MODE_PRIVATE);
			for (int y = 0,yTi = BuildTime.topics.length; y < yTi; y++)
				BuildTime.topics[y].setFav(spsTi.getInt("array_" + y, 0));

			for (int y = 0; y<BuildTime.topics.length; y++)
				if ( BuildTime.topics[y].getFav() ==1 ) {

					imageList.add(BuildTime.topics[y].getImageResourceId());
					soundList.add(BuildTime.topics[y].getSound());
					tranList.add(BuildTime.topics[y].getTrans());
					engList.add(BuildTime.topics[y].getName());

				}

			// For example, 12 favourites give qNum 12 and frL 2, so each result band spans two
			// correct answers.
			qNum = imageList.size();
			frL=qNum/5;

			// atLeast only shows a dialog and does not return, so the arrays below are still
			// built, possibly with length zero.
			if  (qNum < 5) {
				atLeast();
			}

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
         answerButton = new String[engList.size()];

        // The lists are copied before the shuffle, so these arrays keep the pairing between
        // picture, word, sound and translation.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
             answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
             answerTran[i] = tranList.get(i);



        }


        // Only imageList is shuffled, which randomizes the question order while the answer arrays
        // keep their alignment.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0;i < image.length; i++) {
            image[i] = imageList.get(i);
        }


		}
	

		
		/**
		 * Shows the picture at qid, looks up its word and sound, schedules the spoken word, and
		 * advances qid.
		 */
		private void setQuestionView() {
		
			// Throws when qid is past the end of image; onCreate relies on this for the empty
			// case.
			txtQuestion.setImageResource(image[qid]);

            pizzaImages = new int[imageList.size()];
            // Linear search of answerImage for the displayed id. The loop does not stop at the
            // first hit, so if two words share an image id the later one in collection order
            // supplies sound and info.
            for (int i=0;i < imageList.size();i++){

                int imageD = answerImage[i];

                if (image[qid] == imageD ){
                    sound = answerSound[i];
                    info = answerButton[i];
                };

            };
						
			// Plays the word one second after the picture appears.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					// The runnable can fire after the activity is gone or after the result layout
					// (which contains testAgain) has replaced the question, and it must not start
					// a player in either case.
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
			
			// Incremented after display, so processAnswer's qid < qNum test means that pictures
			// remain.
			qid++;

	
		}
		
		/**
		 * Replaces the question layout with the result layout, fills it through animation, and
		 * wires its two buttons.
		 */
		private void result(){
			
			  // After this call, findViewById(R.id.testAgain) is non-null, which is the marker
			  // that stops pending question playback.
			  setContentView(R.layout.activity_result);

			  ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

			  Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
			   Parameters.setAppFont(mContaner, bariol);
			
			  textResult=(TextView) findViewById(R.id.textResult);
			  scoreResult=(TextView) findViewById(R.id.scoreResult);
	          scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);

			  imageResult=(ImageView) findViewById(R.id.ImageResult);
			  again=(Button) findViewById(R.id.testAgain);
			  toTopics=(Button) findViewById(R.id.backToTopics);
			  
			  animation();
			  
			  again.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Starting a new instance and finishing this one re-reads the favourites,
						// reshuffles them and resets every counter to zero.
						Intent intent = new Intent(FavoriteReferenceWriting.this, FavoriteReferenceWriting.class);
						startActivity(intent);
						finish();
					overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
					}
				});
			  
			  toTopics.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Leaves the quiz for the reference-writing topic screen.
						Intent intent = new Intent(FavoriteReferenceWriting.this, ActivityReferenceWriting.class);
						startActivity(intent);
						finish();
					overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
					}
				});
			
		}

	




		
		/**
		 * Order matters: the views are looked up before setData, and setData fills image and the
		 * answer arrays before setQuestionView reads them.
		 */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		
		
			setContentView(R.layout.w_food2);

			  ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

			  Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
			   Parameters.setAppFont(mContaner, bariol);

			card = (CardView) findViewById(R.id.card_view);
			txtQuestion = (ImageView) findViewById(R.id.ImageView1);
			textL = (TextView)findViewById(R.id.textListen);
            correctround = (ImageView)findViewById(R.id.correctround);
            falseround = (ImageView)findViewById(R.id.falseround);
            correct = (TextView)findViewById(R.id.correct);
            wrong = (TextView)findViewById(R.id.wrong);
            write = (EditText)findViewById(R.id.type_here);
			check = (Button)findViewById(R.id.check);
			play = (Button)findViewById(R.id.play);


			setData();
			
			// With no favourites, image has length 0 and image[0] throws
			// ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, which lands
			// in this catch.
			try {
			    setQuestionView();
			} catch(IndexOutOfBoundsException e) {
				atLeast();
			}

            // A visible-password variation with suggestions off keeps the keyboard from
            // autocorrecting the spelling being tested.
            write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            write.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    //If the keyevent is a key-down event on the "enter" button
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                            (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // Perform action on key press
                        if (check.isEnabled()) processAnswer();
                        return true;
                    }
                    return false;
                }
            });

          // Replays the current word, releasing any earlier player first so that only one
          // MediaPlayer is held at a time.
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


            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAnswer();

                }

            });


		}
		/**
		 * Scores the typed text against info, plays the matching sound and pulse, clears the
		 * field, then either moves to the next question or shows the result.
		 */
		public void processAnswer(){

            // Both sides are lowercased, so case is ignored; with info "Red", typing "red" matches
            // the first test and "red " matches answer_space.
            String answer = write.getText().toString().toLowerCase();
            // an answer with one trailing space also counts as correct
             String answer_space = info+" ";

            if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer))  {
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

            } else {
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

            // qid already counts the questions shown. With qNum 5, answering the fifth picture
            // finds qid 5, which is not below 5, so the result screen follows.
            if (qid< qNum) {

					Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
					FdSc.setInterpolator(new AccelerateInterpolator());
					card.startAnimation(FdSc);

					// Disabled until the next picture is on the card, which blocks both the button
					// and Enter during the transition.
					check.setEnabled(false);
					Handler anim = new Handler();
					// The 200 ms delay lets the outgoing slide run before setQuestionView swaps
					// the picture and the card slides back in.
					anim.postDelayed(new Runnable() {

						@Override
						public void run() {

							setQuestionView();
							check.setEnabled(true);
							Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
							FdSc.setInterpolator(new DecelerateInterpolator());
							card.startAnimation(FdSc);

						}
					}, 200);
							} else {
                // Hides the soft keyboard before the layout swap, using whichever view currently
                // has focus.
                View view = this.getCurrentFocus();
                if (view != null) {

                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

                     imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                                result();

                            }


        }


	
		/**
		 * Chooses the verdict text and a looping 11-frame face animation, 70 ms per frame, from
		 * the score measured against multiples of frL.
		 */
		private void animation(){
			

			// Bands with frL 2 run 0-2, 3-4, 5-6, 7-8 and 9 or more, and they do not overlap, so
			// exactly one branch runs when frL is at least 1. When frL is 0, a score of 0 takes
			// this branch and any higher score takes the last one.
			if( (score >= 0) && (score <= frL) ){								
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
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();

			}
			
			
						
			if( (frL < score) && (score <= frL*2) ){	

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
			
			if( (frL*2 < score) && (score <= frL*3) ){
				

								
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
			
			
						
			if( (frL*3 < score) && (score <= frL*4) ){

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
			
						
			// Open-ended at the top because qNum is not always a multiple of 5; with 12 questions,
			// scores 9 to 12 all land here.
			if( (frL*4 < score) ){
				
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
		
		/**
		 * Shows a dialog that can only be left by closing the quiz, used when fewer than five
		 * favourites exist.
		 */
		private void atLeast(){

			View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least,null);
			final Dialog exitDialog = new Dialog(this,R.style.Dialog);
			exitDialog.setContentView(ExitDialogView);
			// Back and outside taps cannot dismiss it, so btn_yes, which finishes the activity, is
			// the only way out.
			exitDialog.setCancelable(false);
			Typeface bariol =Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

			//----------TextView
			TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
			bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
			bar.setTypeface(bariol);

			//----------Buttons
			Button yes =(Button)ExitDialogView.findViewById(R.id.btn_yes);
			yes.setTypeface(bariol);

			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					finish();
					exitDialog.dismiss();


				}
			});



			exitDialog.show();

			// The window is styled after show(), and its transparent background lets the layout's
			// own shape show at full width.
			Window window = exitDialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		}



	 /**
	  * Asks for confirmation instead of leaving at once; btn_yes finishes with the same slide
	  * transition as the result buttons, and btn_no only closes the dialog.
	  */
	 @Override
	 public void onBackPressed() {

		 View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
		 final Dialog exitDialog = new Dialog(this,R.style.Dialog);
		 exitDialog.setContentView(ExitDialogView);

		 //----------ImageView
		 ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

		 // Pulses the question mark between 1.0 and 1.2 times its size around its centre, 500 ms
		 // each way, repeating until the dialog goes away.
		 Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
				 Animation.RELATIVE_TO_SELF, .5f,
				 Animation.RELATIVE_TO_SELF, .5f);
		 scale.setDuration(500);
		 scale.setRepeatMode(Animation.REVERSE);
		 scale.setRepeatCount(Animation.INFINITE);
		 scale.setInterpolator(new AccelerateDecelerateInterpolator());
		 qm.setAnimation(scale);

		 Typeface bariol =Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

		 //----------TextView
		 TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
		 doyou.setTypeface(bariol);

		 //----------Buttons
		 Button yes =(Button)ExitDialogView.findViewById(R.id.btn_yes);
		 yes.setTypeface(bariol);
		 Button no =(Button)ExitDialogView.findViewById(R.id.btn_no);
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
