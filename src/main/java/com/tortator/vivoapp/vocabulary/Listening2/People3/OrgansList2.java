/*
 * Runs a listening quiz: a word is played aloud and the user picks the matching picture from six
 * cards, for qNum questions per round. onCreate lays out the screen, calls setData to shuffle
 * every topic's image into a question order, and then calls setQuestionView. setQuestionView fills
 * the cards, plays the word after a short delay, and advances qid. Each card tap goes to
 * getAnswer, which scores the answer and either loads the next question or calls result. result
 * shows the score band, saves the percentage and offers a restart. One MediaPlayer field is shared
 * by every sound, and each use releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening2.People3;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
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
 * Quiz state lives in fields that are shared by the click listeners and the delayed runnables.
 * Handler is created without a looper argument, so those runnables run on the main thread along
 * with the listeners.
 */
public class OrgansList2 extends Activity {

    /**
     * The six image views show the pictures on the cards, and the matching card views receive the
     * taps that answer with the id stored in but1 to but6.
     */
    ImageView image1, image2, image3, image4, image5, image6;
    CardView button1, button2, button3, button4, button5, button6;
    Button again, toTopics, play;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * correctround and falseround pulse after a right or wrong answer; imageResult hosts the
     * looping face animation on the result screen.
     */
    ImageView correctround, falseround, imageResult;
    public List<Integer> imageList;
    public String answer;
    /**
     * Only one player exists at a time; every path that starts a sound resets and releases the old
     * one before creating a new one.
     */
    MediaPlayer player;
    /**
     * score counts right answers and fals counts wrong ones. qid is the index in image of the next
     * question, because setQuestionView has already moved past the one on screen. qNum is the
     * round length, so image needs at least qNum entries: indexes 0 to 16 are read when qNum is
     * 17.
     */
    int sound, score = 0, qid = 0, fals = 0, qNum = 17;
    /**
     * Question order for this round: every topic's image id, shuffled once in setData.
     */
    public int image[];
    /**
     * Sized to the topic count; setQuestionView reads only its length as the loop bound.
     */
    int pizzaImages[];
    /**
     * Each butN holds the resource id currently shown on card N, and the card's listener reads it
     * at tap time. now is the id of the correct picture for the question on screen.
     */
    int but1, but2, but3, but4, but5, but6, now;
    /**
     * The score is saved in the preferences file named by mainkey, under key.
     */
    String mainkey = "people6";
    String key = "org_score";



