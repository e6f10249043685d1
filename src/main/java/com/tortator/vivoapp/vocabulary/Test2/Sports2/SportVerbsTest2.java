/*
 * Runs a picture-matching vocabulary quiz: each round shows one sports-verb name and four images,
 * and the player taps the image that matches the name. onCreate builds a shuffled question order
 * with setData, then setQuestionView fills the screen for the image at qid and moves qid forward.
 * Each tap goes through getAnswer, which scores it, plays a sound, and either schedules the next
 * question or, once qNum answers are in, switches to the result screen. result saves the
 * percentage to shared preferences, and animation picks a message and a looping frame animation by
 * score band. The fields score, fals, qid, now and but1 to but4 carry the quiz state between these
 * steps.
 */
package com.tortator.vivoapp.vocabulary.Test2.Sports2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSportVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SportVerbsTest2 extends Activity {

    /**
     * Name of the topic whose image is the correct choice for the question on screen;
     * setQuestionView sets it and the info text shows it.
     */
    public String answer;
    /**
     * Topic image ids in shuffled order; it is the question sequence, read at index qid.
     */
    public int[] image;
    TextView info;

    ImageView txtQuestion;

    CardView button1, button2, button3, button4;
    CardView qCard;
    ImageView image1, image2, image3, image4;
    /**
     * Only used inside setData to shuffle the ids before they are unboxed into image.
     */
    public List<Integer> imageList;
    /**
     * Sized to the topic count only so that its length bounds the loop in setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Image resource ids now shown on cards one to four; each card's click listener passes its
     * value to getAnswer.
     */
    int but1, but2, but3, but4;
    TextView correct, wrong;
    /**
     * score and fals count right and wrong taps; qid is the index of the next question, already
     * past the one on screen; now is the correct image id; qNum is how many answers end the quiz.
     */
    int score = 0, qid = 0, now, fals = 0, qNum = 22;
    Button again, toTopics;
    ImageView imageResult;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView correctround, falseround;
    /**
     * Single player for the feedback sounds; getAnswer releases the previous one before it creates
     * the next.
     */
    MediaPlayer player;

    /**
     * Preference file and key under which result stores the percentage.
     */
    String mainkey = "sport5";
    String key = "SV_score";

    /**
     * Copies every topic's image id into a list, shuffles it, and unboxes it into image, so the
     * question order stays fixed for this activity instance.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildSportVerbs.topics.length; i++) {
            imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; ++i) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the question at index qid: the correct image plus three other topic images, shuffled
     * across the four cards.
     */
    private void setQuestionView() {

        // getAnswer compares the tapped card's id with this value.
        now = image[qid];

        pizzaImages = new int[BuildSportVerbs.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        // The topic with the matching image supplies the answer text; every other topic becomes a
        // possible wrong choice, so the correct image appears only once among the cards if image
        // ids are distinct.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSportVerbs.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildSportVerbs.topics[i].getName();
            } else {
                imageId.add(BuildSportVerbs.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself, and
        // its first three entries become random wrong choices; this needs at least four topics.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The second shuffle moves the correct image to a random card position.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // qid goes up after the question is shown, so it equals the number of questions shown so
        // far.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout, fills it through animation, saves the
     * percentage, and wires the two buttons.
     */
    private void result() {


        setContentView(R.layout.activity_result);

        //setting default user's font in current UI layout
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //find all views in layout
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Runs after the find calls above because it writes text and a background into these
        // views.
        animation();

        //storing quiz' results to shared-preferences as a percentage

        //calculating score percentage
        int percent = score * 100 / qNum;
        //opening shared preference
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        // The percentage computed just above uses integer division, so 17 correct of 22 gives 1700
        // / 22 = 77; the put overwrites the value stored under key, so only the latest run is
        // kept, and commit writes it synchronously.
        SharedPreferences.Editor editor = sp.edit();
        //storing percentage result under the test's key
        editor.putInt(key, percent);
        //committing our changes
        editor.commit();


        // Restarts the quiz by starting a new instance and finishing this one, so the counters and
        // the shuffled order all begin again.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //reset Activity
                Intent intent = new Intent(SportVerbsTest2.this, SportVerbsTest2.class);
                startActivity(intent);
                finish();
                //active animation
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        // Leaves the quiz for ActivitySportsTest2 and finishes this screen.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SportVerbsTest2.this, ActivitySportsTest2.class);
                startActivity(intent);
                finish();
                //active animation
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Picks the feedback by score band: 0 to 5, 6 to 10, 11 to 15, 16 to 18, and 19 or more. score
     * only ever goes up from zero, so exactly one band runs; each band sets the same score line,
     * its own message, and eleven frames of 70 ms each.
     */
    private void animation() {

        //animation for range scores
        if (score >= 0 && score <= 5) {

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

            // Not one-shot, so the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 10) {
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
        if (10 < score && score <= 15) {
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
        if (15 < score && score <= 18) {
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
        if (18 < score) {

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
     * Views are looked up before setData and setQuestionView run, because setQuestionView writes
     * to info and image1 to image4. The ad banner is hidden when the int stored under pref in the
     * request preferences equals 77. Otherwise an ad is loaded, including when the value is
     * missing and defaults to 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_test_sport);

        //setting default user's font in current UI layout
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //initialization mobile ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        //creating adview for google AdMob
        AdView mAdview = (AdView) findViewById(R.id.adView);
        //creating a request to google
        AdRequest adRequest = new AdRequest.Builder().build();
        //getting int from shared preferences to know whether we show or not banner
        SharedPreferences hide_shared = getSharedPreferences("request", Activity.MODE_PRIVATE);
        //getting state of show/hide request for Ads
        int PREF = hide_shared.getInt("pref", 0);

        //showing or hiding AdBanner
        if (PREF == 77) {
            //hide mAdview
            mAdview.setVisibility(View.GONE);
        } else {
            //loading ad
            mAdview.loadAd(adRequest);
        }

        // get the reference of all views
        // question on card
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);

        //question buttons
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);

        //right answer
        correctround = (ImageView) findViewById(R.id.correctround);
        //wrong answer
        falseround = (ImageView) findViewById(R.id.falseround);


        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must come before setQuestionView, which reads image at qid.
        setData();
        setQuestionView();
        // The listener reads but1 when tapped, not when registered, so it always passes the id set
        // by the latest setQuestionView.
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

    }

    /**
     * Compares the tapped image id with now; the Integer argument is unboxed for the comparison.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // if you use one player many times per seconds, you have to reset and create a new player.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // Context, resource
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            //animation click
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            // A wrong tap counts and shows the miss the same way, with the wrong-answer sound and
            // the falseround animation.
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
            //animation click
            falseround.startAnimation(SCALE);
        }

        // qid reaches qNum only after the last question has been answered, because setQuestionView
        // raised it when that question was shown; the 22nd question sets qid to 22, so its answer
        // opens the result screen.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {

            // Looked up on each pass; the same view is animated out now and back in when the
            // delayed step runs.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The delay lets the outgoing animation play before setQuestionView changes the text
            // and images. The cards are disabled during those 200 ms, so a second tap is not
            // scored.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The Handler is created on the main thread, where click callbacks run, so the delayed
            // step also runs there and may update views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Builds the next question while the view is faded out, then enables the cards
                    // again and plays the incoming animation.
                    SportVerbsTest2.this.setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);

                }
            }, 200);

        }
    }

    /**
     * Asks for confirmation before leaving, so a back press does not end the quiz at once.
     */
    @Override
    //overriding back button for this test
    public void onBackPressed() {
        //creating a dialog view
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        //creating a exit dialog
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        //setting content view for the exitDialog
        exitDialog.setContentView(ExitDialogView);
        // get the reference of all views
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        //creating animation of 'question mark'
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);//setting animation duration
        scale.setRepeatMode(Animation.REVERSE);//setting animation repeat mode
        scale.setRepeatCount(Animation.INFINITE);//setting animation repeat count
        scale.setInterpolator(new AccelerateDecelerateInterpolator());//setting animation interpolation
        // The question mark grows to 1.2 times its size around its centre and shrinks back every
        // 500 ms, without end.
        qm.setAnimation(scale);//running animation of 'question mark'

        ///setting bariol font for the dialog's text and buttons
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        //YES exit from test and activity
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes closes the quiz without saving a result, since only result writes to the
                // preferences.
                finish();
                //active animation
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        //NO close the dialog and stay in the test
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog; the quiz state stays as it was.
                exitDialog.dismiss();
            }
        });
        //showing dialog
        exitDialog.show();
        // The transparent background and the full-width, content-height layout are applied to the
        // dialog's window after show.
        Window window = exitDialog.getWindow();
        //set the background of dialog to be transparent
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //set the width and height of exitDialog
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);


    }

}
