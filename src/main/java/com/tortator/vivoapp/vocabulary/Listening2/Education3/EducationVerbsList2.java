/*
 * Runs a 20-question listening quiz over the education-verb topics: each question plays a word's
 * sound and shows six picture cards, exactly one of which matches it. setData shuffles every topic
 * image into a question order once, and it must run before setQuestionView, which reads that order
 * to pick the answer plus five random other images and queue the word's audio. The card click
 * handlers pass their image id to getAnswer, which updates the counters, plays feedback and then
 * either loads the next question or calls result. result swaps in the result layout, picks a
 * message and frame animation from the score band, and saves the percentage to shared preferences.
 * One MediaPlayer field is shared by all sounds, and each new sound releases the previous player
 * before creating its own.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Education3;

import android.animation.ValueAnimator;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EducationVerbsList2 extends Activity {

    /**
     * The six answer cards; each click handler forwards the image id held in the matching butN
     * field.
     */
    CardView button1,button2,button3,button4,button5,button6;
    ImageView image1, image2, image3, image4, image5, image6;
    /**
     * Image resource ids currently shown on cards 1 to 6, filled by setQuestionView and compared
     * against now in getAnswer.
     */
    int but1, but2, but3, but4, but5, but6;
    int[] pizzaImages;
    public List<Integer> imageList;
    public String answer;
    /**
     * Number of correct answers so far; it only ever increases and selects the result band and
     * saved percentage.
     */
    int score = 0;
    TextView correct, wrong;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult,correctround,falseround;
    Button again,toTopics,play;
    /**
     * now is the image resource id of the current correct answer, qid is the index in image of the
     * next question to show (so after setQuestionView it equals the count of questions shown), and
     * fals counts wrong answers.
     */
    int now, qid = 0, fals = 0;
    /**
     * Raw resource id of the current word's audio, replayed by the play button.
     */
    int sound;
    /**
     * Question order: every topic image id in shuffled order, indexed by qid.
     */
    public int[] image;
    /**
     * Questions per round and the divisor of the saved percentage; image must hold at least this
     * many entries, since qid reaches qNum - 1 when the last question is loaded.
     */
    int qNum = 20;
    /**
     * Single player shared by word audio and feedback sounds; whoever starts a new sound releases
     * the old one first so at most one player is held.
     */
    MediaPlayer player;
    /**
     * Preferences file name and key under which result stores the final percentage.
     */
    String mainkey="education6";
    String key="EV_score";

    /**
     * Collects the image id of every topic, shuffles them, and copies them into the primitive
     * array image so each question in a round is a different topic.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildEducationVerbs.topics.length; i++) {

            imageList.add(BuildEducationVerbs.topics[i].getImageResourceId());

        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i=0;i< image.length;i++){

            image[i]=imageList.get(i);
        }
    }

    private void setQuestionView() {

        // The correct answer is the shuffled image at the current position.
        now = image[qid];
        // Only the length of this array is used, as the loop bound over all topics.
        pizzaImages = new int[BuildEducationVerbs.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD=BuildEducationVerbs.topics[i].getImageResourceId();

            // The topic whose image matches supplies the sound; every other topic becomes a
            // distractor candidate, so the correct image can never appear twice on the cards.
            if ( image[qid] == imageD) {

                sound=BuildEducationVerbs.topics[i].getSound();

            } else {

                imageId.add(BuildEducationVerbs.topics[i].getImageResourceId());

            }
        }

        // Arrays.asList is backed by the array, so shuffling the list shuffles posNum in place;
        // the first five entries are then random distractors, which needs at least six topics in
        // all.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        Collections.shuffle(Arrays.asList(posNum));

        // Correct image plus five distractors, shuffled again so the answer lands on a random
        // card, for example card 4 one time and card 1 the next.
        final Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};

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

        // The word is played one second after the cards appear, giving the fade-in from getAnswer
        // time to finish.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips playback once the activity is gone or the result layout, which contains
                // testAgain, has replaced the quiz, for example when the last question is answered
                // within that second.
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

        // Advancing here means qid already points past the question on screen when getAnswer runs,
        // which is why getAnswer compares qid with qNum to detect the last question.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result screen, so every quiz view field from here on
     * refers to views no longer shown.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The new layout is inflated afresh, so the custom font has to be applied again to its
        // whole view tree.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        // animation must run after the result views are looked up, since it writes into them.
        animation();

        // Integer percentage of correct answers; for example 13 correct gives 13 * 100 / 20 = 65,
        // and 19 correct gives 95 with the fraction dropped.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is on disk before either button finishes this
        // activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starting a fresh instance resets every counter and reshuffles the question
                // order, since all state lives in this activity.
                Intent intent=new Intent(EducationVerbsList2.this, EducationVerbsList2.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(EducationVerbsList2.this, ActivityEducationListening2.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Chooses one of five score bands, 0 to 4, 5 to 8, 9 to 12, 13 to 16 and above 16, and fills
     * the result texts plus a looping frame animation for that band; for example a score of 12
     * shows "Fairly good." with the smile frames.
     */
    private void animation() {

        if (score >= 0 && score <= 4) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a 770 ms cycle that repeats because setOneShot is
            // false.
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

        // The bands do not overlap, so exactly one block runs for any score of zero or more.
        if (4 < score && score <= 8) {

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

        if (8 < score && score <= 12) {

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

        if (12 < score && score <= 16) {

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

        // No upper bound, so this band covers 17 up to the maximum of qNum.
        if (16 < score) {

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
        // Quiz layout; result later swaps the whole content view for the result layout.
        setContentView(R.layout.list_test_education);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Ads are hidden when the stored "pref" value in the "request" preferences equals 77 and
        // loaded otherwise; the default 0 loads them.
        SharedPreferences spre2 = getSharedPreferences("request", 0);

        int pref = spre2.getInt("pref", 0);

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

        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);

        play = (Button)findViewById(R.id.play);

        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);

        // setData must run first because setQuestionView reads image[qid].
        setData();

        setQuestionView();

        // Replays the current word by releasing any player, including one still playing a feedback
        // sound, and creating a new one for sound.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(),sound);

                player.start();
            }
        });

        // Each card passes the image id it currently shows, so after setQuestionView reshuffles,
        // the same card may hold the correct answer or a distractor.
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
     * Scores one answer against now, plays feedback, and either shows the results or loads the
     * next question; the Integer argument is unboxed, so the comparison is by value.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            // Feedback sounds reuse the shared player, so the delayed word playback for the next
            // question will release this one after a second.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // Pulses the correct-answer badge with the scale animation from resources; the wrong
            // branch pulses falseround the same way.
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

        // qid was already advanced when this question loaded, so qid == qNum means the answer just
        // given was to the last question.
        if (qid == qNum) {

            result();
        }

        // Cards are disabled for the 200 ms between fade-out and the next question so a second tap
        // cannot score the same question twice or skip one.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            final View qView = findViewById(R.id.question_view);

            //hide "fade1" animation
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            // Accelerating fade-out here pairs with a decelerating fade-in once the new cards are
            // set.
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            //load new question

            Handler anim2 = new Handler();

            // After 200 ms the next question is loaded, which also advances qid and queues its
            // word, then the cards are re-enabled and faded back in.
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

                    final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);

                }
            }, 200);

        }
    }


    /**
     * Back press is not passed to super; it only opens a confirm dialog, and only its yes button
     * finishes the quiz.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question-mark image between 100% and 120% around its centre, 500 ms each way,
        // reversing forever.
        Animation scale = new ScaleAnimation(1f, 1f + 0.2f, 1f, 1f + 0.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);

        scale.setRepeatMode(Animation.REVERSE);

        scale.setRepeatCount(ValueAnimator.INFINITE);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView dialogText = ExitDialogView.findViewById(R.id.doyou);

        dialogText.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);

        yes.setTypeface(bariol);

        Button no = ExitDialogView.findViewById(R.id.btn_no);

        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish comes before dismiss, and the transition override must follow finish to
                // apply to this exit.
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

        // The window is only styled after show, setting a transparent background and full-width,
        // content-height layout on the dialog window.
        exitDialog.show();

        Window window = exitDialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        // Any player still held, whether for a word or a feedback sound, is released here.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
