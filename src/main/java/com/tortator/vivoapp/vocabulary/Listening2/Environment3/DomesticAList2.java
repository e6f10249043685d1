/*
 * Runs a listening quiz on the domestic-animal topics: each round plays one topic's sound and
 * shows six picture cards, and the player taps the picture that matches it. onCreate binds the
 * quiz layout, puts all topic images in random order through setData and shows the first round
 * with setQuestionView. Each card tap goes to getAnswer, which scores the choice and then either
 * schedules the next round or calls result. result replaces the layout with the result screen in
 * the same activity, saves a percentage to shared preferences and uses animation to pick a looping
 * face by score. All sounds share one MediaPlayer field, which every new playback first resets and
 * releases.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildDomesticAnimals;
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
 * All quiz state lives in fields and is never reset, so a new run needs a new instance, which the
 * result screen's again button starts.
 */
public class DomesticAList2 extends Activity {



    /**
     * Shuffled topic image ids built by setData, then copied into image, which is what the rounds
     * read.
     */
    public List<Integer> imageList;
    /**
     * Question order: image[qid] is the picture to find in round qid. It needs at least qNum
     * entries, because rounds 0 through qNum - 1 all read it.
     */
    public int[] image;
    public String answer;
    /**
     * The single player for word sounds and answer sounds. Code that starts a new sound releases
     * the old one and clears this field first, so at most one player is held at a time.
     */
    MediaPlayer player;
    ImageView image1, image2, image3, image4 ,image5 ,image6, correctround, falseround, imageResult;
    CardView button1 , button2, button3, button4 ,button5 ,button6;
    int[] pizzaImages;
    TextView correct , wrong;
/**
 * Image resource ids on cards 1 to 6 in the current round. Each card's listener passes its own
 * value to getAnswer, so a card's image id is also its answer.
 */
int but1, but2, but3, but4, but5, but6;

        /**
         * Index of the next round to show. setQuestionView raises it after drawing a round, so
         * while round n (0-based) is being answered it holds n + 1, and when it equals qNum the
         * last round is on screen.
         */
        int qid = 0;
        /**
         * sound is the raw sound id of the current round's topic and now is its image id;
         * getAnswer compares the tapped card against now.
         */
        int sound, now;

    Button again, toTopics, play;
    /**
     * Counts of right and wrong taps. Each answered round raises exactly one of them, so after a
     * full run score + fals equals qNum.
     */
    int score = 0;
    int fals = 0;
    /**
     * Rounds per run; also the divisor for the saved percentage.
     */
    int qNum = 21;
    /**
     * Preferences file that result writes the percentage into, under key.
     */
    String mainkey = "environment6";
    TextView textResult, scoreResult, scoreResultwrong;
    String key = "domestic_score";




    /**
     * Reads each topic's image id, shuffles the ids and copies them into the int array image,
     * fixing a random question order for the run. It must run before the first setQuestionView,
     * which indexes image.
     */
    private void setData(){

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildDomesticAnimals.topics.length; i++) {

            imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for(int j = 0 ; j< image.length; j++){

            image[j] = imageList.get(j);
        }


    }

