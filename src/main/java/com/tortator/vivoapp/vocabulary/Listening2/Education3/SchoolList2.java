/*
 * Runs a 30-question listening quiz: a word's sound plays and the player picks its picture from
 * six cards. setData shuffles every image id from BuildSchool.topics into the question order.
 * setQuestionView shows the current target among five other random images and plays the target's
 * sound after a second. getAnswer scores each tap, then either loads the next question after a
 * short transition or calls result. result swaps in a result layout, saves the percentage in
 * shared preferences and picks a feedback animation by score band. One MediaPlayer field is shared
 * by the prompt, the replay button and the feedback sounds, and each of them releases the previous
 * player first.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Education3;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildSchool;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SchoolList2 extends Activity {

    /**
     * Question order: every topic's image id, shuffled once in setData. image[qid] is the target
     * while setQuestionView builds a question.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * score counts correct taps. qid is the index of the next question to show and is incremented
     * at the end of setQuestionView, so getAnswer sees it as the number of questions shown so far.
     */
    int score, qid;
    public String answer;
    /**
     * The single player reused for the spoken word and the right and wrong sounds. Each user
     * releases it before creating a new one, so at most one is held at a time.
     */
    MediaPlayer player;
    ImageView image1, image2, image3, image4, image5, image6;
    /**
     * Image id on each of the six cards for the current question. Click handlers read these fields
     * at tap time, so they always pass the ids of the question on screen.
     */
    int but1, but2, but3, but4, but5, but6;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    ImageView correctround, falseround;
    TextView correct, wrong;
    Button play, again, toTopics;
    /**
     * fals counts wrong taps, and qNum is how many questions are asked before result. sound is the
     * audio resource of the current target and now is its image id, which getAnswer compares
     * against.
     */
    int fals, qNum, sound, now;
    int[] pizzaImages;
    /**
     * Preferences file and key under which result stores the percentage score.
     */
    String mainkey, key;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;

    /**
     * The framework builds the activity through this no-argument constructor. A restart from the
     * result screen's again button therefore begins with zero counts, qid 0 and 30 questions.
     */
    public SchoolList2() {
        score = 0;
        qid = 0;
        fals = 0;
        qNum = 30;
        mainkey = "education6";
        key = "school_score";
    }

    /**
     * Copies each topic's image id into imageList and shuffles it, then unboxes it into image.
     * With n topics the quiz order holds n ids, each asked at most once.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildSchool.topics.length; i++) {
            imageList.add(BuildSchool.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Builds the question at index qid: records the target, finds its sound, picks distractors,
     * fills the six cards, schedules the prompt and advances qid.
     */
    private void setQuestionView() {

        // Kept in now so getAnswer can test a tap without knowing which card holds the target.
        now = image[qid];

        pizzaImages = new int[BuildSchool.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSchool.topics[i].getImageResourceId();
            // A topic whose image id equals the target supplies the sound, and every other topic
            // becomes a candidate distractor. The target is therefore never among the distractors,
            // as long as image ids differ between topics.
            if (image[qid] == imageD) {
                sound = BuildSchool.topics[i].getSound();
            } else {
                imageId.add(BuildSchool.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList is a view backed by posNum, so shuffling the list reorders the array
        // itself. The first five entries are then a random choice of distractors, which needs at
        // least six topics in all.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // the correct image plus five random others, shuffled across the buttons
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        Collections.shuffle(Arrays.asList(buttonInt));

        // Example: if the shuffle yields {d3, target, d1, d4, d0, d2}, card 2 holds the target and
        // a tap on button2 passes but2 == now to getAnswer.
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

        // The Handler is created on the main thread, so the Runnable runs there about one second
        // after the cards change. This gives the view time to settle before the word plays.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the prompt if the activity is gone or if result() has already set the
                // result layout, where testAgain can be found. This stops the last delayed word
                // from playing over the result screen.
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


        // Incremented only after the target has been read, so the next call moves to image[qid +
        // 1]. After the 30th question qid equals qNum, which is what getAnswer tests to end the
        // quiz.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, fills it by score, saves the percentage and
     * wires the two result buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) this
                .findViewById(android.R.id.content).getRootView();
        // The font is applied again because setContentView built a new view tree that the onCreate
        // call never touched.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must follow the findViewById calls, since animation() writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();


        // Integer division truncates. For example, 20 correct gives 20 * 100 / 30 = 66, not 66.67,
        // and 30 correct gives 100.
        final int percent = score * 100 / qNum;


        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value under the same key, so the latest attempt's percentage is
        // stored, not the best. commit() writes synchronously before the buttons are wired.
        editor.putInt(key, percent);
        editor.commit();


        again.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a new instance of this screen and finishes the current one, so the quiz
                // restarts with a new shuffle and zeroed counts.
                Intent intent = new Intent(SchoolList2.this, SchoolList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolList2.this, ActivityEducationListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Chooses a message and a looping 11-frame animation by correct count: 0–6, 7–12, 13–18,
     * 19–24, and 25 or more. The bands do not overlap, so exactly one branch runs. For example, 13
     * correct shows "Fairly good." with the smile frames.
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Frames of 70 ms each give a 770 ms loop. setOneShot(false) makes it repeat until the
            // screen changes.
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
        if (6 < score && score <= 12) {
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
        if (12 < score && score <= 18) {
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
        if (18 < score && score <= 24) {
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
        if (24 < score) {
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
        // The layout must be set before any findViewById below. setQuestionView also needs image1
        // to image6, so setData and setQuestionView come after all lookups.
        setContentView(R.layout.list_test_education);



        ViewGroup mContaner = (ViewGroup) this
                .findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled font to the whole view tree of the quiz layout.
        Parameters.setAppFont(mContaner, bariol);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences spe = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // A stored value of 77 under "pref" in "request" hides the banner without requesting an
        // ad. Any other value, including the default 0, loads one.
        int pref = spe.getInt("pref", 0);
        if (pref == 77) {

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


        // setData must run before setQuestionView, which indexes image[qid]. This first call shows
        // question 0 and sets qid to 1.
        setData();
        setQuestionView();

        // Replays the current word at any time. The previous player is released first, so repeated
        // taps restart the sound rather than overlap.
        play.setOnClickListener(new OnClickListener() {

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


        // Each card reports the image id it currently shows. getAnswer decides right or wrong by
        // comparing it with now.
        button1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });

        button5.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but5);
            }
        });

        button6.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but6);
            }
        });


    }


    /**
     * Scores one tap, gives sound and animation feedback, and then either shows the result or
     * advances to the next question. The cards are disabled during the 200 ms transition, so
     * each question is counted once.
     */
    public void getAnswer(Integer AnswerString) {

        // now is an int and AnswerString an Integer, so Java unboxes AnswerString and compares the
        // values numerically rather than by reference.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The previous player, which may still be saying the word, is released before the
            // feedback sound, so the two never play together.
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

        // qid was already advanced by setQuestionView, so it equals qNum only on the answer to the
        // 30th question. Then result() replaces the layout and the branch below is skipped.
        if (qid == qNum) {
            result();
        }


        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // Captured as final so the delayed Runnable can start the entry animation on the same
            // view after the exit animation has begun.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            // After 200 ms the next question replaces the cards, the buttons are enabled again and
            // flash_next_2 plays. So the cards change while the view is between its exit and entry
            // animations.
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


    @Override
    public void onBackPressed() {


        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);


        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 around the image's centre over 500 ms, then reverses, repeating
        // forever. This makes the question mark pulse once per second.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes with the same slide transition the result buttons use, then dismisses
                // the dialog, which belongs to this activity's window.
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


        // The window is read after show(). It gets a transparent background so the layout's own
        // shape shows, and it fills the screen width with the height following its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);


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
