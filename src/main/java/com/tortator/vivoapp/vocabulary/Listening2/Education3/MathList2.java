/*
 * Runs a listening quiz of qNum rounds: each round plays one word's sound and shows six picture
 * cards, one of which matches it. setData shuffles the image of every BuildMath topic into the
 * question order, and setQuestionView takes the next image, picks five other topics as
 * distractors, shuffles the six onto the cards and schedules the sound. Card clicks go to
 * getAnswer, which updates the right and wrong counters and plays feedback. It then either builds
 * the next round after a short flash animation or, after the last round, calls result to show the
 * result layout, save the percentage and offer a retry or a return. One MediaPlayer field is
 * shared by every playback path; the player it holds is released before each new sound and in
 * onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Education3;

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

public class MathList2 extends Activity {

    public String answer;

    ImageView image1, image2, image3, image4, image5, image6;
    Button play, again, toTopics;
    /**
     * sound is the raw resource of the current word, but1 to but6 are the image ids now on the six
     * cards, and now is the id of the correct card. Each setQuestionView call overwrites them all,
     * and the click listeners and the delayed playback read them later.
     */
    int sound, but1, but2, but3, but4, but5, but6, now;
    CardView button1, button2, button3, button4, button5, button6;

    MediaPlayer player;

    /**
     * imageList and image hold the same shuffled topic image ids; image is the fixed question
     * order, indexed by qid.
     */
    public List<Integer> imageList;
    public int[] image;
    ImageView correctround, falseround;
    TextView scoreResult, scoreResultwrong, textResult, correct, wrong;
    ImageView imageResult;
    /**
     * setQuestionView sizes this to the topic count, and only its length is read, as a loop bound.
     */
    int[] pizzaImages;
    /**
     * score counts right answers and fals wrong ones. qid is advanced each time a question is
     * shown, so it equals the number of questions shown so far and is also the index of the next
     * one.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;

    int qNum = 30;   // ---->  Number of questions in this quiz


    String mainkey     = "education6"; // <---- Key of the current quiz. Each quiz has it's own number
    String key         = "math_score"; // <---- Key of the current category quiz. Each category has it's own name


    /**
     * Collects the image id of every BuildMath topic, shuffles them once, and copies them into
     * image, so each run asks the topics in a new order with each topic image appearing once.
     * setQuestionView indexes image, so this must run before it.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildMath.topics.length; i++) {
            imageList.add(BuildMath.topics[i].getImageResourceId());
        }

        //Randomize questions.
        Collections.shuffle(imageList);

        //Converts the arraylist to array.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }
    }

    /**
     * Builds the round for image[qid]. qid must stay below image.length, so all qNum rounds need
     * at least qNum topics. At least six topics are needed so that posNum holds five distractors.
     * The final qid++ moves the quiz on to the next index.
     */
    private void setQuestionView() {

        //Generate current word(Which is at the image at the "qid")
        now = image[qid];

        //Array sized to the number of topics.
        pizzaImages = new int[BuildMath.topics.length];

        // Compare the elements with the current word.
        List<Integer> imageId = new ArrayList<Integer>();
        // Matching is done by image id: the topic whose image is the current one supplies the
        // sound, and every other topic becomes a possible distractor, so the right picture is
        // never offered twice.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMath.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildMath.topics[i].getSound();
            } else {
                imageId.add(BuildMath.topics[i].getImageResourceId());
            }
        }

        //Randomize other buttons.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);  //Posible numbers.
        // Arrays.asList is backed by posNum, so shuffling the list reorders posNum itself and
        // posNum[0] to posNum[4] become five random distractors. The same trick shuffles buttonInt
        // below, which decides which card gets the right picture.
        java.util.Collections.shuffle(Arrays.asList(posNum));

        //Add every word to array.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};

        // Randomize buttons with current word
        java.util.Collections.shuffle(Arrays.asList(buttonInt));

        //Divide values to actual buttons.
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        // For example, if the shuffle leaves the current image at buttonInt[3], card 4 shows the
        // right picture and but4 equals now, which is what getAnswer later compares against.
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        //Play the current word's sound after a short delay.
        Handler handler = new Handler();
        // The runnable reads the sound field when it runs, one second later, not when it is
        // posted. If the next round has already been built by then, that round's sound is the one
        // played.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Every playback path stores into the same field, so the old player is released
                // before a new one is made and at most one MediaPlayer is alive.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create returns a player that is already prepared, so start can be
                // called at once.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        //Move on to the next question.
        qid++;
    }

    /**
     * Ends the quiz by replacing the question layout with the result layout, so the card views
     * found in onCreate are no longer on screen. The font is applied again because the new layout
     * brings fresh views.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // These lookups must come after setContentView, since the ids belong to the result layout,
        // and animation below writes into these views.
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        //Count the percentage of right answers
        int percent = score*100/qNum;

        // Once the test is completed, user score's are saved up.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        // percent is computed with integer division, so it is truncated: 17 right out of 30 gives
        // 1700/30 = 56. putInt replaces any score already stored under this key, so only the
        // latest run is kept.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes to storage before it returns, on the main thread.
        editor.commit();



        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one gives a retry with zeroed
                // counters and a new question order, because onCreate runs setData again.
                Intent intent = new Intent(MathList2.this, MathList2.class);
                startActivity(intent);
                finish();
                // Called right after startActivity and finish, this sets the slide animation used
                // for that screen switch.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends this quiz, so it is not kept beneath the topics screen.
                Intent intent = new Intent(MathList2.this, ActivityEducationListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }

        });


    }


    /**
     * Picks one of five bands by the raw count of right answers, not by the percentage: 0 to 6, 7
     * to 12, 13 to 18, 19 to 24 and above 24. The bands do not overlap, so exactly one block runs
     * for any score of zero or more; for example, a score of 13 falls in the third band. The
     * bounds are fixed numbers and do not follow qNum.
     */
    private void animation(){
        //Here we are changing the text of result layout and the animation page according to the result

        if (score >= 0 && score<=6)
        {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "  + fals + " WRONG");
            // Each face is 11 frames of 70 ms, so one cycle lasts 770 ms; setOneShot(false) makes
            // it loop until the view goes away.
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
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // Scores 7 to 12: same layout text and loop timing, with the sad frames.
        if (6 < score && score<=12)
        {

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


        // Scores 13 to 18, with the smile frames.
        if (12 < score && score<=18)
        {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "  + fals + " WRONG");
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

        // Scores 19 to 24, with the thumbs-up frames.
        if (18 < score && score<=24)
        {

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

        // Any score above 24, which with qNum at 30 means 25 to 30, with the happy frames.
        if  (24 < score)
        {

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
     * Sets up the question layout and the ad banner, caches the views, then builds the first
     * round. setData must run before setQuestionView because setQuestionView indexes image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {  // First page is created here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_education);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

    //------------------------------- To display Ads -------------------------------------------//

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build(); // initializing Ads object.

        // The banner is hidden, with no ad request, only when the int stored under pref in the
        // request preferences equals 77. Any other value, including the default 0 when nothing is
        // stored, loads an ad.
        SharedPreferences prefs = getSharedPreferences("request", MODE_PRIVATE);
        int restoredText = prefs.getInt("pref", 0);
        if (restoredText == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);

        }


        //Here we need to get the layout which will be used in this page.

        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        // Clicks are taken on these card views, while image1 to image6 only display the picture
        // ids.
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);


        play = (Button) findViewById(R.id.play); // Button for playing the sounds.

        correct = (TextView) findViewById(R.id.correct); // As we answer correctly, score will updated using this.
        wrong = (TextView) findViewById(R.id.wrong);   //  As we answer wrong, score will updated using this.


        // These two calls also start the first sound, one second after setQuestionView posts it.
        setData(); //Set the data
        setQuestionView(); //Set the actual view.

        // Here we need to create what actually happens with this interface.

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current word's sound on demand. The old player is released first, so
                // repeated taps restart the sound instead of layering copies.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card listener reads its but field at click time, so it passes the id shown on that
        // card in the current round, not the id from when the listener was created.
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
     * AnswerString is an Integer while now is an int, so the comparison unboxes it and compares
     * values, not references.
     */
    public void getAnswer(Integer AnswerString) { //Get the answer  from button and compare
        //Check the current right answer and the input that user has sent.
        //In case both are equal score is increased.
        if (now == AnswerString) {
            // The right or wrong counter on screen shows the running total, for example ": 3"
            // after the third right answer.
            score = score + 1;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // The same scale animation plays on the correctround badge for a right answer and on
            // falseround for a wrong one.
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);

            correctround.startAnimation(SCALE);



        } else {
            //If it's anything else, it's a fals.
            fals = fals + 1;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

        }

        //Send the user to the result.
        if (qid == qNum) {
            // qid was advanced when the question was shown, so qid equal to qNum means the answer
            // just given was to the last question. result then replaces the layout, and the check
            // below is false, so no further round is built.
            result();
        }

        //Else , user gets a new question.
        if (qid < qNum) {
            // The cards are disabled during the 200 ms transition, so a second tap cannot score
            // the same round twice or call setQuestionView early.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // qView comes from the question layout, which is still on screen here because result
            // has not run on this path.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            //Show the next question once the first animation has run
            Handler anim2 = new Handler();
            // After 200 ms the new round is built, the cards are enabled again and the second half
            // of the flash plays on the same view; setQuestionView plays the new sound one second
            // after that.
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
     * Back does not leave at once; it opens a confirmation dialog. This applies to the whole
     * activity, so the result screen shows it too.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        // Creating and assigning an instance to the Dialog.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);    // Setting the view to the dialog.

        //Adding animation to this dialog.
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // With pivots of 0.5 the icon pulses around its own centre between 100% and 120% size.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each half of the pulse takes 500 ms and runs reversed and repeated without end, so one
        // grow-and-shrink cycle lasts one second while the dialog is open.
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

        // We need to set .setOnclickListener on yes and no buttons we add as actions.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //If yes is clicked then dialog is dismissed, the exit quiz.
                finish();
                // The slide transition set right after finish applies to leaving this screen, and
                // dismiss then closes the dialog as well.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no is clicked, the dialog is dismissed.
                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show: a transparent background so only the inflated layout
        // is visible, full width and content height.
        exitDialog.show();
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