    /**
     * Draws round image[qid]. It finds the matching topic's sound, picks five other topics'
     * pictures as distractors, shuffles them with the answer across the six cards, schedules the
     * sound one second later and then advances qid.
     */
    private void setQuestionView() {



        now = image[qid];
        pizzaImages = new int[BuildDomesticAnimals.topics.length];
        List<Integer> imageId = new ArrayList<>();
        // Each topic whose image differs from the answer becomes a candidate distractor, while the
        // matching topic only supplies the sound. With fewer than five candidates the posNum reads
        // below go out of bounds, so the topic list needs at least six entries.
        for (int i = 0; i < pizzaImages.length; i++) {

            int  imageD = BuildDomesticAnimals.topics[i].getImageResourceId();
            if(imageD == image[qid]){
                sound = BuildDomesticAnimals.topics[i].getSound();

            }
            else {
                imageId.add(BuildDomesticAnimals.topics[i].getImageResourceId());
            }

        }

        Integer[] posNum = new Integer[imageId.size()];
        posNum  = imageId.toArray(posNum);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself; the
        // first five entries are then a random pick of distractors.
        Collections.shuffle(Arrays.asList(posNum));

        Integer [] buttonInt = new Integer[]{image[qid], posNum[0], posNum[1] , posNum[2], posNum[3], posNum[4]};
        // The same backed-list shuffle moves the answer to a random card, for example from
        // buttonInt[0] to but4.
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

        Handler handler = new Handler();
        // The runnable reads the sound field when it fires, one second later, not when it is
        // posted. Any sound still playing at that moment, such as the answer sound from the
        // previous tap, is stopped and released before the word starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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


        // Raised only after the round is drawn, which is why getAnswer compares qid with qNum to
        // detect the last round.
        qid++;

    }
    /**
     * Swaps the quiz layout for the result screen in the same activity, fills it through animation
     * and saves the score as a whole percentage. Integer division truncates: 15 right out of 21
     * gives 1500 / 21 = 71.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult) ;
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();

        int percent = score *100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the stored percentage is in place before either button
        // can start another activity.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this quiz and finishes this one, so the next run gets
                // a new question order and zeroed counters.
                Intent intent = new Intent(DomesticAList2.this, com.tortator.vivoapp.vocabulary.Listening2.Environment3.DomesticAList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2 , R.anim.push_left2);


            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the listening topics screen and finishes the quiz, so back from there
                // does not reach this result.
                Intent intent = new Intent(DomesticAList2.this, ActivityEnvironmentListening2.class);
                startActivity(intent);

                finish();
                overridePendingTransition(R.anim.pull_right2 , R.anim.push_left2);
            }
        });

    }
    /**
     * Picks a message and a looping 11-frame face animation by score: 0 to 4 crying, 5 to 9 sad,
     * 10 to 13 smile, 14 to 17 thumbs up, 18 and above happy. The bands do not overlap and score
     * only ever rises from zero, so exactly one branch runs; a score of 13 shows the smile.
     */
    private void animation(){

        if(score >= 0 && score <= 4){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();


            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), 70 );
            // Eleven frames at 70 ms each make a 770 ms cycle, which repeats because one-shot is
            // turned off.
            frameAnimation.setOneShot(false);

            // The frames go on imageResult's background, and start runs them right away.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();}

        if(score >4 && score <= 9){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 70 );
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();}

        if(score >9 && score <= 13){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();


            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), 70 );
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();}

        if(score >13 && score <= 17){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();


            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70 );
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();}

        if(score >17){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009), 70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), 70 );
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();}

    }
    /**
     * Binds the quiz layout, applies the font asset to the window's root view through
     * Parameters.setAppFont and sets up the banner. It then calls setData before setQuestionView,
     * because the first round reads the array that setData fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_environment);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        int pref = sp.getInt("pref", 0);
        // A stored value of 77 hides the banner instead of loading an ad
        if(pref == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);}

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


        // Replays the current round's sound. The shared player is released first, so repeated taps
        // restart the word rather than stacking players.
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

        // Each card sends its current resource id. The but fields are reassigned every round, so
        // these listeners, set once here, always read the live value.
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
     * Scores one tap by comparing the tapped card's image id with the round's answer, plays the
     * right or wrong sound and pulses the matching marker. On the last round it switches to the
     * result screen; otherwise it fades the round out, draws the next one after 200 ms and fades
     * it in.
     */
    public void getAnswer(Integer AnswerString) {


        // now is an int, so the Integer argument is unboxed and compared by value.
        if (now == AnswerString) {
            score++;
            correct.setText(": "+ score );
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

        // qid already counts the round on screen, so equality means the round just answered was
        // the qNum-th and last one.
        if( qid == qNum){
            result();


        }

            if (qid < qNum) {
                // Cards stay disabled for the 200 ms before the next round is drawn, so a second
                // quick tap cannot be scored against the round that is leaving.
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
                // setQuestionView replaces the cards and the answer before the cards are enabled
                // again, so the first tap they accept is judged against the new round.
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
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);

                    }
                }, 200);
            }


    }

    /**
     * Asks before leaving instead of calling super: back only opens a dialog, and the activity
     * finishes only through its yes button. The question icon pulses between 100% and 120% of its
     * size around its centre, 500 ms each way, without end.
     */
    @Override
    public void onBackPressed() {
        final Dialog exitDialog;
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation only attaches the pulse; it begins when the icon is first drawn in the
        // shown dialog.
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView quest = (TextView) ExitDialogView.findViewById(R.id.doyou);
        quest.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // overridePendingTransition right after finish sets the exit animation for
                        // this activity, and the dialog is then dismissed so its window does not
                        // outlive the activity.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        // The window is styled after show(): a transparent background lets the layout's own shape
        // show through, and full width with content height sets the dialog's size.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
