/*
 * Runs a fifteen-round listening quiz in which each round plays the spoken word for one camping
 * picture and the user taps the matching picture among six cards. setData fixes a shuffled
 * question order from BuildCamping.topics. setQuestionView builds the round at index qid and then
 * advances qid. getAnswer scores a tap and either schedules the next round or calls result, which
 * swaps in the result layout, shows an animation for the score band and stores the percentage.
 * setData must run before setQuestionView, and the fields now, sound, but1 to but6 and player are
 * shared between these steps and the click handlers.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Leisure3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildCamping;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CampingList2 extends Activity {

    CardView button1, button2, button3, button4, button5, button6;
    Button again,toTopics,play;
    TextView scoreResult,scoreResultwrong,textResult, correct, wrong;
    /**
     * Image resource ids shown on cards one to six for the current round. The card listeners read
     * these fields at click time, so they always pass the ids of the round on screen.
     */
    int but1, but2, but3, but4, but5, but6;
    /**
     * score and fals count right and wrong taps. qid is both the number of rounds built so far and
     * the index in image of the next round, since setQuestionView increments it after use.
     */
    int score=0,qid=0,fals=0;
    /**
     * Used only for its length, as the loop bound in setQuestionView.
     */
    int[] pizzaImages;
    /**
     * qNum is the number of rounds per quiz and the divisor of the stored percentage. now is the
     * image id of the correct card in the current round.
     */
    int qNum=15,now;
    /**
     * Preferences file and key under which result stores the percentage. Each finished quiz
     * overwrites the value from the previous one.
     */
    String mainkey="leisure6", key="cam_score";
    ImageView image1,image2,image3,image4,image5,image6, imageResult, correctround,falseround;
    /**
     * Question order: the shuffled image ids from setData, read by index qid.
     */
    public int[] image;
    public String answer;
    public List<Integer> imageList;
    /**
     * Raw resource id of the spoken word for the current round. It is set in setQuestionView and
     * replayed by the play button.
     */
    int sound;

    /**
     * Single player shared by the word sound and the right and wrong feedback sounds. Every site
     * that creates one first resets and releases the previous one, so only one sound plays at a
     * time.
     */
    MediaPlayer player;

    /**
     * Collects every topic's image id and shuffles them once per activity instance. As long as the
     * ids are distinct, each round asks a different topic, and a new quiz started from the result
     * screen is a new instance with a new order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for(i=0;i<BuildCamping.topics.length;i++){
            imageList.add(BuildCamping.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        // The list is copied into a plain int array for the index lookups in setQuestionView.
        image=new int[imageList.size()];
        for(i=0;i<image.length;i++){
            image[i]=imageList.get(i);
        }
    }

    /**
     * Builds the round at index qid from the correct image plus five random images of other
     * topics, spread across the six cards. image needs at least qNum entries, and there must be at
     * least five other topics for posNum[0] to posNum[4] to exist.
     */
    private void setQuestionView() {

        now=image[qid];
        pizzaImages=new int[BuildCamping.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD=BuildCamping.topics[i].getImageResourceId();
            // Matching by image id splits the topics: the match supplies the sound, and every
            // other topic becomes a possible wrong card. If two topics shared one image id, both
            // would be left out of the wrong cards and the later one's sound would be used.
            if (image[qid] == imageD) {
                sound=BuildCamping.topics[i].getSound();
            }else {imageId.add(BuildCamping.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself. Its
        // first five entries are then a random pick of wrong cards.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // The second shuffle puts the correct image on a random card. For example, if buttonInt
        // ends as [d3, correct, d1, d5, d2, d4], card two is right and now equals but2.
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


        // The word plays one second after the round is built, on the main thread through this
        // Handler.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only in the result layout, so a non-null lookup means result
                // has already replaced the quiz screen. In that case, as when the activity is
                // destroyed, no word is played.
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




        // Incremented after the round is built, so after round one qid is 1. getAnswer compares it
        // with qNum to decide whether any rounds remain.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen inside the same activity. The font is
     * applied again because the new layout brings fresh views.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult=(TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView) findViewById(R.id.ImageResult);
        again=(Button) findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);
        animation();

        // Integer division truncates: 11 right out of 15 gives 1100 / 15 = 73.
        int percent=score*100/qNum;
        SharedPreferences sp=getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the value is stored before either button can leave this
        // screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a fresh instance and finishing this one resets score, fals, qid and the
                // question order rather than reusing this state.
                Intent intent = new Intent(CampingList2.this,CampingList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CampingList2.this,ActivityLeisureListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands and shows a message, the right and wrong counts, and a looping
     * eleven-frame animation at 70 ms per frame. The bands are 0 to 4, 5 to 8, 9 to 10, 11 to 13,
     * and 14 or more; for example, 12 right and 3 wrong fall in the fourth band. The bands do not
     * overlap, so exactly one block runs for any score from zero up.
     */
    private void animation(){
        if (score >=0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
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
            // With one-shot off, the eleven frames repeat every 770 ms for as long as the screen
            // is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (4 < score && score <= 8) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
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
        if (8 < score && score <= 10) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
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
        if (10 < score && score <= 13) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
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
        if (13 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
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
        setContentView(R.layout.list_test_leisure);
        // The font is applied to the whole view tree of the quiz layout; result repeats this for
        // its own layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview =(AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sharedPreferencesrd = getSharedPreferences("request", 0);
        int editorrd = sharedPreferencesrd.getInt("pref",0);
        // A stored int of 77 under request/pref hides the banner. Any other value, including the
        // default 0 when nothing is stored, loads an ad.
        if (editorrd == 77) {
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

        image1=(ImageView) findViewById(R.id.ImageView1);
        image2=(ImageView) findViewById(R.id.ImageView2);
        image3=(ImageView) findViewById(R.id.ImageView3);
        image4=(ImageView) findViewById(R.id.ImageView4);
        image5=(ImageView) findViewById(R.id.ImageView5);
        image6=(ImageView) findViewById(R.id.ImageView6);
        correctround=(ImageView) findViewById(R.id.correctround);
        falseround=(ImageView) findViewById(R.id.falseround);
        button1= (CardView) findViewById(R.id.button1);
        button2= (CardView) findViewById(R.id.button2);
        button3= (CardView) findViewById(R.id.button3);
        button4= (CardView) findViewById(R.id.button4);
        button5= (CardView) findViewById(R.id.button5);
        button6= (CardView) findViewById(R.id.button6);
        play= (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        // setData must run first because setQuestionView reads image[qid]. The call after it
        // builds round one and sets qid to 1.
        setData();
        setQuestionView();

        play.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Replays the current round's word from the start, releasing any existing player
                // first, including one still playing a feedback sound.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // but1 is read when the card is tapped. After setQuestionView reassigns it, this
                // listener passes the new round's id without being registered again.
                getAnswer(but1);
            }});

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }});

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }});

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }});

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but5);
            }});

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but6);
            }});


    }

    /**
     * Scores one click, plays feedback and either advances to the next round or shows the result.
     * Cards are disabled until the next round is shown, so each round counts one answer.
     */
    public void getAnswer(Integer AnswerString) {

        // now is an int and AnswerString an Integer, so Java unboxes the Integer and compares the
        // values rather than object identity.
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
            Animation SCALE= AnimationUtils.loadAnimation(this, R.anim.scale);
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
            Animation SCALE= AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid already counts the rounds shown. After the fifteenth round is built qid is 15, so
        // that round's answer opens the result, and every earlier answer goes to the branch below.
        if(qid==qNum){
            result();
        }
        if(qid<qNum){
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // The question view is looked up now, while the quiz layout is still set, and captured
            // by the runnable for the flash-in.
            final View qView=findViewById(R.id.question_view);
            Animation FdSc1= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // After 200 ms the next round is built, the cards are enabled again, and the flash-in
            // animation runs on the same view that flashed out.
            Handler anim2=new Handler();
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
                    Animation FdSc2=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            },200);

        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once; it builds a confirm dialog from exit_quiz, with a new view
        // and dialog on each press.
        View ExitDialogView = LayoutInflater.from(CampingList2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(CampingList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 on both axes about the image centre, using pivots of 0.5 of its own
        // width and height.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        // The repeat mode is REVERSE, so the question mark grows and shrinks continuously.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());// for smooth scale and reverse
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou =(TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without starting another activity returns to the screen beneath this
                // one in the task.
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

        // The window is changed after show. The transparent background leaves only the layout's
        // own drawing visible, and setLayout stretches the dialog to full width with a height that
        // fits its content.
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
