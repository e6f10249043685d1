/*
 * Runs a listening quiz over the topics in BuildWomenCloth: each question shows one topic's
 * picture and, a second later, plays either that topic's sound or another topic's sound. The
 * learner presses button1 when the sound belongs to the picture and button2 when it does not.
 * setData fixes a shuffled picture order once, and setQuestionView prepares the question at
 * image[qid] and advances qid. Each button handler scores the answer, then either loads the next
 * question 200 ms later or calls result(), which swaps in the result layout and saves the
 * percentage. One MediaPlayer field is shared by question sounds, feedback sounds and card
 * replays, and each use releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildWomenCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WomenClothListening extends Activity {

    /**
     * txtQuestion holds the question picture; correctround and falseround are only animated,
     * pulsing on a right or wrong answer.
     */
    ImageView txtQuestion, correctround, falseround;

    public List<Integer> imageList;
    /**
     * Picture resource IDs in the shuffled order used for this run, indexed by qid;
     * setQuestionView reads image[qid] for qid from 0 to qNum - 1, so it must hold at least qNum
     * entries.
     */
    public int[] image;
    public String answer;
    /**
     * Sound of the topic whose picture is on screen, i.e. the sound that makes "match" the right
     * answer; both button handlers compare random against it.
     */
    int sound;

    Button button1;
    TextView wrong;
    Button button2;
    TextView correct;

    //Result Activity
    Button again;
    Button toTopics;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;

    TextView textL;

    /**
     * The only player this screen keeps; every start, whether word, feedback or replay, first
     * resets and releases the one held here so at most one plays at a time.
     */
    MediaPlayer player;
    String info;

    CardView card;

    /**
     * Sound actually played for the current question: either sound itself or one distractor,
     * chosen with equal chance by the two-element shuffle in setQuestionView; the card tap replays
     * it.
     */
    int random;
    int score = 0;
    /**
     * Index of the next question to prepare; setQuestionView increments it after use, so while a
     * question is on screen qid is already one past it.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per run, used both as the stopping point for qid and as the divisor for the saved
     * percentage.
     */
    int qNum = 40;

    /**
     * Preference file and key that result() overwrites with the latest percentage on every
     * finished run.
     */
    String mainkey = "appear2";
    String key = "women_score"; //результат девушки!

    /**
     * Builds the per-run picture order; must run before the first setQuestionView, which indexes
     * the array this fills.
     */
    private void setData() {
        imageList = new ArrayList<>();
        // Memory the image id in to image List
        for (int i = 0; i < BuildWomenCloth.topics.length; i++) {
            // One entry per topic, so the number of distinct questions available is
            // BuildWomenCloth.topics.length.
            imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
        }
        // Shuffle the list
        Collections.shuffle(imageList);

        // Ans get those image array
        image = new int[imageList.size()];
        // Copies the shuffled list into a plain int array, which is what setQuestionView and the
        // other methods index by qid.
        for (int i = 0; i < image.length; i++) image[i] = imageList.get(i);
    }

    /**
     * Prepares question image[qid]: finds the topic with that picture to get the right sound,
     * picks one random other sound, flips a coin between the two to set random, shows the picture,
     * schedules the sound and advances qid.
     */
    private void setQuestionView() {

        //расчет количества элементов в массиве
        int[] pizzaImages = new int[BuildWomenCloth.topics.length];

        // исходник массива номера звука для музыки
        List<Integer> imageId = new ArrayList<>();

        //количество итегаций чтобы найти ответ для вопроса
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildWomenCloth.topics[i].getImageResourceId();
            // The topic whose picture matches supplies sound and info; every other topic's sound
            // goes into the distractor pool, so with N topics the pool normally holds N - 1
            // entries.
            if (image[qid] == imageD) {
                sound = BuildWomenCloth.topics[i].getSound();
                info = BuildWomenCloth.topics[i].getName();
            } else {
                imageId.add(BuildWomenCloth.topics[i].getSound()); //тут я получил массив значений!
            }
        }

        //теперь можно мешать этот массив
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]); //существующий массив
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random distractor; this needs at least one other topic, or posNum[0]
        // is out of range.
        Collections.shuffle(Arrays.asList(posNum)); //перемешиваем его и передаем значения в posNUm

        //теперь создаем новый массив из 2х значений - из перемешанного и еще верный ответ
        Integer[] shuf = {posNum[0], sound};
        // Same array-backed shuffle on two items: shuf[0] ends up as the right sound or the
        // distractor with equal chance, which decides whether button1 or button2 is correct.
        Collections.shuffle(Arrays.asList(shuf));

        //тут присоединяем ImageView
        txtQuestion.setImageResource(image[qid]);

        // random is read later by the delayed player, the answer handlers and the card tap, so it
        // must be set before this method returns.
        random = shuf[0];

        //Тут делаем задержку для проигрывателея звуков
        Handler handler = new Handler();
        // After an answer this runs 200 ms after the click, so the new sound starts about 1.2 s
        // after the click; if the feedback sound is still playing then, it is cut off by the
        // release below.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // The ID passed here is a raw sound resource taken from a topic's getSound().
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Trace: the first call from onCreate leaves qid at 1; after the 40th answer qid is 40,
        // the qid < qNum check fails and result() runs, so exactly qNum questions are asked.
        qid++; //einzel counter
    }

    /**
     * Ends the quiz: replaces the quiz layout, so the quiz views and their listeners are no longer
     * shown, then fills the result views, saves the score and wires the two exit buttons.
     */
    private void result() {
        //set result Activity
        setContentView(R.layout.activity_result);

        //тут подключаем шрифт ко всем текстам!
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The layout was replaced, so the font must be applied again to the new view tree, just as
        // onCreate does for the quiz layout.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //Тут объявляем переменные для Результата
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        // Finding testAgain from now on is also what makes a still-pending question sound in
        // setQuestionView skip playing.
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        //вызываем картинку в зависимости от результата
        animation();

        //сохраняем результат в память
        int percent = score*100/qNum;

        // percent above is score*100/qNum in integer arithmetic, e.g. 33 correct gives 3300/40 =
        // 82 (82.5 truncated); unanswered questions never occur, so score + fals equals qNum here.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key, percent);

        // commit writes synchronously, so the percentage is stored before either button can leave
        // this screen.
        editor.commit();

        //Действие по нажатию кнопки
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts a fresh instance of this activity, which rebuilds the picture order
                // and resets score, fals and qid to their field defaults; finish() drops the
                // current one.
                Intent intent = new Intent(WomenClothListening.this, WomenClothListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the listening topic list and finishes this screen, so back from there
                // does not land on the result.
                Intent intent = new Intent(WomenClothListening.this,ActivityAppearanceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    //этот метод вызывает картинку
    private void animation() {
        // Score bands: 0–8, 9–16, 17–24, 25–32 and 33 or more. score only ever increases from 0,
        // so exactly one branch runs; e.g. 20 correct falls in 17–24 and shows "Fairly good."
        if (score >= 0 && score <= 8) {

            //Тут использование String в виде результата
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Each band uses 11 frames at 70 ms each, a 770 ms cycle that loops because
            // setOneShot(false) is set below.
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

        // Second band: 9 to 16 correct, e.g. 12 correct out of 40.
        if (8 < score && score <= 16) {

            //Тут использование String в виде результата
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

        // Third band: 17 to 24 correct.
        if (16 < score && score <= 24) {

            //Тут использование String в виде результата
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

        // Fourth band: 25 to 32 correct.
        if (24 < score && score <= 32) {

            //Тут использование String в виде результата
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

        // Top band: 33 or more correct, up to qNum.
        if (32 < score) {

            //Тут использование String в виде результата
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
        // Quiz layout first; the font pass and every findViewById below depend on it.
        setContentView(R.layout.l_appearance);

        //тут подключаем шрифт ко всем текстам!
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //тут админ мод для рекламы
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The banner is initialised on every start, and the stored flag below decides whether it
        // is hidden or loaded.
        final AdView mAdview = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences prefs = getSharedPreferences("request", 0);
        // getInt returns 0 when "pref" was never written, so the ad loads unless the stored value
        // is exactly 77.
        int read = prefs.getInt("pref", 0);

        // When the flag matches, the banner is set to GONE, freeing its space, and no ad request
        // is sent.
        if (read == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // These views belong to l_appearance; after result() swaps the layout they still point at
        // the detached quiz views.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);

        button1 = (Button) findViewById(R.id.button1); //first
        button2 = (Button) findViewById(R.id.button2); //scnd

        correct = (TextView) findViewById(R.id.correct); //правильный
        wrong = (TextView) findViewById(R.id.wrong); //не
		
		card = (CardView) findViewById(R.id.card_view); //анимация

        // Order matters: setQuestionView reads image[qid], which setData fills, and it sets random
        // and sound before any button can be pressed.
        setData();
        setQuestionView();

        // button1 is the "sound matches the picture" answer: it scores when the played sound is
        // the picture's own sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both values come from the same topic lookup, so equality holds exactly when the
                // coin flip in setQuestionView kept the right sound.
                if (random == sound) {

                    // increase score when answered correctly
                    score++;
                    correct.setText(": " + score);

                    // Release the old player first, possibly still playing the question word, so
                    // only this feedback sound is heard.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE); //просто анимация нажатия кнопки

                } else {

                    // increase wrong count when answered incorrectly
                    fals++;
                    wrong.setText(": " + fals);

                    //тут проигрываем звук ошибки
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

                // qid already counts the question just answered, e.g. after the 40th answer qid is
                // 40 and the quiz ends instead of loading question 41.
                if ((qid < qNum)) {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    // The next question loads 200 ms later, so the slide-out animation plays
                    // before the picture and sound change; both answer buttons stay disabled
                    // until then, so each question is scored once.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            // The card slides back in with the new picture; its sound follows 1 s
                            // later through the delay in setQuestionView.
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                } else {
                    //Тут начинается активити с результатами
                    result();
                }

            }
        });

        // button2 is the "sound does not match" answer, so its scoring is the reverse of
        // button1's: a mismatch between random and sound counts as correct.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here equality means the right sound was played, so saying "no match" is wrong.
                if (random == sound) {

                    // increase wrong count when answered incorrectly
                    fals++;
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

                    score++;
                    correct.setText(": " + score);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE); //тут корректный результат ответа

                }

                // Same end-of-quiz check and 200 ms next-question sequence as button1, including
                // disabling both buttons so a question cannot be scored twice.
                if ((qid < qNum)) {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);


                } else {
                    //Тут начинается активити с результатами
                    result();
                }



            }
        });

        // Tapping the card replays the current sound; random is not changed, so the replay can
        // never reveal the other candidate.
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

    /**
     * super is not called, so back never leaves directly: it only opens the confirmation dialog,
     * and leaving happens through its yes button.
     */
    @Override
    public void onBackPressed() {
        //вызов alert диалога при нажатии на кнопку Назад
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 1.2 times its size around its own centre over 500 ms, then
        // reverses, repeating without end while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views are inflated separately from the activity tree that received the
        // font, so its three texts get the typeface one by one.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity; the held player is then released in onDestroy.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No only closes the dialog, leaving the quiz state and any pending question sound
        // untouched.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // The window changes come after show(), on the window the now-shown dialog uses.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window background lets the inflated layout's own shape show, and the
        // dialog spans the full screen width with its height fitted to the content.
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
