/*
 * Runs a listening quiz: a word is spoken and the user taps which of six pictures matches it.
 * setData shuffles every BuildBodyparts topic image into a question order. setQuestionView then
 * takes the next image as the answer, adds five random others, shuffles them onto the cards and
 * plays the word a second later. Each card tap goes to getAnswer, which updates the right or wrong
 * count and either loads the next question after a short animation or, once qNum questions have
 * been shown, calls result. result stores the percentage in shared preferences and shows a message
 * and looping animation chosen by the score.
 */
package com.tortator.vivoapp.vocabulary.Listening2.People3;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildBodyparts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BodyList2 extends Activity {

    /**
     * image1 to image6 show the six choices on the cards; correctround and falseround are only
     * animated to flag a right or wrong tap.
     */
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    ImageView imageResult;

    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;

    Button play, again, toTopics;

    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;

    public String answer;

    public List<Integer> imageList;
    /**
     * pizzaImages is used only for its length, which equals the number of topics.
     */
    int[] pizzaImages;

    /**
     * image holds the shuffled question order; each entry is an image resource id, and qid indexes
     * into it.
     */
    public int[] image;
    /**
     * but1 to but6 hold the image resource id now shown on each card, now holds the id of the
     * right answer and sound holds the raw resource id of the word to play; setQuestionView sets
     * all of them.
     */
    int but1, but2, but3, but4, but5, but6, now, sound;

    /**
     * At most one MediaPlayer is kept; every path that starts a sound releases the previous one
     * first, so players do not pile up.
     */
    MediaPlayer player;

    /**
     * score and fals count right and wrong taps; qid counts questions already shown and so is also
     * the index of the next one.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    /**
     * qNum must not exceed the number of topics, since setQuestionView reads image[qid] for every
     * question up to qNum.
     */
    int qNum = 38; // total questions

    /**
     * mainkey names the preferences file and key names the entry in it where result stores the
     * percentage.
     */
    String mainkey = "people6";
    String key = "body_score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_people);

        // setContentView must come first so the root view holds the inflated layout before the
        // font is applied across it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored pref value equals 77 the banner is hidden and no ad is requested; any
        // other value, including the default 0 when the key is missing, loads an ad.
        SharedPreferences sharedPreferences1 = getSharedPreferences("request", MODE_PRIVATE);
        int pref = sharedPreferences1.getInt("pref", 0);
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

        // setData must run before setQuestionView, which reads image[qid]; the first call shows
        // image[0] and leaves qid at 1.
        setData();
        setQuestionView();

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current word; the old player is released first, so a repeated tap
                // restarts the sound rather than adding a second player.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card passes the resource id it currently shows, read from the field at tap time, so
        // the listeners stay valid after the cards are reshuffled.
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
     * Collects each topic's image resource id, shuffles the ids into a random question order and
     * copies them into the image array, so each topic comes up once per run in that order.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildBodyparts.topics.length; i++) {
            imageList.add(BuildBodyparts.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {

        // now keeps the right answer for getAnswer, which compares it with the tapped card's id.
        now = image[qid];

        pizzaImages = new int[BuildBodyparts.topics.length];
        List<Integer> imageId = new ArrayList<>();

        // Splits the topics into the answer and the distractors: the topic whose image equals the
        // current one supplies the sound, and every other one goes into imageId. If several topics
        // shared that image, all are left out and the last one's sound is used.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBodyparts.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = BuildBodyparts.topics[i].getSound();

            } else {
                imageId.add(BuildBodyparts.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList writes through to the array, so shuffling the list shuffles posNum and its
        // first five entries become random distractors. At least six topics are needed, or
        // posNum[4] is out of range.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The answer and five distractors are shuffled again so the answer lands on a random card;
        // for example, it may end up as buttonInt[3] and so on card 4.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1],
                posNum[2], posNum[3], posNum[4]};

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

        // The word plays one second after the question is shown, after the transition animation
        // has had time to run.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // testAgain is found only once result has swapped in the result layout, so a post
                // left over from the last question stays silent after the quiz ends.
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

        // qid is advanced after the question is built, so it now equals the number of questions
        // shown; getAnswer relies on this.
        qid++;
    }

    private void result() {

        // Replacing the layout discards the quiz views, so the font is applied again to the new
        // tree and the result views are looked up afresh.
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

        // Integer division truncates: 20 right out of 38 gives 2000 / 38 = 52.
        int percent = (score * 100) / qNum;

        // commit writes synchronously and overwrites any earlier score under this key, so the
        // latest run is kept, not the best one.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Restarting creates a fresh instance of this activity, so setData reshuffles and
                // every counter starts again at zero. Finishing this one keeps the old instance
                // from staying under it.
                Intent intent = new Intent(BodyList2.this, BodyList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(BodyList2.this,
                        ActivityPeopleListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);

            }
        });
    }

    /**
     * Picks a message and a looping frame animation by the raw count of right answers, not the
     * percentage. The ranges are 0 to 8, 9 to 16, 17 to 24, 25 to 32, and 33 or more; they do not
     * overlap, so exactly one branch runs for any score from zero up.
     */
    private void animation() {

        if (score >= 0 && score <= 8) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a 770 ms cycle, and setOneShot(false) makes it
            // repeat.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.crying0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (8 < score && score <= 16) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (16 < score && score <= 24) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (24 < score && score <= 32) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Any score above 32 lands here; with qNum at 38 the highest possible score is 38.
        if (32 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(
                    R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }

    /**
     * Scores one tap. AnswerString is unboxed for the comparison with the int now, so values, not
     * references, are compared.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {

            score++;
            correct.setText(": " + score);

            // The feedback sound replaces the player, which cuts off the spoken word if it is
            // still playing.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.rightanswerclick);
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

            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);

            falseround.startAnimation(SCALE);

        }

        // qid already counts the question just answered. After the 38th question is shown, qid is
        // 38, so this tap leads to the result screen; otherwise the next question is loaded.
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

            Animation FdSc1 = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // After 200 ms the next question replaces the images, the cards are enabled again and
            // the view animates back in; setQuestionView then posts the next word one second
            // later.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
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
        // Back does not leave directly. It opens a confirmation dialog whose question mark grows
        // to 1.2 times its size over 500 ms, shrinks back and repeats without end.
        LayoutInflater inflater = LayoutInflater.from(BodyList2.this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(BodyList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        Animation SCALE2 = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        SCALE2.setDuration(500);
        SCALE2.setRepeatMode(Animation.REVERSE);
        SCALE2.setRepeatCount(Animation.INFINITE);
        SCALE2.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(SCALE2);

        // The dialog view is not under the activity's root, so the font is set on each of its text
        // views one by one.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Yes finishes the quiz without storing a score, since only result writes
                        // to preferences.
                        finish();
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();
        // The window background is made transparent and its width set to fill the screen, so the
        // dialog layout's own background shapes the look.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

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