    /**
     * Builds the question order from every topic's image id. It must run before the first
     * setQuestionView, which indexes image.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildOrgans.topics.length; i++) {
            imageList.add(BuildOrgans.topics[i].getImageResourceId());
        }
        // Questions are taken from the front of this shuffled list, so with more topics than qNum
        // each round asks a different random subset.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Loads the question at image[qid]. The correct picture and five random other topics go on the
     * cards, and the word's sound is scheduled to play.
     */
    private void setQuestionView() {


        // now is captured before qid++ at the end, so getAnswer checks against this question even
        // though qid already points to the next one.
        now = (image[qid]);

        pizzaImages = new int[BuildOrgans.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            final int imageD = BuildOrgans.topics[i].getImageResourceId();

            // The topic whose image matches supplies the sound and is left out of the distractor
            // pool; every other topic's image becomes a candidate. With 20 topics that gives 19
            // candidates.
            if (image[qid] == imageD) {
                sound = BuildOrgans.topics[i].getSound();
            } else {
                imageId.add(BuildOrgans.topics[i].getImageResourceId());
            }

        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself, and
        // posNum[0] to posNum[4] become five random distractors.
        Collections.shuffle(Arrays.asList(posNum));


        // Reading posNum[4] needs at least five distractors, that is, six or more topics in
        // BuildOrgans.
        Integer[] buttonInt = new Integer[]{image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};

        // A second shuffle spreads the correct picture over the six positions; without it, the
        // answer would always be on the first card.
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

        final Handler handler = new Handler();
        // The word plays one second after the cards appear, which leaves time for the flash-in
        // animation started in getAnswer.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the last question is answered within that second, the result layout, which
                // contains testAgain, is already showing, and the prompt must not play over it; a
                // destroyed activity must not start a player either.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // This releases whatever is still held, such as the right or wrong feedback sound
                // from the previous answer.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // qid counts the questions shown so far, and getAnswer compares it with qNum to decide
        // when the round ends.
        qid++;

    }

    /**
     * Replaces the quiz screen with the result layout, fills it through animation, stores the
     * percentage and wires the two exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The font must be applied again because setContentView replaced the views that onCreate
        // styled.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);


        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // animation writes into textResult, scoreResult, scoreResultwrong and imageResult, so
        // those lookups must come before this call.
        animation();


        // Integer division truncates the percentage: 13 right out of 17 gives 1300 / 17 = 76.
        int percent = (score * 100 / qNum);

        // Each finished round overwrites the previous value, so the stored number is the latest
        // percentage, not the best. commit writes it synchronously before the listeners are set.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE); //set pref name
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent); //set integer   percent key
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // This starts a fresh instance with a new shuffle and zeroed counters; finish
                // removes the current one so Back does not return to its result screen.
                Intent intent = new Intent(OrgansList2.this, OrgansList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // This goes to the topic list instead and closes the quiz, with the same slide
                // transition.
                Intent intent = new Intent(OrgansList2.this, ActivityPeopleListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });


    }

    /**
     * Picks one of five score bands, sets the message and counts, and loops an eleven-frame
     * animation at 70 ms per frame, 770 ms per cycle. The bands do not overlap and together cover
     * every score from 0 up; with qNum 17 they are 0–5, 6–9, 10–12, 13–14 and 15–17.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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


            // With one-shot off, the face animation repeats for as long as the result screen is
            // shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        // For example, 8 right answers fall in this band.
        if (5 < score && score <= 9) {

            textResult.setText("Poor, below the average.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");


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

        // Scores of 10, 11 or 12 land here.
        if (9 < score && score <= 12) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");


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

        // Only 13 or 14 right answers reach this band.
        if (12 < score && score <= 14) {

            textResult.setText("Good, above the average.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");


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

        // No upper bound is needed, since score cannot exceed the number of questions answered.
        if (14 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");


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

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Mobile Ads is initialized before the banner may request an ad below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        // a stored value of 77 turns the ads off
        SharedPreferences mPrefs = getSharedPreferences("request", MODE_PRIVATE);
        int yesOrNo = mPrefs.getInt("pref", 0);
        if (yesOrNo == 77) {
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
        // setData must precede setQuestionView, which reads image[qid]; after the first question
        // loads, qid is 1.
        setData();
        setQuestionView();


        // Replays the current word. sound is replaced by each setQuestionView, so the button
        // always follows the question on screen.
        play.setOnClickListener(new View.OnClickListener() {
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


        // The listeners are attached once. Because they read but1 to but6 when tapped, they keep
        // working for every later question without being rebound.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but4);
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but5);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but6);
            }
        });


    }


    /**
     * Scores one tap against now, updates the counters, and either moves to the next question
     * after a short transition or ends the round.
     */
    public void getAnswer(Integer AnswerString) {

        // The Integer argument is unboxed here, so ids are compared by value.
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

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            // The correct badge pulses using the scale animation resource.
            correctround.startAnimation(SCALE);


        } else {
            // A wrong tap still moves on to the next question; there is no second try.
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

        // qid was advanced when the question was shown, so answering question 17 makes qid equal
        // qNum and the result appears instead of another question.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // Disabling the cards for the 200 ms transition stops a second tap from scoring the
            // same question twice.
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
            // The next question is loaded while the view is flashed out; then the cards are
            // re-enabled and the view is flashed back in.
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
     * Back does not leave at once; it opens a confirmation dialog with a pulsing question mark.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The scale grows from 1.0 to 1.2 on both axes around the centre of the question mark.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        // With REVERSE and INFINITE, the question mark grows and shrinks for as long as the dialog
        // is shown.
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
                // Leaving through here skips result, so no score is saved for an unfinished round.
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

        Window window = exitDialog.getWindow();
        // A transparent window background lets the layout supply its own look. The width is
        // stretched to the screen and the height wraps the content, set once the dialog has been
        // shown.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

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
