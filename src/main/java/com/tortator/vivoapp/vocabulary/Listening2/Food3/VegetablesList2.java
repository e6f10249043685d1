/*
 * Runs a listening quiz of 31 rounds: each round plays a vegetable word's sound and shows six
 * pictures, and the player taps the one that matches. setData shuffles all topic images once, and
 * setQuestionView then takes the next one as the answer, surrounds it with five random other
 * pictures and starts its sound after a second. getAnswer scores each tap, plays feedback and
 * either moves to the next round or switches to the result screen. The result screen stores the
 * percentage in shared preferences and offers a restart or a way back. One MediaPlayer field is
 * shared by the question sound, the replay button and the answer feedback.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Food3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildVegetables;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VegetablesList2 extends Activity {
    /**
     * Holds at most one player at a time: each place that plays a sound resets and releases the
     * current one before it creates the next, so sounds cut each other off rather than overlap.
     */
    MediaPlayer player;
    public List<Integer> imageList;
    /**
     * Shuffled question order, filled once by setData; round n asks for image[n], so no picture is
     * asked twice unless the topics repeat one.
     */
    public int image[];
    int sound;
    /**
     * Image resource id of the current round's right answer, which getAnswer compares against the
     * tapped card's id.
     */
    int now;
    /**
     * Image resource ids shown on cards one to six for the current round, so a tap can be scored
     * without reading anything back from the ImageView.
     */
    int but1, but2, but3, but4, but5, but6;
    TextView textResult;
    ImageView imageResult;
    TextView wrong, correct, scoreResult, scoreResultwrong;
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    CardView button1, button2, button3, button4, button5, button6;
    Button again, toTopics;
    Button play;

    int score = 0;
    /**
     * Count of rounds shown so far, which is also the index of the next round in image;
     * setQuestionView increments it after building a round.
     */
    int qid = 0;
    /**
     * Count of wrong taps, shown live in the wrong counter and on the result screen.
     */
    int fals = 0;
    public String answer;
    int[] topicImages;
    /**
     * Number of rounds before the result screen; it is also the divisor for the stored percentage,
     * and image must hold at least this many entries.
     */
    int qNum = 31;
    /**
     * Preference file name and key under which result() saves the last percentage, replacing any
     * earlier value.
     */
    String mainkey = "FruitsListen6";
    String key = "veg_score";


    /**
     * Builds the question order from the image ids of every BuildVegetables topic, shuffles them,
     * and copies them into the primitive array image that the rounds index by qid.
     */
    private void setData() {


        imageList = new ArrayList<>();
        //add image list

        for (int i = 0; i < BuildVegetables.topics.length; i++) {
            imageList.add(BuildVegetables.topics[i].getImageResourceId());
        }
        //method to reorganize the list
        Collections.shuffle((imageList));
        // change the image list to the integer array
        image = new int[imageList.size()];
        // The boxed list is unboxed into an int array so that later comparisons with now and with
        // the button ids are plain int comparisons.
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }
    }


    /**
     * Builds the round at index qid: it records the answer id, collects every other topic picture
     * as a possible wrong answer, picks the sound of the matching topic, lays six pictures onto
     * the cards and schedules the sound. It needs the ImageViews to exist already and needs qid to
     * be below image.length.
     */
    private void setQuestionView() {

        // Stored so that getAnswer can score a tap later, after qid has already moved on to the
        // next round.
        now = image[qid];

        topicImages = new int[BuildVegetables.topics.length];
        // create new image list
        List<Integer> imageId = new ArrayList<>();


        for (int i = 0; i < topicImages.length; i++) {
            //get the image id of this topic
            int imageD = BuildVegetables.topics[i].getImageResourceId();
            // Resource ids are compared directly, so the answer is found by its picture; the
            // matching topic supplies the sound, and every other topic becomes a candidate wrong
            // answer.
            if (image[qid] == imageD) {
                //if the question picture is from quiz list -->true
                sound = BuildVegetables.topics[i].getSound();
                //set Sound to current sound (which is played soon after question appeared)
            } else {
                //all other pictures will be the wrong answers
                imageId.add(BuildVegetables.topics[i].getImageResourceId());
            }
        }


        // Arrays.asList is a view backed by posNum, so shuffling it reorders posNum itself; taking
        // the first five entries then picks five random wrong pictures. At least five other topics
        // are needed, or indexing posNum fails.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));


        // Example: with answer A and shuffled wrong pictures P, Q, R, S, T, the array starts as
        // A,P,Q,R,S,T; the shuffle below moves A to any of the six cards.
        Integer[] buttonInt = {image[qid],
                posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};

        // Again shuffles through a backed view, so buttonInt is reordered in place before the six
        // card ids are read out.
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
        // The one-second delay lets the round's pictures and entry animation appear before the
        // word is heard.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The result layout is the only one here with a testAgain view, so a non-null
                // lookup means the quiz has ended and no word should play.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    //check if there is something else playing
                    player.reset();
                    player.release();
                    player = null;
                }
                // Uses the sound field as it is when the delay ends, which is the sound for the
                // round built just above.
                player = MediaPlayer.create(getApplicationContext(), sound);
                //start playing current image sound
                player.start();
            }
        }, 1000);

        // Incremented only after the round is built, so once the 31st round is shown qid equals
        // qNum and getAnswer treats the next tap as the last.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout, so every quiz view field from onCreate now
     * refers to detached views. It fills in the verdict, saves the percentage and wires the two
     * exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        //set font to result view
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(),
                "fonts/bariolbold2.otf");
        // The new layout's views are created with default fonts, so the custom font has to be
        // applied again after each setContentView.
        Parameters.setAppFont(mContaner, bariol);

        //set resultView
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();
        // Integer division truncates the result: a score of 20 gives 2000 / 31 = 64, and 31 gives
        // 100.
        int percent = score * 100 / (qNum);

        SharedPreferences sp = getSharedPreferences( mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is saved before either button can finish
        // this activity.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance rather than resetting fields, so score, fals, qid and the
                // shuffled order all begin fresh.
                Intent intent = new Intent(VegetablesList2.this, VegetablesList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for the topic list; finish() removes this screen so that Back
                // from there does not return to the finished result.
                Intent intent = new Intent(VegetablesList2.this, ActivityFoodListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a verdict and a looping face animation from the raw count of correct answers, not from
     * the percentage. The bands are 0–5, 6–10, 11–15, 16–25 and 26 or more, and because the bands
     * do not overlap exactly one branch runs.
     */
    private void animation() {
        // Set the result data
        if (0 <= score && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


            // Eleven frames at 70 ms each make a loop of 770 ms, and setOneShot(false) repeats it
            // for as long as the result screen is shown.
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

            // The animation is set as the ImageView background, not its image, and it has to be
            // started explicitly after it is attached.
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

        if (15 < score && score <= 25) {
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

        // With 31 rounds, this top band covers scores of 26 to 31.
        if (25 < score) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before any findViewById below, and before setQuestionView
        // writes into the card images.
        setContentView(R.layout.list_test_food);

        //set font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        //Admob code
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();


        SharedPreferences prefs2 = this.getSharedPreferences(
                "request", Activity.MODE_PRIVATE);
        // Defaults to 0 when nothing is stored. Only the exact value 77 hides the banner; any
        // other value loads an ad.
        int p2 = prefs2.getInt("pref", 0);
        if (p2 == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        //set Views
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

        // The order matters: setData must fill image before setQuestionView reads image[qid], and
        // both run after the views are looked up.
        setData();
        setQuestionView();

        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Replays whatever sound the latest setQuestionView chose, so during a round it
                // repeats that round's word.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each card passes the image id it currently shows, so the tap is scored by
                // picture and not by card position.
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
     * Every click counts exactly once as either right or wrong; the buttons are disabled during
     * the 200 ms transition, so the same question is not scored again.
     */
    public void getAnswer(Integer answerId) {
        // answerId is unboxed here, so this compares resource id values and not Integer identity.
        if (now == answerId) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces any word still playing, because the player is released
            // first.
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

        // Example: after the 31st round is shown qid is 31, so the tap on it is scored above and
        // then the result screen replaces the quiz.
        if (qid == qNum) {

            result();
        }

        // This is skipped after result(), because qid still equals qNum there, so the detached
        // quiz views are not animated again.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // Looked up while the quiz layout is still active; the final reference is reused by
            // the delayed runnable to play the second half of the transition.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            // After 200 ms the next round is built, and its delayed sound then starts about a
            // second later. The cards are enabled again only once their new pictures are in place.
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

                    Animation FdSc2 = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }

    }


    @Override
    public void onBackPressed() {
        // Asks for confirmation instead of leaving directly, so Back during the quiz does not drop
        // progress without a choice.
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        //Scale Animation
        ScaleAnimation scale = new ScaleAnimation((float) 1.0, (float) 1.2,
                (float) 1.0, (float) 1.2, Animation.RELATIVE_TO_SELF, (float) 0.5,
                Animation.RELATIVE_TO_SELF, (float) 0.5);
        // The question mark grows to 1.2 times its size around its centre over 500 ms, then
        // shrinks back, and this pulse repeats forever.
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation only attaches the animation, which then runs when the dialog's view is
        // first drawn.
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(),
                "fonts/bariolbold2.otf");
        TextView textView1 = (TextView) ExitDialogView
                .findViewById(R.id.doyou);
        textView1.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // go to exit
                        finish();
                        // The transition has to be overridden right after finish() to replace the
                        // default exit animation.
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // The window is taken after show(), and its transparent background lets the layout's own
        // shape show through, while the width is stretched to fill the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field can still be null if the screen closes before the first delayed sound has
        // created a player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
