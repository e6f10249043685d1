/*
 * Runs a yes/no listening quiz over the math topics in BuildMath: each question shows one topic's
 * image and plays either that topic's own sound or another topic's sound, and button1 scores when
 * they match while button2 scores when they don't. setData shuffles the image order once in
 * onCreate; setQuestionView then shows image[qid], picks the sound into random, schedules its
 * playback and advances qid. Each answer handler compares random with sound, updates the counters,
 * and then either slides in the next question or calls result(). result swaps in the result
 * layout, lets animation() pick a rating and looping picture from score, and saves the percentage
 * to shared preferences. One MediaPlayer field is shared by question playback, answer clips and
 * card replays, and every place that creates a player first releases the one held.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEducation;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildMath;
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
 * All quiz state lives in instance fields; the testAgain button starts a new instance of this
 * activity, and that is how a round resets.
 */
public class MathListening extends Activity{
    TextView textResult,textL,scoreResult,scoreResultwrong,correct,wrong;
    ImageView imageResult,correctround,falseround;
    ImageView txtQuestion;
    Button toTopics,again,button1,button2;
    /**
     * Name of the topic whose image is on screen, set by setQuestionView together with sound.
     */
    String info;
    /**
     * Topic image resource ids in shuffled order; image[qid] is the picture for the next question,
     * so it needs at least qNum entries.
     */
    public int[] image;
    public String answer;
    MediaPlayer player;
    /**
     * Filled and shuffled by setData, then copied into image.
     */
    public List<Integer> imageList;
    CardView card;
    int score=0;
    /**
     * Index into image of the question to show next; setQuestionView increments it after showing,
     * so during an answer it equals the number of questions shown so far.
     */
    int qid=0;
    /**
     * Questions per round and the divisor for the saved percentage.
     */
    int qNum = 38;
    /**
     * Raw sound resource played for the current question, either sound or one other topic's sound;
     * the card tap replays it.
     */
    int random;
    /**
     * Count of wrong answers, shown in the wrong label and on the result screen.
     */
    int fals=0;
    /**
     * Blocks a second answer from either button between a tap and the next question 200 ms later;
     * it stays true once the result screen is reached.
     */
    boolean answering = false;
    /**
     * Sound of the topic whose image is on screen, i.e. the matching sound.
     */
    int sound;
    /**
     * SharedPreferences file and key under which result() stores the percentage score.
     */
    String mainkey = "education2";
    String key = "math_score";


