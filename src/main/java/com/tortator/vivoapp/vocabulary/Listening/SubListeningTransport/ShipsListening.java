/*
 * Runs a 21-round listening quiz over ship words: each round shows one picture in shuffled order,
 * then after a second plays either that picture's own word or another ship's word, and the player
 * answers with button1 if the sound matches the picture or button2 if it does not. setData fixes
 * the picture order once, and setQuestionView prepares and advances each round through the shared
 * fields image, qid, sound and random. The two button handlers score the answer, then either queue
 * the next round or call result, which swaps in the result layout, stores the percentage score and
 * hands the grade display to animation. A single MediaPlayer field serves every sound, so each new
 * play releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningTransport;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildShips;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShipsListening extends Activity {
 ImageView txtQuestion;
 TextView textL;
 Button button1;
 Button button2;
 TextView correct, wrong;
 ImageView correctround, falseround;
 CardView card;
 public List<Integer> imageList;

 /**
  * Picture resource ids in quiz order, filled once by setData; rounds read it by qid, so it must
  * hold at least qNum entries.
  */
 public int[] image;
 MediaPlayer player;
 int score = 0;
 /**
  * Index of the next picture in image. setQuestionView reads image[qid] and then increments it, so
  * while a round is on screen qid is one past that round's picture and equals the number of rounds
  * shown so far.
  */
 int qid = 0;
 int fals = 0;
 public String answer;


 Button again;
 Button toTopics;
 TextView textResult;
 ImageView imageResult;
 TextView scoreResult, scoreResultwrong;

 /**
  * Rounds per quiz and the divisor of the stored percentage; the handlers call result once qid
  * reaches this value, which is after the answer to the 21st round.
  */
 int qNum = 21;

 /**
  * Sound resource played in the current round, either the correct word or a distractor; the card
  * tap replays it and the handlers compare it with sound.
  */
 int random;
 /**
  * Sound resource that belongs to the current picture, found in setQuestionView.
  */
 int sound;
 String info;
 /**
  * Preferences file and key under which result saves the percentage.
  */
 String mainkey = "trans2";
 String key = "ship_score";
 /**
  * Collects the image id of every BuildShips topic and shuffles them once, so a quiz shows the
  * pictures in a new order with no repeats; the ids are copied to a primitive array for indexed
  * access by round.
  */
 private void setData() {
  imageList = new ArrayList<>();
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
  * Sets up the round for image[qid]: the topic with the matching image supplies the correct sound,
  * and every other topic's sound becomes a candidate distractor. This needs at least two topics,
  * because one distractor is always taken from that list.
  */
 private void setQuestionView() {
  int[]pizzaImages = new int[BuildShips.topics.length];

  List<Integer> imageId = new ArrayList<>();
  for(int i = 0; i < pizzaImages.length; i++) {
   int imageD = BuildShips.topics[i].getImageResourceId();

   // Topics are matched by image id, so if two topics shared an image, the later one's sound and
   // name would win.
   if(image[qid] == imageD) {
    sound = BuildShips.topics[i].getSound();
    info = BuildShips.topics[i].getName();

   }else {
    imageId.add(BuildShips.topics[i].getSound());
   }
  }
  // Arrays.asList wraps the array as a fixed-size list that Collections.shuffle can reorder in
  // place, which puts a random distractor at index 0.
  Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
  List<Integer> postNum = Arrays.asList(posNum);

  Collections.shuffle(postNum);
  // Pairs that distractor with the correct sound. Shuffling the list view of shuf reorders shuf
  // itself, so shuf[0] is the correct word or the distractor with equal chance.
  Integer[] shuf = {postNum.get(0), sound};
  Collections.shuffle(Arrays.asList(shuf));

  txtQuestion.setImageResource(image[qid]);


  random =shuf[0];
  // The word plays 1000 ms later. The check skips playback if the activity has been destroyed or
  // if the result layout, the only one here containing testAgain, has already replaced the quiz.
  Handler handler = new Handler();
  handler.postDelayed(new Runnable() {
   @Override
   public void run() {
    if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
    // Any earlier player is reset and released before a new one is created, so two words never
    // overlap and no player is leaked.
    if (player != null) {
     player.reset();
     player.release();
     player = null;
    }

    player = MediaPlayer.create(getApplicationContext(),random);
    player.start();

   }
  }, 1000);

  // The increment comes after image[qid] has been read for this round, so the next call moves to
  // the next picture.
  qid++;
 }
 /**
  * Ends the quiz inside the same activity by replacing the quiz layout with the result layout. The
  * quiz views are gone after this, so the result views are bound here before animation uses them.
  */
 private void result(){
  setContentView(R.layout.activity_result);
  ViewGroup mContaner = (ViewGroup)  findViewById(android.R.id.content).getRootView();
  Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
  Parameters.setAppFont(mContaner,bariol);
  textResult =(TextView) findViewById(R.id.textResult);
  scoreResult =(TextView) findViewById(R.id.scoreResult);
  scoreResultwrong =(TextView) findViewById(R.id.scoreResultwrong);
  imageResult =(ImageView) findViewById(R.id.ImageResult);
  again =(Button) findViewById(R.id.testAgain);
  toTopics=(Button)findViewById(R.id.backToTopics);

  animation();

  // Integer division truncates: 15 correct out of 21 gives 1500 / 21 = 71. Each finished quiz
  // overwrites the value saved by the previous one.
  int percent = this.score*100/qNum;
  SharedPreferences sp = this.getSharedPreferences(mainkey, MODE_PRIVATE);
  SharedPreferences.Editor editor = sp.edit();
  editor.putInt(key, percent);
  // commit writes the change before returning, so the percentage is saved even if the user leaves
  // straight away.
  editor.commit();

  again.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {

    // Starts a fresh instance, so score, qid and the picture order all begin again; finish removes
    // this finished one from the back stack.
    Intent intent = new Intent(ShipsListening.this, ShipsListening.class);
    startActivity(intent);
    finish();
    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

   }
  });

  toTopics.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    // Goes back to the transport listening topics and closes the quiz, so pressing back from there
    // does not return to this result.
    Intent intent = new Intent(ShipsListening.this,ActivityTransportListening.class);
    startActivity(intent);
    finish();
    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


   }
  });


 }


 /**
  * Picks one of five grades from score: 0–5, 6–10, 11–14, 15–17, and 18 or more. The ranges do not
  * overlap and score never goes below zero, so exactly one branch runs. Each branch shows the
  * correct and wrong counts and loops eleven frames of 70 ms each, a 770 ms cycle, as the
  * background of imageResult.
  */
 private void animation(){
  if(this.score>=0&& this.score<=5) {
   textResult.setText("Not good at all.");
   scoreResult.setText("YOUR SCORE IS:");
   scoreResultwrong.setText(this.score+" CORRECT "+ " "+this.fals+" WRONG" );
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
   // Not one-shot, so the frames keep cycling for as long as the result screen is shown.
   frameAnimation.setOneShot(false);


   imageResult.setBackgroundDrawable(frameAnimation);
   frameAnimation.start();


  }
  // For example, 8 correct falls in this band.
  if(5<this.score&& this.score<=10) {
   textResult.setText("Poor, below the average.");
   scoreResult.setText("YOUR SCORE IS:");
   scoreResultwrong.setText(this.score+" CORRECT "+ " "+this.fals+" WRONG" );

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
  // For example, 12 correct falls in this band.
  if(10<this.score&& this.score<=14) {
   textResult.setText("Fairly good.");
   scoreResult.setText("YOUR SCORE IS:");
   scoreResultwrong.setText(this.score+" CORRECT "+ " "+this.fals+" WRONG" );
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

  // For example, 16 correct falls in this band.
  if(14<this.score&& this.score<=17) {
   textResult.setText("Good, above the average."  );
   scoreResult.setText("YOUR SCORE IS:");
   scoreResultwrong.setText(this.score+" CORRECT "+ " "+this.fals+" WRONG" );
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


  // Covers 18 to 21 correct, because qNum caps the number of answers.
  if(17<this.score)
  {
   textResult.setText("Excellent score!");
   scoreResult.setText("YOUR SCORE IS:");
   scoreResultwrong.setText(this.score+" CORRECT "+ " "+this.fals+" WRONG" );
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
  setContentView(R.layout.l_transport);

  ViewGroup mContaner = (ViewGroup)  findViewById(android.R.id.content).getRootView();
  Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
  Parameters.setAppFont(mContaner,bariol);

  // The ads SDK is initialized before the banner is asked to load.
  MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
  AdView mAdview = (AdView) findViewById(R.id.adView);
  AdRequest adRequest = new AdRequest.Builder().build();
  SharedPreferences preferences = getSharedPreferences("request", MODE_PRIVATE);
  int requestCode = preferences.getInt("pref", 0);
  // A stored value of 77 hides the banner and skips the request. Any other value, including the
  // default 0 when nothing has been stored, loads an ad.
  if (requestCode == 77 )
  {
   mAdview.setVisibility(View.GONE);
  } else {
   mAdview.loadAd(adRequest);}

  txtQuestion = (ImageView) findViewById(R.id.ImageView1);
  correctround = (ImageView) findViewById(R.id.correctround);
  falseround = (ImageView) findViewById(R.id.falseround);
  textL = (TextView)findViewById(R.id.textListen);
  button1 = (Button)findViewById(R.id.button1);
  button2 = (Button)findViewById(R.id.button2);
  correct = (TextView) findViewById(R.id.correct);
  wrong = (TextView) findViewById(R.id.wrong);
  card =(CardView) findViewById(R.id.card_view) ;

  // The order matters: setData must fill image before the first setQuestionView reads image[0].
  setData();
  setQuestionView();

  // button1 claims that the played word matches the picture, so it scores as correct only when
  // random equals sound.
  button1.setOnClickListener(new View.OnClickListener() {
   public void onClick(View view) {
    if(random==sound) {
     score=score+1;
     correct.setText(": "+score);
     if (player != null) {
      player.reset();
      player.release();
      player = null;

     }
     player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
     player.start();
     Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
     correctround.startAnimation(SCALE);
    }
    else { fals=fals+1;
     wrong.setText(": "+fals);
     if (player != null) {
      player.reset();
      player.release();
      player = null;

     }
     player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
     player.start();
     Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
     falseround.startAnimation(SCALE);
    }

    // qid already counts the round just answered. With qNum at 21, answers to rounds 1 to 20 lead
    // to another round, and the answer to round 21 ends the quiz.
    if (qid < qNum) {
     // Both buttons stay disabled until the next round is ready, so a quick second tap cannot
     // score the same round twice or skip a round.
     button1.setEnabled(false);
     button2.setEnabled(false);
     Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
     FdSc.setInterpolator(new AccelerateInterpolator());
     card.startAnimation(FdSc);
     Handler anim = new Handler();
     // The 200 ms delay lets the card start sliding out before setQuestionView swaps the picture
     // and the slide-in begins.
     anim.postDelayed(new Runnable() {
      @Override
      public void run() {
       setQuestionView();
       button1.setEnabled(true);
       button2.setEnabled(true);
       Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
       FdSc.setInterpolator(new DecelerateInterpolator());
       card.startAnimation(FdSc);
      }
     }, 200);
    } else {
     result();
    }


   }
  });

  // button2 claims that the word does not match, so its scoring is the mirror of button1: a match
  // counts as wrong, and a distractor counts as correct.
  button2.setOnClickListener(new View.OnClickListener() {
   public void onClick(View view) {
    if(random==sound) {
     fals=fals+1;
     wrong.setText(": "+fals);
     if (player != null) {
      player.reset();
      player.release();
      player = null;

     }
     player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
     player.start();
     Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
     falseround.startAnimation(SCALE);

    }
    else {    score=score+1;
     correct.setText(": "+score);
     if (player != null) {
      player.reset();
      player.release();
      player = null;

     }
     player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

     player.start();
     Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
     correctround.startAnimation(SCALE);
    }
    // Same round advance as in button1: disable both buttons, slide the card out, and after 200 ms
    // set up the next round, or show the result after the last answer.
    if (qid < qNum) {
     button1.setEnabled(false);
     button2.setEnabled(false);
     Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
     FdSc.setInterpolator(new AccelerateInterpolator());
     card.startAnimation(FdSc);
     Handler anim = new Handler();
     anim.postDelayed(new Runnable() {
      @Override
      public void run() {
       setQuestionView();
       button1.setEnabled(true);
       button2.setEnabled(true);
       Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
       FdSc.setInterpolator(new DecelerateInterpolator());
       card.startAnimation(FdSc);
      }
     }, 200);
    } else {
     result();
    }


   }
  });

  // Tapping the card replays the current round's word, cutting off whatever sound was still
  // playing.
  card.setOnClickListener(new View.OnClickListener() {
   public void onClick(View view) {
    if (player != null) {
     player.reset();
     player.release();
     player = null;

    }
    player = MediaPlayer.create(getApplicationContext(),random);
    player.start();
   }
  });
 }

 /**
  * Asks for confirmation instead of leaving at once. Yes finishes the activity, and no only closes
  * the dialog, so the quiz carries on with its score intact.
  */
 @Override
 public void onBackPressed() {


  //LayoutInflater объект, который может преобразовать xml макет в соответствующий ему View-объект.
  final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
  final Dialog exitDialog = new Dialog(this, R.style.Dialog);
  exitDialog.setContentView(ExitDialogView);

  ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
  // Pulses the question mark between 100% and 120% around its centre, 500 ms each way, for as long
  // as the dialog is open.
  Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
  scale.setDuration(500);
  scale.setRepeatMode(Animation.REVERSE);
  scale.setRepeatCount(Animation.INFINITE);
  scale.setInterpolator(new AccelerateDecelerateInterpolator());
  qm.setAnimation(scale);

  Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
  TextView dialogText = (TextView) ExitDialogView.findViewById(R.id.doyou);
  dialogText.setTypeface(bariol);

  Button b1 = (Button) ExitDialogView.findViewById(R.id.btn_yes);
  b1.setTypeface(bariol);
  Button b2 = (Button) ExitDialogView.findViewById(R.id.btn_no);
  b2.setTypeface(bariol);

  // finish runs before dismiss. The transition override applies to the activity closing behind the
  // dialog.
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
  // The window is adjusted after show(): the transparent background lets the layout's own shape
  // show, and the dialog spans the full screen width at its content height.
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
