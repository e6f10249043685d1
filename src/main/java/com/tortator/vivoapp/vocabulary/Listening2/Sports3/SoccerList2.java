/*
 * Runs a listening quiz round over the soccer topics in BuildSoccer: setData shuffles every topic
 * image once into the question order, and setQuestionView shows each question's image with five
 * other images on six cards and plays that topic's sound a second later. Each card click goes to
 * getAnswer, which counts the answer as right or wrong, plays a feedback sound, and then either
 * loads the next question behind a short flash or, after qNum answers, calls result. result swaps
 * in the result layout, picks a message and a looping frame animation by score band, and stores
 * the percentage of right answers in SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Sports3;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSoccer;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SoccerList2 extends Activity {

    /**
     * Topic image ids in shuffled order, filled by setData; image holds the same ids as an int
     * array, and image[qid] is the picture asked for by each question.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    int[] pizzaImages;
    /**
     * Image id of the question now on screen; getAnswer compares the clicked card's id with it.
     */
    int now;
    /**
     * Raw sound resource of the current topic, set in setQuestionView and played both by the
     * delayed runnable and by the play button.
     */
    int sound;
    /**
     * One player at a time: every shown play path resets and releases the previous instance before
     * creating a new one, so two sounds never overlap.
     */
    MediaPlayer player;
    /**
     * qid counts the questions shown so far and, on each setQuestionView call, indexes the next
     * entry of image; score and fals count right and wrong clicks, so after a full round score
     * plus fals equals qNum.
     */
    int score = 0, qid = 0, fals = 0;
    /**
     * Questions per round: setQuestionView runs for qid 0 to 22, so BuildSoccer.topics must hold
     * at least 23 entries; result also divides by this value.
     */
    int qNum = 23;
    TextView correct, wrong;
    CardView button1,button2,button3,button4,button5,button6;
    ImageView image1, image2, image3, image4, image5, image6;
    ImageView correctround, falseround;
    Button play;
    /**
     * Image ids on the six cards, in card order; each card's listener passes its own value to
     * getAnswer.
     */
    int but1, but2, but3, but4, but5, but6;

    // variables for result
    TextView textResult;
    Button again;
    Button toTopics;
    TextView scoreResult;
    TextView scoreResultwrong;

    ImageView imageResult;

    // preference file and key for the saved score
    String mainkey = "sport6";
    /**
     * Each finished round writes its percentage under this key in the mainkey file, replacing the
     * value from the round before.
     */
    String key = "socc_score";

    /**
     * Reads every topic's image id into a list, shuffles it and copies it into image, so each
     * round asks the topics in a fresh random order and, as long as the ids differ, no picture is
     * asked twice.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildSoccer.topics.length; i++){
            imageList.add(BuildSoccer.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

   /**
    * Shows question number qid: the answer image plus five distractors on six cards, then
    * schedules the topic sound and advances qid. It needs at least six topics, since posNum[4]
    * must exist.
    */
   private void setQuestionView() {
       now = image[qid];

       // Only the length of this array is used, as the bound of the loop below.
       pizzaImages = new int[BuildSoccer.topics.length];
       List<Integer> imageId = new ArrayList<>();
       for (int i = 0; i<pizzaImages.length; i++) {
           int imageD = BuildSoccer.topics[i].getImageResourceId();

           // The matching topic supplies the sound; every other topic's image becomes a possible
           // distractor, so the right image can't appear twice on the cards.
           if (image[qid] == imageD) {
               sound = BuildSoccer.topics[i].getSound();

           } else {
               imageId.add(BuildSoccer.topics[i].getImageResourceId());
           }
       }

       Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
       // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself; its
       // first five entries are then five random distractors.
       Collections.shuffle(Arrays.asList(posNum));
       Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2],
               posNum[3], posNum[4]};
       // Shuffling again puts the right image on a random card; for example, if it lands at index
       // 3, card four shows it and but4 equals now.
       Collections.shuffle(Arrays.asList(buttonInt));

       but1 = buttonInt[0];
       but2 = buttonInt[1];
       but3 = buttonInt[2];
       but4 = buttonInt[3];
       but5 = buttonInt[4];
       but6 = buttonInt[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);


        // play the sound
        Handler handler = new Handler();
        // The word starts one second after the cards are filled, giving the new question time to
        // appear on screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // ****************** sound play ******************
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // qid is advanced only after the cards are set, so getAnswer reads it as the number of
        // questions shown; after the last question it equals qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, shows the score band, saves the percentage
     * and wires the two buttons. From here on, the quiz views held in fields are no longer on
     * screen.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        // get root view
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        // The result layout is a new view tree, so the font is handed to Parameters.setAppFont
        // again with its root.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes into the result views found above, so it has to follow these lookups.
        animation();

        // SAVE RESULT

        // percentage of right answers
        int percent = score * 100 / qNum;

        // commit writes synchronously before the buttons are wired, so the stored value is in
        // place even if the user leaves at once.
        SharedPreferences sp = getSharedPreferences(mainkey,Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // save right value of right answer
        editor.putInt(key, percent);

        // commit changes
        editor.commit();

        /**
         * AFTER BUTTONS
         */

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new SoccerList2 and finishing this one begins a round with zeroed
                // counters and a new shuffle.
                Intent intent = new Intent(SoccerList2.this, SoccerList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to ActivitySportsListening2 and finishes this screen, so back from
                // there does not return to the result.
                Intent intent = new Intent(SoccerList2.this, ActivitySportsListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    // animations
    private void animation(){

        // Bands by right answers are 0 to 5, 6 to 10, 11 to 15, 16 to 18, and 19 or more; the
        // bounds touch without overlapping, so exactly one branch runs for any score from 0 up.
        // Each branch sets the same two score lines, its own message and an eleven-frame animation
        // at 70 ms per frame.
        if (score >=0 && score <=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+ "  "+  fals+" WRONG");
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

            // With one-shot off, the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5<score && score <=10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+ "  "+  fals+" WRONG");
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
        if (10< score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+ "  "+  fals+" WRONG");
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
        // For example, 17 right lands here, since 17 is above 15 and not above 18.
        if (15 < score && score <= 18) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+ "  "+  fals+" WRONG");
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
        if (18 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+ "  "+  fals+" WRONG");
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
        // Sets up the quiz screen, the ad banner and the views, then builds the question order and
        // shows the first question; listeners are set last and route every card click into
        // getAnswer.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_sport);

        // get root view

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        /**
         * INIT AD
         */

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().
                build();

        // When the int stored under pref in the request preferences equals 77, the banner is
        // hidden and no ad is requested; otherwise, including when nothing is stored and the
        // default 0 is read, an ad is loaded.
        SharedPreferences prefs = getSharedPreferences("request", MODE_PRIVATE);
        int restoredText = prefs.getInt("pref", 0);
        if (restoredText == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        /**
         * FIND VIEW BY ID
         */

        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);

        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (CardView)findViewById(R.id.button1);
        button2 = (CardView)findViewById(R.id.button2);
        button3 = (CardView)findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);
        button5 = (CardView)findViewById(R.id.button5);
        button6 = (CardView)findViewById(R.id.button6);

        play = (Button)findViewById(R.id.play);

        // These are the last lookups before setData and setQuestionView run below; setQuestionView
        // fills image1 to image6 from image, so both the lookups and setData have to come first.
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);

        /**
         * AFTER FIND VIEW BY ID
         */

        // ASSIGN METHOD + TAKE DATA
        setData();

        // Set views
        setQuestionView();

        // ****************** LISTENERS ******************

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ****************** sound play ******************
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Replays the current question's word on demand; sound already points to the new
                // topic from the moment setQuestionView ran, even before the delayed playback
                // starts.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card passes the image id it shows; the value is read at click time, so it follows
        // whatever setQuestionView last assigned.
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
     * Scores one click, plays the right or wrong sound with a pulse on the matching marker, then
     * either ends the round or moves on. qid already counts the question just answered, so the
     * 23rd answer finds qid equal to qNum and calls result.
     */
    public void getAnswer(Integer answerId) {
        // now is an int and answerId an Integer, so this compares unboxed values, not references.
        if (now == answerId) {
            score++;

            correct.setText(": " + score);

            // ****************** sound play ******************
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound takes over the single player, cutting off the word if it is still
            // playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": "+ fals);

            // ****************** sound wrong answer ******************
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // The two checks exclude each other: result runs only when qid equals qNum, and the next
        // question loads only while qid is smaller, so the last answer shows no new cards.
        if (qid == qNum){
            result();
        }
        // animations
        if (qid < qNum) {
            // The cards stay disabled through the 200 ms transition, so a second click can't score
            // the same question twice or skip ahead.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();

            // After 200 ms the flash-out gives way to the new cards and a flash-in;
            // setQuestionView runs here, once the first animation has had time to play.
            anim2.postDelayed(new Runnable() {

                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);

                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {
                                                // Back does not leave at once: it opens a confirm
                                                // dialog, and only its yes button finishes the
                                                // activity, while no just closes the dialog and the
                                                // quiz goes on.
                                                final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

                                                final Dialog exitDialog = new Dialog(this, R.style.Dialog);
                                                exitDialog.setContentView(ExitDialogView);

                                                ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

                                                Animation scale = new ScaleAnimation(
                                                        1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF,
                                                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                                scale.setDuration(500);
                                                scale.setRepeatMode(ScaleAnimation.REVERSE);
                                                // The question mark pulses between normal size and
                                                // 1.2 times its size around its center, 500 ms each
                                                // way, for as long as the dialog is open.
                                                scale.setRepeatCount(ScaleAnimation.INFINITE);
                                                scale.setInterpolator(new AccelerateDecelerateInterpolator());
                                                qm.setAnimation(scale);

                                                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                                                TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
                                                doyou.setTypeface(bariol);

                                                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                                                yes.setTypeface(bariol);
                                                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                                                no.setTypeface(bariol);

                                                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                                                        new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                finish();
                                                                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                                                                exitDialog.dismiss();
                                                            }
                                                        });

                                                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                                                        new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                exitDialog.dismiss();
                                                            }
                                                        });

                                                exitDialog.show();

                                                // These window settings follow show(); they make the
                                                // dialog background transparent and stretch the
                                                // dialog to full width, with a height that fits its
                                                // content.
                                                Window window = exitDialog.getWindow();
                                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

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
