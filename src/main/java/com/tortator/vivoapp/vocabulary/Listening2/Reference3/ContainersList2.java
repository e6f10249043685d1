/*
 * Runs a listening quiz over the topics in BuildContainers: each question plays one word's sound
 * and shows six pictures, and only one of them matches the word. setData shuffles every topic
 * picture once in onCreate. setQuestionView then takes the picture at position qid, adds five
 * random wrong pictures, deals the six to the cards and advances qid. Each card tap goes through
 * getAnswer, which counts a right or wrong answer, plays a feedback sound, and either schedules
 * the next question or, once qid reaches qNum, calls result. result swaps in the result layout,
 * picks a message and a looping animation by score band, and stores the percentage in shared
 * preferences. The single MediaPlayer field is shared by every playback path, so each path
 * releases the previous player before it creates a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Reference3;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildContainers;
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
 * Keeps the quiz state in plain fields that the question screen and the result screen both read;
 * the same activity instance changes from the question layout to the result layout instead of
 * starting a new screen.
 */
public class ContainersList2 extends Activity {

    /**
     * Picture resource ids shown on cards one to six for the current question. The card listeners
     * read these fields when a card is tapped, so they always pass whatever setQuestionView
     * assigned last.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;

    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    /**
     * Rebuilt on each question with one slot per topic; only its length is read, as the loop bound
     * over BuildContainers.topics.
     */
    int[] pizzaImages;
    /**
     * Scratch list used only by setData to shuffle the topic picture ids before they are copied
     * into image.
     */
    public List<Integer> imageList;
    /**
     * Question order: image[k] is the correct picture of question k+1. Questions read indexes up
     * to qNum - 1, so it needs at least qNum entries.
     */
    public int[] image;
    /**
     * The only player. Every playback path releases it before assigning a new one, and onDestroy
     * releases whatever is left.
     */
    MediaPlayer player;
    /**
     * Resource id of the correct picture for the question on screen; getAnswer compares the tapped
     * card's id with it.
     */
    int now;
    public String answer;
    TextView correct, wrong, scoreResult, scoreResultwrong, textResult;
    ImageView imageResult;

    CardView button1, button2, button3, button4, button5, button6;
    Button play, again, toTopics;
    /**
     * Raw sound resource of the current word. setQuestionView sets it, and the play button and the
     * delayed autoplay both play it.
     */
    int sound;

    /**
     * score and fals count right and wrong taps. Every tap leads either to the next question or to
     * the result screen, so at the end they add up to qNum.
     */
    int score = 0;
    /**
     * Counts the questions already shown: setQuestionView reads image[qid] and then increments it,
     * so while question k is on screen qid equals k.
     */
    int qid = 0;
    int fals = 0;
    int qNum = 23;       //Question Number(total)
    /**
     * Preferences file and key under which result stores the final percentage, replacing any
     * earlier value.
     */
    String mainkey = "refer6", key = "cont_score";

