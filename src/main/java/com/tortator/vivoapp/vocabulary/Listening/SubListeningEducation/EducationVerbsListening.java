/*
 * Runs a 20-round listening quiz over the pictures in BuildEducationVerbs.topics: each round shows
 * one picture, plays after a second either that picture's own sound or another topic's sound, and
 * the player judges with two buttons whether they match. setData fixes a shuffled picture order
 * once, setQuestionView sets up the round at qid and then advances qid, and the two button
 * handlers score the answer and either schedule the next round or switch to the result layout.
 * result and animation then show the tally with a looping frame animation chosen by score and
 * store the percentage in shared preferences. One MediaPlayer field is shared by the delayed word
 * playback, the answer feedback sounds and card replays; each of them releases the previous player
 * before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEducation;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs;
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
 * Quiz state lives in plain fields of this instance; the result screen's again button starts a new
 * instance, so counts and order begin afresh there.
 */
public class EducationVerbsListening extends Activity {
    Button button1;
    Button button2;
    ImageView txtQuestion;
    /**
     * Number of right answers; fals counts wrong ones, and together they reach qNum by the time
     * result runs.
     */
    int score=0;
    /**
     * Index into image of the next round to set up, not of the round on screen: setQuestionView
     * reads image[qid] and then increments it, so after the first round is shown qid is 1.
     */
    int qid=0;
    int fals=0;
    TextView correct;
    TextView wrong;
    TextView textL;
    MediaPlayer player;
    /**
     * Rounds per quiz. image needs at least this many entries, since rounds read image[0] up to
     * image[qNum - 1], and result divides by it to get the percentage.
     */
    int qNum=20;
    /**
     * Picture resource ids in the shuffled order the rounds follow, copied from imageList by
     * setData.
     */
    public int[] image ;
    public String answer;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    ImageView correctround;
    ImageView falseround;
    CardView card;
    /**
     * Sound resource of the picture on screen, that is, the right sound for the current round.
     */
    int sound;
    /**
     * Sound resource actually played this round, either sound or a distractor; the buttons compare
     * it with sound, and tapping the card replays it.
     */
    int random;
    public List<Integer> imageList;
    /**
     * Preference file and key under which result stores the percentage, replacing whatever value
     * was stored before.
     */
    String mainkey="education2";
    String key="EV_score";
    TextView textResult;
    /**
     * Name of the topic whose picture is on screen, set together with sound.
     */
    String info;

