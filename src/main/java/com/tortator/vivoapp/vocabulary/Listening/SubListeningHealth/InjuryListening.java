/*
 * Runs a twenty-round listening quiz over the injury topics. Each round shows one topic's picture
 * and, a second later, plays either that topic's sound or another topic's. The user presses
 * button1 if they match and button2 if they don't. onCreate shuffles the pictures once through
 * setData, then setQuestionView picks the sound for the current picture and advances qid. Each
 * answer updates score or fals, slides the card out and, 200 ms later, loads the next round until
 * qid reaches qNum; then result swaps in the result layout, stores the percentage and shows a
 * tiered message. The player field is shared by the feedback sounds, the delayed playback and the
 * card tap, and each of them releases the previous player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHealth;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InjuryListening extends Activity {


    /**
     * Index of the next picture to show; setQuestionView reads image[qid] and then increments it,
     * so after a round is shown qid equals the number of rounds shown so far.
     */
    int qid=0;
    /**
     * Rounds per quiz and the divisor of the stored percentage; image must hold at least this many
     * entries, because setQuestionView reads image[qid] for qid 0 through qNum - 1.
     */
    int qNum = 20;
    public String answer;
    public List<Integer> imageList;

    Button button1, button2;
    TextView textL;
    ImageView txtQuestion, correctround, falseround;
    /**
     * Shuffled picture resource ids, one per topic, built once by setData; the order of rounds
     * follows this array.
     */
    public int[] image;
    /**
     * Sound of the topic whose picture is on screen, set by setQuestionView each round.
     */
    int sound;
    String info;
    MediaPlayer player;
    /**
     * Sound actually played this round, either sound itself or one other topic's sound; button1 is
     * right when random equals sound, and button2 is right when it does not.
     */
    int random;
    TextView scoreResult, scoreResultwrong, textResult, correct, wrong;
    ImageView imageResult;
    Button again,  toTopics;
    CardView card;

    /**
     * Counts of right and wrong answers; both only ever increase, so neither goes below zero.
     */
    int score = 0, fals = 0;

    /**
     * Preferences file and key under which result stores this quiz's percentage.
     */
    String mainkey = "health2";
    String key = "inj_score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_health);

        // Applies the bold font to the whole view tree of the quiz layout; result repeats this
        // because it loads a different layout.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //здесь будет admob
        MobileAds.initialize(this.getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden without a request only when the int stored under pref equals 77;
        // any other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences ut2 = getSharedPreferences("request",MODE_PRIVATE);
        if(ut2.getInt("pref",0)==77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) this.findViewById(R.id.textListen);
        button1 = (Button) this.findViewById(R.id.button1);
        button2 = (Button) this.findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView)findViewById(R.id.card_view);


        //--Collections shuffle--//
        setData();

        //----Sound and Buttons----//
        setQuestionView();
        // button1 means the played sound belongs to the picture: a right answer when random equals
        // sound, a wrong one otherwise.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (random == sound){
                    score++;
                    correct.setText(": " + score);
                  // Any earlier player is reset and released before the feedback sound is created,
                  // so only one MediaPlayer is held at a time.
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
                else {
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
                }
              // qid was already advanced when this round was shown, so it counts rounds shown;
              // with qNum 20, the answer to the twentieth round sees qid 20 and goes to result
              // instead of loading another round.
              if (qid < qNum) {
                  Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                  FdSc.setInterpolator(new AccelerateInterpolator());
                  card.startAnimation(FdSc);
                  // Both buttons stay disabled while the card slides out, so a second tap cannot
                  // score the same round twice or advance qid again.
                  button1.setEnabled(false);
                  button2.setEnabled(false);
                  final Handler anim = new Handler();
                  // After 200 ms the next round is loaded while the card is off to the left, the
                  // buttons are re-enabled and the card slides back in from the right.
                  anim.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          setQuestionView();
                          button1.setEnabled(true);
                          button2.setEnabled(true);

                                      Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                                      FdSc.setInterpolator(new DecelerateInterpolator());
                                      card.startAnimation(FdSc);
                          }}, 200);

              }
              else {
                  result();
              }
            }


        });

        // button2 is the inverse of button1: a right answer when the played sound is not the
        // picture's, so its two branches are swapped.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (random == sound){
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
                }
                else {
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
                }
                // Same round-advance step as in button1; both handlers must keep it identical so
                // the round count stays the same whichever button is pressed.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    final Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);


                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }}, 200);

                }
                else {
                    result();
                }
            }


        });

        // Tapping the card replays this round's chosen sound, random, which is not necessarily the
        // picture's own sound.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });

    }

    /**
     * Collects one picture id per topic in declaration order, shuffles them once per activity
     * instance, and copies them into the int array image, so rounds follow a random order without
     * reusing an entry.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0 ; i < BuildInjuries.topics.length; i++) {
            imageList.add(BuildInjuries.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }
    }

    /**
     * Finds the topic whose picture id equals image[qid] and records its sound, gathering every
     * other topic's sound as a distractor. It needs at least two topics, because posNum[0] is read
     * from the distractor list.
     */
    private void setQuestionView() {

        int pizzaImages[] = new int[BuildInjuries.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildInjuries.topics[i].getImageResourceId();
            // If several topics shared a picture id, the last match would set sound and info and
            // none of them would become distractors.
            if (image[qid] == imageD) {
                sound = BuildInjuries.topics[i].getSound();
                info = BuildInjuries.topics[i].getName();

            } else {
                imageId.add(BuildInjuries.topics[i].getSound());

            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself, and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        // shuf holds one distractor and the right sound; after the shuffle, shuf[0] is either one
        // with even chance. Example: distractor 7 and sound 3 shuffled to {3, 7} give random 3, so
        // button1 is the right answer.
        Integer[] shuf = {posNum[0], sound};

        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // The posted task reads the field random when it runs one second later, not when it is
        // posted, and it releases any feedback sound still held before starting.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Incremented last so that every read of image[qid] above refers to this round.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the earlier view fields are no longer on
     * screen. The testAgain view now exists, which the delayed playback in setQuestionView checks
     * before starting a sound.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        //--Typeface--//
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol= Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);



        animation();

        // Integer division rounds down: 13 correct of 20 gives 1300 / 20 = 65. The value replaces
        // whatever was stored earlier under this key, whether higher or lower.
        int Percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, Percent);
        // commit writes synchronously, so the percentage is stored before either button can start
        // another activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Try again starts a fresh instance of this activity, with a new shuffle and
                // zeroed counters, and finishes this one.
                Intent intent = new Intent(InjuryListening.this, InjuryListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        toTopics.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Back to topics opens the health listening topic list and finishes this quiz, so
                // it is not left on the back stack.
                Intent intent = new Intent(InjuryListening.this, ActivityHealthListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

      }


    /**
     * Chooses the message and looping frame animation by the raw count of right answers in five
     * bands: 0–5, 6–9, 10–13, 14–16 and 17 or more. The bands don't overlap, so exactly one
     * applies to any non-negative score; score 14, for example, falls in the fourth. They are
     * counts, not percentages, so they do not scale if qNum changes.
     */
    private void animation() {
        if (score>=0 && score<=5) {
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
            // setOneShot(false) makes the eleven 70 ms frames loop, one cycle every 770 ms,
            // instead of stopping on the last frame.
            frameAnimation.setOneShot(false);
            // The animation is set as the view's background, not its image, and started at once
            // because the drawable is already attached.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();


        }
        if (5<score && score<=9) {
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
        if (9<score && score<=13) {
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
        if (13<score && score<=16) {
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
        if (16<score) {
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
     * Back does not call the superclass, so it never leaves the quiz directly; it opens a confirm
     * dialog whose yes button finishes the activity and whose no button only dismisses it.
     */
    public  void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(InjuryListening.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(InjuryListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // The question mark pulses from 100% to 120% around its own centre, 500 ms each way,
        // reversing and repeating forever.
        Animation scale = new ScaleAnimation(
                1.f,1.2f,1.f,1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
        TextView x = (TextView)ExitDialogView.findViewById(R.id.doyou);
        x.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish is called before the dialog is dismissed, and the slide transition
                // replaces the default exit animation.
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
        // The dialog window gets a transparent background so only the inflated layout is visible,
        // full screen width, and a height that wraps its content.
        final Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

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
