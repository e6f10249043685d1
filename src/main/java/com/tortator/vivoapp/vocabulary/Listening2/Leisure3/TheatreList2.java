/*
 * Runs a fourteen-question listening quiz: each question plays a word's sound and shows six
 * pictures, one of which matches it, and the user taps the matching picture. setData shuffles the
 * picture ids of every BuildTheater topic into a question order. setQuestionView fills the six
 * cards from the next id and schedules its sound, and getAnswer scores each tap, then either moves
 * to the next question or calls result. result swaps in the result layout, lets animation pick a
 * message and looping picture by score, and stores the percentage in shared preferences. The
 * single MediaPlayer field is shared by the delayed playback, the play button, the answer sounds
 * and onDestroy, and each path releases the old player before making a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Leisure3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildTheater;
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
 * Keeps all quiz state in plain fields across questions; between questions only the card images
 * change, until result replaces the whole layout.
 */
public class TheatreList2 extends Activity {

    /**
     * Every topic's picture id in random order; image[qid] is the answer of the next question to
     * show, so a round needs at least qNum topics for setQuestionView to stay inside the array.
     */
    public int[] image;
    public List<Integer> imageList;
    ImageView imageResult;
    int[] pizzaImages;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView correctround;
    ImageView falseround;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;
    Button play;
    TextView correct;
    TextView wrong;
    Button again;
    Button toTopics;
    MediaPlayer player;
    /**
     * but1 to but6 are the picture ids now on the six cards and are what each card passes to
     * getAnswer; now is the correct picture id and sound the raw resource of its word, both set by
     * setQuestionView.
     */
    int but1, but2, but3, but4, but5, but6, now, sound;
    int score = 0;
    /**
     * Number of questions shown so far and the index of the next one in image; setQuestionView
     * advances it after filling the cards, so during the first question it is already 1.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per round: getAnswer ends the round when qid reaches it, and result divides by it
     * for the percentage.
     */
    int qNum = 14;
    public String answer;
    /**
     * Preferences file and key under which result stores the round's percentage.
     */
    String mainkey = "leisure6";
    String key = "the_score";

