/*
 * Runs a listening quiz: a word's sound plays and the user picks the matching picture from six
 * cards. setData shuffles the image ids of all BuildAnimParts.topics into a question order.
 * setQuestionView takes the next id from that order, finds the topic's sound, fills the cards with
 * that image and five random other images, and plays the sound a second later. Each card tap goes
 * through getAnswer, which scores it, plays feedback and shows either the next question or, after
 * qNum answers, the result screen. There, result stores the percentage and shows a mood animation
 * chosen by score. The single player field is released before every new sound, and the back key
 * asks for confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildAnimParts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AnimalPartsList2 extends Activity{
    /**
     * All topic image ids in BuildAnimParts.topics order; setData shuffles this list and copies it
     * into image.
     */
    public List<Integer> imageList;
    /**
     * The shuffled question order: image[qid] is the picture the next question asks for. Questions
     * use indices 0 to qNum - 1, so this needs at least qNum (20) entries.
     */
    public int[] image;
    public String answer;

    /**
     * Counts of right and wrong answers; score picks the result band and feeds the stored
     * percentage, while fals is only displayed.
     */
    int score = 0;
    /**
     * Index of the next question in image. setQuestionView reads image[qid] and then increments
     * it, so while a question is on screen qid is one past its index. The first question is shown
     * with qid 0, leaving 1; the twentieth is shown with qid 19, leaving 20, so the answer to it
     * is the one that finds qid equal to qNum.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per run and the divisor of the stored percentage, so it must not be 0 and must not
     * exceed the number of topics.
     */
    int qNum = 20;

    /**
     * The six tappable cards; each listener passes its own but value to getAnswer.
     */
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;

    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    ImageView imageResult;
    Button again;
    Button toTopics;

    TextView wrong;
    TextView correct;

    /**
     * Image views inside the cards, showing but1 to but6 in the same order.
     */
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;

    /**
     * Marks that scale in on a right or wrong answer.
     */
    ImageView correctround;
    ImageView falseround;

    /**
     * Image resource ids currently shown on the six cards; a tap compares its card's value with
     * now.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;
    /**
     * Raw resource id of the current question's sound, also replayed by the play button.
     */
    int sound;

    /**
     * Image id of the correct answer for the question on screen, set by setQuestionView and read
     * by getAnswer.
     */
    int now;
    int[] pizzaImages;

    /**
     * One player shared by question sounds, replays and feedback clicks; every path releases and
     * nulls it before creating a new one, so at most one sound plays at a time.
     */
    MediaPlayer player;

    Button play;
    /**
     * SharedPreferences file and key under which result saves the percentage score.
     */
    String mainkey = "environment6";
    String key = "AP_score";

    /**
     * Builds a random question order from every topic's image id. The list is shuffled and then
     * unboxed into the int array that setQuestionView reads. It runs once per activity instance,
     * so Try again, which starts a new instance, gets a new order.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildAnimParts.topics.length; i++) {
            imageList.add(BuildAnimParts.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the question at image[qid]. In one pass over all topics, it takes the sound of the
     * topic whose image matches and collects every other image as a distractor. The distractors
     * are shuffled and the first five kept, then the six ids are shuffled again so the correct
     * card's position is random. At least six topics are needed, or posNum[4] is out of range. If
     * two topics share the answer's image id, both are left out of the distractors and the later
     * one's sound is used.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[BuildAnimParts.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildAnimParts.topics[i].getImageResourceId();

            if(image[qid] == imageD) {
                sound = BuildAnimParts.topics[i].getSound();
            }

            else {
                imageId.add(BuildAnimParts.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList returns a view backed by posNum, so shuffling it reorders the array
        // itself; the same holds for buttonInt below.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // the correct image plus five random distractors, in random order
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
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

        // The Handler is created on the UI thread, so the Runnable runs there 1000 ms after the
        // cards are filled. Replaying or answering within that second is possible, and this run
        // releases whatever player is active at that moment.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // sound is read when the Runnable runs, not when it is posted, so it plays
                // whichever question is current by then.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);   //1 seconds

        qid++;
    }

    /**
     * Ends the quiz by replacing the quiz layout with the result layout in this same activity. The
     * card fields still point to the old views, which are no longer shown. It stores the
     * percentage and wires the two result buttons, and each button finishes this activity.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The font setup from onCreate is repeated here because setContentView just inflated a new
        // view tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must come after the findViewById calls above, since animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        AnimalPartsList2.this.animation();

        // Integer division truncates: 17 of 20 gives 1700 / 20 = 85. Each run overwrites the
        // earlier value, and commit writes synchronously before returning.
        int percent = (score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so score, fals, qid and the
                // question order all start over.
                Intent intent = new Intent(AnimalPartsList2.this, AnimalPartsList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AnimalPartsList2.this, ActivityEnvironmentListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks the verdict text and a looping 11-frame face by score band: 0–4, 5–8, 9–12, 13–16 and
     * above 16. The bands do not overlap and cover every non-negative score, so exactly one branch
     * runs; a score of 15 falls in the fourth. Each frame lasts 70 ms, so one loop takes 770 ms,
     * and setOneShot(false) keeps repeating it.
     */
    private void animation() {
        if (0 <= score && score <= 4) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // With 3 right and 17 wrong this reads "3 CORRECT  17 WRONG", with two spaces between
            // the counts.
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

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (4 < score && score <= 8) {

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

        if (8 < score && score <= 12) {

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

        if (12 < score && score <= 16) {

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

        if (16 < score) {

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
     * Sets up the quiz layout, the ad and the view references, then builds the question order and
     * shows the first question. setData must come before setQuestionView, which reads image. Both
     * must run after the image views are found, because setQuestionView fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(),"YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is loaded unless the "request" preferences hold 77 under "pref". In that case the
        // ad view is set to GONE and takes no space.
        SharedPreferences request = getSharedPreferences("request", 0);
        int noAds = request.getInt("pref", 0);
        if (noAds == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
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

        AnimalPartsList2.this.setData();
        AnimalPartsList2.this.setQuestionView();

        // Replays the current question's sound at once, first releasing any player, including one
        // still playing feedback.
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

        // Each listener reads its but field at tap time, so it always uses the ids from the latest
        // setQuestionView.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimalPartsList2.this.getAnswer(but1);
            } });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimalPartsList2.this.getAnswer(but2);
            } });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimalPartsList2.this.getAnswer(but3);
            } });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimalPartsList2.this.getAnswer(but4);
            } });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimalPartsList2.this.getAnswer(but5);
            } });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimalPartsList2.this.getAnswer(but6);
            } });
    }

    /**
     * Scores a tap by comparing the tapped card's image id with now; the Integer argument is
     * unboxed for the comparison. A right answer raises score and a wrong one raises fals; each
     * updates its counter text, plays its own sound and scales its mark. Then the quiz either ends
     * or moves to the next question after a short transition.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score++;
            // After the third right answer this reads ": 3".
            correct.setText("" + ": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }

        else {
            fals++;
            wrong.setText("" + ": " + fals);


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

        // qid already points past the question just answered, so the twentieth answer finds qid
        // equal to 20 and ends the quiz. The feedback sound started above is not released here, so
        // it keeps playing over the result screen.
        if (qid == qNum) {
            AnimalPartsList2.this.result();
        }

        else if (qid < qNum) {
            // Cards stay disabled during the 200 ms gap, so a second tap cannot score the same
            // question again or queue an extra setQuestionView.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            // flash_next_1 plays on the whole question view while it still shows the old cards.
            // After 200 ms the new cards are set and flash_next_2 plays, so the swap falls between
            // the two animations.
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    AnimalPartsList2.this.setQuestionView();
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
     * Replaces the default back action with a confirmation dialog; super is not called, so
     * pressing back shows the dialog instead of leaving. Yes finishes the activity with the slide
     * transition, and No only dismisses the dialog, keeping the quiz state.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% size around its center; each 500 ms leg
        // is reversed and repeated without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The font is set only on the three dialog views, because the dialog's inflated layout is
        // not part of the activity's root that onCreate styled.
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimalPartsList2.this.finish();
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

        // The window is adjusted after show. Its background is made fully transparent,
        // so only the inflated layout is visible, stretched to full width.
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
