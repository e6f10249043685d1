/*
 * Runs a listening quiz over the words the user marked as favorites in four art word sets. setData
 * loads the favorites and fixes a shuffled question order, and setQuestionView shows the current
 * word's image among five others and plays its sound after a second. Each tap goes to getAnswer,
 * which scores it and then either loads the next question or swaps in the result screen, which
 * animation fills according to the score. The fields qid, now, sound and but1 to but6 carry the
 * current question between these methods, and player holds the one MediaPlayer that each playback
 * releases before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Art3;

import android.app.ActionBar;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildMusic;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPainting;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPhotography;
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
 * Everything starts in onCreate, which must find the quiz views before setData and setQuestionView
 * run, because setQuestionView writes into image1 to image6.
 */
public class FavoriteArtList2 extends Activity {

	/**
	 * Count of correct taps, shown in the correct view and used by animation to pick a result
	 * band.
	 */
	int score =0;
	TextView correct;
    TextView wrong;
    /**
     * Count of wrong taps, shown beside score during the quiz and on the result screen.
     */
    int fals=0;
	MediaPlayer player;
	ImageView image1,image2,image3,image4,image5,image6,correctround, falseround;
	CardView button1,button2,button3,button4,button5,button6;
	Button play;
	/**
	 * Raw resource id of the current word's sound; setQuestionView sets it, and the delayed
	 * playback and the play button both read it.
	 */
	int sound;
	/**
	 * Index into image of the next question to show; setQuestionView reads image[qid] and then
	 * increments it, so while a question is on screen qid is one past its index.
	 */
	int qid=0;
	int[] pizzaImages;
	/**
	 * qNum is the number of favorite words, and so the number of questions; frL is the width of
	 * each score band, qNum / 5 in integer division.
	 */
	int qNum,frL;
	/**
	 * Image resource id of the correct answer to the question on screen; getAnswer compares the
	 * tapped card's id with it.
	 */
	int now;
	public java.lang.String[] answerButton;
	/**
	 * answerImage, answerSound, answerButton and answerTran are parallel arrays in load order, so
	 * index i in each refers to the same word.
	 */
	public int[] answerImage;
	public int[] answerSound;
	/**
	 * Question order: a shuffled copy of the favorite image ids, one question per entry.
	 */
	public int[] image;
	public List<Integer> imageList;
	public List<Integer> soundList;
	public List<java.lang.String> engList;
	public java.lang.String answer;
	/**
	 * Image id shown on each of the six cards for the current question, passed to getAnswer when
	 * that card is tapped.
	 */
	int but1,but2,but3,but4,but5,but6;

	TextView textResult,scoreResult,scoreResultwrong;
	Button again, toTopics;
	ImageView imageResult;
	public List<java.lang.String> tranList;
	public java.lang.String[] answerTran;
	String topic ="Art";
	
