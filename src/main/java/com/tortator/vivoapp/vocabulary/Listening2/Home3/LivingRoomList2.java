/*
 * Runs a 28-round listening quiz over the topics in BuildLivingroom.topics. Each round plays the
 * sound of one hidden picture and shows that picture among five others on six cards. onCreate
 * builds a shuffled question order with setData, shows the first round with setQuestionView, and
 * wires the cards to getAnswer. getAnswer counts right and wrong answers, then either moves to the
 * next round or, once qid reaches qNum, calls result. result swaps in the result layout, picks a
 * message and a looping face animation by score band, and stores the score as a percentage. One
 * MediaPlayer field serves every sound; it is released before each new player is created and again
 * in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildLivingroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LivingRoomList2 extends Activity {
    /**
     * score counts correct answers and fals wrong ones. Both only grow, and both are shown live in
     * the correct and wrong labels and later on the result screen.
     */
    int score = 0;
    /**
     * qid is the index into image of the next picture to ask. setQuestionView reads image[qid] and
     * then increments it, so once round 28 is on screen qid equals qNum.
     */
    int qid = 0;
    int fals = 0;
    /**
     * qNum fixes both the number of rounds and the divisor of the stored percent. image must hold
     * at least qNum entries, or image[qid] goes out of bounds.
     */
    int qNum = 28;

    TextView scoreResult, scoreResultwrong, textResult;
    ImageView imageResult;
    Button again, toTopics;

    /**
     * The preferences file name and key under which result writes the percent score; any reader of
     * that score has to use the same pair.
     */
    String mainkey = "home6";
    String key = "liv_score";

    /**
     * Copies every topic's image resource id into imageList and shuffles it, so each run asks the
     * pictures in a new order. It then unboxes them into the int array image, which
     * setQuestionView indexes by qid. Each topic is added once, so a picture repeats within a run
     * only if two topics share an id.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildLivingroom.topics.length; i++) {
            imageList.add(BuildLivingroom.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i=0; i<image.length; i++){
            image[i]=imageList.get(i);
        }

    }

    //images
    public  int[] image;
    public List<Integer> imageList;

    /**
     * now holds the image id of the current correct answer and sound holds that topic's audio
     * resource. getAnswer compares each clicked id against now.
     */
    int now;
    int[] pizzaImages;
    int sound;

    /**
     * Builds one round. The target is image[qid], and every other topic goes into a distractor
     * list. The first five distractors after shuffling join the target in a six-slot array, which
     * is shuffled again so the right card lands in a random slot. topics therefore needs at least
     * six entries, or posNum[4] is out of range.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildLivingroom.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++){
            final int imageD = BuildLivingroom.topics[i].getImageResourceId();
            // Matching by image id picks up the target's sound and keeps any topic with that id
            // out of the distractors, so the target never appears on two cards.
            if (image[qid] == imageD) {
                sound = BuildLivingroom.topics[i].getSound();
            }else{
                imageId.add(BuildLivingroom.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList returns a list backed by posNum, so shuffling that list reorders the array
        // itself.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // The same backed-list shuffle applies here. For example, if the target moves from slot 0
        // to slot 3, then but4 and image4 carry the correct answer.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1= buttonInt[0];
        but2= buttonInt[1];
        but3= buttonInt[2];
        but4= buttonInt[3];
        but5= buttonInt[4];
        but6= buttonInt[5];
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);


        // The runnable reads the sound field when it fires, not when it is posted, so it plays
        // whichever round is current after the 1000 ms delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run(){
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // qid is incremented only after the round is built, so it counts rounds shown so far.
        // getAnswer relies on this to end the quiz when qid equals qNum.
        qid++;
    }

    /**
     * Runs once, on the answer to the last round. It replaces the quiz layout, so the result views
     * must be looked up after setContentView, and animation must run after those lookups because
     * it writes to them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The font is applied again because setContentView inflated fresh views that the call in
        // onCreate never reached.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 20 correct gives 2000 / 28 = 71. The stored value is
        // overwritten on every finish, whether the new percent is higher or lower.
        int percent = score * 100/qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously on this thread, so the score is saved before either button
        // can start another screen.
        editor.commit();


        // Restarting the same class creates a fresh instance, with score, fals and qid back at
        // zero and a new shuffle.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LivingRoomList2.this, LivingRoomList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here removes this screen from the back stack, so pressing back from
                // the topics list does not return to the result.
                Intent intent = new Intent(LivingRoomList2.this, ActivityHomeListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five bands by score out of 28: 0–6, 7–11, 12–16, 17–23, and 24 or more. The
     * ranges do not overlap, so exactly one branch runs; for example, a score of 12 passes only
     * the 11 < score <= 16 test. Each branch builds an 11-frame loop at 70 ms per frame.
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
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
            // setOneShot(false) makes the 770 ms cycle repeat for as long as the result screen is
            // shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (6 < score && score <= 11) {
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

        if (11 < score && score <= 16) {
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

        if (16 < score && score <= 23) {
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

        if (23 < score) {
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


    //image ids shown on each answer button
    int but1, but2, but3, but4, but5, but6;

    CardView button1, button2, button3, button4, button5, button6;
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    Button play;
    public String answer;
    TextView correct, wrong;
    MediaPlayer player;



    /**
     * The views are looked up before setData and setQuestionView run, because setQuestionView
     * writes directly to image1 through image6.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_home);
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Ads are hidden when the int stored under request/pref equals 77 and loaded otherwise.
        // With nothing stored, the default of 0 means the ad loads.
        SharedPreferences sprefs = getSharedPreferences("request", MODE_PRIVATE);
        int ipref = sprefs.getInt("pref", 0);
        if (ipref == 77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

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

        setData();
        setQuestionView();

        // Replays the current round's word. The previous player, which may still be playing the
        // word or a feedback sound, is reset and released first.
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


        // Each card passes the id it shows at the moment of the click, read from but1 to but6,
        // which setQuestionView reassigns every round.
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
     * Scores one click and plays the matching feedback sound and pulse. It then either ends the
     * quiz or runs the 200 ms switch to the next round.
     */
    public void getAnswer(Integer AnswerString) {
        // now is an int, so the Integer argument is unboxed and the ids are compared by value, not
        // by reference.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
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
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid already counts the round just answered, so this holds only for the 28th answer.
        // result then replaces the layout, and the qid < qNum test below is false.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // The cards stay disabled through the 200 ms switch, so a second tap cannot score the
            // same round twice or build an extra round.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation
                    (
                            getApplicationContext(),
                            R.anim.flash_next_1
                    );
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // After 200 ms the next round is built, the cards are enabled again, and the question
            // view plays the second animation with a decelerating curve.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation
                            (
                                    getApplicationContext(),
                                    R.anim.flash_next_2
                            );
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);

                }
            }, 200);


        }

    }

    //Exit dialog
    @Override
    public void onBackPressed() {
        // Back does not leave at once. It shows a confirm dialog, and only the yes button finishes
        // the activity.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);


        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        //pulse animation
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        // REVERSE with INFINITE repeats grows the icon to 1.2 times its size and back, each half
        // taking 500 ms, for as long as the dialog is open.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish followed by overridePendingTransition applies the custom exit animation,
                // and the dialog is dismissed so its window closes along with the activity.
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
        // The window settings come after show. The transparent drawable replaces the default
        // dialog background, and MATCH_PARENT widens the dialog to the full screen width.
        exitDialog.show();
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