    /**
     * Builds the round order once per activity: every topic's image id is collected, shuffled, and
     * copied into the int array image, so each picture appears at most once in a quiz unless two
     * topics share an image id.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for(i = 0; i< BuildEducationVerbs.topics.length; i++) {
            imageList.add(BuildEducationVerbs.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++)
        {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {
        // Only the length of this array is used, as the loop bound over the topics.
        int [] pizzaImages= new int[BuildEducationVerbs.topics.length];

        List<Integer> imageId = new ArrayList<>();

        // One pass finds the topic whose image matches image[qid] and takes its sound and name;
        // every other topic's sound becomes a distractor candidate. If two topics share that image
        // id, both match, the later one's sound and name are kept, and neither becomes a
        // candidate. At least two topics are needed, or posNum[0] fails on an empty array.
        for(int i = 0; i< pizzaImages.length; i++) {
            int imageD = BuildEducationVerbs.topics[i].getImageResourceId();
            if(image[qid]== imageD){
                sound = BuildEducationVerbs.topics[i].getSound();
                info = BuildEducationVerbs.topics[i].getName();
            } else{
                imageId.add(BuildEducationVerbs.topics[i].getSound());
            }
        }

        // play either the picture's own sound or a random other one
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is a view over posNum, so shuffling it reorders posNum itself and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList( posNum));
        // Pairs that distractor with the right sound and shuffles the pair the same way, so
        // shuf[0] is either one with equal chance. Example: with topics A, B and C and A's picture
        // shown, the pair is C's (or B's) sound and A's sound, and random ends up as one of the
        // two.
        Integer[] shuf = new Integer[] {(int) posNum[0],sound};
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random= shuf[0];

        // Playback starts one second after the round is set up. From a button tap to the next word
        // about 1.2 seconds pass: 200 ms before setQuestionView runs, then this 1000 ms delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // A testAgain view exists only once the result layout is set, so a late word
                // neither plays over the result screen nor after the activity is destroyed.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Frees whatever played last, such as the answer feedback sound, before the word
                // starts.
                if(player !=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Advanced after the runnable is posted; the runnable reads random, not qid, so the
        // increment does not change what it plays.
        qid++;



    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_education);
        // Root view of the whole window, so setAppFont reaches every view of the layout just set;
        // this must come after setContentView.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ads SDK is initialised before the banner request below is built and possibly loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sPref = getSharedPreferences("request",0);
        // A stored value of 77 hides the banner; any other value, including the default 0 when
        // nothing is stored, loads an ad.
        int pref = sPref.getInt("pref", 0);

        if (pref == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion=(ImageView)findViewById(R.id.ImageView1);
        correctround =(ImageView) findViewById(R.id.correctround);
        falseround =(ImageView) findViewById(R.id.falseround);
        textL =(TextView) findViewById(R.id.textListen);
        button1=(Button) findViewById(R.id.button1);
        button2=(Button) findViewById(R.id.button2);
        correct=(TextView) findViewById(R.id.correct);
        wrong=(TextView) findViewById(R.id.wrong);
        card=(CardView) findViewById(R.id.card_view);

        // setData must run before setQuestionView, which indexes image; this first call shows
        // round 0 and leaves qid at 1.
        setData();
        setQuestionView();

        // Counts as right when the word played is the picture's own sound (random == sound);
        // button2 uses the opposite test.
        button1.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {
                if (random == sound) {
                    score = score +1;
                    correct.setText(": "+score);

                    // Releasing the previous player, which may still hold the round's word, keeps
                    // only one MediaPlayer alive at a time.
                    if(player !=null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player= MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                else {
                    fals = fals +1;
                    wrong.setText(": "+ fals);

                    if(player !=null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player= MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // qid has already moved past the round just answered, so this tests whether
                // another round remains. Example: once the 20th round is shown qid is 20, 20 < 20
                // fails, and the result screen opens after exactly 20 answers.
                if(qid<qNum) {
                    // Both buttons stay disabled during the 200 ms slide-out; a second tap in that
                    // gap would score the same round twice and queue an extra setQuestionView.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run(){
                            // The card has slid out, so the next picture is swapped in while it is
                            // off screen and then slid back in from the right.
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }
                else{
                    // Replaces the whole layout; the quiz views held in fields are no longer
                    // shown, and result looks up its own views in the new layout.
                    setContentView(R.layout.activity_result);

                    result();
                }

            }

        });

        // Counts as right when the word played is a distractor, that is, random differs from
        // sound; otherwise it mirrors button1 step for step.
        button2.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {
                if (random == sound) {
                    fals = fals +1;
                    wrong.setText(": "+ fals);

                    if(player !=null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player= MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                else {
                    score = score +1;
                    correct.setText(": "+score);

                    if(player !=null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player= MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                // Same remaining-round check and card transition as in button1's handler.
                if(qid<qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run(){
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }

                else{
                    setContentView(R.layout.activity_result);

                    result();
                }


            }

        });
        // Tapping the card replays the current round's word from the start on a fresh player
        // created for random.
        card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(player !=null) {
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
     * Sets up the result screen after the last answer: reapplies the font to the new views, fills
     * them through animation, saves the score and wires both buttons. It must run after
     * setContentView(R.layout.activity_result), since every findViewById here targets that layout.
     */
    private void result() {

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult =(TextView) findViewById(R.id.textResult);
        scoreResult =(TextView) findViewById(R.id.scoreResult);
        scoreResultwrong =(TextView) findViewById(R.id.scoreResultwrong);

        imageResult=(ImageView)findViewById(R.id.ImageResult);
        again =(Button) findViewById(R.id.testAgain);
        toTopics =(Button) findViewById(R.id.backToTopics);
        animation();
        // Integer percentage of qNum; for example 13 right out of 20 gives 13*100/20 = 65, and 7
        // right gives 35.
        int percent = score*100/qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the stored score is in place before either button below
        // can leave this screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes this one, so the new quiz
                // gets a new shuffle and zeroed counts.
                Intent intent = new Intent(EducationVerbsListening.this, EducationVerbsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes to ActivityEducationListening and finishes this activity, so going back
                // from there does not return to this result.
                Intent intent = new Intent(EducationVerbsListening.this, ActivityEducationListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });


    }

    /**
     * Picks the message and a looping frame animation by score band: 0 to 4, 5 to 8, 9 to 12, 13
     * to 16, and 17 or more. score only ever grows from 0, and the bands neither overlap nor leave
     * gaps, so exactly one branch runs. Example: 14 right and 6 wrong shows "14 CORRECT  6 WRONG"
     * with the thumbs-up frames.
     */
    private void animation() {
        //0-4

        if (score >=0 && score <=4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            // Eleven frames at 70 ms each make one 770 ms cycle; setOneShot(false) repeats it for
            // as long as the screen shows.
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
        //4-8

        if (4<score &&  score <=8) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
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
        //8-12

        if (8<score &&  score <=12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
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
        //12-16

        if (12<score &&  score <=16) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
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

        // The top band covers 17 to 20, since score cannot exceed qNum.
        if (16<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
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
     * Back does not leave at once; it opens a confirmation dialog, and only its yes button
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(EducationVerbsListening.this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(EducationVerbsListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full and 1.2× size around its centre. The pivots are
        // relative to the view itself, so the 0.5f values mark the middle of the view.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each half-cycle lasts 500 ms; REVERSE with INFINITE makes the mark grow and shrink for
        // as long as the dialog is shown.
        scale.setDuration(500);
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

                // Finishing with the same slide transition the result buttons use; the dialog is
                // dismissed in the same tap so it does not stay on top while the activity closes.
                EducationVerbsListening.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog; the quiz carries on where it was.
                exitDialog.dismiss();

            }
        });

        exitDialog.show();
        // The window gets a transparent background so only the inflated layout's own drawing
        // shows, and its width fills the screen while its height follows the content.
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