	/**
	 * Fills the four parallel lists by walking the word sets in a fixed order (film, music,
	 * painting, photography), then copies them into arrays before shuffling the question order.
	 */
	private void setData(){
        imageList = new ArrayList<>();
        soundList =  new ArrayList<>();
        engList =  new ArrayList<>();
        tranList =  new ArrayList<>();

        // Each word set's favorite flags live in its own preference file under keys "array_0",
        // "array_1" and so on, default 0; they are written back onto the static topics array, so
        // other code reading those objects sees the same flags.
        SharedPreferences sps38 = this.getSharedPreferences("BuildFilm", Context.MODE_PRIVATE);
        int size38=BuildFilm.topics.length;
        for(int i=0;i<size38;i++)
            BuildFilm.topics[i].setFav(sps38.getInt("array_" + i, 0 ));
        // Only entries flagged exactly 1 are collected, and all four lists grow together, which
        // keeps their indices aligned.
        for(int i=0;i<BuildFilm.topics.length;i++){
            if(BuildFilm.topics[i].getFav()==1){
                imageList.add(BuildFilm.topics[i].getImageResourceId());
                soundList.add(BuildFilm.topics[i].getSound());
                tranList.add(BuildFilm.topics[i].getTrans());
                engList.add(BuildFilm.topics[i].getName());}
        }

        SharedPreferences sps39 = this.getSharedPreferences("BuildMusic", Context.MODE_PRIVATE);
        int size39=BuildMusic.topics.length;
        for(int i=0;i<size39;i++)
            BuildMusic.topics[i].setFav(sps39.getInt("array_" + i, 0 ));
        for(int i=0;i<BuildMusic.topics.length;i++){
            if(BuildMusic.topics[i].getFav()==1){
                imageList.add(BuildMusic.topics[i].getImageResourceId());
                soundList.add(BuildMusic.topics[i].getSound());
                tranList.add(BuildMusic.topics[i].getTrans());
                engList.add(BuildMusic.topics[i].getName());}
        }

        SharedPreferences sps40 = this.getSharedPreferences("BuildPainting", Context.MODE_PRIVATE);
        int size40=BuildPainting.topics.length;
        for(int i=0;i<size40;i++)
            BuildPainting.topics[i].setFav(sps40.getInt("array_" + i, 0 ));
        for(int i=0;i<BuildPainting.topics.length;i++){
            if(BuildPainting.topics[i].getFav()==1){
                imageList.add(BuildPainting.topics[i].getImageResourceId());
                soundList.add(BuildPainting.topics[i].getSound());
                tranList.add(BuildPainting.topics[i].getTrans());
                engList.add(BuildPainting.topics[i].getName());}
        }

        SharedPreferences sps41 = this.getSharedPreferences("BuildPhotography", Context.MODE_PRIVATE);
        int size41=BuildPhotography.topics.length;
        for(int i=0;i<size41;i++)
            BuildPhotography.topics[i].setFav(sps41.getInt("array_" + i, 0 ));
        for(int i=0;i<BuildPhotography.topics.length;i++){
            if(BuildPhotography.topics[i].getFav()==1){
                imageList.add(BuildPhotography.topics[i].getImageResourceId());
                soundList.add(BuildPhotography.topics[i].getSound());
                tranList.add(BuildPhotography.topics[i].getTrans());
                engList.add(BuildPhotography.topics[i].getName());}
        }
		
		// Example: 12 favorites give qNum 12 and frL 2; fewer than 5 favorites give frL 0.
		qNum = imageList.size();	
		frL  = qNum/5;
		// A question needs the correct word plus five others, so fewer than six favorites cannot
		// build one; atLeast shows a dialog whose only button closes the screen.
		if (qNum<6) {
			atLeast();
		}	
		// The arrays are copied here, before imageList is shuffled, so they stay in load order and
		// the lookup in setQuestionView can match an image back to its sound.
		answerTran = new String[tranList.size()];
		answerSound = new int[soundList.size()];
		answerImage = new int[imageList.size()];
		answerButton = new String[engList.size()];

        for(int i=0;i<answerImage.length;i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

		// Shuffling the list only after the copy above changes the question order without
		// disturbing the aligned answer arrays.
		Collections.shuffle(imageList);
		image = new int[imageList.size()];

        for(int i=0;i<image.length;i++)
            image[i]=imageList.get(i);
	}

	/**
	 * Builds one question from image[qid]: the matching index in answerImage gives its sound, and
	 * every other image becomes a candidate wrong answer. With qNum words there are qNum - 1
	 * candidates, and the code takes five, so fewer than six words raises an
	 * IndexOutOfBoundsException here.
	 */
	private void setQuestionView() {
		now=image[qid];
		pizzaImages = new int[imageList.size()];
		List<Integer>imageId =new ArrayList<Integer>();//<---TOTAL with wrong answers
        for (int i=0; i<imageList.size();i++) {
            int imageD = answerImage[i];
            // Matching is by image resource id; the matched word is left out of imageId, so the
            // correct image can never also appear as a wrong card.
            if (image[qid] == imageD) {
                sound = answerSound[i];
            } else
                imageId.add(answerImage[i]);
        }
		// Arrays.asList is backed by the array, so shuffling that list reorders posNum itself, and
		// the first five entries then form a random choice of wrong answers.
		Integer[] posNum = (Integer[])imageId.toArray(new Integer[imageId.size()]);
		Collections.shuffle(Arrays.asList(posNum));			
		// Example: with 8 favorites there are 7 candidates; five are kept, the correct one is
		// added, and the second shuffle puts the correct card at a random one of the six
		// positions.
		Integer[] buttonInt={ image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
		Collections.shuffle(Arrays.asList(buttonInt));

		but1=buttonInt[0];
		but2=buttonInt[1];
		but3=buttonInt[2];
		but4=buttonInt[3];
		but5=buttonInt[4];
		but6=buttonInt[5];
		
		image1.setImageResource(but1);
		image2.setImageResource(but2);
		image3.setImageResource(but3);
		image4.setImageResource(but4);
		image5.setImageResource(but5);
		image6.setImageResource(but6);

        // Playback starts one second after the cards change, giving the screen time to finish its
        // transition.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time this runs the activity may be gone, or the result layout (which
                // holds testAgain) may have replaced the quiz; in either case no sound starts.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if(player!=null) {
                    player.reset();
                    player.release();
                    player=null;			}

                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        }, 1000);

