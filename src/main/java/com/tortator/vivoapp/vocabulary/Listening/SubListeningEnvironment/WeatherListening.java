/*
 * Runs a listening quiz over the weather topics. Each round shows one topic picture and, a second
 * later, plays either that picture's own word or one other topic's word; the learner taps button1
 * if they match and button2 if they don't. setData fixes a shuffled picture order once, and
 * setQuestionView walks through it with qid and chooses the sound. The two button listeners score
 * each answer, slide the card out and back in, and call setQuestionView again until qNum pictures
 * have been shown. result then swaps in the result layout, picks a feedback animation by score and
 * saves the percentage; player, sound, random, qid and waiting are shared by all these callbacks.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWeather;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WeatherListening extends Activity {
    /**
     * Picture resource ids in quiz order. image[qid] is the current question, so it needs at least
     * qNum (22) entries.
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    ImageView txtQuestion;
    ImageView imageResult;
    ImageView correctround;
    ImageView falseround;
    TextView textL;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView correct;
    TextView wrong;
    Button button1;
    Button button2;
    Button again;
    Button toTopics;
    /**
     * Name of the topic whose picture is on screen, set together with sound in setQuestionView.
     */
    String info;
    CardView card;
    int score = 0;
    /**
     * Counts pictures shown so far. setQuestionView reads image[qid] and then increments it, so
     * while the n-th question is being answered qid equals n.
     */
    int qid = 0;
    int fals = 0;
    /**
     * True while the card slides to the next question. Both answer buttons ignore taps until the
     * delayed runnable clears it, so one question cannot be scored twice.
     */
    boolean waiting = false;
    /**
     * Questions per round, and the divisor for the saved percentage.
     */
    int qNum = 22;
    MediaPlayer player;
    /**
     * Raw sound id of the word that really belongs to the picture on screen.
     */
    int sound;
    /**
     * Raw sound id actually played for this question, either sound or a wrong one. An answer is
     * judged by comparing this with sound.
     */
    int random;


    /**
     * Preferences file and key under which result stores the last percentage for this quiz.
     */
    String mainkey = "environment2";
    String key = "weather_score";

    private void setData() {
        imageList = new ArrayList<>();

        // Collects one picture id per topic. If two topics share a picture, both ids are added and
        // that picture is asked twice.
        for (int i = 0; i < BuildWeather.topics.length; i++) {
            imageList.add(BuildWeather.topics[i].getImageResourceId());
        }

        // Shuffling here, once per activity instance, fixes the question order for the whole
        // round.
        Collections.shuffle(imageList);

        // Copies the shuffled list into the array that setQuestionView indexes by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    private void setQuestionView() {
        int[] pizzaImages = new int[BuildWeather.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        // Splits the topics in one pass. The topic whose picture matches the current one supplies
        // sound and info; every other topic's sound goes into the pool of wrong answers.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildWeather.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildWeather.topics[i].getSound();
                info = BuildWeather.topics[i].getName();

            } else {
                imageId.add(BuildWeather.topics[i].getSound());
            }
        }
        // Arrays.asList is a view backed by posNum, so shuffling the list reorders posNum itself
        // and posNum[0] becomes a random wrong sound. This needs at least two topics, or posNum
        // has no first element.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // One wrong sound and the right one; whichever lands first is played
        Integer[] shuf = {posNum[0], sound};
        // Shuffling the pair makes shuf[0] the correct word about half of the time. That position
        // decides whether button1 or button2 is the right answer.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        // Stored in a field because the delayed playback, the card replay and both answer buttons
        // all read it later.
        random = shuf[0];

        // Waits one second before playing, letting the new picture and the slide-in animation
        // appear first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips playback when the activity is gone, or when the result layout (which
                // contains testAgain) has replaced the quiz after the last answer.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Only one MediaPlayer is kept. The previous one, for example an answer sound, is
                // released before a new one is created.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        }, 1000);


        // Incremented after the picture is set, so the next call moves to the next entry of image.
        qid++;
    }

    private void result() {
        // Replaces the quiz layout. The question views are no longer on screen, and testAgain now
        // exists, which stops any pending word playback.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the custom font to every view of the new layout, as onCreate does for the quiz
        // layout.
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();


        // Integer division truncates: 15 correct gives 1500 / 22 = 68 percent, and 22 correct
        // gives 100.
        int percent = (int) score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously and overwrites the previous value for this key, even when
        // the new percentage is lower.
        editor.putInt(key, percent);
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so score, fals and qid start at
                // zero and setData reshuffles the pictures.
                Intent intent = new Intent(WeatherListening.this, WeatherListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the environment listening topic list and closes the quiz.
                Intent intent = new Intent(WeatherListening.this, ActivityEnvironmentListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Chooses the text and looping animation by number of correct answers. The bands are 0–5,
     * 6–10, 11–13, 14–17 and 18 or more; for example, 12 correct lands in the "Fairly good." band.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make one cycle of 770 ms.
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0010), 70);
            // With oneShot false the animation loops for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            // The drawable is set as the background before start() so the frames are drawn on
            // imageResult.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Lower bound is exclusive: exactly 5 correct stays in the first band.
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Covers only 11, 12 and 13 correct.
        if (10 < score && score <= 13) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Covers 14 to 17 correct.
        if (13 < score && score <= 17) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Covers 18 up to the maximum of qNum, i.e. 22.
        if (17 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Quiz layout. result later swaps it for activity_result within the same activity.
        setContentView(R.layout.l_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Loads the font from assets and applies it to the whole view tree of the quiz layout.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Reads an int from the request preferences; the banner is hidden when it equals 77 and
        // loaded otherwise.
        SharedPreferences prefadd = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int seen = prefadd.getInt("pref", 0);
        if (seen == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        // Order matters: setQuestionView reads image, which setData must fill first. This first
        // call shows question one and sets qid to 1.
        setData();
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap during the 200 ms transition is dropped instead of being scored against
                // the question that is leaving.
                if (waiting) {
                    return;
                }

                // Button1 is correct when the played word belongs to the picture.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    // Releasing the player here cuts off the word if it is still playing, so the
                    // answer sound is heard at once.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    // Pulses the correct-answer marker; the else branch pulses falseround instead.
                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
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
                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                // qid counts questions already shown. After answering question 21 qid is 21, so
                // question 22 loads; after answering question 22 qid is 22 and the round ends.
                if (qid < qNum) {
                    waiting = true;

                    // The card slides out to the left with acceleration, and the runnable below
                    // slides it in from the right with deceleration.
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // After 200 ms the next question is set up while the card is off screen, then
                    // the card slides back in.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                            // Taps are accepted again only once the next question's picture and
                            // sound choice are in place.
                            waiting = false;

                        }
                    }, 200);

                } else {
                    // The last answer is counted above before result reads score and fals.
                    result();
                }
            }
        });
        // Mirror of button1 for the "does not match" answer: here a played word equal to sound is
        // the wrong choice.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (waiting) {
                    return;
                }
                // Matching word means button2 was wrong: the wrong counter, sound and marker are
                // used.
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else {
                    // Played word was the wrong one, so choosing "no match" scores a point.
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                // Same end-of-round check and transition as button1.
                if (qid < qNum) {
                    waiting = true;
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                            waiting = false;
                        }
                    }, 200);
                } else {
                    result();
                }

            }
        });

        // Tapping the card replays the word chosen for the current question. If tapped within the
        // first second, the delayed playback later releases this player and starts the word again.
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

    @Override
    public void onBackPressed() {
        // Asks for confirmation before leaving a quiz in progress, instead of closing at once.
        View ExitDialogView = LayoutInflater.from(WeatherListening.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(WeatherListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark icon to 120 % around its centre and back, every 500 ms each way,
        // repeating without end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

                // Finishing the activity triggers onDestroy, which releases any player still held.
                WeatherListening.this.finish();
                WeatherListening.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        // The window is styled after show(): its background is made transparent and it is
        // stretched to full width with a height that fits its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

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
