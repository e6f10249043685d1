/*
 * Runs a timed listening quiz over the footwear topics: each round shows six pictures, plays the
 * spoken word for one of them, and the player taps the matching card. setData builds a shuffled
 * question order once, and setQuestionView fills the six cards and schedules the word's sound,
 * then advances qid. Each card tap goes to getAnswer, which scores the tap and either shows the
 * next question after a short fade or, once qid reaches qNum, calls result. result swaps in the
 * result layout, saves the percentage to SharedPreferences and picks a looping animation by score
 * band. All the quiz state (qid, now, sound, the card ids and the shared MediaPlayer) lives in
 * fields shared by these methods.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildFootwear;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FootwearList2 extends Activity {

    /**
     * Correct taps; together with fals it equals the number of questions answered so far.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView reads image[qid] and then
     * increments it, so after the first question is shown it is 1, and it always equals the number
     * of questions shown.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per run; image must hold at least this many ids, because indices 0 to qNum - 1 are
     * read before result is reached.
     */
    int qNum= 30;
    /**
     * Preferences file and key that hold the last finished run's percentage; every finished run
     * overwrites the previous value.
     */
    String mainkey ="appear6";
    String key ="foot_score";

    ImageView imageResult;
    Button again;
    Button toTopics;
    TextView scoreResultwrong;
    TextView textResult;
    TextView scoreResult;

    /**
     * The topics' image ids in shuffled order, which is the order questions are asked, so within
     * one run each position is asked at most once.
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    /**
     * Raw sound resource of the current question, set in setQuestionView and replayed by the
     * delayed runnable and the play button.
     */
    int sound;

    /**
     * Image id of the question on screen; getAnswer compares the tapped card's id with it.
     */
    int now;

    int[] pizzaImages;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;

    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;

    Button play;

    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;

    /**
     * Image ids currently shown on the six cards, in card order; each card's listener passes its
     * own value to getAnswer, so these must be updated together with the ImageViews.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;

    /**
     * One MediaPlayer shared by the word playback and the right and wrong feedback sounds; every
     * use resets and releases the previous instance first, so at most one is held at a time.
     */
    MediaPlayer player;





    /**
     * Collects every topic's image id and shuffles it into the image array; must run before the
     * first setQuestionView, which indexes image.
     */
    private void setData() {
        imageList = new ArrayList<>();

        int i;

        for (i = 0; i < BuildFootwear.topics.length; i++) {

            imageList.add(BuildFootwear.topics[i].getImageResourceId());

        }

        // Shuffling once here fixes the question order for the whole run; a new run starts a new
        // activity and so gets a new order.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (i = 0; i < image.length; i++) {

            image[i] = imageList.get(i);

        }


    }


    /**
     * Prepares the question at image[qid]: finds its sound, picks five other topic images as
     * distractors, shuffles all six onto the cards and plays the word one second later, then
     * advances qid.
     */
    private void setQuestionView(){
        // Stored before qid is incremented at the end, so now stays the id of the question being
        // displayed while the user answers.
        now=image[qid];



        // Used only for its length, which equals the topic count.
        pizzaImages = new int[BuildFootwear.topics.length];

        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++)
        {
            final int imageD = BuildFootwear.topics[i].getImageResourceId();

            // A topic whose image is the asked one supplies the sound; every other topic becomes a
            // distractor candidate, so the correct image can't also appear as a distractor.
            if(image[qid]==imageD) {

                sound = BuildFootwear.topics[i].getSound();

            }

            else{

                imageId.add(BuildFootwear.topics[i].getImageResourceId());

            }


        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself; the
        // first five entries are then a random choice of distractors.
        Collections.shuffle(Arrays.asList(posNum));


        // Needs at least five distractors, so the topic list must have six or more entries; for
        // example with 30 topics, 29 candidates are shuffled and five are used.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // Shuffled the same way as posNum, so the correct image lands on a random card each round.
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

        // The one second delay lets the new cards appear before the word is heard; sound is read
        // when the runnable runs, which is still this question's value because the next
        // setQuestionView only happens after a tap.
        handler.postDelayed(new Runnable() {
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

        // Incremented last, so the check qid == qNum in getAnswer is true right after the answer
        // to the final question.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views held in fields are no
     * longer on screen after this; the presence of testAgain is what the delayed sound runnable
     * checks.
     */
    private void result() {

        setContentView(R.layout.activity_result);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);



        // animation needs textResult, scoreResult, scoreResultwrong and imageResult, so it has to
        // run after the findViewById calls above.
        animation();

        // Integer division rounds down; for example 22 correct out of 30 gives 2200 / 30 = 73.
        int percent = score * 100 / qNum;
        SharedPreferences sp=getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the stored percentage is in place before either button
        // can start another screen.
        editor.commit();


        // Starts a fresh instance of this activity and finishes this one, which resets every field
        // and builds a new shuffled order.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FootwearList2.this, FootwearList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FootwearList2.this, ActivityAppearanceListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

        /**
         * Chooses the message and looping frame animation from score; the bands 0 to 5, 6 to 10,
         * 11 to 15, 16 to 25 and above 25 don't overlap, and score is never negative, so exactly
         * one branch runs.
         */
        private void animation() {

            // Each branch writes the same two count texts; only the message and the frames differ.
            if (score >= 0 && score <= 5) {

                textResult.setText("Not good at all.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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


                // Not one-shot, so the eleven frames at 70 ms each repeat every 770 ms until the
                // screen is left.
                frameAnimation.setOneShot(false);
                imageResult.setBackgroundDrawable(frameAnimation);
                frameAnimation.start();


            }
            if (5 < score && score <= 10) {

                textResult.setText("Poor, below the average.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
            if (10 < score && score <= 15) {

                textResult.setText("Fairly good.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
            // This band is wider than the others; with qNum at 30, a run of 16 to 25 correct lands
            // here and only 26 to 30 reaches the last band.
            if (15 < score && score <= 25) {

                textResult.setText("Good, above the average.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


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
            if (25 < score) {

                textResult.setText("Excellent score!");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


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
     * Order matters: the views must be found before setData and setQuestionView, since
     * setQuestionView writes the card images at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000" );
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored value of 77 under pref hides the ad view; any other value, including a missing
        // one read as 0, loads an ad.
        SharedPreferences sp =getSharedPreferences("request",0);
        int state = sp.getInt("pref",0);
        if (state==77){
            mAdview.setVisibility(View.GONE);
        }
        else{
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

        // setData has to precede setQuestionView, which reads image[qid] with qid at 0.
        setData();
        setQuestionView();


        // Replays the current question's word on demand, releasing whatever is playing first,
        // including a feedback sound.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (player != null) {

                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }

        });


        // Each card reports the id currently held in its but field, not a fixed value, so the
        // listeners are set once and stay valid for every question.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but5);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but6);
            }
        });




    }



    /**
     * Scores one tap, plays the matching feedback sound and pulses its marker, then either ends
     * the quiz or schedules the next question.
     */
    public void getAnswer(Integer answerValue) {


        // answerValue is unboxed here, so this compares image id values rather than Integer
        // references.
        if (now == answerValue) {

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

        // Since qid counts questions shown, this is true after the answer to question 30; result
        // then replaces the layout and the next block is skipped because qid is no longer below
        // qNum.
        if (qid == qNum) {
            result();
        }

        // Cards are disabled for the 200 ms fade, so a second tap can't be scored against the same
        // question before the next one is drawn.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            final View qView = findViewById(R.id.question_view);
            // flash_next_1 fades the question view out; flash_next_2, started once the new
            // question is in place, brings it back.
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());

            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            // The 200 ms delay lets the outgoing animation play before the cards change underneath
            // it.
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
     * Back doesn't call super, so it never leaves the quiz directly; it only opens a confirmation
     * dialog, and only Yes finishes the activity.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark between 100% and 120% about its centre, 500 ms each way,
        // reversing without end while the dialog is open.
        ScaleAnimation scale = new ScaleAnimation(1.f, 1.2f, 1.f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish stops the quiz, and any delayed sound is then blocked by the isDestroyed
                // check; the dialog is dismissed afterwards so its window isn't left behind.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The window settings come after show, so they apply to the dialog's live window: a
        // transparent background and full width with height fitted to the content.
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
