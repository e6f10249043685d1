/*
 * Runs an 18-round listening quiz over the dairy topics in BuildDairy. Each round shows one
 * topic's picture and, a second later, plays either that topic's own sound or another topic's
 * sound. The player presses button1 if the sound matches the picture and button2 if it does not.
 * setData shuffles the picture order once, and setQuestionView picks the sound for the picture at
 * qid and advances qid. The button listeners score the answer, swap the card and call
 * setQuestionView again until qid reaches qNum, when result swaps in a summary layout and stores
 * the percentage in preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningFood;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDairy;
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
 * The quiz state lives in instance fields, so a new run needs a new activity instance, which is
 * what the "again" button starts.
 */
public class DairyListening extends Activity {

    /**
     * score and fals count right and wrong answers, qid is the index of the next picture to show,
     * sound is the correct sound for the shown picture, and random is the sound actually played
     * for it.
     */
    int score = 0, qid = 0, fals = 0, qNum = 18, sound, random;
    TextView correct, wrong, textL, scoreResult, textResult, scoreResultwrong;
    CardView card;
    /**
     * Shuffled picture resource ids; image is an int copy of the same order that setQuestionView
     * indexes by qid.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    String info;
    /**
     * Preference file and key under which result stores the final percentage; this screen only
     * writes them.
     */
    String mainkey = "FruitsListen";
    String key = "dai_score";

    ImageView txtQuestion, correctround, falseround, imageResult;
    MediaPlayer player;
    Button button1, button2, again, toTopics;


    /**
     * Collects one picture id per topic and shuffles them, so each run shows the pictures in a new
     * order with no repeats, as long as the topics' image ids are distinct.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDairy.topics.length; i++) {
            imageList.add(BuildDairy.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        // Copied into a primitive array so that setQuestionView can compare ids with == on int
        // values instead of Integer objects.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Called once from onCreate and once after each answered round, so it runs qNum times with qid
     * from 0 to qNum - 1; image must therefore hold at least qNum pictures.
     */
    private void setQuestionView() {

        int pizzaImages[] = new int[BuildDairy.topics.length];
        List<Integer> imageId = new ArrayList<>();

        // Topics are matched to the current picture by image resource id. The matching topic
        // supplies sound and info, and every other topic's sound becomes a candidate wrong answer.
        // If two topics shared an image id, the later one would set sound and neither would become
        // a candidate.
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildDairy.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                //имя аудио на картинке
                sound = BuildDairy.topics[i].getSound();
                info = BuildDairy.topics[i].getName();

            } else {
                //имена всех аудио не равные имени аудио на картинке
                imageId.add(BuildDairy.topics[i].getSound());
            }
        }

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random wrong sound. This needs at least two topics, or posNum is
        // empty and the index throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // массив из двух элементов
        Integer[] shuf = {posNum[0], sound};

        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // The sound starts one second after the picture is shown. By then the activity may be
        // gone, or result may already have replaced the layout (testAgain exists only there), and
        // in either case the runnable plays nothing.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Releasing the previous player first keeps only one MediaPlayer alive, whether
                // that was feedback audio or an earlier replay.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);


        // qid is advanced here, after the picture is set, so the button handlers see the count of
        // rounds already shown. After the first question qid is 1, and the 18th answer meets qid
        // == qNum and ends the quiz.
        qid++;

    }

    //запускается, когда дошел до qNum
    private void result() {
        // Replaces the quiz layout, so the quiz views no longer receive clicks and the result
        // views must be looked up before animation() writes to them.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because setContentView created a new view tree.
        Parameters.setAppFont(mContaner, bariol);
        //тексты
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division rounds down; for example 13 correct out of 18 gives 1300 / 18 = 72.
        int percent = (100 * score / qNum);

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // commit writes the value synchronously before the buttons below can start another screen.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting a fresh instance and finishing this one resets every counter to its
                // field initialiser and leaves one quiz screen on the back stack.
                Intent intent = new Intent(DairyListening.this, DairyListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DairyListening.this, ActivityFoodListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    //анимация final wrong и correct
    private void animation() {

        // The score bands 0–5, 6–9, 10–12, 13–15 and 16 or more are disjoint, so exactly one
        // branch runs for any score from 0 to 18. Each branch sets the same two labels and a
        // looping eleven-frame animation at 70 ms per frame.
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
            // With setOneShot(false) the frames loop until the view is gone.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        if (5 < score && score <= 9) {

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


        if (9 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //дружелюбный смайл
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

        if (12 < score && score <= 15) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //большой палец вверх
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

        if (15 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //большое лицо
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
        // The quiz layout provides the picture card, both answer buttons and the correct and wrong
        // counters looked up below.
        setContentView(R.layout.l_food);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored "pref" value of 77 hides the banner without requesting an ad; when the key is
        // absent the default 0 lets the ad load.
        SharedPreferences mSharedPref = getSharedPreferences("request", Context.MODE_PRIVATE);
        int result = mSharedPref.getInt("pref", 0);
        if (result == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        //добавление переменных
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);



        // setData must run first, because setQuestionView reads image[qid].
        setData();
        setQuestionView(); //воспроизведение вопроса


        //НАЖАТА КНОПКА 1
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // button1 means "the sound matches the picture", so it scores only when the played
                // sound is the picture's own sound.
                if (random == sound) {
                    score = score + 1;
                    correct.setText(": " + score);

                    // Feedback sounds reuse the shared player, which cuts off the question sound
                    // if it is still playing.
                    if (player != null) {

                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                } else {
                    fals = fals + 1;
                    wrong.setText(": " + fals);

                    if (player != null) {

                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);

                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // The card slides out, and after 200 ms the next question is loaded and the card
                // slides back in. Both buttons stay disabled during that gap, so a second tap
                // cannot score the same round twice.
                if (qid < qNum) {

                    Animation FdSc;
                    FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc;
                            FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());

                            card.startAnimation(FdSc);


                        }
                    }, 200);


                } else {
                    // The last answer goes straight to result without the slide animation.
                    result();
                }
            }
        });

        //НАЖАТА КНОПКА 2
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // button2 means "the sound does not match", so its scoring is the mirror image of
                // button1's: a match counts as wrong.
                if (random == sound) {
                    fals = fals + 1;
                    wrong.setText(": " + fals);

                    if (player != null) {

                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);

                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                } else {
                    score = score + 1;
                    correct.setText(": " + score);

                    if (player != null) {

                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }
                // The transition matches button1's, including disabling both buttons until the
                // next question is loaded.
                if (qid < qNum) {

                    Animation FdSc;
                    FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            Animation FdSc;
                            FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());

                            card.startAnimation(FdSc);

                        }
                    }, 200);

                } else {
                    result();
                }
            }
        });

        //воспроизведение звука при нажатии
        card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (player != null) {

                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), random);

                player.start();
            }
        });


    }

    ///////////Диалоговое окно для выхода из сцены//////////////////
    @Override
    public void onBackPressed() {
        // custom dialog
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(DairyListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% of its size around its centre, reversing
        // every 500 ms and repeating forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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
            public void onClick(View view) {
                // The transition is overridden right after finish so the exit uses the same slide
                // animations as the result buttons.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        // The background is fully transparent, so only the inflated layout's own shapes are
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog spans the full screen width and is only as tall as its content.
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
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
