/*
 * Runs a listening quiz over the hospital topics. Each round shows one topic image and, a second
 * later, plays either that topic's sound or another topic's sound. The learner scores with button1
 * when the sound matches the image and with button2 when it doesn't. onCreate loads the views,
 * shuffles the image order through setData and asks the first question through setQuestionView.
 * Each answer updates the score or the miss count, then either slides in the next question or,
 * once qid reaches qNum, calls result, which shows a verdict, animation and counts and saves a
 * percentage. The fields player, qid, sound and random are shared by the click handlers and
 * delayed tasks, and only one MediaPlayer is held at a time.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHospital;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HospitalListening extends Activity{

    /**
     * Count of correct answers; it picks the result band in animation and, divided by qNum, gives
     * the saved percentage.
     */
    int score=0;
    /**
     * Index into image of the question that setQuestionView will show next; it is incremented
     * right after each question is set up, so after the first call it is 1.
     */
    int qid=0;
    /**
     * Count of wrong answers, shown live during the quiz and again on the result screen.
     */
    int fals = 0;
    /**
     * Number of questions per round; image must hold at least this many entries so image[qid]
     * stays in range.
     */
    int qNum=26;
    MediaPlayer player;
    /**
     * Sound resource of the topic whose image is on screen, set by setQuestionView.
     */
    int sound;
    /**
     * Sound resource actually played for the current question, either sound or one other topic's
     * sound; the answer buttons compare it with sound and the card replays it.
     */
    int random;
    public String answer;
    /**
     * Image resource ids in shuffled order; the question at index n shows image[n].
     */
    public int[] image;
    public List<Integer> imageList;
    TextView textL ;
    ImageView txtQuestion, correctround,falseround,imageResult;
    CardView card;
    Button button1, button2;
    Button toTopics ;
    Button again ;
    TextView correct ;
    TextView wrong ;
    String info;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    /**
     * mainkey and key name the preferences file and the entry where result stores the percentage.
     */
    String mainkey = "health2";
    String key = "hos_score";


    /**
     * Collects the image id of every topic, shuffles them once and copies them into image, so each
     * topic's image appears once in the round's order and a new order is drawn each time the
     * activity starts.
     */
    private void setData(){
        imageList=new ArrayList<>();
        for(int i=0; i<BuildHospital.topics.length; i++){
            imageList.add(BuildHospital.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image=new int[imageList.size()];

        for(int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }


    /**
     * Finds the topic whose image is image[qid] and keeps its sound and name, and gathers every
     * other topic's sound as distractors. Those are shuffled, the first is paired with the correct
     * sound, and the pair is shuffled again, so random = shuf[0] is the correct sound about half
     * the time. Needs at least two topics so that posNum[0] exists.
     */
    private void setQuestionView(){
        // The array's length only supplies the loop bound, one pass per topic.
        int []pizzaImages = new int [BuildHospital.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for(int i=0; i < pizzaImages.length; i++) {
            int imageD = BuildHospital.topics[i].getImageResourceId();
            // Image ids are compared by value; the matching topic supplies the answer and every
            // other topic goes to the distractor list.
            if (image[qid] == imageD) {
                sound = BuildHospital.topics[i].getSound();
                info = BuildHospital.topics[i].getName();
            }else {
                imageId.add(BuildHospital.topics[i].getSound());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself.
        Collections.shuffle(Arrays.asList(posNum));

        // One random distractor and the right sound. Example: if the shuffle leaves {sound, d},
        // random equals sound and button1 scores; if it leaves {d, sound}, button2 scores.
        Integer[] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));

        // The image changes at once; only the sound waits.
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // Plays random after one second, once the card has slid back into view.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Skips playback when the activity is gone or the result layout, which holds
                // testAgain, has replaced the quiz, since this task can run after either happens.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releases the previous player first so only one MediaPlayer is held at a time.
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Advanced after the question is set up, so the click handlers' qid<qNum test counts
        // questions already shown.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, fills its views through animation, stores
     * the percentage and wires the two buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The font is applied again because setContentView created fresh views.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Animation for image
        animation();


        // Integer division truncates: with qNum 26, a score of 20 gives 2000 / 26 = 76.
        int percent = score * 100 / qNum;


        final SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the stored percentage is in place before either button
        // leaves the activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restarts the quiz as a new activity, so setData reshuffles and all counters
                // start from zero, then finishes this one.
                Intent intent = new Intent(HospitalListening.this, HospitalListening.class);
                startActivity(intent);
                HospitalListening.this.finish();
                // The slide transition is applied right after starting the next activity.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Returns to the health listening screen and finishes the quiz, so back navigation
                // does not come back to the results.
                Intent intent = new Intent(HospitalListening.this, ActivityHealthListening.class);
                startActivity(intent);
                HospitalListening.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five score bands: 0–5, 6–12, 13–17, 18–22 and above 22. The bands do not
     * overlap, so exactly one block runs for any non-negative score. Each block sets the verdict
     * and the counts, then builds an eleven-frame AnimationDrawable at 70 ms per frame, a 770 ms
     * cycle that repeats without end.
     */
    private void animation() {
        if(0 <= score && score <= 5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Shows both totals, for example "20 CORRECT  6 WRONG".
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
            // The animation is set as the view's background and started at once.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if(5 < score && score <= 12){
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

        if(12 < score && score <= 17){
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

        if(17 < score && score <= 22){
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
        if(22 < score){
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


    /**
     * Sets up the quiz screen, the banner ad, the views and the first question, then registers the
     * handlers for both answer buttons and for the card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_health);

        // Applies the bundled font to every view in the inflated layout through
        // Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // App id
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        final AdView mAdview = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();

        // Shared preferences to do not show ad
        SharedPreferences sp = getSharedPreferences("request" , 0);
        // The banner is hidden when the "request" preferences hold 77 under "pref"; otherwise an
        // ad is requested.
        if(sp.getInt("pref", 0) == 77) mAdview.setVisibility(View.GONE);
        else mAdview.loadAd(adRequest);

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);



        // setData must run before setQuestionView, which reads image[qid].
        setData();
        setQuestionView();

        // button1 counts as right when the played sound belongs to the shown image (random ==
        // sound).
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(random==sound) {
                    score++;
                    correct.setText(": " + score);
                    if(player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // Plays a short right-answer sound, replacing whatever player was active,
                    // including the word itself.
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }else{
                    fals++;
                    wrong.setText(": " + fals);
                    if(player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                }
                // While questions remain, both buttons are disabled for the 200 ms slide-out so a
                // second tap cannot score twice or skip a question; the next question is then set
                // up and the card slides back in. Once qid has reached qNum, the round ends in
                // result.
                if(qid<qNum) {
                    button1.setEnabled(false); button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true); button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }else{
                    result();
                }

            }
        });

        // button2 mirrors button1: it counts as right when the played sound belongs to a different
        // topic (random != sound).
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(random==sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    if(player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }else{
                    score++;
                    correct.setText(": " + score);
                    if(player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }
                // Same transition as button1; after the last of qNum questions it shows the
                // results instead.
                if(qid<qNum) {
                    button1.setEnabled(false); button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true); button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }else{
                    result();
                }

            }
        });




        // Tapping the card replays the current word, recreating the player from random.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });


    }


    ///////////////           EXIT FROM QUIZ        ////////////////////
    @Override
    public void onBackPressed() {
        // Back asks for confirmation through a custom dialog instead of leaving straight away.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        Animation scale = new ScaleAnimation(
                1, (float)1.2,  // Start and end values for the X axis scaling
                1, (float)1.2,  // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f ); // Pivot point of Y scaling
        // The question mark pulses between 1 and 1.2 times its size over 500 ms each way,
        // reversing each time, for as long as the dialog is open.
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou) ;
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes ends the activity with the slide transition; the dialog is dismissed after finish is
        // requested.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leave the quiz
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No only closes the dialog, and the quiz continues where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // Show Exit hint Dialog
        exitDialog.show();

        // A transparent window background lets the layout's own shape show, and the dialog spans
        // the screen width while its height follows the content.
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