    /**
     * Builds the question order: each BuildMath topic contributes one image id, and the list is
     * shuffled, so a round visits the topics in random order.
     */
    private void setData() {
        // add all the data into a list

        imageList = new ArrayList<>();

        for(int i=0; i<BuildMath.topics.length;i++){
            imageList.add(BuildMath.topics[i].getImageResourceId());
        }

        // shuffle the list.
        Collections.shuffle(imageList);
        // create new array.
        image = new int[imageList.size()];
        // copy the items from list to array.
        for(int j=0;j<image.length;j++)
        {
            // Unboxes each Integer into the int array that setQuestionView indexes with qid.
            image[j]=imageList.get(j);
        }
    }
    /**
     * Splits the topics into the one whose image is image[qid], which supplies sound and info, and
     * all the others, whose sounds form the pool of wrong sounds.
     */
    private void setQuestionView() {
        //create an array
        int pizzaImages[] = new int[BuildMath.topics.length];

        // Collects the sound of every topic whose image is not the current one.
        List<Integer> imageId = new ArrayList<>();

        // pizzaImages has the same length as BuildMath.topics, so this visits every topic once.
        for(int i=0; i<pizzaImages.length;i++){
            int n = BuildMath.topics[i].getImageResourceId();
            if(image[qid]==n) {
                sound = BuildMath.topics[i].getSound();
                info = BuildMath.topics[i].getName();
            }else{
                imageId.add(BuildMath.topics[i].getSound());
            }
        }

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random wrong sound. At least two topics are needed, or posNum is
        // empty and posNum[0] throws.
        Integer[] posNum =  new Integer[imageId.size()];
        posNum = imageId.toArray(posNum);
        Collections.shuffle(Arrays.asList(posNum));

        // pick either a wrong sound or the right one to play
        Integer[] shuf ={posNum[0],sound};
        // Shuffling the two-element array gives each candidate an even chance: {wrongSound, sound}
        // may become {sound, wrongSound}, and then random equals sound and button1 is the correct
        // reply.
        Collections.shuffle(Arrays.asList(shuf));

        // The picture changes at once, while its sound follows one second later.
        txtQuestion.setImageResource(image[qid]);
        random =shuf[0];

        // The Runnable reads the field random when it fires, one second after this call.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Stops and frees any clip still held, such as the right or wrong feedback started
                // by the answer that led here, so only one player exists at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Advanced after the question is built, so the first call leaves qid at 1 and the answer
        // handlers see it as the count of questions shown.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout inside the same activity; the testAgain
     * button it contains is what the delayed playback in setQuestionView checks for.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView)findViewById(R.id.ImageResult);

        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);

        // animation() writes into the views looked up just above, so it must run after those
        // lookups.
        animation();
        // Integer division truncates: 30 correct out of 38 gives 3000 / 38 = 78.
        int percent = (score*100)/qNum;
        // Each finished round overwrites the previous math_score in the education2 file.
        SharedPreferences sp =getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit() writes the value before it returns.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh instance starts with score, fals and qid at zero and a new shuffle, and
                // this one is finished so it does not stay on the back stack.
                Intent intent = new Intent(MathListening.this,MathListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the topic list, again finishing this activity.
                Intent intent = new Intent(MathListening.this,ActivityEducationListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

    }

    /**
     * Maps score to one of five disjoint bands; each band sets the rating text and the same score
     * line, then starts an 11-frame animation at 70 ms per frame, about 770 ms per cycle, as the
     * background of imageResult.
     */
    private void animation() {
        // Bands are 0–7, 8–15, 16–24, 25–32 and above 32, so 24 correct lands in the third band
        // and 25 in the fourth. score starts at 0 and only increases, so exactly one branch runs.
        if(score>=0 && score<=7){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals +" WRONG");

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
            // Not one-shot, so the frames keep cycling until the drawable is stopped or replaced.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if(7<score && score<=15){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals +" WRONG");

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
        if(15<score && score<=24){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals +" WRONG");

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
        if(24<score && score<=32){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals +" WRONG");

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
        if(32<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals +" WRONG");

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
     * Sets up the quiz screen, the banner ad and three click handlers, then loads the first
     * question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_education);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A missing "pref" value reads as 0, which loads the ad; only a stored value of 77 hides
        // the banner without requesting one.
        SharedPreferences prefs = getSharedPreferences("request", Context.MODE_PRIVATE);
        int restoredText = prefs.getInt("pref", 0);
        if(restoredText == 77){
            mAdview.setVisibility(View.GONE);
        }else
            mAdview.loadAd(adRequest);

        // listening quiz views
        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        // Round badges that pulse with the scale animation when an answer is right or wrong.
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);

        textL=(TextView)findViewById(R.id.textListen);
        button1=(Button)findViewById(R.id.button1);
        button2=(Button)findViewById(R.id.button2);

        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);

        card = (CardView)findViewById(R.id.card_view);

        // setData must run first, because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // Answers that the sound matches the picture, so it is correct when random equals sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until the next question has been set up.
                if(answering) return;
                answering = true;
                if(random==sound){
                    score++;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // The feedback clip takes over the shared player, cutting off the question
                    // sound.
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                else{
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                // qid already counts the question just answered, so another is loaded while fewer
                // than qNum have been shown; answering the 38th leaves qid at 38 and ends the
                // round.
                if(qid<qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    // The card slides out, and after 200 ms the next image and sound are set up
                    // and the card slides back in; answering is cleared only at that point.
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            answering = false;
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }else{
                    // Reached with answering still true, so no further answer is counted.
                    result();
                }
            }
        });
        // Answers that the sound does not match: the same steps as button1, with the right and
        // wrong branches swapped.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(answering) return;
                answering = true;
                // random equal to sound means the sounds matched, so this reply is wrong.
                if(random==sound){
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    falseround.startAnimation(SCALE);
                }else{
                    score++;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                if(qid<qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            answering = false;
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }else{
                    result();
                }
            }
        });
        // Replays the current question sound on demand. If tapped before the one-second delayed
        // playback fires, that playback later releases this player and starts the sound again.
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
     * Replaces the default back behaviour with a confirmation dialog; super is not called, so
     * pressing back alone never leaves the quiz.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(MathListening.this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(MathListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 about the view's centre, with the pivot at 0.5 of its own size,
        // over 500 ms each way.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        // Set the repeat mode to reverse so that it can scale down back
        scale.setRepeatMode(Animation.REVERSE);
        // So it will keep scaling up and down infinitely
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView dialogyouexit=(TextView)ExitDialogView.findViewById(R.id.doyou);
        dialogyouexit.setTypeface(bariol);

        Button yesdialogexit= (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yesdialogexit.setTypeface(bariol);

        Button no= (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Leaving this way finishes the activity without calling result(), so no score is saved
        // for an abandoned round.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }

        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Do nothing just dismiss the dialog
                exitDialog.dismiss();
            }
        });
        // The window is adjusted after show(), as the lines below do.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        // Removes the dialog window's default background and makes it full width, with its height
        // fitting the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees whichever clip was created last, whether a question sound or a feedback sound.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
