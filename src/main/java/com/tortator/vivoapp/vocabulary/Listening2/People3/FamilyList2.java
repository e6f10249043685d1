/*
 * Runs a listening quiz in which each question plays the recorded word for one family topic and
 * shows six pictures, and the player taps the matching one. setData shuffles every topic's image
 * id into a question order once. setQuestionView then takes the next id, picks five other topics
 * as distractors, shuffles all six onto the cards and schedules the word's sound. getAnswer scores
 * each tap and either swaps in the next question or, after the last, calls result, which shows the
 * result layout, draws a mood animation and stores the percentage. One MediaPlayer field is shared
 * by the word, the replay button and the feedback sounds.
 */
package com.tortator.vivoapp.vocabulary.Listening2.People3;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FamilyList2 extends Activity {

    /**
     * Image resource ids now shown on the six cards, in card order. Each card's listener passes
     * its value to getAnswer, so these must be refreshed together with the images in
     * setQuestionView.
     */
    int but1,but2,but3,but4,but5,but6;
    /**
     * sound is the raw resource id of the current word, read by the delayed playback and by the
     * play button; now is the image id of the correct picture that getAnswer compares against.
     */
    int sound,now;
    /**
     * qid counts questions already shown, because setQuestionView increments it after drawing: 1
     * after the first question, qNum after the last. score and fals count right and wrong taps,
     * and qNum is both the round length and the divisor of the stored percentage.
     */
    int score=0,qid=0,fals=0 ,qNum =29;
    TextView textResult,scoreResult,scoreResultwrong,correct,wrong;
    Button again, toTopics;
    ImageView imageResult,correctround,falseround,
    image1,image2,image3,image4,image5,image6;
    CardView button1,button2,button3,button4,button5,button6;
    Button play;
    /**
     * Preferences file and key under which result() writes the round's percentage.
     */
    String mainkey="people6";
    String key="family_score";
    /**
     * Only its length is read, to bound the topic loop in setQuestionView.
     */
    int[] pizzaImages;
    /**
     * The single player behind every sound here; each playback site resets and releases the
     * previous instance before creating a new one.
     */
    MediaPlayer player;

    /**
     * Builds the question order from every topic's image id, shuffled once per activity. It must
     * run before the first setQuestionView, which indexes image by qid. With, say, 30 topics,
     * image becomes a random permutation of their 30 ids, and a round uses the first 29.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();;
        for(int i=0;i<BuildFamily.topics.length;i++) {
            imageList.add(BuildFamily.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0; i< image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    public List<Integer> imageList;
    public int[] image;
    public String answer;

    /**
     * Draws question qid: the correct id comes from the shuffled order, and every other topic
     * becomes a candidate distractor. It needs at least six topics, since posNum[0] to posNum[4]
     * are read, and image needs at least qNum entries.
     */
    private void setQuestionView() {
        now=image[qid];

        pizzaImages = new int[BuildFamily.topics.length];
        List<Integer> imageId = new ArrayList<>();

        // Topics are matched by image id: the one equal to the current image supplies the sound,
        // and all others go to imageId.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD= BuildFamily.topics[i].getImageResourceId();
            if(image[qid] == imageD) {
                sound=BuildFamily.topics[i].getSound();
            }
            else {
                imageId.add(BuildFamily.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum= imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList writes through to posNum, so this shuffles the array itself; the first
        // five after shuffling become the distractors, so the wrong choices vary from question to
        // question.
        Collections.shuffle(Arrays.asList(posNum));
        //Here we have 5 images except one that is correct

        Integer[] buttonInt={
                image[qid],
                posNum[0],
                posNum[1],
                posNum[2],
                posNum[3],
                posNum[4]
        };
        // Shuffling the six through the list view again puts the correct id on a random card. For
        // example, {d3, d1, correct, d0, d4, d2} makes the third card the answer.
        Collections.shuffle(Arrays.asList(buttonInt));

        //Now we have 6 images that are setinto random positions with only one true image

        but1 =(buttonInt[0]);
        but2 =(buttonInt[1]);
        but3 =(buttonInt[2]);
        but4 =(buttonInt[3]);
        but5 =(buttonInt[4]);
        but6 =(buttonInt[5]);

        // Card images and but1..but6 come from the same array, so what a card shows is exactly
        // what its listener submits.
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // The word plays one second after the cards are drawn rather than at once.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                // The sound field is read when this fires, not when it was posted, so it plays
                // whichever question is current at that moment.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented only after drawing, so qid now names the next question to show and equals
        // the number shown so far.
        qid++;
    }
    /**
     * Replaces the quiz layout in place, without starting a new activity, so every findViewById
     * after this searches the result layout; the quiz view fields still point at the detached
     * views.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        ViewGroup mContaner =(ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        // Applied again because the result layout's views are freshly inflated.
        Parameters.setAppFont(mContaner, bariol);

        textResult= (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics =(Button) findViewById(R.id.backToTopics);
        // animation() writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must follow these lookups.
        animation();
        // Integer division truncates: 20 correct of 29 gives 2000 / 29 = 68, and a full 29 gives
        // 100.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously and replaces the previous value, so the stored figure is the
        // latest round's, not the best one.
        editor.commit();

        // Starts a fresh FamilyList2 and finishes this one, so the next round reshuffles the order
        // and its counters start from zero.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamilyList2.this,FamilyList2.class);
                startActivity(intent);
                FamilyList2.this.finish();
                FamilyList2.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        // Returns to the listening topic list with the same transition as the retry button.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamilyList2.this,ActivityPeopleListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score: 0–6, 7–12, 13–18, 19–24 and above 24. They do not overlap,
     * so exactly one branch runs for any score from 0 to qNum. A score of 13, for example, shows
     * "Fairly good." with the smile frames. Each branch builds an 11-frame loop at 70 ms a frame,
     * about 770 ms per cycle, as imageResult's background.
     */
    private void animation(){
        if(score>=0&& score<=6){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Every band writes the same count line, pairing the correct and wrong totals.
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
            // Not one-shot, so the frames keep cycling while the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(6<score&& score <=12){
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
        if(12<score&& score <=18){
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
        if(18<score&& score <=24){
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
        if(24< score){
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_people);

        ViewGroup mContaner =(ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The banner is either loaded or hidden, depending on a stored purchase value.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Any stored value other than 77, including the default 0 when nothing is stored, loads
        // the banner; only 77 hides it.
        SharedPreferences prefPurchase = getSharedPreferences("request", Context.MODE_PRIVATE);
        int valuePurchase = prefPurchase.getInt("pref", 0);
        if (valuePurchase != 77) {
            mAdview.loadAd(adRequest);
        } else {
            mAdview.setVisibility(View.GONE);
        }

        // These lookups must come before setQuestionView, which writes to image1..image6.
        image1=(ImageView)findViewById(R.id.ImageView1);
        image2=(ImageView)findViewById(R.id.ImageView2);
        image3=(ImageView)findViewById(R.id.ImageView3);
        image4=(ImageView)findViewById(R.id.ImageView4);
        image5=(ImageView)findViewById(R.id.ImageView5);
        image6=(ImageView)findViewById(R.id.ImageView6);

        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);

        button1=(CardView)findViewById(R.id.button1);
        button2=(CardView)findViewById(R.id.button2);
        button3=(CardView)findViewById(R.id.button3);
        button4=(CardView)findViewById(R.id.button4);
        button5=(CardView)findViewById(R.id.button5);
        button6=(CardView)findViewById(R.id.button6);

        play=(Button)findViewById(R.id.play);
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);

        // Order matters: setData fills image before setQuestionView reads image[0].
        setData();
        setQuestionView();

        // Replays the current word on demand, cutting off any sound still playing, feedback sounds
        // included.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card's value is read from but1..but6 at click time, so these listeners, set once,
        // stay correct across questions.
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
     * Scores one tap by comparing the tapped card's image id with now; the Integer is unboxed for
     * the comparison. Because qid was advanced when the question was drawn, qid == qNum here means
     * the question just answered was the last.
     */
    public void getAnswer(Integer AnswerString){

        if (now==(AnswerString)) {
            // A right answer raises score, updates its counter and plays the correct-answer sound
            // over whatever was playing.
            score++;
            correct.setText(": "+score);
            if(player!=null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            // A wrong answer still ends the question: there is no retry, and the next question
            // follows.
            fals++;
            wrong.setText(": "+fals);
            if(player!=null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // Trace with qNum 29: the first question leaves qid at 1, so answers 1 to 28 go on to a
        // next question, and the 29th answer sees qid 29 and opens the result.
        if(qid==qNum){
            result();
        }

        if (qid<qNum) {
            // Cards stay disabled during the 200 ms swap, so a second tap cannot score the same
            // question twice or skip one.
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
            // After 200 ms the next question is drawn, the cards are re-enabled and the view
            // animates back in; the two animations bracket the content change.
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
     * Overrides back without calling super, so the back key only opens a confirm dialog, and the
     * screen closes only through its yes button.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question icon between 100% and 120% about its centre, 500 ms each way.
        Animation scale = new ScaleAnimation(1,1.2f,1,1.2f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        // The repeat mode is REVERSE, so each cycle grows and then shrinks without end.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView topic =(TextView) ExitDialogView.findViewById(R.id.doyou);
        topic.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity and then dismisses the dialog; onDestroy later releases the
        // player.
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
                exitDialog.dismiss();
            }
        });
        // A transparent window background lets the inflated layout supply the dialog's look, and
        // FILL_PARENT width stretches it across the screen.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT );
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The field is cleared after release so no later code touches the released player.
            player.release();
            player = null;
        }
    }
}