        // Moving qid forward here is what lets getAnswer tell, right after a tap, whether the
        // question just answered was the last one.
        qid++;
	}
	/**
	 * Replaces the quiz layout with the result layout in the same activity, so the quiz views held
	 * in fields stay off screen from here on.
	 */
	private void result(){	
		setContentView(R.layout.activity_result);
		//Set Font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
		textResult=(TextView)findViewById(R.id.textResult);
		scoreResult=(TextView)findViewById(R.id.scoreResult);
		scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
		imageResult=(ImageView)findViewById(R.id.ImageResult);
		again=(Button)findViewById(R.id.testAgain);
		toTopics=(Button)findViewById(R.id.backToTopics);
		// animation needs textResult, scoreResult, scoreResultwrong and imageResult, so the
		// lookups above must run first.
		animation();

		// Starts a fresh copy of this activity, so setData runs again and builds a new shuffled
		// order from the current favorites.
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FavoriteArtList2.this, FavoriteArtList2.class);
				FavoriteArtList2.this.startActivity(intent);
				FavoriteArtList2.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}

		});
		// Leaves the quiz for the art listening topic screen and closes this one.
		toTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FavoriteArtList2.this, ActivityArtListening2.class);
				FavoriteArtList2.this.startActivity(intent);
				FavoriteArtList2.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}

		});
	}
	
	/**
	 * Set-up order matters: views first, then setData, then the first question, then the listeners
	 * that read but1 to but6 and sound.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_test_art);
        //Set Font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //AdMob
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored "pref" value equals 77 the banner is hidden and no ad is requested;
        // otherwise an ad is loaded.
        SharedPreferences setts = this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int set = setts.getInt("pref",0);
        if (set==77)
            mAdview.setVisibility(View.GONE);
        else
            mAdview.loadAd(adRequest);
		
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

        // If setData finds fewer than six words it has already shown the dialog, but it still
        // returns, so setQuestionView runs next.
        setData();
        // Zero favorites make image[0] throw, and one to five favorites make posNum throw; both
        // are IndexOutOfBoundsException subtypes and end up here, so no question is built.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }
        // Replays the current word's sound, releasing any earlier player first so only one plays
        // at a time.
        play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(player!=null) {
					player.reset();
					player.release();
					player=null;			}

				player = MediaPlayer.create(getApplicationContext(),sound);
				player.start();
			}
		});
		
		// Each card sends the image id it currently shows, not its position, so getAnswer can
		// judge the tap by comparing ids.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but1);
			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but2);
			}
		});
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but3);
			}
		});
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but4);
			}
		});
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but5);
			}
		});
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAnswer(but6);
			}
		});
	}
	
	/**
	 * Scores one tap against now, plays the right or wrong feedback sound, and then either ends
	 * the quiz or moves on to the next question.
	 */
	public void getAnswer(Integer AnswerString) {

		// The Integer argument is unboxed and compared by value with now.
		if (now==AnswerString){ 
			score++;
            correct.setText(": " + score);
            if(player!=null) {
				player.reset();
				player.release();
				player=null;			}

			player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
			player.start();
            Animation SCALE =AnimationUtils.loadAnimation(this ,R.anim.scale);
            correctround.startAnimation(SCALE);
        }
		else{
			fals++;
            wrong.setText(": " + fals);
			if(player!=null) {
				player.reset();
				player.release();
				player=null;			}

			player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
			player.start();
            Animation SCALE =AnimationUtils.loadAnimation(this ,R.anim.scale);
            falseround.startAnimation(SCALE);}

		// qid already points past the question just answered, so equality means it was the last
		// one. Example: with 6 words, the sixth question raises qid to 6, and answering it shows
		// the result.
		if(qid == qNum){   				result();			}

		// While questions remain, all six cards are disabled until the next question is in place,
		// so a second tap during the 200 ms transition cannot score the same question twice.
		if(qid<qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // question_view plays an accelerating exit animation; after 200 ms the next question
            // is loaded, the cards are enabled again, and a decelerating entry animation plays.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            // This runs setQuestionView, which posts its own sound playback one second later.
            anim2.postDelayed(new Runnable() {
                public void run() {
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
	
	/**
	 * Picks one of five messages and a looping 11-frame animation (70 ms a frame) from score,
	 * using bands of width frL: 0..frL, then up to 2*frL, 3*frL and 4*frL, and anything above
	 * 4*frL.
	 */
	private void animation(){
		// Example with 12 words (frL 2): scores 0 to 2 land here, 3 to 4 in the next band, 5 to 6
		// in the third, 7 to 8 in the fourth, and 9 to 12 in the last.
		if (score>=0 && score<=frL) {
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
			frameAnimation.setOneShot(false);
			imageResult.setBackgroundDrawable(frameAnimation);
			frameAnimation.start();
		}
		
		// Each band's lower bound is strict, so a score on a boundary such as frL belongs only to
		// the lower band and just one branch runs.
		if (frL<score && score<=frL*2) {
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
		
		if (frL*2<score && score<=frL*3) {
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
		
		if (frL*3<score && score<=frL*4) {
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
		
		// This band has no upper bound; it covers every score from 4*frL + 1 up to qNum.
		if (frL*4<score) {
			textResult.setText("Excellent score!");
			scoreResult.setText("YOUR SCORE IS:");
			scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG" );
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
	 * Tells the user that at least six favorites are needed, with the topic name filled in from
	 * the topic field.
	 */
	private void atLeast(){
        // custom dialog
        View ExitDialogView = LayoutInflater.from(FavoriteArtList2.this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(FavoriteArtList2.this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // The dialog cannot be cancelled, so its button is the only way out, and that button
        // finishes the activity.
        exitDialog.setCancelable(false);
        //Set Font
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView bar=(TextView)ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 6 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        // The activity is finished first and the dialog dismissed after it, so the screen closes
        // even while no question could be built.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				FavoriteArtList2.this.finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
	}


    /**
     * Back does not leave the quiz straight away; it opens a confirmation dialog whose yes button
     * finishes the activity and whose no button just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        // custom dialog
        View ExitDialogView = LayoutInflater.from(FavoriteArtList2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteArtList2.this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm=(ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark icon from 100% to 120% around its center, reversing every 500
        // ms with no end, while the dialog is open.
        Animation scale =new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //Set Font
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou=(TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Finishing and applying the exit transition come before the dismiss, so the quiz closes
        // with the same slide animation the result buttons use.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoriteArtList2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // Dismissing only the dialog leaves the quiz exactly where it was, score and current
        // question included.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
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