    /**
     * Builds the question order once per activity instance: copies each topic's picture id,
     * shuffles the list and unboxes it into image. If two topics share a picture id, that id
     * appears twice in the order.
     */
    private void setData() {
        imageList = new ArrayList();

        for (int i = 0; i < BuildTheater.topics.length; i++) {
            imageList.add(BuildTheater.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Shows the question at index qid: the correct picture plus five others from the remaining
     * topics, in random card order, and plays its word a second later. It needs at least six
     * topics so that posNum[4] exists, and qid below image.length.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[BuildTheater.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildTheater.topics[i].getImageResourceId();

            // A topic whose picture equals the answer supplies the sound and is kept out of the
            // distractors; every other topic becomes a candidate. If several topics share the
            // answer picture, the last one's sound is used and none of them can appear as a
            // distractor.
            if (image[qid] == imageD) {
                sound = BuildTheater.topics[i].getSound();

            } else {
                imageId.add(BuildTheater.topics[i].getImageResourceId());
            }

        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] to posNum[4] become five random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer buttonInt[] = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // Shuffled the same way, so the answer, placed first, can land on any of the six cards;
        // for example it may end up as but4.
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

        // The Handler is bound to the calling thread's looper, and the runnable reads the sound
        // field when it fires one second later, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Only one player is kept: the old one is reset and released before a new one is
                // created, as in every other playback path.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Advanced after the cards are filled, so getAnswer can compare qid with qNum as a count
        // of questions already shown.
        qid++;
    }

    /**
     * Ends the round on the same activity by replacing the quiz layout with the result layout, so
     * the quiz views leave the hierarchy; the font is applied again because the result views are
     * new.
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
        animation();

        // Integer percentage of qNum, rounded down: 10 correct gives 1000 / 14 = 71, and all 14
        // correct gives 100.
        final int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before the buttons below are even
        // wired.
        editor.commit();



        // Starts a fresh instance of this activity, which runs setData again and so gets a new
        // question order, then finishes this one.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent ii = new Intent(TheatreList2.this, TheatreList2.class);
                startActivity(ii);
                TheatreList2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Starts ActivityLeisureListening2 and finishes the quiz, with the same slide
                // transition as the retry button.
                Intent ii = new Intent(TheatreList2.this, ActivityLeisureListening2.class);
                startActivity(ii);
                TheatreList2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

///   ANIMATION   ///

    private void animation() {
        // Picks a message and a looping frame animation by score band: 0 to 4, 5 to 7, 8 to 10, 11
        // to 12, and above 12. The bands do not overlap and cover every score from zero up, so
        // exactly one branch runs; a score of 11, for example, fails the first three tests and
        // passes 10 < score <= 12.
        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames of 70 ms each make a 770 ms cycle, and setOneShot(false) repeats it
            // while the screen is open; every band below uses the same timing.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable drawable = getResources().getDrawable(R.drawable.crying0000);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.crying0001);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.crying0002);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.crying0003);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.crying0004);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.crying0005);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.crying0006);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.crying0007);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.crying0008);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.crying0009);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.crying0010);
            frameAnimation.addFrame(drawable, 70);
            frameAnimation.setOneShot(false);

            ImageView imageAnim = (ImageView) findViewById(R.id.ImageResult);
            // The animation is set as the background of the ImageResult view, the same view held
            // in imageResult, and started at once.
            imageAnim.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Scores 5 to 7: same texts and timing as the first band, with the sad frames.
        if (4 < score && score <= 7) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable drawable = getResources().getDrawable(R.drawable.sad0000);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.sad0001);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.sad0002);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.sad0003);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.sad0004);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.sad0005);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.sad0006);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.sad0007);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.sad0008);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.sad0009);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.sad0010);
            frameAnimation.addFrame(drawable, 70);
            frameAnimation.setOneShot(false);

            ImageView imageAnim = (ImageView) findViewById(R.id.ImageResult);
            imageAnim.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Scores 8 to 10, shown with the smile frames.
        if (7 < score && score <= 10) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable drawable = getResources().getDrawable(R.drawable.smile0000);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.smile0001);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.smile0002);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.smile0003);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.smile0004);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.smile0005);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.smile0006);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.smile0007);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.smile0008);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.smile0009);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.smile0010);
            frameAnimation.addFrame(drawable, 70);
            frameAnimation.setOneShot(false);

            ImageView imageAnim = (ImageView) findViewById(R.id.ImageResult);
            imageAnim.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Scores 11 and 12, shown with the thumb-up frames.
        if (10 < score && score <= 12) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable drawable = getResources().getDrawable(R.drawable.thumbup_1_00000);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.thumbup_1_00001);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.thumbup_1_00002);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.thumbup_1_00003);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.thumbup_1_00004);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.thumbup_1_00005);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.thumbup_1_00006);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.thumbup_1_00007);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.thumbup_1_00008);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.thumbup_1_00009);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.thumbup_1_00010);
            frameAnimation.addFrame(drawable, 70);
            frameAnimation.setOneShot(false);

            ImageView imageAnim = (ImageView) findViewById(R.id.ImageResult);
            imageAnim.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Any score from 13 up, which with qNum at 14 means 13 or 14 correct, shown with the happy
        // frames.
        if (12 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable drawable = getResources().getDrawable(R.drawable.happy0000);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.happy0001);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.happy0002);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.happy0003);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.happy0004);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.happy0005);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.happy0006);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.happy0007);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.happy0008);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.happy0009);
            frameAnimation.addFrame(drawable, 70);
            drawable = getResources().getDrawable(R.drawable.happy0010);
            frameAnimation.addFrame(drawable, 70);
            frameAnimation.setOneShot(false);

            ImageView imageAnim = (ImageView) findViewById(R.id.ImageResult);
            imageAnim.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }

///   ON CREATE   ///

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the quiz screen, wires the cards and shows the first question; result later swaps
        // this layout out on the same activity.
        setContentView(R.layout.list_test_leisure);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is hidden when the int stored under pref in the request preferences equals 77 and
        // loaded otherwise; a missing value reads as 0, so the ad loads.
        SharedPreferences sp = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int st = sp.getInt("pref", 0);
        if (st == 77) {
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

        // setData must run before setQuestionView, which reads image[qid]; after both, qid is 1.
        setData();
        setQuestionView();

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Replays the current word from the sound field, replacing any player still
                // holding an earlier sound.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card passes the picture id it shows, read from the field at click time, so these
        // listeners stay correct as setQuestionView changes the ids.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getAnswer(but4);
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getAnswer(but5);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getAnswer(but6);
            }
        });
    }


///   ANSWER’S ANIMATION   ///

    public void getAnswer(Integer AnswerString) {

        // Scores the tap by comparing the tapped card's picture id, unboxed, with now; then plays
        // the right or wrong sound, pulses the tick or cross, and either ends the round or moves
        // on.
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

        // After the fourteenth question is shown, qid equals qNum, so this answer closes the
        // round; result replaces the layout and the next branch is skipped. Trace: the first
        // question leaves qid at 1, and thirteen next-question steps bring it to 14.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // The cards stay disabled during the 200 ms transition, so a second tap cannot score
            // the same question twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            Context context = getApplicationContext();
            Animation FdSc1 = AnimationUtils.loadAnimation(context, R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler pAnim2 = new Handler();
            // After 200 ms the next question is filled in, the cards are re-enabled and the view
            // flashes back in; setQuestionView also schedules the new word one second later.
            pAnim2.postDelayed(new Runnable() {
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
            }, 200L);
        }
    }


///   EXIT DIALOG   ///

    @Override
    public void onBackPressed() {

        // Back never closes the quiz directly because super is not called; a confirmation dialog
        // opens instead.
        View ExitDialogView = LayoutInflater.from(TheatreList2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(TheatreList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView quest = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question image between normal size and 1.2 times around its centre, 500 ms
        // each way, repeating forever.
        Animation scale = new ScaleAnimation(
                1, 1.2f, // From & To scaleX
                1, 1.2f, // From & To scaleY
                Animation.RELATIVE_TO_SELF, 0.5f, // ScaleX Pivot: center
                Animation.RELATIVE_TO_SELF, 0.5f); // ScaleY Pivot: center
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        quest.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the slide transition and dismisses the dialog; No only
        // dismisses it.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TheatreList2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is adjusted after show: transparent background, full width, and height
        // wrapped to content.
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
