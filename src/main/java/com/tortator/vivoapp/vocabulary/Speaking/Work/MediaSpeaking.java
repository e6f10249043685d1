/*
 * A spoken vocabulary quiz in which each round shows a shuffled picture from BuildMedia.topics and
 * the learner names it through the platform speech recognizer. onCreate builds the shuffled image
 * order with setData and shows the first picture with setQuestionView. The speak button launches
 * recognition, onActivityResult lowercases the top result, and getAnswer scores it, plays feedback
 * sounds and schedules the next picture. The fields qid, score, fals, sound, dataAnsw and player
 * are shared by all these steps. Once qid reaches qNum, result() swaps in the result layout and
 * stores the percentage in SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Work;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildMedia;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaSpeaking extends Activity {
    /**
     * Request code passed to startActivityForResult; onActivityResult only handles results that
     * carry this same value.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    Button again,toTopics;
    ImageView txtQuestion,correctround,falseround;
    TextView textResult, scoreResult,scoreResultwrong,correct,wrong,info;
    ImageButton speak;
    ImageView imageResult;
    /**
     * qid counts pictures already shown rather than answers given, because setQuestionView
     * increments it after displaying. qNum is the number of questions per round and the divisor
     * for the stored percentage.
     */
    int score = 0,qid = 0,fals = 0,qNum = 23;
    MediaPlayer player;
    public String answer;
    /**
     * dataAnsw holds the expected word for the current picture. mainkey names the preferences file
     * and key names the entry the final percentage is written to.
     */
    String dataAnsw,mainkey = "work7",key = "media_score";
    String spokenText;
    /**
     * Raw resource id of the current word's recording, played after a wrong answer.
     */
    int sound;
    int[] pizzaImages;
    public List<Integer> imageList;
    /**
     * Shuffled image resource ids, indexed by qid to pick each question's picture.
     */
    public int[] image;
    /**
     * Collects one image id per topic, shuffles them so each round has a new order, and copies
     * them into the int array. Must run before setQuestionView, which reads image[qid].
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildMedia.topics.length; i++) {
            imageList.add(BuildMedia.topics[i].getImageResourceId());
        }
        // Shuffling only the ids is enough, because setQuestionView looks each id back up in the
        // topic list to find its name and sound.
        Collections.shuffle(imageList);//for shuffle question
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the topic whose image id equals image[qid] and copies its sound and name into the
     * shared fields, then shows the picture and advances qid. The loop visits every topic, so if
     * two topics share an image id the later one's name and sound win.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildMedia.topics.length];
        for (int i = 0; i<pizzaImages.length; i++) {
            int imageD = BuildMedia.topics[i].getImageResourceId();
            // Topics are matched by resource id, not by position, because setData shuffled only
            // the ids.
            if (image[qid] == imageD) {
                sound = BuildMedia.topics[i].getSound();
                dataAnsw = BuildMedia.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Incrementing here means that after the last picture is shown qid equals qNum. getAnswer
        // relies on this to end the round.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result layout, re-applies the app font, and looks up the
     * result views before animation() fills them. This lookup order matters, because animation()
     * writes into these views.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates. For example, 11 correct out of 23 gives 1100 / 23 = 47, and
        // 23 correct gives 100.
        int percent = score * 100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The latest round's percentage overwrites any earlier one under the same key. commit
        // writes synchronously before the buttons become usable.
        editor.putInt(key, percent);
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts this same screen, which runs setData again for a fresh shuffle and
                // resets all counters. finish removes the old instance from the back stack.
                Intent intent = new Intent(MediaSpeaking.this,
                        MediaSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list screen and finishes this one.
                Intent intent = new Intent(MediaSpeaking.this,
                        ActivityWorkSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Picks one of five score bands and fills the result texts plus a looping frame animation for
     * that band. The bands are 0–5, 6–10, 11–14, 15–19 and 20 or more. The ranges do not overlap,
     * so only one block runs even though they are separate ifs.
     */
    private void animation(){
        if(score >=0 && score <= 5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);
            // Not one-shot, so the eleven 70 ms frames repeat continuously, roughly every 770 ms.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }if (5 < score && score <=10) {

            // For example, a score of 8 lands only in this band, because the first block requires
            // at most 5 and the next requires more than 10.
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }if(10 < score && score <=14){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }if(14 < score && score <= 19){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }if(19 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }
    /**
     * Sets up the quiz layout, font and banner ad, binds the views, prepares the shuffled order
     * and shows the first picture. After this runs, qid is 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_work);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        //To show Google Admob ADS
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // An int stored under "pref" in the "request" preferences decides whether the banner is
        // hidden or an ad is requested. When the value is absent it defaults to 0, which loads the
        // ad.
        SharedPreferences prefRequest = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int request = prefRequest.getInt("pref", 0);
        if (request == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        // setData must precede setQuestionView, which indexes the image array it creates.
        setData();
        setQuestionView();
        // Each tap starts a new recognition. The button is disabled in getAnswer while the
        // transition between questions runs.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });

    }
    // Create an intent that can start the Speech Recognizer activity: VOICE INSTALL
    private void displaySpeechRecognizer() {
        // Asks the system recognizer for US English speech. If no activity can handle the intent,
        // a dialog is shown instead of crashing.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException speechNotFound) {
            // Shown when no speech recognizer is installed. Yes opens the store page for the
            // package named below, and No simply closes the dialog.
            View ExitDialogView = LayoutInflater.from(this)
                    .inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store page is opened through an https view intent, so any app that
                    // handles the link can open it.
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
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
            // The window is adjusted after show(). The transparent background lets the layout's
            // own drawable show, and the dialog spans the full width while fitting its content
            // height.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }
    // This callback is invoked when the Speech Recognizer returns.
    // This is where you process the intent and extract the speech text from the intent.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed recognitions fall through without changing any state, so the user
        // can simply tap speak again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the recognizer's first candidate is checked. It is lowercased so the
            // case-insensitive comparison in getAnswer works.
            spokenText = results.get(0);
            spokenText = spokenText.toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        // The superclass is still called for every result, including ones this screen does not
        // handle.
        super.onActivityResult(requestCode, resultCode, data);
    }
    public void getAnswer(String AnswerString) {
        // Accepts the name or the name plus "s", each lowercased. For example, if the name is
        // "Radio", the answers "radio" and "radios" both count. The spoken text must already be
        // lowercase, as onActivityResult ensures.
        String dataAnsw2 = dataAnsw+"s";
        // Anything else counts as wrong, including extra words, since the comparison is an exact
        // string match.
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString) ) {
            score++;
            correct.setText(": " + score);
            // Any previous player is released before a new one is created, so only one player is
            // held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(MediaSpeaking.this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // qid already points past the current picture. When it equals qNum the question just
            // answered was the last one, and the result screen appears at once.
            if (qid == qNum) {
                result();
            }
            // Otherwise the question view fades out, and 200 ms later the next picture is loaded
            // and faded back in.
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabled until the next picture is in place, so a second tap cannot score the
                // same word twice.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // setQuestionView runs inside the delay so the picture swaps while the view is
                // hidden by the first animation.
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(
                                getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);

            }
        }
        else {
            // On a wrong answer, the wrong count and sound update immediately. At 800 ms the
            // word's own recording plays, and at 2000 ms the quiz advances using the same
            // end-of-round check as a correct answer.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(MediaSpeaking.this, R.anim.scale);
            falseround.startAnimation(SCALE);
            // Delayed so the correct pronunciation follows the wrong-answer sound instead of
            // cutting it off.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    // A screen already destroyed by then must not create a new player.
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
            // The button stays disabled for the whole 2 second gap plus the 200 ms swap, until the
            // next question re-enables it.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // The longer delay gives the learner time to hear the correct word before the picture
            // changes.
            anim3.postDelayed(new Runnable() {
                public void run() {
                    // On the last question this switches to the result layout. The 200 ms swap
                    // below then does not run, because qid is not less than qNum.
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(
                                getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.loadAnimation(
                                        getApplicationContext(), R.anim.flash_next_2);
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
     * The superclass is never called, so back only shows a confirmation dialog. The screen closes
     * only through its Yes button.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between normal size and 120% around its centre. Each half takes
        // 500 ms, and it reverses forever while the dialog is open.
        Animation scale = new ScaleAnimation(
                1, 1.2f,
                1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tv = (TextView)ExitDialogView.findViewById(R.id.doyou);
        tv.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Yes finishes the quiz without saving a score, since only result() writes the percentage.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is called before the dialog is dismissed. The dismissal still runs in the
                // same click handler.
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
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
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
