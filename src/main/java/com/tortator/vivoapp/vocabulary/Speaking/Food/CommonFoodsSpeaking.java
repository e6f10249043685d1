/*
 * A picture-naming quiz that shows a shuffled food image, asks the user to say its name through
 * the platform speech recognizer, and scores the first recognized phrase against the name tied to
 * that image. setData builds the question order once, setQuestionView shows the next image and
 * loads its name and sound into shared fields, and getAnswer updates the counters, plays feedback
 * and, after short Handler delays, either shows the next image or calls result. The shared counter
 * qid already points past the image on screen, so when it reaches qNum the last question has just
 * been answered. result swaps in a results layout, shows an animated face picked by score band and
 * saves the percentage to preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Food;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildCommonFoods;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommonFoodsSpeaking extends Activity {
    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only the recognizer's
     * reply is handled there.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    Button again;
    /**
     * Shuffled image ids; image below is the int array copy that setQuestionView reads by index.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    TextView correct;
    TextView wrong;
    String spokenText;
    ImageButton speak;

    /**
     * Sized to the topic count; setQuestionView uses its length as the loop bound.
     */
    int[] pizzaImages;
    /**
     * Index of the next image to show; setQuestionView increments it after displaying, so it
     * equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * score counts correct answers and fals wrong ones; both feed the counters on screen and the
     * result text.
     */
    int score = 0;
    int fals = 0;
    /**
     * Number of questions before result is shown; compared with qid after each answer.
     */
    int qNum = 28;
    ImageView correctround;
    ImageView falseround;
    TextView info;
    ImageView txtQuestion;
    /**
     * Preferences file name and key under which result stores the percentage.
     */
    String mainkey = "FruitsListen7";
    String key = "comm_score";
    Button toTopics;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    /**
     * Raw resource id of the current word's audio, set by setQuestionView and played only after a
     * wrong answer.
     */
    int sound;
    /**
     * One player shared by the feedback sounds and the word audio; each use releases the old one
     * before creating a new one.
     */
    MediaPlayer player;
    /**
     * Expected name for the image on screen, set by setQuestionView and compared in getAnswer.
     */
    String dataAnsw;

    /**
     * Collects the image resource id of every topic, shuffles them and copies them into image. For
     * example, three topics with ids A, B, C may come out as C, A, B, and the questions follow
     * that order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildCommonFoods.topics.length; i++) {
            imageList.add(BuildCommonFoods.topics[i].getImageResourceId());
        }
        // Shuffling before the copy gives each run of the quiz a different order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = (int) imageList.get(i);
        }
    }

    /**
     * Looks up the topic whose image id equals image[qid] and copies its sound and name into the
     * shared fields. If two topics had the same image, the later one would win; if none matched,
     * sound and dataAnsw would keep the previous question's values. Calling it once qid has
     * reached image.length would throw ArrayIndexOutOfBoundsException.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildCommonFoods.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildCommonFoods.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildCommonFoods.topics[i].getSound();
                dataAnsw = BuildCommonFoods.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // After the first call qid is 1, so qid equal to qNum in getAnswer means the question just
        // answered was the last.
        qid++;
    }

    /**
     * Replaces the quiz layout, so the result views must be looked up here before animation uses
     * them.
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
        // Integer division truncates: a score of 20 out of 28 gives 2000 / 28 = 71.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier result under the same key; commit writes synchronously and its
        // boolean result is not checked.
        editor.putInt(key, percent);
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so counters and the shuffled
                // order start over.
                Intent intent = new Intent(CommonFoodsSpeaking.this, CommonFoodsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the food speaking screen and finishes the quiz.
                Intent intent = new Intent(CommonFoodsSpeaking.this, ActivityFoodSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five bands by raw correct count, not percentage: 0–7, 8–13, 14–18, 19–23 and
     * above 23. Each band sets the same score labels and builds an 11-frame looping face
     * animation. For example, a score of 15 fails the first two tests, matches 14–18 and shows
     * "Fairly good." with the smile frames. Because the bands do not overlap, exactly one block
     * runs for any score of 0 or more.
     */
    private void animation() {
        if (score >= 0 && score <= 7) {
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
            // Looping at 70 ms per frame makes one cycle of the 11 frames last 770 ms.
            frameAnimation.setOneShot(false);
            // The drawable is attached to the view before start so the frames are drawn there.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (7 < score && score <= 13) {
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
        if (13 < score && score <= 18) {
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
        if (18 < score && score <= 23) {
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
        if (23 < score) {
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
        // Order matters: the layout is set before any findViewById, and setData must run before
        // setQuestionView, which reads image.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_food);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Passes the root of the view tree and the bundled bold font to Parameters.setAppFont.
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the mobile ads SDK before the banner request is built.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored value of 77 means ads are switched off
        SharedPreferences limitedAds = getSharedPreferences("request", Context.MODE_PRIVATE);
        // Defaults to 0 when the key is absent, so the banner loads unless the flag was stored.
        int restricted_ads = limitedAds.getInt("pref", 0);
        if (restricted_ads == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        // Builds the order, then shows the first image, leaving qid at 1.
        setData();
        setQuestionView();
        // Each tap launches the recognizer; the spoken answer arrives later in onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });

    }

    /**
     * Requests US English recognition. If no installed activity handles the intent,
     * startActivityForResult throws ActivityNotFoundException and a dialog offers to open a store
     * page for a speech app instead.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store page with whatever app handles a view intent for that
                    // address, then closes the dialog.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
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
            // The window is adjusted after show: a transparent background lets the layout's own
            // shape show and the width fills the screen.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reply to this request is scored; a cancelled recognition leaves the
        // question, counters and button unchanged.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer orders its results by confidence, so only the first is used;
            // lowercasing matches the lowercased name compared in getAnswer.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Accepts only an exact match, after lowercasing, with the name or the name plus s: for the
     * name Apple, "apple" and "apples" score, "an apple" does not. A right answer scores, plays a
     * sound and moves on after 200 ms; a wrong one plays a sound, then the word's audio at 800 ms,
     * and moves on at 2000 ms.
     */
    public void getAnswer(String AnswerString) {
        // The plural form of the word is accepted as well
        String dataAnsw2 = dataAnsw+"s";
        // Lowercasing happens after the s is appended, so Apple becomes "apples" for the plural
        // test.
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // The previous player is reset and released before a new one is created, so a quick
            // series of answers never holds two players.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // Only one of the two tests can be true, since qid is compared with qNum both times
            // and nothing changes it in between.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabled until the next image is on screen, so a second answer cannot be scored
                // against the old question.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // The 200 ms pause lets flash_next_1 play before the image changes, after which
                // flash_next_2 brings the new question in.
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);
            }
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


            Handler anim1 = new Handler();
            // The word audio starts after the wrong-answer sound. sound is read when this runs,
            // and the question does not change until 2000 ms, so it is still the missed word.
            anim1.postDelayed(new Runnable() {
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Stays disabled through both delays, so the user cannot answer while the correct word
            // is playing.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // The 2000 ms wait gives time to hear the correct word before the quiz moves on or
            // shows the result.
            anim3.postDelayed(new Runnable() {
                public void run() {
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);
                            }
                        }, 200);

                    }
                }
            }, 2000);

        }
    }

    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(CommonFoodsSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales from 1.0 to 1.2 around the center for 500 ms, then reverses without end, so the
        // question mark pulses once per second.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tx1 = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tx1.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the quiz with the same slide transition used elsewhere, then closes the
                // dialog.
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
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // As with the speech dialog, the transparent background and full width are applied after
        // show.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
