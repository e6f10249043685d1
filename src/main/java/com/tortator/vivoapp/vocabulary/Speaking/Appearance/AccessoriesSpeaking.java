/*
 * Runs a 30-question spoken vocabulary quiz on accessory pictures and ends on a results screen
 * that stores the percentage score. setData shuffles the image ids of every BuildAccessories
 * topic, and each setQuestionView call shows the next image and records that topic's name and
 * sound as the expected answer. Tapping the speak button starts the system speech recognizer, and
 * onActivityResult passes the lowercased first hypothesis to getAnswer. getAnswer updates the
 * counters, plays feedback, and either schedules the next question or calls result once qid
 * reaches qNum. Fields such as qid, score, fals, sound, dataAnsw and player are shared across
 * these callbacks and the delayed Handler runnables.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Appearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccessoriesSpeaking extends Activity {
    ImageView txtQuestion, correctround, falseround;
    ImageButton speak;
    int[] pizzaImages;
    /**
     * Shuffled copy of every topic's image resource id, indexed by qid; setQuestionView reads
     * image[qid], so setData must run before the first question is shown.
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    int score = 0;
    /**
     * Index of the next question to show; setQuestionView increments it after showing a picture,
     * so it also counts the questions shown so far, and getAnswer compares it with qNum to decide
     * whether to finish.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown beside the wrong marker and on the results screen.
     */
    int fals = 0;
    TextView correct, wrong , info;
    /**
     * Number of questions per run, and the divisor for the stored percentage in result.
     */
    int qNum = 30;
    /**
     * Preferences file and key under which result saves the percentage; each finished run
     * overwrites the previous value.
     */
    String mainkey = "appear7";
    String key = "access_score";
    ImageView imageResult;
    MediaPlayer player;
    /**
     * Request code passed to startActivityForResult and checked in onActivityResult so that only
     * recognizer results are scored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    String spokenText;
    Button again, toTopics;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    /**
     * Raw sound resource of the current word, set by setQuestionView and played after a wrong
     * answer; dataAnsw holds that word's name as the expected answer.
     */
    int sound;
    String dataAnsw;

    /**
     * Collects the image id of each BuildAccessories topic, shuffles them so every run asks in a
     * new order, and unboxes them into the image array used as the question sequence.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for(int i=0;i<BuildAccessories.topics.length;i++){
            imageList.add(BuildAccessories.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }
    }
    /**
     * Finds the topic whose image id equals image[qid] and copies its sound and name into the
     * current-answer fields, then shows the image and advances qid. The loop checks every topic,
     * so if two topics shared an image id, the last match would win.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildAccessories.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildAccessories.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildAccessories.topics[i].getSound();
                dataAnsw = BuildAccessories.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Incremented after display, so after the first call qid is 1; when the 30th picture is
        // showing, qid equals qNum.
        qid++;
    }



    /**
     * Replaces the quiz layout with the results layout, so the quiz views are no longer on screen.
     * Every view used by animation must be looked up before it is called, and the percentage is
     * written to preferences before the buttons are wired.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates; for example, 20 correct gives 20 * 100 / 30 = 66.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the stored value is on disk before the user can leave
        // through either button.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this quiz and finishes the current one, so the new
                // run has reset counters and a new shuffle instead of reusing this state.
                Intent intent = new Intent(AccessoriesSpeaking.this,AccessoriesSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the appearance speaking topic list and closes this quiz.
                Intent intent = new Intent(AccessoriesSpeaking.this, ActivityAppearanceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Picks a message and a looping character animation from the score band: 0 to 6, 7 to 12, 13
     * to 18, 19 to 24, and above 24. The bands do not overlap, so exactly one block runs for any
     * score from 0 up. With 15 correct it shows the smile frames and "Fairly good.".
     */
    private void animation () {


            if (score >= 0 && score <= 6) {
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
                // false makes the eleven 70 ms frames loop continuously, about 770 ms per cycle,
                // for as long as the results screen is visible.
                frameAnimation.setOneShot(false);
                imageResult.setBackgroundDrawable(frameAnimation);
                frameAnimation.start();
            }
            if (6 < score && score <= 12) {
                textResult.setText("Poor, below the average.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT  " +  fals + " WRONG");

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
                scoreResultwrong.setText(score + " CORRECT  " +  fals + " WRONG");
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
            if (18< score && score <= 24) {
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
            // No upper bound here, so every score from 25 up to the maximum of 30 lands in this
            // band.
            if (24 < score ) {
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

        /**
         * Builds the quiz screen: applies the custom font to every view under the root, sets up
         * the banner ad, looks up the views, then loads and shows the first question before
         * enabling spoken answers.
         */
        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.speak_test_appearance);

            ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            Parameters.setAppFont(mContaner, bariol);
            MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
            AdView mAdview = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            // A stored value of 77 under "pref" hides the banner; any other value, including the
            // default 0 when nothing is saved, loads an ad.
            SharedPreferences reqest = getSharedPreferences("request", Context.MODE_PRIVATE);
            if (reqest.getInt("pref", 0) == 77) {
                mAdview.setVisibility(View.GONE);
            } else {
                mAdview.loadAd(adRequest);
            }
            txtQuestion = (ImageView) findViewById(R.id.ImageView0);
            correctround = (ImageView) findViewById( R.id.correctround );
            falseround = (ImageView) findViewById( R.id.falseround );
            speak = (ImageButton) findViewById(R.id.speak);
            correct = (TextView) findViewById(R.id.correct);
            wrong = (TextView) findViewById(R.id.wrong);
            info = (TextView) findViewById(R.id.info_text);

            // Order matters: setQuestionView indexes the image array that setData builds.
            setData();
            setQuestionView();
            speak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    displaySpeechRecognizer();
                }
            });
        }

        /**
         * Launches the speech recognizer for US English. If no activity can handle the intent, a
         * dialog offers to open the Play Store page of the Google search app instead, and the quiz
         * state is left unchanged.
         */
        private void displaySpeechRecognizer () {
            try {
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"en-US");
                // The result arrives later in onActivityResult, tagged with SPEECH_REQUEST_CODE.
                startActivityForResult(intent, SPEECH_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                    // Thrown by startActivityForResult when no installed app handles the
                    // recognize-speech action.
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
                            String  appPackageName = "com.google.android.googlequicksearchbox";
                            // Opens the store page through a plain view intent, so any app that
                            // handles the https link can show it.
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
                    // Window settings are applied after show; the transparent background lets the
                    // layout draw its own shape, and MATCH_PARENT stretches the dialog across the
                    // screen width.
                    Window window = exitDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        }
        /**
         * Scores only successful recognizer results; cancelled or failed recognition leaves
         * counters and question untouched, so the user can simply tap speak again.
         */
        @Override
        protected void onActivityResult ( int requestCode, int resultCode, Intent data){
            if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first hypothesis in the returned list is compared against the answer;
                // other hypotheses are ignored.
                spokenText = results.get(0);
                // Lowercased so the comparison in getAnswer, which also lowercases the expected
                // word, ignores case.
                spokenText = spokenText.toLowerCase();
                info.setText(spokenText);
                getAnswer(spokenText);

            }
            super.onActivityResult(requestCode, resultCode, data);
        }

        /**
         * Accepts the expected name or the name followed by "s", both lowercased; for a topic
         * named "Ring", "ring" and "rings" count as correct and anything else counts as wrong. A
         * correct answer moves on after 200 ms. A wrong answer plays the wrong sound, then the
         * word's own sound at 800 ms, and moves on at 2000 ms.
         */
        public void getAnswer(String AnswerString) {
            // The plural form is built before lowercasing, so a name like "Ring" becomes "Rings"
            // and then "rings" in the comparison.
            String dataAnsw2 = dataAnsw + "s";
            if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
                score++;
                correct.setText(": " +score);
                // Any earlier player, such as the word sound from a previous wrong answer, is
                // released before a new one is created, so only one player is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this,  R.anim.scale);
                correctround.startAnimation(SCALE);
                // qid already counts the current question, so equality means the last question was
                // just answered and the results screen replaces the quiz.
                if (qid == qNum) {
                    result();
                }
                if (qid < qNum) {

                    final View qView = findViewById(R.id.question_view);
                    final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                    FdSc1.setInterpolator(new AccelerateInterpolator());
                    qView.startAnimation(FdSc1);
                    // Speak stays disabled until the next question is loaded, so a second
                    // recognizer result cannot be scored against the question being replaced.
                    speak.setEnabled(false);
                    Handler anim2 = new Handler();
                    // After 200 ms, while the outgoing animation plays, the next question is
                    // loaded, speak is enabled again, the prompt is reset, and the incoming
                    // animation starts on the same view.
                    anim2.postDelayed(new Runnable() {
                        @Override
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
                // Wrong answers still advance the quiz; each question is asked once, whether or
                // not it was answered correctly.
                fals++;
                wrong.setText( ": " + fals );
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this,  R.anim.scale);
                falseround.startAnimation(SCALE);
                Handler anim1 = new Handler();
                // After 800 ms, giving the wrong-answer sound time to play, the correct word's
                // sound is played so the user hears the expected pronunciation.
                anim1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have been destroyed during the delay, and onDestroy has
                        // already released the player by then.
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
                speak.setEnabled(false);
                Handler anim3 = new Handler();
                // A 2000 ms pause leaves room for both sounds before moving on; the same
                // finish-or-next check as the correct branch follows, with its own 200 ms
                // transition.
                anim3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If this was the last question, result swaps in the results layout and
                        // the next-question block below is skipped because qid is no longer below
                        // qNum.
                        if (qid ==  qNum) {
                            result();
                        }
                        if (qid < qNum) {
                            final View qView = findViewById(R.id.question_view);
                            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                            FdSc1.setInterpolator(new AccelerateInterpolator());
                            qView.startAnimation(FdSc1);
                            Handler anim2 = new Handler();
                            anim2.postDelayed(new Runnable() {
                                @Override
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

        /**
         * Replaces the default back action with a confirmation dialog. Leaving through it finishes
         * the quiz without calling result, so no score is saved for an unfinished run.
         */
        @Override
        public void onBackPressed () {
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
            // Pulses the question mark between 100 percent and 120 percent size around its center,
            // 500 ms each way, reversing without end while the dialog is open.
            Animation scale = new ScaleAnimation((float) 1, (float) 1.2, (float) 1, (float) 1.2, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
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
                    // The transition override is applied right after finish so the closing
                    // animation is used instead of the default one.
                    finish();
                    overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                    exitDialog.dismiss();
                }
            });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

            // Shown before the window is adjusted, so the transparent background and full-width
            // layout apply to the dialog's window.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