    /**
     * Builds the question order once per activity: it copies every topic's picture id, shuffles
     * them, and unboxes them into image. It must run before the first setQuestionView, which
     * indexes image.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        //making it a scalable list
        //fill list with all drawable(images) from topics
        for (int i = 0; i < BuildContainers.topics.length; i++) {
            imageList.add(BuildContainers.topics[i].getImageResourceId());
        }
        //Shuffle image list to have random order of images
        Collections.shuffle(imageList);

        //create new int array and transfer shuffled images from imageList
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++)
        {
            //get each image and store it in int array
            image[i] = imageList.get(i).intValue();
        }

    }

    /**
     * Shows question qid+1. The correct picture is image[qid], and every other topic becomes a
     * candidate wrong choice.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildContainers.topics.length];

        List testList = new ArrayList();
        for (int i = 0; i < pizzaImages.length; i++) {
            int img = BuildContainers.topics[i].getImageResourceId();

            // Each topic whose picture differs from the current one joins the pool of wrong
            // choices, and the matching topic supplies the sound instead. If two topics shared a
            // picture id, both would be left out and the later one's sound would be kept.
            if (image[qid] != img) {
                testList.add(BuildContainers.topics[i].getImageResourceId());
            } else {
                //found now image, get its sound ID
                sound = BuildContainers.topics[i].getSound();
            }
        }

        // The six-card array below reads iArray[0] to iArray[4], so at least five other topics
        // (six in all) are needed, or an ArrayIndexOutOfBoundsException is thrown.
        Integer[] iArray = (Integer[]) testList.toArray(new Integer[testList.size()]);

        //Shuffle wrong answers array
        Collections.shuffle(Arrays.asList(iArray));

        //creat buttons list for current question
        Integer[] buttons = {image[qid], iArray[0], iArray[1], iArray[2], iArray[3], iArray[4]};

        // Arrays.asList returns a fixed-size view backed by the array, so shuffling it reorders
        // buttons in place. The earlier shuffle of iArray works the same way, which makes its
        // first five entries a random pick of wrong choices.
        Collections.shuffle(Arrays.asList(buttons)); //shuffle to randomize answers

        //set buttons picture array to this question get from shuffled array
        but1 = (buttons[0]);
        but2 = (buttons[1]);
        but3 = (buttons[2]);
        but4 = (buttons[3]);
        but5 = (buttons[4]);
        but6 = (buttons[5]);

        //set buttons picture array to this question get from shuffled array
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // The word starts 1000 ms after the pictures are set. On every question after the first,
        // that is 1200 ms after the tap, because getAnswer waits 200 ms before calling this
        // method. A feedback sound still playing at that moment is reset by the runnable.
        final Handler autoPlay = new Handler();
        autoPlay.postDelayed(new Runnable() {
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
        // Incremented last, so when getAnswer runs, qid holds the number of questions shown so far
        // and decides between the next question and the result.
        qid++;
    }

    /**
     * Replaces the question layout with the result layout in the same activity. The old card views
     * leave the screen, so no further answers can arrive.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup group = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(group, font);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation fills the views found just above, so it must run after these lookups.
        animation();

        // Integer percentage, truncated toward zero: for example, 17 right out of 23 gives 1700 /
        // 23 = 73.
        int finalsc = ((score * 100) / qNum);

        SharedPreferences settings = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        edit.putInt(key, finalsc);
        // commit writes the value to storage before it returns, so the score is already saved when
        // either button below finishes the activity.
        edit.commit();

        // Starts a fresh copy of this activity, which reshuffles the question order and resets the
        // counters, then finishes this one.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ContainersList2.this, ContainersList2.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ActivityReferenceListening2 and finishes the quiz; the score has already
                // been saved above.
                Intent j = new Intent(ContainersList2.this, ActivityReferenceListening2.class);
                startActivity(j);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five bands by the raw count of right answers: 0 to 5, 6 to 9, 10 to 14, 15 to
     * 19, and 20 or more. The conditions do not overlap, so only one block runs; with qNum at 23,
     * 12 right falls in the 10 to 14 band. Each band loops an 11-frame animation at 70 ms per
     * frame, about 770 ms per cycle.
     */
    private void animation() {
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
            // setOneShot(false) makes the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //AnimationDrawable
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
        // Like the others, this band also writes the wrong count, so the counters line always
        // shows both numbers, whatever the band.
        if (9 < score && score <= 14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //AnimationDrawable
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
        if (14 < score && score <= 19) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //AnimationDrawable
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
        // The bands use fixed counts, not the percentage, so changing qNum changes which band a
        // given percentage lands in.
        if (19 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //AnimationDrawable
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
     * The order matters here: views are found before setData and setQuestionView, because
     * setQuestionView writes into image1 to image6 and schedules a sound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_reference);
        ViewGroup group = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(group, font);
        //Adding the Banner Ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView adViw;
        adViw = (AdView) findViewById(R.id.adView);
        AdRequest req; // for a banner like ads!
        req = new AdRequest.Builder().build();
        // When the request preferences hold 77 under pref, the banner is hidden and no ad is
        // requested; any other value, including the default 0, loads an ad.
        SharedPreferences setting = getSharedPreferences("request", 0);
        int ans = (setting.getInt("pref", 0));
        if (ans == 77) {
            adViw.setVisibility(View.GONE);
        } else {
            adViw.loadAd(req); //for a banner add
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

        //Set the Pictures and shuffle
        setData();

        //Set Question Screen and set pictures
        setQuestionView();

        // Replays the current word on demand, releasing any earlier player first so this field
        // never drives two sounds at once.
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

        // Each card passes the id it shows at the moment of the tap, because but1 to but6 are read
        // when the click happens, not captured when the listener is made.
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
     * AnswerString holds a picture resource id, not text. Comparing it with the int field now
     * unboxes it, so the match is by value.
     */
    public void getAnswer(Integer AnswerString) {
        //this method get user answer and compare it to the right answer

        //if answer was right
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);  //print number of right answer
            if (player != null) {
                player.reset();   //stop of the previous sound if running
                player.release();
                player = null;
            }
            // The feedback sound replaces whatever was playing, including the word itself.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            //if answer was wrong
        } else {
            fals++;
            wrong.setText(": " + fals);    //print number of wrong answer
            if (player != null) {
                player.reset();   //stop of the previous sound if running
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        //check for get last question or not if not go the next
        if (qid == qNum) {
            // qid equals qNum only after the last question has been shown and answered; with qNum
            // at 23 that is the 23rd tap. The result layout then replaces the cards, and the block
            // below is skipped.
            result();
        }

        //go the next question (not last)
        if (qid < qNum) {
            // The cards stay disabled during the 200 ms transition, so a quick second tap cannot
            // score the same question twice or move qid ahead early.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = (View) findViewById(R.id.question_view);

            //First Animation ( Flash )
            Animation FdSc1 = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.flash_next_1);
            // The first flash starts now; 200 ms later the next question's pictures are set and
            // the second flash starts on the same view.
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();

            anim2.postDelayed(new Runnable() {

                @Override
                public void run() {

                    // The Handler was created on the main thread, so this runnable runs there and
                    // can update the views directly.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);

                    Animation FdSc2 = AnimationUtils.loadAnimation(
                            getApplicationContext(),
                            R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }
    }

    /**
     * Back does not leave at once; it opens a confirmation dialog, and only the yes button
     * finishes the quiz.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(ContainersList2.this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(ContainersList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question image between full size and 120% around its centre, 500 ms each way,
        // reversing without end while the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        final Typeface cus_font = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView q = (TextView) ExitDialogView.findViewById(R.id.doyou);
        q.setTypeface(cus_font);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(cus_font);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(cus_font);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Leaving this way stores no score; only result writes cont_score.
                        ContainersList2.this.finish();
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
        // Once the dialog is shown, its window gets a transparent background in place of the
        // default one, and its width fills the screen while its height follows the content.
        final Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
                android.view.WindowManager.LayoutParams.WRAP_CONTENT);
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
